// Stand-in for the app's content API server: serves the app's two Retrofit calls from a JSON data file.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Data file layout: {"categories": {name: {languageId: [subcategoryId ...]}},
 * "subcategories": {subcategoryId: {"name": ..., "items": [{"id": ..., "value": ...}]}}}.
 * Both calls are answered under any path prefix that ends in /api_v2/hako/.
 */
public class ContentServer {
    private static final String PREFIX = "/api_v2/hako/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An error answer: HTTP status plus the msg to send back. */
    private static class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        final JsonObject data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    send(exchange, 200, answer(exchange, data));
                } catch (Failure failure) {
                    JsonObject body = new JsonObject();
                    body.addProperty("msg", failure.getMessage());
                    send(exchange, failure.status, body);
                } finally {
                    exchange.close();
                }
            }
        });
        server.setExecutor(null);
        server.start();
        return server;
    }

    private static JsonObject answer(HttpExchange exchange, JsonObject data) throws Failure {
        String path = exchange.getRequestURI().getPath();
        int at = path.indexOf(PREFIX);
        if (at < 0) throw new Failure(404, "not found: " + path);
        String[] parts = path.substring(at + PREFIX.length()).split("/");
        JsonObject subcategories = data.getAsJsonObject("subcategories");
        JsonObject body = new JsonObject();
        body.addProperty("msg", "success");
        if (parts.length == 3 && parts[0].equals("get_subcategory")) {
            int language = parseId(parts[2], "language id");
            JsonObject category = data.getAsJsonObject("categories").getAsJsonObject(parts[1]);
            if (category == null) throw new Failure(404, "category not found: " + parts[1]);
            JsonArray ids = category.getAsJsonArray(String.valueOf(language));
            if (ids == null)
                throw new Failure(404, "language " + language + " not found for category " + parts[1]);
            JsonArray list = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id.getAsInt());
                entry.add("name", subcategories.getAsJsonObject(id.getAsString()).get("name"));
                list.add(entry);
            }
            body.add("subCategory", list);
        } else if (parts.length == 2 && parts[0].equals("get_jokes")) {
            int id = parseId(parts[1], "subcategory id");
            JsonObject sub = subcategories.getAsJsonObject(String.valueOf(id));
            if (sub == null) throw new Failure(404, "subcategory not found: " + id);
            body.add("content", sub.getAsJsonArray("items"));
        } else {
            throw new Failure(404, "not found: " + path);
        }
        return body;
    }

    private static int parseId(String text, String what) throws Failure {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Failure(400, "malformed " + what + ": " + text);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ContentServer <port> <data file>");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Content server listening on http://127.0.0.1:"
                + server.getAddress().getPort() + PREFIX + " (data file " + args[1] + ")");
    }
}
