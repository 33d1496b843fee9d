package com.quasavia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's wallpaper server, for runs and tests on this machine (JDK only).
 * <p>
 * HTTPS on 127.0.0.1:443, on any Host header. {@code POST /getmagicalvideostatus.php} reads the
 * form field {@code package} and answers {@code {"status":1,"message":...,"data":{"posts":[
 * {"file_name":URL,"filesize":N},...]}}} with one post per file in {@code <data>/<package>/}
 * (sorted by name; the URL is {@code https://media.example/<package>/<file>}, the size its real
 * size in bytes), or status 0 with no posts for a package it does not hold. {@code GET /<path>}
 * serves the files of the data folder, 404 for missing ones.
 * <p>
 * The app's JVM reaches it by the code's own URLs with {@code -Djdk.net.hosts.file},
 * {@code -Djavax.net.ssl.trustStore} and {@code -Djavax.net.ssl.trustStorePassword} from
 * stubs/server.sh, which also makes the keystore this server is given.
 */
public class WallpaperServer {

    /** Host (and scheme) of the file URLs in the answers; the hosts file maps it here too. */
    public static final String MEDIA_BASE = "https://media.example";

    private static final Map<String, String> CONTENT_TYPES = new HashMap<>();

    static {
        CONTENT_TYPES.put("jpg", "image/jpeg");
        CONTENT_TYPES.put("jpeg", "image/jpeg");
        CONTENT_TYPES.put("png", "image/png");
        CONTENT_TYPES.put("webp", "image/webp");
        CONTENT_TYPES.put("gif", "image/gif");
        CONTENT_TYPES.put("mp4", "video/mp4");
        CONTENT_TYPES.put("json", "application/json");
        CONTENT_TYPES.put("html", "text/html; charset=utf-8");
    }

    private final Path dataDir;

    /**
     * @param dataDir folder holding one sub-folder per package (stubs/server-data)
     */
    public WallpaperServer(String dataDir) {
        this.dataDir = Paths.get(dataDir).toAbsolutePath().normalize();
    }

    /**
     * Starts the server on 127.0.0.1:443 with the PKCS12 keystore at keystorePath and returns it
     * running; stop it with {@code stop(0)}.
     */
    public static HttpsServer start(String keystorePath, String password, String dataDir) throws Exception {
        char[] pw = password.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            keyStore.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pw);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);

        WallpaperServer stub = new WallpaperServer(dataDir);
        HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/getmagicalvideostatus.php", stub::handlePosts);
        server.createContext("/", stub::handleFile);
        server.start();
        return server;
    }

    /** Arguments: keystore path, keystore password, data folder. Runs until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: WallpaperServer <keystore.p12> <password> <data folder>");
            System.exit(2);
        }
        HttpsServer server = start(args[0], args[1], args[2]);
        System.out.println("WallpaperServer listening on " + server.getAddress() + ", data " + args[2]);
    }

    /** POST /getmagicalvideostatus.php: the post list of the requested package. */
    private void handlePosts(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String pkg = parseForm(new String(body, StandardCharsets.UTF_8)).get("package");

            Path folder = pkg == null || pkg.isEmpty() ? null : dataDir.resolve(pkg).normalize();
            List<Path> files = new ArrayList<>();
            boolean held = folder != null && dataDir.equals(folder.getParent()) && Files.isDirectory(folder);
            if (held) {
                try (Stream<Path> list = Files.list(folder)) {
                    files = list.filter(Files::isRegularFile)
                            .filter(p -> !p.getFileName().toString().startsWith("."))
                            .sorted()
                            .collect(Collectors.toList());
                }
            }

            StringBuilder json = new StringBuilder();
            json.append("{\"status\":").append(held ? 1 : 0)
                    .append(",\"message\":\"")
                    .append(held ? "Success" : escape("No data for package " + pkg))
                    .append("\",\"data\":{\"posts\":[");
            for (int i = 0; i < files.size(); i++) {
                Path file = files.get(i);
                if (i > 0) json.append(',');
                json.append("{\"file_name\":\"")
                        .append(escape(MEDIA_BASE + "/" + encode(pkg) + "/" + encode(file.getFileName().toString())))
                        .append("\",\"filesize\":").append(Files.size(file)).append('}');
            }
            json.append("]}}");
            send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** GET /path: the file at that path under the data folder. */
    private void handleFile(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Path file = dataDir.resolve(path.substring(1)).normalize();
            if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = file.getFileName().toString();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            send(exchange, 200, CONTENT_TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Parses an application/x-www-form-urlencoded body. */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Encodes one URL path segment. */
    private static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** Escapes a string for a JSON string literal. */
    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
