/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints of the
 * mail of the day (categories, the messages of a category, one message), the gospel of the day and
 * UPress (categories, the news of a category). Each answer is computed from the decrypted request
 * and the data file's records "mailOfDayCategories", "mailsOfDay", "gospels", "upressCategories"
 * and "upressItems". The records keep their HTML texts plain; they go out Base64-encoded, the form
 * that the app decodes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class MailGospelUpressEndpoints {

    static final Object[][] ROUTES = {
        {"GET", "mail-of-day/categories", "apiGeneralMailofday", (StubServer.Endpoint) MailGospelUpressEndpoints::mailCategories},
        {"GET", "mail-of-day", "apiGeneralMailofday", (StubServer.Endpoint) MailGospelUpressEndpoints::mails},
        {"GET", "gospel", "generalGospelKeychain", (StubServer.Endpoint) MailGospelUpressEndpoints::gospels},
        {"GET", "upress/categories", "generalMovilKeychain", (StubServer.Endpoint) MailGospelUpressEndpoints::upressCategories},
        {"GET", "upress/news", "generalMovilKeychain", (StubServer.Endpoint) MailGospelUpressEndpoints::upressNews},
    };

    private MailGospelUpressEndpoints() {
    }

    /** The categories of the mail of the day. */
    static StubServer.Reply mailCategories(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(server.data.getAsJsonArray("mailOfDayCategories").toString());
    }

    /**
     * The messages of the requested category, newest (highest itemId) first; with an itemId, that
     * one message, or 404 when the category has no such message.
     */
    static StubServer.Reply mails(StubServer server, JsonObject request) {
        JsonElement itemId = request.get("itemId");
        List<JsonObject> mails = records(server, "mailsOfDay", mail -> mail.get("categoryId").equals(request.get("categoryId"))
                && (itemId == null || mail.get("itemId").equals(itemId)), "content");
        mails.sort(Comparator.comparingInt((JsonObject mail) -> mail.get("itemId").getAsInt()).reversed());
        return itemId != null && mails.isEmpty()
                ? new StubServer.Reply(404, "Mensaje no encontrado", null, false)
                : StubServer.Reply.ok(array(mails));
    }

    /** The gospels of the week's days, by day. */
    static StubServer.Reply gospels(StubServer server, JsonObject request) {
        List<JsonObject> gospels = records(server, "gospels", gospel -> true, "content");
        gospels.sort(Comparator.comparingInt(gospel -> gospel.get("dayId").getAsInt()));
        return StubServer.Reply.ok(array(gospels));
    }

    /** The UPress categories. */
    static StubServer.Reply upressCategories(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(server.data.getAsJsonArray("upressCategories").toString());
    }

    /** The news of the requested UPress category, newest first; 404 for an unknown category. */
    static StubServer.Reply upressNews(StubServer server, JsonObject request) {
        JsonElement categoryId = request.get("categoryId");
        if (records(server, "upressCategories", category -> category.get("id").equals(categoryId), null).isEmpty()) {
            return new StubServer.Reply(404, "Categoría no encontrada", null, false);
        }
        return StubServer.Reply.ok(array(news(server, item -> item.get("categoryId").equals(categoryId))));
    }

    /** UPress items that pass [filter], newest first, their intro text Base64-encoded (also home's relevant news). */
    static List<JsonObject> news(StubServer server, Predicate<JsonObject> filter) {
        List<JsonObject> news = records(server, "upressItems", filter, "introtext");
        news.sort(Comparator.comparing((JsonObject item) -> item.get("publish").getAsString()).reversed());
        return news;
    }

    /** Copies of the records under [key] that pass [filter], with the text [encoded] (if any) in Base64. */
    private static List<JsonObject> records(StubServer server, String key, Predicate<JsonObject> filter, String encoded) {
        return StreamSupport.stream(server.data.getAsJsonArray(key).spliterator(), false)
                .map(record -> record.getAsJsonObject().deepCopy())
                .filter(filter)
                .peek(record -> {
                    if (encoded != null) {
                        byte[] text = record.get(encoded).getAsString().getBytes(StandardCharsets.UTF_8);
                        record.addProperty(encoded, Base64.getEncoder().encodeToString(text));
                    }
                })
                .collect(Collectors.toList());
    }

    private static String array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array.toString();
    }
}
