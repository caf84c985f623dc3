/*
 * Stand-in for the app's remote config server (https://config.example/appconfig/app.json), which
 * can't be had here. It serves app.json (beside this file) on 127.0.0.1 at the given port, for any
 * path, to GET and POST alike. Run: java stubs/configserver/ConfigServer.java 8377
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8377;
        Path json = Path.of(System.getProperty("config.json", "stubs/configserver/app.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(json);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/appconfig/app.json");
    }
}
