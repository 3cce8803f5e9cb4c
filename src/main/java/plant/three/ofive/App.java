/*
 * Application subclass that prepares the process before any screen runs: attachBaseContext
 * installs MultiDex first, then onCreate records the instance in a static field and, in a fixed
 * order, sets the debug flag, initializes the LitePal database and the HTTP layer, and calls
 * UMConfigure.preInit with the app key and the channel string resource.
 */
package plant.three.ofive;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import lib.common.core.GlobalConfig;

import org.litepal.LitePal;

import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.util.HttpInitializer;
import plant.three.ofvie.R;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GlobalConfig.setDebug(true);
        LitePal.initialize(this);
        e_2.d(this);
        HttpInitializer.initHttp(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, this.getString(R.string.channel));
    }
}
