/*
 * A small stand-in for the app's servers (API, calendar and notifications), for tests and tries.
 * It is not the real service: it plays, on 127.0.0.1, the contract that the app's code fixes
 * (model/repository/api/retrofit/PersonalAPIInterface, the Services) with the app's own
 * AESEncryptor, and answers from the records of a JSON data file (default stubs/server/data.json).
 *
 * Start: java stubserver.StubServer [port] [data file]   (port 8421, as in res/values/servers.xml)
 */
package stubserver;

import com.dorlenia.personal.model.encryption.AESAncestral;
import com.dorlenia.personal.model.encryption.AESEncryptor;
import com.dorlenia.personal.model.entities.aes.AESKeychain;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Answer of an endpoint: the envelope's statusCode and message, and the payload to encrypt. */
    static final class Reply {
        final int statusCode;
        final String message;
        final String payload;
        final boolean encrypt;

        Reply(int statusCode, String message, String payload, boolean encrypt) {
            this.statusCode = statusCode;
            this.message = message;
            this.payload = payload;
            this.encrypt = encrypt;
        }

        static Reply ok(String json) {
            return new Reply(200, "OK", json, true);
        }
    }

    interface Endpoint {
        Reply answer(StubServer server, JsonObject request) throws Exception;
    }

    /** An API_SERVER endpoint and the locksmith keychain (its property name) that guards it. */
    private static final class Route {
        final String keychain;
        final Endpoint endpoint;

        Route(String keychain, Endpoint endpoint) {
            this.keychain = keychain;
            this.endpoint = endpoint;
        }
    }

    static final String ANCESTRAL = "ancestral";
    private static final long CLOCK_SKEW_SECONDS = 60;
    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        api("POST", "locksmith", ANCESTRAL, ApiEndpoints::locksmith);
        api("POST", "login", "collaboratorLoginKeychain", ApiEndpoints::login);
        api("GET", "profile", "collaboratorDataGeneral", ApiEndpoints::profile);
        api("GET", "features", "generalMovilKeychain", ApiEndpoints::features);
        api("GET", "organization-process", "generalMovilKeychain", ApiEndpoints::organizationProcess);
        api("GET", "calendars", "apiGeneralCalendars", CalendarEndpoints::calendars);
        api("GET", "schedule", "apiCollaboratorsSchedulesKeychain", CalendarEndpoints::schedule);
        api("GET", "news/relevant", "generalMovilKeychain", ApiEndpoints::relevantNews);
        api("GET", "privacy-policy", "generalKeychain", ApiEndpoints::privacyPolicy);
        api("GET", "benefits", "generalMovilKeychain", BenefitsLibraryEndpoints::benefitCategories);
        api("GET", "benefits/by-category", "generalMovilKeychain", BenefitsLibraryEndpoints::benefitsByCategory);
        api("POST", "benefits/ratings", "generalMovilKeychain", BenefitsLibraryEndpoints::rateBenefit);
        api("GET", "library/loans", "generalLibraryKeychain", BenefitsLibraryEndpoints::loans);
        api("POST", "library/loans/renew", "generalLibraryKeychain", BenefitsLibraryEndpoints::renewLoan);
        api("GET", "notification-filters", "collaboratorDataGeneral", NotificationEndpoints::filters);
        api("GET", "events", "eventsKeychain", EventsEndpoints::events);
        api("POST", "events/checkin", "eventsKeychain", EventsEndpoints::checkin);
        api("GET", "pfi/categories", "apiCollaboratorsPfiKeychain", PfiDirectoryEndpoints::pfiCategories);
        api("GET", "pfi/courses", "apiCollaboratorsPfiKeychain", PfiDirectoryEndpoints::pfiCourses);
        api("POST", "pfi/enrollments", "apiCollaboratorsPfiKeychain", PfiDirectoryEndpoints::enroll);
        api("GET", "directory", "generalMovilKeychain", PfiDirectoryEndpoints::directory);
        api("GET", "mailbox/topics", "generalMovilKeychain", MailboxEndpoints::topics);
        api("GET", "mailbox/follow-up", "generalMovilKeychain", MailboxEndpoints::followUpTopics);
        api("GET", "mailbox/forms", "generalMovilKeychain", MailboxEndpoints::form);
        api("GET", "mailbox/surveys", "generalMovilKeychain", MailboxEndpoints::cases);
        api("POST", "mailbox/surveys", "generalMovilKeychain", MailboxEndpoints::send);
        for (Object[] route : AssistanceTokenEndpoints.ROUTES) api((String) route[0], (String) route[1], (String) route[2], (Endpoint) route[3]);
        for (Object[] route : MailGospelUpressEndpoints.ROUTES) api((String) route[0], (String) route[1], (String) route[2], (Endpoint) route[3]);
    }

    private static void api(String method, String path, String keychain, Endpoint endpoint) {
        ROUTES.put(method + " /api/" + path, new Route(keychain, endpoint));
    }

    public final JsonObject data;
    /** What the app has sent: the session tokens handed out at login, with their user ids. */
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final HttpServer http;

    public StubServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/calendar/", new CalendarEndpoints(this)::handle);
        http.createContext("/notifications/", new NotificationEndpoints(this)::handle);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8421;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        new StubServer(port, dataFile).start();
        System.out.println("Stub server on http://127.0.0.1:" + port + "/ with " + dataFile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = ROUTES.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (route == null) {
            send(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            AESKeychain aes = aesKeychain(route.keychain);
            String refusal = jwtRefusal(exchange.getRequestHeaders().getFirst("Authorization"), jwtKey(route.keychain));
            Reply reply = refusal != null
                    ? new Reply(refusal.equals("expired") ? 408 : 401, "JWT " + refusal, null, false)
                    : route.endpoint.answer(this, request(exchange, aes));
            envelope.addProperty("statusCode", reply.statusCode);
            envelope.addProperty("message", reply.message);
            if (reply.payload != null) {
                envelope.addProperty("cryptData", reply.encrypt ? AESEncryptor.INSTANCE.encrypt(reply.payload, aes) : reply.payload);
            }
            envelope.addProperty("error", reply.statusCode / 100 != 2);
        } catch (Exception e) {
            envelope.addProperty("statusCode", 500);
            envelope.addProperty("message", e.toString());
            envelope.addProperty("error", true);
        }
        send(exchange, 200, envelope.toString());
    }

    /**
     * The decrypted request: the body {"data": ...} of a POST/PUT, or the query parameter "data"
     * of a GET/DELETE, which is Base64 once more (line-wrapped); null when there is none.
     */
    private static JsonObject request(HttpExchange exchange, AESKeychain aes) throws IOException {
        String cipherText = null;
        String method = exchange.getRequestMethod();
        if (method.equals("POST") || method.equals("PUT")) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject() && body.getAsJsonObject().has("data")) {
                cipherText = body.getAsJsonObject().get("data").getAsString();
            }
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            for (String parameter : query == null ? new String[0] : query.split("&")) {
                if (parameter.startsWith("data=")) {
                    String value = URLDecoder.decode(parameter.substring(5), "UTF-8").replace(' ', '+');
                    cipherText = new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
                }
            }
        }
        return cipherText == null ? null : JsonParser.parseString(AESEncryptor.INSTANCE.decrypt(cipherText, aes)).getAsJsonObject();
    }

    /** null for a well signed, unexpired HS256 token; else "missing", "bad signature" or "expired". */
    static String jwtRefusal(String jwt, String key) throws Exception {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) {
            return "missing";
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] signature = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
        try {
            if (!MessageDigest.isEqual(signature, Base64.getUrlDecoder().decode(parts[2]))) {
                return "bad signature";
            }
        } catch (IllegalArgumentException notBase64) {
            return "bad signature";
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!claims.has("exp") || claims.get("exp").getAsLong() + CLOCK_SKEW_SECONDS < System.currentTimeMillis() / 1000) {
            return "expired";
        }
        return null;
    }

    /** A keychain of the data file's locksmith, in the app's format {"AES": {...}, "JWT": {...}}. */
    private JsonObject keychain(String name) {
        return data.getAsJsonObject("locksmith").getAsJsonObject(name);
    }

    private AESKeychain aesKeychain(String name) {
        return name.equals(ANCESTRAL) ? AESAncestral.INSTANCE : new Gson().fromJson(keychain(name).get("AES"), AESKeychain.class);
    }

    private String jwtKey(String name) {
        return name.equals(ANCESTRAL) ? AESAncestral.INSTANCE.getKey() : keychain(name).getAsJsonObject("JWT").get("JWT_KEY").getAsString();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
