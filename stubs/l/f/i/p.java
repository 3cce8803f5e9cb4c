package l.f.i;

import java.util.Map;
import java.util.TreeMap;

import l.e_2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import plant.three.ofive.entity.ApiConfig;

/**
 * Stand-in for RxHttp's form POST (not served). A path is taken relative to the base URL:
 * ApiConfig.baseUrl, or the system property api.baseUrl where it is set.
 */
public class p extends r {

    private final String url;
    /**
     * Parameters are kept sorted by key, so the form goes out in key order and a repeated key
     * replaces its value; RxHttp's form param sends fields in the order added and keeps repeats.
     */
    private final Map<String, String> params = new TreeMap<>();

    private p(String url) {
        this.url = url;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static p n(String url) {
        boolean absolute = url.startsWith("http://") || url.startsWith("https://");
        return new p(absolute ? url : System.getProperty("api.baseUrl", ApiConfig.baseUrl) + url);
    }

    public p d(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    @Override
    Request request() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }

    @Override
    String cacheKey() {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!e_2.excludedKeys.contains(param.getKey())) {
                key.append('&').append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return key.toString();
    }
}
