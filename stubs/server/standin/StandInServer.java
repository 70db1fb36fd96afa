/*
 * Stand-in server for what the app reaches over the network and can't be had here. JDK only;
 * it serves the data files of stubs/data, read again on every request:
 *   POST /api.php              the admin panel's API; "app_details" answers the panel's settings
 *                              (app_details.json) and its verdict. The panel is also the app's
 *                              licence server, and this stand-in always refuses.
 *   GET  /wp-json/wp/v2/posts  WordPress REST posts (posts.jsonl, one post a line), by slug,
 *                              per_page and page.
 *   GET  /remote-config        Firebase Remote Config's parameters (remote_config.json), for the
 *                              Remote Config stand-in of stubs/java.
 *   GET  /files/NAME           a file of stubs/data (the custom ad's image).
 * Run from the project's root: java stubs/server/standin/StandInServer.java [port] (default 8765).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StandInServer {

    public static final int DEFAULT_PORT = 8765;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String VERDICT = "{\"success\":\"-1\",\"MSG\":\"This app is not licensed.\"}";
    private static final Pattern SLUG = Pattern.compile("\"slug\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port, Paths.get("stubs", "data"));
        System.out.println("Stand-in server on http://localhost:" + port);
    }

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = "app_details".equals(params(body).get("method_name"))
                    ? Files.readString(data.resolve("app_details.json")).trim() + "," + VERDICT
                    : "{\"success\":\"0\",\"MSG\":\"Unknown method\"}";
            reply(exchange, 200, JSON, "{\"AWAKISOFTS\":[" + answer + "]}");
        });
        server.createContext("/wp-json/wp/v2/posts", exchange -> {
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            String slug = query.get("slug");
            int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            List<String> posts = Files.readAllLines(data.resolve("posts.jsonl")).stream()
                    .filter(line -> !line.isBlank())
                    .filter(line -> {
                        Matcher m = SLUG.matcher(line);
                        return slug == null || (m.find() && m.group(1).equals(slug));
                    })
                    .skip((long) (page - 1) * perPage).limit(perPage)
                    .collect(Collectors.toList());
            reply(exchange, 200, JSON, "[" + String.join(",", posts) + "]");
        });
        server.createContext("/remote-config", exchange ->
                reply(exchange, 200, JSON, Files.readString(data.resolve("remote_config.json"))));
        server.createContext("/files/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (!file.startsWith(data.normalize()) || !Files.isRegularFile(file)) {
                reply(exchange, 404, "text/plain", "Not found");
                return;
            }
            String type = Files.probeContentType(file);
            reply(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        });
        server.start();
        return server;
    }

    private static Map<String, String> params(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null) return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        reply(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
