package h.a.a.g;

/**
 * Stand-in for RxJava's observer (not served under this name): d receives the answer.
 */
public abstract class a<T> {

    public abstract void d(T value);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
