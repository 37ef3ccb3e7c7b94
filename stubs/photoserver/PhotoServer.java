// Stand-in for the photo API's server, on this machine: serves an album's pages from the files of a
// folder. GET /photos?key=K&page=P answers the file P.json, with ${base} in it made this server's
// address; a wrong key answers 401. Any other path answers the file of that name; a missing file 404.
package photoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class PhotoServer {
    /** Starts serving folder on a free port of the loopback address; returns the base URL. */
    public static String start(File folder, String key) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            Map<String, String> query = new HashMap<>();
            for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
            boolean page = uri.getPath().equals("/photos");
            File file = new File(folder, page ? query.get("page") + ".json" : uri.getPath().substring(1));
            int status = page && !key.equals(query.get("key")) ? 401 : file.isFile() ? 200 : 404;
            byte[] body = new byte[0];
            if (status == 200) {
                body = Files.readAllBytes(file.toPath());
                if (page) {
                    body = new String(body, StandardCharsets.UTF_8).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return base;
    }
}
