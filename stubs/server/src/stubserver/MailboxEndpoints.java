/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints of the
 * mailbox (buzón). The topics, each topic's form and the cases come from the data file's record
 * "mailbox"; the forms the app sends become new cases with a folio, and the satisfaction survey
 * of a closed case is recorded on it, in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class MailboxEndpoints {

    /** The case states: a new case is open; a closed one takes the satisfaction survey. */
    private static final String OPEN = "1";
    private static final String CLOSED = "3";

    private MailboxEndpoints() {
    }

    /** Every topic, the satisfaction survey's included. */
    static StubServer.Reply topics(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(mailbox(server).getAsJsonArray("topics").toString());
    }

    /** For a follow-up request, the topics whose cases can be followed: all but the satisfaction survey. */
    static StubServer.Reply followUpTopics(StubServer server, JsonObject request) {
        if (request == null || !request.has("followUp") || request.get("followUp").getAsInt() != 1) {
            return new StubServer.Reply(400, "Solicitud de seguimiento inválida", null, false);
        }
        return StubServer.Reply.ok(array(records(mailbox(server).getAsJsonArray("topics"),
                topic -> !topic.get("isSatisfactionSurvey").getAsBoolean())));
    }

    /** The fields of a topic's form, by their order. */
    static StubServer.Reply form(StubServer server, JsonObject request) {
        List<JsonObject> items = form(server, request.get("topicId").getAsInt());
        items.sort(Comparator.comparingInt(item -> item.get("order").getAsInt()));
        return items.isEmpty() ? new StubServer.Reply(404, "El tema no tiene formulario", null, false) : StubServer.Reply.ok(array(items));
    }

    /**
     * The cases of a topic: the user's own named cases for a user id, or else the anonymous case of
     * the given folio.
     */
    static StubServer.Reply cases(StubServer server, JsonObject request) {
        int topicId = request.get("topicId").getAsInt();
        boolean byFolio = !request.has("id");
        List<JsonObject> found = records(mailbox(server).getAsJsonArray("cases"), record ->
                record.get("topicId").getAsInt() == topicId && (byFolio
                        ? record.get("anonymous").getAsBoolean() && record.get("folio").getAsString().equalsIgnoreCase(text(request, "folio"))
                        : !record.get("anonymous").getAsBoolean() && record.get("userId").getAsLong() == request.get("id").getAsLong()));
        return StubServer.Reply.ok(array(found.stream().map(MailboxEndpoints::summary).collect(Collectors.toList())));
    }

    /**
     * A sent form: with a parent case, the satisfaction survey of that closed case; else a new open
     * case under the next folio. Refused (2002) while a required field has no answer, and (2003)
     * when sent anonymously to a topic that takes no anonymous forms or named by an unknown user.
     */
    static StubServer.Reply send(StubServer server, JsonObject request) {
        int topicId = request.get("topicId").getAsInt();
        JsonObject topic = first(mailbox(server).getAsJsonArray("topics"), record -> record.get("topicId").getAsInt() == topicId);
        if (topic == null) {
            return new StubServer.Reply(404, "Tema no encontrado", null, false);
        }
        JsonArray responses = request.has("responses") ? request.getAsJsonArray("responses") : new JsonArray();
        List<String> missing = form(server, topicId).stream()
                .filter(item -> item.get("required").getAsBoolean() && !answered(item, responses))
                .map(item -> item.get("title").getAsString()).collect(Collectors.toList());
        if (!missing.isEmpty()) {
            return new StubServer.Reply(2002, "Faltan respuestas obligatorias: " + String.join(", ", missing), null, false);
        }
        boolean anonymous = request.get("anonymous").getAsBoolean();
        long userId = request.get("id").getAsLong();
        if (anonymous ? text(topic, "anonymousPivotItemId") == null
                : records(server.data.getAsJsonArray("users"), user -> user.get("userId").getAsLong() == userId).isEmpty()) {
            return new StubServer.Reply(2003, anonymous ? "Este tema no acepta envíos anónimos" : "Usuario desconocido", null, false);
        }
        JsonArray cases = mailbox(server).getAsJsonArray("cases");
        String parentId = text(request, "parentSurveyId");
        if (parentId != null && !parentId.isEmpty()) {
            JsonObject parent = first(cases, record -> record.get("id").getAsString().equals(parentId));
            if (!topic.get("isSatisfactionSurvey").getAsBoolean() || parent == null
                    || !parent.get("statusId").getAsString().equals(CLOSED) || parent.has("satisfaction")) {
                return new StubServer.Reply(409, "El caso no admite encuesta de satisfacción", null, false);
            }
            parent.add("satisfaction", responses);
            return reply(parent, "Gracias por responder la encuesta de satisfacción del caso <<folio>>.");
        }
        JsonObject record = new JsonObject();
        String folio = String.format("BZ-%04d", cases.size() + 1);
        record.addProperty("id", folio);
        record.addProperty("folio", folio);
        record.addProperty("topicId", topicId);
        record.addProperty("anonymous", anonymous);
        record.addProperty("userId", anonymous ? 0 : userId);
        record.addProperty("name", anonymous ? null : text(request, "name"));
        record.addProperty("mail", anonymous ? null : text(request, "mail"));
        record.addProperty("statusId", OPEN);
        record.addProperty("statusName", "Abierto");
        record.addProperty("surveyType", topic.get("name").getAsString());
        record.addProperty("description", description(responses));
        record.add("responses", responses);
        cases.add(record);
        return reply(record, "Recibimos tu formulario. Tu folio de seguimiento es <b><<folio>></b>.");
    }

    /** A field is answered by a non-empty value; a check box by being checked. */
    private static boolean answered(JsonObject item, JsonArray responses) {
        for (JsonElement element : responses) {
            JsonObject response = element.getAsJsonObject();
            if (response.get("itemId").equals(item.get("itemId"))) {
                String value = text(response, "responseValue");
                return value != null && !value.trim().isEmpty() && !(item.get("componentType").getAsInt() == 4 && !value.equals("true"));
            }
        }
        return false;
    }

    /** A case's description: its first written answer. */
    private static String description(JsonArray responses) {
        for (JsonElement element : responses) {
            int type = element.getAsJsonObject().get("componentType").getAsInt();
            if (type == 1 || type == 11) {
                return text(element.getAsJsonObject(), "responseValue");
            }
        }
        return "";
    }

    /** What the follow-up shows of a case; the satisfaction survey is pending on a closed case until answered. */
    private static JsonObject summary(JsonObject record) {
        JsonObject summary = new JsonObject();
        for (String field : new String[]{"id", "folio", "name", "statusId", "statusName", "description", "surveyType"}) {
            summary.add(field, record.get(field));
        }
        summary.addProperty("type", record.get("anonymous").getAsBoolean() ? "Anónimo" : "Con nombre");
        if (record.get("statusId").getAsString().equals(CLOSED)) {
            summary.addProperty("satisfactionSurveyCompleted", record.has("satisfaction") ? 1 : 0);
        }
        return summary;
    }

    private static StubServer.Reply reply(JsonObject record, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("surveyId", Integer.parseInt(record.get("folio").getAsString().substring(3)));
        answer.add("folio", record.get("folio"));
        answer.addProperty("message", message);
        return StubServer.Reply.ok(answer.toString());
    }

    private static List<JsonObject> form(StubServer server, int topicId) {
        return records(mailbox(server).getAsJsonArray("forms"), item -> item.get("topicId").getAsInt() == topicId);
    }

    private static JsonObject mailbox(StubServer server) {
        return server.data.getAsJsonObject("mailbox");
    }

    private static List<JsonObject> records(JsonArray records, Predicate<JsonObject> filter) {
        return StreamSupport.stream(records.spliterator(), false).map(JsonElement::getAsJsonObject).filter(filter)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static JsonObject first(JsonArray records, Predicate<JsonObject> filter) {
        return records(records, filter).stream().findFirst().orElse(null);
    }

    private static String array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array.toString();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
