/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints of the
 * rollcall (a teacher's courses, a course's cut-off date, a class date's attendance list and the
 * list that the teacher sends back) and of the token (this device's state, PIN registration,
 * deletion and check, the one-time token and the reset of a forgotten PIN). Each answer is computed
 * from the decrypted request and the data file's records "rollcallCourses" (with their dates,
 * hours and students), "rollcallAttendance" and "tokenRegistrations"; what the app sends is kept
 * in these records in memory, and the tokens handed out under "tokensIssued".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AssistanceTokenEndpoints {

    /** The routes (method, path under /api/, keychain, endpoint), registered by StubServer. */
    static final Object[][] ROUTES = {
        {"GET", "rollcall/courses", "apiCollaboratorsRollcallKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::courses},
        {"GET", "rollcall/cutoff", "apiCollaboratorsRollcallKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::cutoffDate},
        {"GET", "rollcall/attendance", "apiCollaboratorsRollcallKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::attendanceList},
        {"PUT", "rollcall/attendance", "apiCollaboratorsRollcallKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::saveAttendance},
        {"GET", "token", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::tokenState},
        {"POST", "token", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::issueToken},
        {"POST", "token/pin", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::registerPin},
        {"DELETE", "token/pin", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::deletePin},
        {"GET", "token/pin", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::checkPin},
        {"POST", "token/reset", "apiCollaboratorsTokenKeychain", (StubServer.Endpoint) AssistanceTokenEndpoints::resetPin},
    };

    private static final String ICONS = "https://static.dorlenia.invalid/rollcall/";
    private static final String YES = "\"S\"";
    private static final String NO = "\"N\"";
    /** A token lives two minutes; a checked PIN allows one token within a minute. */
    private static final long TOKEN_MILLIS = 120_000;
    private static final long PIN_CHECK_MILLIS = 60_000;

    private AssistanceTokenEndpoints() {
    }

    // ----------------------------------------------------------------------------------- rollcall

    /** The courses that professorId teaches, for a session token of his. */
    static StubServer.Reply courses(StubServer server, JsonObject request) {
        long professorId = request.get("professorId").getAsLong();
        Long owner = request.has("token") ? server.sessions.get(request.get("token").getAsString()) : null;
        if (owner == null || owner != professorId) {
            return new StubServer.Reply(401, "Sesión inválida", null, false);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject course : records(server, "rollcallCourses")) {
            if (course.get("professorId").getAsLong() == professorId) {
                JsonObject record = new JsonObject();
                for (String field : new String[]{"courseId", "subjectId", "externalId", "groupId", "name", "schedule", "dates"}) {
                    record.add(field, course.get(field));
                }
                answer.add(record);
            }
        }
        return StubServer.Reply.ok(answer.toString());
    }

    /**
     * The cut-off rule of a course without class dates. The answer's externalId starts with the
     * status: "01" when the course has a rule (its cutOffDate), "02" when it has none.
     */
    static StubServer.Reply cutoffDate(StubServer server, JsonObject request) {
        JsonObject course = course(server, request.get("courseId").getAsString());
        if (course == null || !course.get("externalId").equals(request.get("externalId"))) {
            return new StubServer.Reply(404, "Curso no encontrado", null, false);
        }
        JsonObject answer = new JsonObject();
        boolean rule = course.has("cutOffDate");
        answer.addProperty("externalId", (rule ? "01" : "02") + course.get("externalId").getAsString());
        answer.add("cutOffDate", rule ? course.get("cutOffDate") : null);
        return StubServer.Reply.ok(answer.toString());
    }

    /**
     * The students of a course on a class date, by name, with what was recorded for them (a student
     * not recorded yet has attendanceId "0" and no absence), and the date's counts.
     */
    static StubServer.Reply attendanceList(StubServer server, JsonObject request) {
        JsonObject course = course(server, request.get("courseId").getAsString());
        JsonObject date = course == null ? null : date(course, request.get("date").getAsString());
        if (date == null) {
            return new StubServer.Reply(404, "Fecha de clase no encontrada", null, false);
        }
        int hours = course.get("hours").getAsInt();
        List<JsonObject> students = records(course, "students");
        students.sort(Comparator.comparing((JsonObject student) -> student.get("name").getAsString()));
        JsonArray list = new JsonArray();
        int absences = 0;
        int attendance = 0;
        synchronized (server.data) {
            for (JsonObject student : students) {
                JsonObject recorded = attendance(server, date.get("id").getAsLong(), student.get("id").getAsLong());
                int absenceHours = recorded == null ? 0 : recorded.get("absenceHours").getAsInt();
                absences += absenceHours == hours ? 1 : 0;
                attendance += absenceHours == 0 ? 1 : 0;
                JsonObject row = new JsonObject();
                row.add("id", student.get("id"));
                row.addProperty("attendanceId", recorded == null ? "0" : recorded.get("attendanceId").getAsString());
                row.addProperty("dateRecord", date.get("id").getAsString());
                row.addProperty("absenceHours", absenceHours);
                row.addProperty("courseHours", String.valueOf(hours));
                row.addProperty("attendIcon", ICONS + (absenceHours == 0 ? "asist_verde.png" : absenceHours == hours ? "asist_falta.png" : "asist_amarillo.png"));
                row.add("name", student.get("name"));
                list.add(row);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("id", date.get("id"));
        detail.addProperty("attendances", students.size());
        detail.addProperty("absences", absences);
        detail.addProperty("partial", students.size() - absences - attendance);
        detail.addProperty("attendance", attendance);
        JsonObject answer = new JsonObject();
        answer.add("courseId", course.get("courseId"));
        answer.add("students", list);
        answer.add("attendancesDetail", detail);
        return StubServer.Reply.ok(answer.toString());
    }

    /**
     * Records the absence hours of each student on the class date dateRecord: code 1 when all are
     * kept, 2 for an empty list, 3 (and nothing kept) when a row names a date or student of no
     * course, another record, or more hours than the class has.
     */
    static StubServer.Reply saveAttendance(StubServer server, JsonObject request) {
        JsonArray rows = request.has("attendances") ? request.getAsJsonArray("attendances") : new JsonArray();
        if (rows.size() == 0) {
            return StubServer.Reply.ok(putAnswer(2, "No fue posible generar los registros a insertar"));
        }
        synchronized (server.data) {
            List<Runnable> writes = new ArrayList<>();
            for (JsonElement element : rows) {
                JsonObject row = element.getAsJsonObject();
                long dateId = row.get("dateRecord").getAsLong();
                long studentId = row.get("id").getAsLong();
                int absenceHours = row.get("absenceHours").getAsInt();
                JsonObject course = courseOfDate(server, dateId);
                JsonObject recorded = attendance(server, dateId, studentId);
                long attendanceId = row.get("attendanceId").getAsLong();
                if (course == null || !enrolled(course, studentId) || absenceHours < 0 || absenceHours > course.get("hours").getAsInt()
                        || attendanceId != (recorded == null ? 0 : recorded.get("attendanceId").getAsLong())) {
                    return StubServer.Reply.ok(putAnswer(3, "No se guardaron los registros de la lista"));
                }
                writes.add(() -> {
                    if (recorded != null) {
                        recorded.addProperty("absenceHours", absenceHours);
                        return;
                    }
                    JsonArray all = server.data.getAsJsonArray("rollcallAttendance");
                    JsonObject record = new JsonObject();
                    record.addProperty("attendanceId", all.size() + 1);
                    record.addProperty("dateId", dateId);
                    record.addProperty("studentId", studentId);
                    record.addProperty("absenceHours", absenceHours);
                    all.add(record);
                });
            }
            writes.forEach(Runnable::run);
        }
        return StubServer.Reply.ok(putAnswer(1, "Registros guardados"));
    }

    // -------------------------------------------------------------------------------------- token

    /** Whether user id has the token feature, a registered PIN, and that on device imei ("S"/"N"). */
    static StubServer.Reply tokenState(StubServer server, JsonObject request) {
        long id = request.get("id").getAsLong();
        boolean visible = false;
        for (JsonObject user : records(server, "users")) {
            visible |= user.get("userId").getAsLong() == id && user.getAsJsonArray("features").contains(new JsonPrimitive(17));
        }
        JsonObject answer = new JsonObject();
        synchronized (server.data) {
            JsonObject registration = registration(server, id);
            answer.addProperty("visibleInMenu", visible ? "S" : "N");
            answer.addProperty("rgistered", registration != null ? "S" : "N");
            answer.addProperty("sameDevice", registration != null && registration.get("imei").equals(request.get("imei")) ? "S" : "N");
        }
        return StubServer.Reply.ok(answer.toString());
    }

    /** A six-digit token for a device registered to the user whose PIN was just checked there. */
    static StubServer.Reply issueToken(StubServer server, JsonObject request) {
        long id = request.get("id").getAsLong();
        synchronized (server.data) {
            JsonObject registration = registration(server, id);
            if (registration == null || !registration.get("imei").equals(request.get("imei"))) {
                return new StubServer.Reply(403, "Dispositivo no registrado", null, false);
            }
            if (!registration.has("checkedUntil") || registration.remove("checkedUntil").getAsLong() < System.currentTimeMillis()) {
                return new StubServer.Reply(403, "PIN no verificado", null, false);
            }
            String token = String.format("%06d", new SecureRandom().nextInt(1_000_000));
            JsonObject issued = new JsonObject();
            issued.addProperty("userId", id);
            issued.addProperty("token", token);
            issued.addProperty("expires", System.currentTimeMillis() + TOKEN_MILLIS);
            if (!server.data.has("tokensIssued")) {
                server.data.add("tokensIssued", new JsonArray());
            }
            server.data.getAsJsonArray("tokensIssued").add(issued);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return StubServer.Reply.ok(answer.toString());
        }
    }

    /**
     * Registers a 4-digit PIN and a 10-digit phone for the user on device imei; refused ("N") for
     * other values or while the user is registered on another device.
     */
    static StubServer.Reply registerPin(StubServer server, JsonObject request) {
        long id = request.get("id").getAsLong();
        String mobile = request.get("mobile").getAsString();
        String pin = request.get("pin").getAsString();
        synchronized (server.data) {
            JsonObject registration = registration(server, id);
            if (!pin.matches("\\d{4}") || !mobile.matches("\\d{10}")
                    || registration != null && !registration.get("imei").equals(request.get("imei"))) {
                return new StubServer.Reply(400, "Registro no válido", NO, true);
            }
            if (registration != null) {
                server.data.getAsJsonArray("tokenRegistrations").remove(registration);
            }
            JsonObject record = new JsonObject();
            record.addProperty("userId", id);
            record.add("imei", request.get("imei"));
            record.addProperty("mobile", mobile);
            record.addProperty("pin", pin);
            server.data.getAsJsonArray("tokenRegistrations").add(record);
        }
        return StubServer.Reply.ok(YES);
    }

    /** Deletes the user's registration, wherever it is, given its phone and PIN ("S"/"N"). */
    static StubServer.Reply deletePin(StubServer server, JsonObject request) {
        synchronized (server.data) {
            JsonObject registration = matching(server, request);
            if (registration == null) {
                return StubServer.Reply.ok(NO);
            }
            server.data.getAsJsonArray("tokenRegistrations").remove(registration);
        }
        return StubServer.Reply.ok(YES);
    }

    /**
     * Checks the user's PIN ("S"/"N"); a right PIN allows one token within a minute. The phone sent
     * is the device's own number, which a phone may not know, so it is not compared.
     */
    static StubServer.Reply checkPin(StubServer server, JsonObject request) {
        synchronized (server.data) {
            JsonObject registration = registration(server, request.get("id").getAsLong());
            if (registration == null || !registration.get("pin").equals(request.get("pin"))) {
                return StubServer.Reply.ok(NO);
            }
            registration.addProperty("checkedUntil", System.currentTimeMillis() + PIN_CHECK_MILLIS);
        }
        return StubServer.Reply.ok(YES);
    }

    /** Forgets the PIN registered on device imei, so that the user registers a new one. */
    static StubServer.Reply resetPin(StubServer server, JsonObject request) {
        synchronized (server.data) {
            JsonObject registration = registration(server, request.get("id").getAsLong());
            if (registration == null || !registration.get("imei").equals(request.get("imei"))) {
                return new StubServer.Reply(404, "Dispositivo no registrado", null, false);
            }
            server.data.getAsJsonArray("tokenRegistrations").remove(registration);
        }
        return StubServer.Reply.ok("{}");
    }

    // ------------------------------------------------------------------------------------ records

    private static List<JsonObject> records(JsonObject owner, String name) {
        List<JsonObject> records = new ArrayList<>();
        owner.getAsJsonArray(name).forEach(record -> records.add(record.getAsJsonObject()));
        return records;
    }

    private static List<JsonObject> records(StubServer server, String name) {
        return records(server.data, name);
    }

    private static JsonObject course(StubServer server, String courseId) {
        for (JsonObject course : records(server, "rollcallCourses")) {
            if (course.get("courseId").getAsString().equals(courseId)) {
                return course;
            }
        }
        return null;
    }

    private static JsonObject date(JsonObject course, String date) {
        for (JsonObject candidate : records(course, "dates")) {
            if (candidate.get("date").getAsString().equals(date)) {
                return candidate;
            }
        }
        return null;
    }

    private static JsonObject courseOfDate(StubServer server, long dateId) {
        for (JsonObject course : records(server, "rollcallCourses")) {
            for (JsonObject date : records(course, "dates")) {
                if (date.get("id").getAsLong() == dateId) {
                    return course;
                }
            }
        }
        return null;
    }

    private static boolean enrolled(JsonObject course, long studentId) {
        return records(course, "students").stream().anyMatch(student -> student.get("id").getAsLong() == studentId);
    }

    private static JsonObject attendance(StubServer server, long dateId, long studentId) {
        for (JsonObject record : records(server, "rollcallAttendance")) {
            if (record.get("dateId").getAsLong() == dateId && record.get("studentId").getAsLong() == studentId) {
                return record;
            }
        }
        return null;
    }

    private static String putAnswer(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer.toString();
    }

    private static JsonObject registration(StubServer server, long userId) {
        for (JsonObject registration : records(server, "tokenRegistrations")) {
            if (registration.get("userId").getAsLong() == userId) {
                return registration;
            }
        }
        return null;
    }

    /** The user's registration if the request's phone and PIN are its own. */
    private static JsonObject matching(StubServer server, JsonObject request) {
        JsonObject registration = registration(server, request.get("id").getAsLong());
        return registration != null && registration.get("mobile").equals(request.get("mobile"))
                && registration.get("pin").equals(request.get("pin")) ? registration : null;
    }
}
