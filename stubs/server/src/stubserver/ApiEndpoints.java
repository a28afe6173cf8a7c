/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints, one
 * method each, computing the answer from the decrypted request and the data file's records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class ApiEndpoints {

    private ApiEndpoints() {
    }

    /** The keychains of every API, for a request that carries the project's configuration. */
    static StubServer.Reply locksmith(StubServer server, JsonObject request) {
        if (!server.data.get("configProject").getAsString().equals(text(request, "configProject"))) {
            return new StubServer.Reply(411, "Configuración de proyecto inválida", null, false);
        }
        return StubServer.Reply.ok(server.data.getAsJsonObject("locksmith").toString());
    }

    /** A new session token for a known user whose password's MD5 matches; "" otherwise. */
    static StubServer.Reply login(StubServer server, JsonObject request) throws Exception {
        JsonObject user = user(server, request.get("id").getAsLong());
        if (user == null || !md5(user.get("password").getAsString()).equals(text(request, "password"))) {
            return new StubServer.Reply(401, "Usuario o contraseña incorrectos", "", false);
        }
        byte[] random = new byte[24];
        new SecureRandom().nextBytes(random);
        String token = Base64.getEncoder().encodeToString(random);
        server.sessions.put(token, request.get("id").getAsLong());
        return new StubServer.Reply(200, "OK", token, false);
    }

    /** The profile of the user that the login token belongs to. */
    static StubServer.Reply profile(StubServer server, JsonObject request) {
        long id = request.get("id").getAsLong();
        Long owner = server.sessions.get(text(request, "token"));
        if (owner == null || owner != id) {
            return new StubServer.Reply(401, "Sesión inválida", null, false);
        }
        JsonObject profile = user(server, id).deepCopy();
        profile.remove("password");
        profile.remove("features");
        return StubServer.Reply.ok(profile.toString());
    }

    /** The features of the app and platform that the user has, by order. */
    static StubServer.Reply features(StubServer server, JsonObject request) {
        JsonObject user = user(server, request.get("id").getAsLong());
        JsonArray granted = user == null ? new JsonArray() : user.getAsJsonArray("features");
        List<JsonObject> features = forApp(server.data.getAsJsonArray("features"), request).stream()
                .filter(feature -> granted.contains(feature.get("featureId")))
                .sorted(Comparator.comparingInt(feature -> feature.get("order").getAsInt()))
                .collect(Collectors.toList());
        return StubServer.Reply.ok(array(features));
    }

    /** The organization's documents (URLs) for the app and platform. */
    static StubServer.Reply organizationProcess(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(array(forApp(server.data.getAsJsonArray("organizationProcess"), request)));
    }

    /** The UPress items marked relevant, newest first, for home's carousel. */
    static StubServer.Reply relevantNews(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(array(MailGospelUpressEndpoints.news(server, item -> item.has("relevant") && item.get("relevant").getAsBoolean())));
    }

    /** The privacy policy's HTML text. */
    static StubServer.Reply privacyPolicy(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(server.data.get("privacyPolicy").getAsString());
    }

    private static List<JsonObject> forApp(JsonArray records, JsonObject request) {
        return StreamSupport.stream(records.spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(record -> record.get("appId").equals(request.get("appId")) && record.get("osId").equals(request.get("osId")))
                .collect(Collectors.toList());
    }

    private static String array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array.toString();
    }

    private static JsonObject user(StubServer server, long id) {
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == id) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject request, String name) {
        return request.has(name) ? request.get(name).getAsString() : null;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
