package mapserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Mapbox and Geoapify static-map servers: on 127.0.0.1 it answers their static-map
 * paths with a PNG of the requested size (a plain map-coloured tile with a red pin in the centre),
 * 401 when the access_token / apiKey is missing or empty, 404 for any other path.
 */
public final class StaticMapServer {
    private static final Pattern MAPBOX_SIZE = Pattern.compile("/(\\d+)x(\\d+)(@2x)?$");

    private final HttpServer server;

    private StaticMapServer(HttpServer server) {
        this.server = server;
    }

    public static StaticMapServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StaticMapServer::handle);
        server.start();
        return new StaticMapServer(server);
    }

    /** Scheme and host to put in the mapbox.base.url and geoapify.base.url system properties. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int width;
        int height;
        String key;
        Matcher size = MAPBOX_SIZE.matcher(path);
        if (path.startsWith("/styles/v1/") && size.find()) {
            int scale = size.group(3) != null ? 2 : 1;
            width = Integer.parseInt(size.group(1)) * scale;
            height = Integer.parseInt(size.group(2)) * scale;
            key = query.get("access_token");
        } else if (path.equals("/v1/staticmap") && query.containsKey("width") && query.containsKey("height")) {
            width = Integer.parseInt(query.get("width"));
            height = Integer.parseInt(query.get("height"));
            key = query.get("apiKey");
        } else {
            reply(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Any non-empty key is accepted here, while Mapbox and Geoapify reject keys they do not
        // recognise.
        if (key == null || key.isEmpty()) {
            reply(exchange, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Centre, zoom, style and marker parameters are ignored here; the real services draw the
        // requested area.
        reply(exchange, 200, "image/png", drawMap(width, height));
    }

    private static byte[] drawMap(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8E4D8));
        g.fillRect(0, 0, width, height);
        int radius = Math.max(2, Math.min(width, height) / 30);
        g.setColor(Color.RED);
        g.fillOval(width / 2 - radius, height / 2 - radius, 2 * radius, 2 * radius);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
