package danbooru;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Danbooru API, for the tests and the example only: serves GET /posts.json on 127.0.0.1 from the
 * posts and accounts in danbooru.json beside this file. It honours limit, tags (each must be a word of the post's
 * tag_string), random (shuffled order), and login with api_key, which must match an account (else 401); more than
 * 2 tags give 422.
 */
public final class DanbooruServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final List<Map<String, Object>> posts;
    private final Map<String, Object> accounts;

    @SuppressWarnings("unchecked")
    private DanbooruServer() throws IOException {
        Map<String, Object> data = (Map<String, Object>) JSON.fromJson(
                Files.readString(Paths.get("stubs/api/danbooru/danbooru.json")));
        posts = (List<Map<String, Object>>) data.get("posts");
        accounts = (Map<String, Object>) data.get("accounts");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/posts.json", this::handle);
    }

    public static DanbooruServer start() throws IOException {
        DanbooruServer danbooru = new DanbooruServer();
        danbooru.server.start();
        return danbooru;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            query.put(nameAndValue[0], nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
        }
        String login = query.get("login");
        String apiKey = query.get("api_key");
        // Each term is matched as a plain word of tag_string, so a negated term like -smile or a
        // metatag like rating:g is looked up literally, whereas Danbooru reads them as negation
        // and metatags.
        List<String> tags = new ArrayList<>(Arrays.asList(query.getOrDefault("tags", "").trim().split("\\s+")));
        tags.remove("");

        if ((login != null || apiKey != null) && (apiKey == null || !apiKey.equals(accounts.get(login)))) {
            respond(exchange, 401, Map.of("message", "authentication failed"));
        } else if (tags.size() > 2) {
            // This two-tag cap applies to every account; Danbooru raises it for upgraded accounts.
            respond(exchange, 422, Map.of("message", "You cannot search for more than 2 tags at a time"));
        } else {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> post : posts) {
                if (Arrays.asList(((String) post.get("tag_string")).split(" ")).containsAll(tags)) {
                    found.add(post);
                }
            }
            if ("true".equals(query.get("random"))) {
                Collections.shuffle(found);
            }
            // A limit above 200 is served as asked, whereas Danbooru caps it at 200.
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            respond(exchange, 200, found.subList(0, Math.min(limit, found.size())));
        }
    }

    private static void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
