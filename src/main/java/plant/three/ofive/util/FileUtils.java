package plant.three.ofive.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps a list of picture paths as one string, so a note can store it in one column.
 */
public class FileUtils {

    private static final Gson gson = new Gson();

    public static String serializeList(List<String> list) {
        return gson.toJson(list);
    }

    public static List<String> deserializeList(String text) {
        return gson.fromJson(text, new TypeToken<List<String>>() {
        }.getType());
    }
}
