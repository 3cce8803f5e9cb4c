package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for RxLife's observable (not served): runs the work off the main thread and delivers
 * its answer, or its error, on the main thread while the owner is not destroyed.
 */
public class f_2<T> {

    private static final ExecutorService worker = Executors.newCachedThreadPool();

    private final Callable<T> work;
    private LifecycleOwner owner;

    public f_2(Callable<T> work) {
        this.work = work;
    }

    public f_2<T> g(h_2 life) {
        owner = life.owner;
        return this;
    }

    /**
     * Unlike an RxJava Observable, this never calls onSubscribe, so the observer gets no
     * Disposable and cannot cancel the work; a destroyed owner only drops the posted answer.
     */
    public void a(Observer<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        worker.execute(() -> {
            try {
                T value = work.call();
                if (value == null) {
                    throw new IllegalStateException("empty answer");
                }
                main.post(() -> {
                    if (alive()) {
                        observer.onNext(value);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        });
    }

    private boolean alive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
