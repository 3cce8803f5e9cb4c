package plant.three.ofive.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import plant.three.ofive.App;
import plant.three.ofvie.R;

/**
 * Ad switches and rates set by the launch config, and the per-store values that the default config
 * stores. The store values are kept in preferences, so a later launch can query its own key.
 */
public class AdConfig {

    public static final String umengAppKey = "plant_three_ofvie_umeng";

    public static boolean hideAd = false;
    public static int vacation = 0;
    public static int meizuRate = 10;
    public static int baiduRate = 8;
    public static int showCount = 0;
    public static int clickCount = 0;

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static void store(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void setAppName(String value) {
        store("appName", value);
    }

    public static void setHuawei(String value) {
        store("huawei", value);
    }

    public static void setVivo(String value) {
        store("vivo", value);
    }

    public static void setXiaomi(String value) {
        store("xiaomi", value);
    }

    public static void setOppo(String value) {
        store("oppo", value);
    }

    /**
     * The code id of the splash ad, shared by every store.
     */
    public static void setThree(String value) {
        store("three", value);
    }

    /**
     * The config key stored for this build's channel; "1" when none is stored, which means the
     * default key.
     */
    public static String getConfigValue() {
        String value = prefs().getString(App.getContext().getString(R.string.channel), null);
        return TextUtils.isEmpty(value) ? "1" : value;
    }

    public static String getCodeId() {
        return prefs().getString("three", null);
    }
}
