/*
 * Part of the stand-in for the app's servers (see StubServer): the calendars and the daily schedule.
 * On API_SERVER, the institutional calendars (records: data.json's calendars) and the week's class
 * schedule of a logged-in user, grouped by weekday from his classes (records: scheduleClasses). The
 * CALENDAR_SERVER (/calendar/v3/, plain JSON as Google Calendar v3's events list) lists the events
 * of a calendar that fall between timeMin and timeMax (records: calendarEvents).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class CalendarEndpoints {

    /** The weekdays by the names the app looks today's schedule up with. */
    private static final String[] WEEK = {"LUNES", "MARTES", "MIERCOLES", "JUEVES", "VIERNES", "SÁBADO", "DOMINGO"};

    private final StubServer server;

    CalendarEndpoints(StubServer server) {
        this.server = server;
    }

    /** API_SERVER: the calendar of the request's id, or every calendar for id 0. */
    static StubServer.Reply calendars(StubServer server, JsonObject request) {
        int id = request.get("id").getAsInt();
        JsonArray calendars = new JsonArray();
        for (JsonElement calendar : server.data.getAsJsonArray("calendars")) {
            if (id == 0 || calendar.getAsJsonObject().get("id").getAsInt() == id) {
                calendars.add(calendar);
            }
        }
        return StubServer.Reply.ok(calendars.toString());
    }

    /** API_SERVER: for the owner of the login token, one schedule per weekday with its classes by time. */
    static StubServer.Reply schedule(StubServer server, JsonObject request) {
        long id = request.get("id").getAsLong();
        Long owner = server.sessions.get(request.has("token") ? request.get("token").getAsString() : "");
        if (owner == null || owner != id) {
            return new StubServer.Reply(401, "Sesión inválida", null, false);
        }
        JsonArray week = new JsonArray();
        for (int day = 0; day < WEEK.length; day++) {
            String name = WEEK[day];
            JsonArray subjects = new JsonArray();
            records(server, "scheduleClasses").stream()
                    .filter(c -> c.get("userId").getAsLong() == id && c.get("day").getAsString().equals(name))
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("time").getAsString()))
                    .forEach(c -> {
                        JsonObject subject = c.deepCopy();
                        subject.remove("userId");
                        subject.remove("day");
                        subject.addProperty("id", c.get("groupId").getAsString() + "-" + name);
                        subjects.add(subject);
                    });
            JsonObject schedule = new JsonObject();
            schedule.addProperty("idDailySchedule", day + 1);
            schedule.addProperty("name", name);
            schedule.add("subjectsSchedules", subjects);
            week.add(schedule);
        }
        return StubServer.Reply.ok(week.toString());
    }

    /** CALENDAR_SERVER: GET /calendar/v3/calendars/{calendarId}/events?timeMin=&timeMax=&key= */
    void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String parameter : raw == null ? new String[0] : raw.split("&")) {
            int equals = parameter.indexOf('=');
            if (equals > 0) {
                query.put(parameter.substring(0, equals), URLDecoder.decode(parameter.substring(equals + 1), "UTF-8"));
            }
        }
        JsonObject answer = new JsonObject();
        int code;
        try {
            String calendarId = path.length == 6 && path[5].equals("events") ? path[4] : null;
            JsonObject calendar = calendarId == null ? null : records(server, "calendars").stream()
                    .filter(c -> c.get("googleId").getAsString().equals(calendarId)).findFirst().orElse(null);
            String jwtKey = server.data.getAsJsonObject("locksmith").getAsJsonObject("apiGeneralCalendars")
                    .getAsJsonObject("JWT").get("JWT_KEY").getAsString();
            // Only GET is served, and any other method gets 404 here. On Google Calendar v3, a
            // POST to this path inserts an event.
            if (!exchange.getRequestMethod().equals("GET") || calendar == null) {
                code = 404;
            } else if (query.getOrDefault("key", "").isEmpty()) {
                code = 400;
            } else if (StubServer.jwtRefusal(exchange.getRequestHeaders().getFirst("Authorization"), jwtKey) != null) {
                code = 401;
            } else {
                // This accepts a bare date ("yyyy-MM-dd") for timeMin and timeMax. Google Calendar
                // requires an RFC 3339 timestamp with an offset there and answers 400 otherwise.
                // maxResults and pageToken are never read, so every matching event comes back in
                // one page.
                Instant min = query.containsKey("timeMin") ? start(query.get("timeMin")) : Instant.MIN;
                Instant max = query.containsKey("timeMax") ? start(query.get("timeMax")) : Instant.MAX;
                // as Google's: the events that end after timeMin and start before timeMax
                List<JsonObject> events = records(server, "calendarEvents").stream()
                        .filter(e -> e.get("calendarId").getAsString().equals(calendarId))
                        .filter(e -> end(e.get("endDate").getAsString()).isAfter(min) && start(e.get("startDate").getAsString()).isBefore(max))
                        .sorted(Comparator.comparing((JsonObject e) -> start(e.get("startDate").getAsString())))
                        .collect(Collectors.toList());
                JsonArray items = new JsonArray();
                events.forEach(e -> {
                    JsonObject item = e.deepCopy();
                    item.remove("calendarId");
                    items.add(item);
                });
                answer.addProperty("kind", "calendar#events");
                answer.addProperty("summary", calendar.get("name").getAsString());
                answer.add("items", items);
                code = 200;
            }
        } catch (Exception badRequest) {
            code = 400;
        }
        if (code != 200) {
            // The error carries only code and message. Google's error body also holds an errors
            // list.
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", code == 404 ? "Not Found" : code == 401 ? "Invalid Credentials" : "Bad Request");
            answer.add("error", error);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A date ("yyyy-MM-dd", the start of that day in UTC) or an RFC 3339 date-time. */
    private static Instant start(String time) {
        return time.length() == 10 ? LocalDate.parse(time).atStartOfDay(ZoneOffset.UTC).toInstant() : OffsetDateTime.parse(time).toInstant();
    }

    /** An event's end: a date counts to the end of that day. */
    private static Instant end(String time) {
        return time.length() == 10 ? LocalDate.parse(time).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant() : OffsetDateTime.parse(time).toInstant();
    }

    private static List<JsonObject> records(StubServer server, String name) {
        return StreamSupport.stream(server.data.getAsJsonArray(name).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }
}
