package l.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's cookie store (not served): cookies kept in memory and in a file, one
 * "url<TAB>cookie" a line.
 */
public class a implements CookieJar {

    private final File file;
    private final List<String[]> entries = new ArrayList<>();

    public a(File file) {
        this.file = file;
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] entry = line.split("\t", 2);
                    if (entry.length == 2) {
                        entries.add(entry);
                    }
                }
            }
        } catch (IOException ignored) {
            // An unreadable file starts an empty store.
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            entries.removeIf(entry -> {
                Cookie old = Cookie.parse(HttpUrl.get(entry[0]), entry[1]);
                return old == null || old.name().equals(cookie.name()) && old.domain().equals(cookie.domain());
            });
            entries.add(new String[]{url.toString(), cookie.toString()});
        }
        StringBuilder text = new StringBuilder();
        for (String[] entry : entries) {
            text.append(entry[0]).append('\t').append(entry[1]).append('\n');
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The cookies stay in memory.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String[] entry : entries) {
            Cookie cookie = Cookie.parse(HttpUrl.get(entry[0]), entry[1]);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
