package l.f.b;

/**
 * Stand-in for RxHttp's cache modes (not served).
 */
public enum b {
    /** Asks the network, and answers from the cache only when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
