package l;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import l.f.b.b;

/**
 * Stand-in for RxHttp's plugin settings (not served): the response cache.
 */
public class e_2 {

    public static File cacheDir;
    public static long cacheMaxSize;
    public static b cacheMode;
    /** Parameters left out of the cache key, such as a time stamp. */
    public static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long maxSize, b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
