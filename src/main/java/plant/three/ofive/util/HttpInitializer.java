/*
 * Builds an OkHttpClient with a cookie store file under the external cache directory and 10-second
 * connect, read and write timeouts, hands it to p.m, and then passes a cache directory and
 * settings to l.e_2.
 */
package plant.three.ofive.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {

  public static void initHttp(Application context) {
    //设置同步cookie
    File file = new File(context.getExternalCacheDir(), "RxHttpCookie");
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .cookieJar(new l.f.e.a(file))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build();
    p.m(okHttpClient);
    p.p(true, true);

    File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
    l.e_2.h(cacheDir, 100 * 1000, b.REQUEST_NETWORK_FAILED_READ_CACHE);

    l.e_2.j("time");
  }

}
