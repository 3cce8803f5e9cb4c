package app.startup;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Stand-in for the app's startup library (not served): installs multidex support.
 */
public class StartupInstaller {

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
