package l.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import l.e_2;
import l.f.b.b;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttp's request (not served): sends the request over OkHttp and reads the JSON
 * answer into a class with Gson; with the cache set, a failed request is answered from the last
 * good answer.
 */
public abstract class r {

    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    abstract Request request();

    /** The URL and the parameters that are not excluded from the cache key. */
    abstract String cacheKey();

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(fetch(), type));
    }

    private String fetch() throws IOException {
        File cached = e_2.cacheDir == null ? null
                : new File(e_2.cacheDir, Integer.toHexString(cacheKey().hashCode()));
        Request request = request();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", request.url() + " -> " + body);
            }
            if (cached != null) {
                store(cached, body);
            }
            return body;
        } catch (IOException e) {
            if (cached != null && e_2.cacheMode == b.REQUEST_NETWORK_FAILED_READ_CACHE && cached.exists()) {
                return new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    private static void store(File file, String body) throws IOException {
        File dir = file.getParentFile();
        dir.mkdirs();
        long size = 0;
        File[] files = dir.listFiles();
        for (File each : files) {
            size += each.length();
        }
        // A full cache starts again empty.
        if (size + body.length() > e_2.cacheMaxSize) {
            for (File each : files) {
                each.delete();
            }
        }
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }
}
