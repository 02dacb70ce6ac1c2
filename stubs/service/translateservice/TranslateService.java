// Replacement for the translation service's public JSON API v1.5 (getLangs, translate), on 127.0.0.1,
// for the start and the tests. It translates word by word from stubs/service/dictionary.txt; a word it
// lacks stays as it is, and a direction it lacks gets the service's error answer.
package translateservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TranslateService {

    private final Map<String, String> mLangs = new HashMap<>();
    private final Map<String, Map<String, String>> mWords = new HashMap<>();
    private final HttpServer mServer;

    public TranslateService() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/service/dictionary.txt"), StandardCharsets.UTF_8)) {
            String[] fields = line.split(" ");
            if (fields.length == 2) {
                mLangs.put(fields[0], fields[1]);
            } else if (fields.length == 3) {
                mWords.computeIfAbsent(fields[0], lang -> new HashMap<>()).put(fields[1], fields[2]);
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Unlike the public service, which answers a missing or invalid key with an error, neither
        // handler reads the key parameter, and getLangs ignores its query entirely.
        mServer.createContext("/api/v1.5/tr.json/getLangs", exchange -> answer(exchange, 200, Collections.singletonMap("langs", mLangs)));
        mServer.createContext("/api/v1.5/tr.json/translate", this::translate);
        mServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] pair = parameter.split("=", 2);
            query.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"));
        }
        Map<String, String> words = mWords.get(query.get("lang"));
        Map<String, Object> body = new HashMap<>();
        if (words == null) {
            body.put("code", 501);
            body.put("message", "The specified translation direction is not supported");
            answer(exchange, 400, body);
            return;
        }
        String[] text = query.get("text").split(" ", -1);
        for (int i = 0; i < text.length; i++) {
            text[i] = words.getOrDefault(text[i], text[i]);
        }
        body.put("code", 200);
        body.put("lang", query.get("lang"));
        body.put("text", Collections.singletonList(String.join(" ", text)));
        answer(exchange, 200, body);
    }

    private static void answer(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
