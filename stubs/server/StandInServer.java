// Stand-in for the app's outside servers, which can't be reached here: the remote switch (both of
// its addresses) and the reverse geocoder. JDK only; run from the project folder with
// `java stubs/server/StandInServer.java PORT` and point the app at it with -Dboao.server.
// Its answers come from data.properties beside it.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Answers are read once from data.properties when the server starts, so edits to that file take
 * effect only after a restart. Every request gets status 200, and an unknown app gets an empty
 * body.
 */
public class StandInServer {
    private static final Properties data = new Properties();

    public static void main(String[] args) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "server", "data.properties"))) {
            data.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/appactivities/getAppActivityByAppIdAndName",
                exchange -> send(exchange, app(query(exchange).get("name"))));
        server.createContext("/app/mock/project/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            send(exchange, app(path.substring(path.lastIndexOf('/') + 1)));
        });
        server.createContext("/v3/geocode/regeo", exchange -> send(exchange, regeo(query(exchange))));
        server.start();
        System.out.println("stand-in server on port " + args[0]);
    }

    /**
     * {"openFlag":..,"url":..} of an app that the data holds as "app.NAME=openFlag,url"; else "".
     */
    static String app(String name) {
        String value = name == null ? null : data.getProperty("app." + name);
        if (value == null) {
            return "";
        }
        String[] parts = value.split(",", 2);
        return "{\"openFlag\":" + Boolean.parseBoolean(parts[0].trim()) + ",\"url\":\"" + parts[1].trim() + "\"}";
    }

    /**
     * The nearest place of the data's "place.ADDRESS=longitude,latitude" lines to the asked
     * "longitude,latitude"; status "0" without a key or with a location it can't read.
     */
    static String regeo(Map<String, String> query) {
        double longitude, latitude;
        try {
            String[] location = query.get("location").split(",");
            longitude = Double.parseDouble(location[0]);
            latitude = Double.parseDouble(location[1]);
        } catch (RuntimeException e) {
            return "{\"status\":\"0\"}";
        }
        String key = query.get("key");
        // Any non-empty key passes here, whereas the real reverse geocoder rejects keys it did not
        // issue.
        if (key == null || key.isEmpty()) {
            return "{\"status\":\"0\"}";
        }
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (String name : data.stringPropertyNames()) {
            if (name.startsWith("place.")) {
                String[] point = data.getProperty(name).split(",");
                double dx = Double.parseDouble(point[0].trim()) - longitude;
                double dy = Double.parseDouble(point[1].trim()) - latitude;
                // The reply is the listed place with the least squared difference in degrees,
                // however far away it is, rather than an address worked out for the point itself.
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = name.substring("place.".length());
                }
            }
        }
        if (nearest == null) {
            return "{\"status\":\"0\"}";
        }
        return "{\"status\":\"1\",\"regeocode\":{\"formatted_address\":\"" + nearest + "\"}}";
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
