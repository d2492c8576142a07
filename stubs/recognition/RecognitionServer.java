// Stand-in for the recognition and image-processing service: a local HTTP server whose replies are computed from each request.
package recognition;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.imageio.ImageIO;

/**
 * Answers on a local port with JSON laid out like the service's replies but recognizes nothing:
 * text fields hold the endpoint name, the other form fields and the image's byte and pixel size.
 * Any apiKey and secretKey pair gets a token, whereas the real service checks its credentials.
 */
public class RecognitionServer implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());

    /** Starts on 127.0.0.1 at a free port and points the setting "recognition.url" at it. */
    public RecognitionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("recognition.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        q.putAll(params(body));
        String image = q.remove("image");
        Object reply;
        if (path.equals("initCredentials")) {
            reply = token(q.get("apiKey") + ":" + q.get("secretKey"));
        } else if (path.equals("landscapeImage")) {
            reply = Map.of("media_info_list", List.of(Map.of("media_data", image)));
        } else if (!tokens.contains(q.remove("access_token"))) {
            // An unknown or missing token gets an empty JSON object with status 200, not an error
            // reply.
            reply = Map.of();
        } else {
            List<String> words = describe(path, q, Base64.getDecoder().decode(image == null ? "" : image));
            if (path.contains("image-process")) reply = Map.of("image", image);
            else if (path.equals("classifyImage")) reply = Map.of("currencyName", words.get(words.size() - 1), "currencyDenomination", words.get(words.size() - 2));
            else if (path.endsWith("exitentrypermit")) {
                Map<String, Object> card = new LinkedHashMap<>();
                String[] fields = {"cardNum", "nameChn", "nameEng", "sex", "birthday", "validDate"};
                for (int i = 0; i < fields.length && i < words.size(); i++) card.put(fields[i], Map.of("words", words.get(i)));
                reply = card;
            } else {
                List<Object> result = new ArrayList<>();
                for (String w : words) result.add(Map.of("words", w));
                reply = Map.of("words_result", result);
            }
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // A token computed from the credentials sent.
    private Map<String, Object> token(String credentials) {
        String t = Base64.getUrlEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
        tokens.add(t);
        return Map.of("access_token", t);
    }

    // Words that describe what was sent: the path's last part, the other form fields, the size in bytes and pixels.
    private static List<String> describe(String path, Map<String, String> fields, byte[] image) throws IOException {
        List<String> words = new ArrayList<>();
        words.add(path.substring(path.lastIndexOf('/') + 1));
        fields.forEach((k, v) -> words.add(k + "=" + v));
        words.add(image.length + " bytes");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
        words.add(img == null ? "not an image" : img.getWidth() + "x" + img.getHeight());
        return words;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
