/*
 * Stand-in for the app's remote config server (https://config.example/appconfig/app.json) and the
 * images and pages its config names, which can't be had here. On 127.0.0.1 at the given port it
 * answers each path with the file at that path under stubs/configserver/ (the config path
 * /appconfig/app.json with app.json), a path it doesn't hold with 404, and logs each answer.
 * Run from the project's root: java stubs/configserver/ConfigServer.java 8377
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8377;
        Path root = Path.of("stubs/configserver").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = root.resolve(path.equals("/appconfig/app.json") ? "app.json" : path.substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            String name = file.getFileName() == null ? "" : file.getFileName().toString();
            String type = !found ? "text/plain" : name.endsWith(".png") ? "image/png"
                    : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
            int status = found ? 200 : 404;
            System.out.println(exchange.getRequestMethod() + " " + path + " " + status);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/appconfig/app.json");
    }
}
