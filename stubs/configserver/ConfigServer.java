package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the config server (not rebuilt): answers POST api/queryConfigByKey from a JSON file
 * that maps each key to its closeAd, vacation and obj; an unknown key gets code 0.
 * Run: java configserver.ConfigServer PORT [DATA_FILE]; it listens on 127.0.0.1.
 */
public class ConfigServer {

    public static HttpServer start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("key=")) {
                    key = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
            JsonObject configs = JsonParser.parseString(
                    new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject answer;
            if (configs.has(key)) {
                answer = configs.getAsJsonObject(key).deepCopy();
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
            } else {
                answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("msg", "no config for " + key);
            }
            byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 1 ? args[1] : "stubs/configserver/config.json");
        start(Integer.parseInt(args[0]), data);
        System.out.println("config server on http://127.0.0.1:" + args[0] + "/");
    }
}
