package lib.common.core;

/**
 * Stand-in for the app's common library (not served): the debug switch.
 */
public class GlobalConfig {

    private static boolean debug;

    public static void setDebug(boolean value) {
        debug = value;
    }
}
