/*
 * Part of the stand-in for the app's servers (see StubServer): the push notifications' endpoints.
 * On API_SERVER, the user's notification filters (his HR record). The NOTIFICATIONS_SERVER
 * (/notifications/, plain JSON, no AES) logs the app in with its credentials and hands it a bearer
 * token, lists the notifications whose targets match the user's filters, and keeps each device's
 * Firebase token with its filters; it also serves a placeholder image for the notifications.
 * Records: data.json's notificationClients, notificationFilters, notifications; the registered
 * devices go to notificationDevices.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class NotificationEndpoints {

    private final StubServer server;
    /** The bearer tokens handed out by auth. */
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    NotificationEndpoints(StubServer server) {
        this.server = server;
    }

    /** API_SERVER: the filter records of the user. */
    static StubServer.Reply filters(StubServer server, JsonObject request) {
        JsonArray filters = new JsonArray();
        for (JsonElement record : server.data.getAsJsonArray("notificationFilters")) {
            if (record.getAsJsonObject().get("id").equals(request.get("id"))) {
                filters.add(record);
            }
        }
        return StubServer.Reply.ok(filters.toString());
    }

    /** The devices registered so far, each {token, platform, application, principalToken, advanceFilters}. */
    public static JsonArray devices(StubServer server) {
        synchronized (server.data) {
            if (!server.data.has("notificationDevices")) {
                server.data.add("notificationDevices", new JsonArray());
            }
            return server.data.getAsJsonArray("notificationDevices");
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/notifications/".length());
        if (exchange.getRequestMethod().equals("GET") && path.startsWith("images/")) {
            sendImage(exchange, path.hashCode());
            return;
        }
        JsonObject answer = new JsonObject();
        int code;
        try {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            boolean authorized = sessions.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            code = !exchange.getRequestMethod().equals("POST") ? 404
                    : path.equals("auth") ? auth(body, answer)
                    : !authorized ? 401
                    : path.equals("list") ? list(body, answer)
                    : path.equals("device-token") ? deviceToken(body, answer)
                    : 404;
        } catch (RuntimeException badBody) {
            code = 400;
        }
        answer.addProperty("error", code != 200);
        if (code != 200 && !answer.has("message")) {
            answer.addProperty("message", code == 401 ? "No autorizado" : code == 404 ? "Not found" : "Solicitud inválida");
        }
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A new bearer token for known app credentials {usuario, password}. */
    private int auth(JsonObject body, JsonObject answer) {
        for (JsonElement client : server.data.getAsJsonArray("notificationClients")) {
            if (client.getAsJsonObject().get("usuario").equals(body.get("usuario"))
                    && client.getAsJsonObject().get("password").equals(body.get("password"))) {
                byte[] random = new byte[24];
                new SecureRandom().nextBytes(random);
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
                sessions.add(token);
                answer.addProperty("typeError", 0);
                answer.addProperty("message", "OK");
                answer.addProperty("token", token);
                return 200;
            }
        }
        answer.addProperty("typeError", 1);
        answer.addProperty("message", "Credenciales inválidas");
        return 401;
    }

    /**
     * The notifications of the request's application that have no target, or a target
     * {cveFilter, cveValue} among the request's filters (ALUMNO being the user's id).
     */
    private int list(JsonObject body, JsonObject answer) {
        JsonArray filters = body.has("filters") ? body.getAsJsonArray("filters") : new JsonArray();
        JsonArray data = new JsonArray();
        for (JsonElement record : server.data.getAsJsonArray("notifications")) {
            JsonObject notification = record.getAsJsonObject().deepCopy();
            JsonArray targets = (JsonArray) notification.remove("targets");
            boolean matches = targets.size() == 0;
            for (JsonElement target : targets) {
                matches |= filters.contains(target);
            }
            if (matches && notification.get("application").equals(body.get("application"))) {
                data.add(notification);
            }
        }
        answer.addProperty("message", "OK");
        answer.add("data", data);
        return 200;
    }

    /** Keeps the device's token with its user and filters, in place of an earlier record of the token. */
    private int deviceToken(JsonObject body, JsonObject answer) {
        if (!body.has("token") || body.get("token").getAsString().isEmpty()
                || !body.has("principalToken") || body.get("principalToken").getAsString().isEmpty()) {
            answer.addProperty("codigo", 1);
            answer.addProperty("message", "Falta el token o el usuario");
            return 400;
        }
        JsonArray devices = devices(server);
        synchronized (server.data) {
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (devices.get(i).getAsJsonObject().get("token").equals(body.get("token"))) {
                    devices.remove(i);
                }
            }
            devices.add(body);
        }
        answer.addProperty("codigo", 0);
        answer.addProperty("message", "Token registrado");
        return 200;
    }

    /** A plain placeholder picture: one solid colour, taken from the path. */
    private static void sendImage(HttpExchange exchange, int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, Color.HSBtoRGB((seed & 0xff) / 255f, 0.6f, 0.8f));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
