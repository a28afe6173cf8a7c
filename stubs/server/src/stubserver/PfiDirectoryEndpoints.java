/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints of the
 * integral formation plan (categories, courses of a category, enrolling in a course) and of the
 * staff directory (contacts that match a search text). Each answer is computed from the decrypted
 * request and the data file's records "pfiCategories", "pfiCourses", "pfiEnrollments" and
 * "directory"; an enrollment is added to the records in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class PfiDirectoryEndpoints {

    private PfiDirectoryEndpoints() {
    }

    /** The formation plan's categories. */
    static StubServer.Reply pfiCategories(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(server.data.getAsJsonArray("pfiCategories").toString());
    }

    /**
     * The courses of the requested category, by title; a category without courses is answered, as
     * the app expects, with the JSON string "[]".
     */
    static StubServer.Reply pfiCourses(StubServer server, JsonObject request) {
        JsonElement categoryId = request.get("categoryId");
        JsonArray courses = StreamSupport.stream(server.data.getAsJsonArray("pfiCourses").spliterator(), false)
                .map(JsonElement::getAsJsonObject)
                .filter(course -> course.get("categoryId").equals(categoryId))
                .sorted(Comparator.comparing((JsonObject course) -> course.get("title").getAsString()))
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
        return StubServer.Reply.ok(courses.size() == 0 ? "\"[]\"" : courses.toString());
    }

    /**
     * Enrolls the user of a valid session token in a course. The app shows its own text for 200 and
     * the message for other codes of a reply marked "true"; an error reply (not 2xx) is refused.
     */
    static StubServer.Reply enroll(StubServer server, JsonObject request) {
        long userId = request.get("id").getAsLong();
        Long owner = request.has("token") ? server.sessions.get(request.get("token").getAsString()) : null;
        if (owner == null || owner != userId) {
            return new StubServer.Reply(401, "Sesión inválida", null, false);
        }
        JsonElement courseId = request.get("courseId");
        boolean known = StreamSupport.stream(server.data.getAsJsonArray("pfiCourses").spliterator(), false)
                .anyMatch(course -> course.getAsJsonObject().get("courseId").equals(courseId));
        if (!known) {
            return new StubServer.Reply(404, "Curso no encontrado", null, false);
        }
        JsonArray enrollments = server.data.getAsJsonArray("pfiEnrollments");
        synchronized (enrollments) {
            for (JsonElement enrollment : enrollments) {
                JsonObject record = enrollment.getAsJsonObject();
                if (record.get("userId").getAsLong() == userId && record.get("courseId").equals(courseId)) {
                    return new StubServer.Reply(208, "Ya estás inscrito en este curso", "true", false);
                }
            }
            JsonObject enrollment = new JsonObject();
            enrollment.addProperty("userId", userId);
            enrollment.add("courseId", courseId);
            enrollments.add(enrollment);
        }
        return new StubServer.Reply(200, "Inscripción registrada", "true", false);
    }

    /**
     * The contacts, by name, in whose name, department or mail every word of the search text
     * appears (ignoring case and accents); all of them for an empty text.
     */
    static StubServer.Reply directory(StubServer server, JsonObject request) {
        String filters = request != null && request.has("filters") ? plain(request.get("filters").getAsString()) : "";
        String[] words = filters.trim().isEmpty() ? new String[0] : filters.trim().split("\\s+");
        JsonArray contacts = StreamSupport.stream(server.data.getAsJsonArray("directory").spliterator(), false)
                .map(JsonElement::getAsJsonObject)
                .filter(contact -> {
                    String text = Arrays.stream(new String[]{"name", "departament", "mail"})
                            .filter(contact::has).map(field -> plain(contact.get(field).getAsString()))
                            .collect(Collectors.joining(" "));
                    return Arrays.stream(words).allMatch(text::contains);
                })
                .sorted(Comparator.comparing((JsonObject contact) -> plain(contact.get("name").getAsString())))
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
        return StubServer.Reply.ok(contacts.toString());
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
