/*
 * Stand-in for the app-link server behind HomeActivity.frontUrl/topUrl and
 * Tu_Tari_Vapar_ExitActivity.exitUrl. It listens on port 80 of this machine (stubs/hosts points
 * the URLs' host names here), answers a POST that carries the form field "packagename" with
 * {"data":[{"AppName":…,"PkgName":…,"AppIcon":…}]}, the list its catalogue gives for that path,
 * and serves the icon files of the catalogue's icons/ folder.
 *
 * The catalogue is a JSON object from endpoint path to list, read anew for every request.
 */
package stubs.linkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LinkServer {

    private final HttpServer server;
    private final File catalogue;

    private LinkServer(File catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LinkServer start(File catalogue) throws IOException {
        return new LinkServer(catalogue);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/icons/")) {
                File icon = new File(catalogue.getParentFile(), path.substring(1));
                if (!icon.isFile()) {
                    reply(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
                return;
            }
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONArray apps = new JSONObject(new String(Files.readAllBytes(catalogue.toPath()),
                    StandardCharsets.UTF_8)).optJSONArray(path);
            if (!"POST".equals(exchange.getRequestMethod()) || apps == null || packageName(form) == null) {
                reply(exchange, 404, "text/plain", "unknown request".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new JSONObject().put("data", apps).toString();
            reply(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            reply(exchange, 500, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String packageName(String form) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals("packagename")) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
