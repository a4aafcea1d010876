/*
 * Stand-in for the maker's resource server (not rebuilt): serves
 * /v2/api/tag/getTagResourceList/{key}?page=&pageSize= on the loopback address from the data file
 * movies.json beside this class; an unknown key gets an error answer. Run it alone with
 * `java ... stark.common.api.StkResourceServer [port]`.
 */
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StkResourceServer {

    private static final String PATH = "/v2/api/tag/getTagResourceList/";

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        JsonObject lists;
        try (Reader reader = new InputStreamReader(
                StkResourceServer.class.getResourceAsStream("movies.json"), StandardCharsets.UTF_8)) {
            lists = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> answer(exchange, lists));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject lists) throws IOException {
        URI uri = exchange.getRequestURI();
        String key = uri.getPath().substring(PATH.length());
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
        JsonObject body = new JsonObject();
        int status = 200;
        if (!lists.has(key)) {
            status = 404;
            body.addProperty("code", 404);
            body.addProperty("msg", "unknown key: " + key);
        } else {
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            JsonArray all = lists.getAsJsonArray(key);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
                data.add(all.get(i));
            }
            body.addProperty("code", 0);
            body.addProperty("msg", "success");
            body.add("data", data);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StkResourceServer on http://localhost:" + server.getAddress().getPort());
    }
}
