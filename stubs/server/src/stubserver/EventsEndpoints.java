/*
 * Part of the stand-in for the app's servers (see StubServer): the events' QR check-in endpoints.
 * The staff member's events lists the activities he is staff of; check-in looks up the attendee's
 * enrolment in the activity and records his attendance. Records: data.json's events (each
 * {idEvent, eventName, activities: [{idActivity, activityName, activityStartTime, staff: [ids],
 * userTypes: [types], capacity, enrolled: [{personId, passId, name}]}]}); the check-ins are kept in
 * memory under eventCheckins.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class EventsEndpoints {

    private EventsEndpoints() {
    }

    /** The activities that staff member id can check people into, as EventStaff records. */
    static StubServer.Reply events(StubServer server, JsonObject request) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            for (JsonElement activity : event.getAsJsonArray("activities")) {
                if (activity.getAsJsonObject().getAsJsonArray("staff").contains(request.get("id"))) {
                    answer.add(eventStaff(event, activity.getAsJsonObject()));
                }
            }
        }
        return StubServer.Reply.ok(answer.toString());
    }

    /**
     * Checks attendee personId with pass passId into an activity: 201 not enrolled, 202 already
     * checked in, 200 checked in (message: his name), 205 user type not supported, 206 full; an
     * activity that doesn't exist is refused.
     */
    static StubServer.Reply checkin(StubServer server, JsonObject request) {
        JsonObject activity = activity(server, request.get("eventId").getAsInt(), request.get("activityId").getAsInt());
        if (activity == null) {
            return new StubServer.Reply(404, "Actividad inexistente", null, false);
        }
        if (!activity.getAsJsonArray("userTypes").contains(request.get("userType"))) {
            return new StubServer.Reply(205, "Tipo de usuario no soportado", null, false);
        }
        JsonObject enrolment = null;
        for (JsonElement element : activity.getAsJsonArray("enrolled")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("personId").equals(request.get("personId")) && candidate.get("passId").equals(request.get("passId"))) {
                enrolment = candidate;
            }
        }
        if (enrolment == null) {
            return new StubServer.Reply(201, "No inscrito", null, false);
        }
        String key = request.get("eventId") + "/" + request.get("activityId");
        synchronized (server.data) {
            if (!server.data.has("eventCheckins")) {
                server.data.add("eventCheckins", new JsonObject());
            }
            JsonObject checkins = server.data.getAsJsonObject("eventCheckins");
            if (!checkins.has(key)) {
                checkins.add(key, new JsonArray());
            }
            JsonArray present = checkins.getAsJsonArray(key);
            if (present.contains(request.get("personId"))) {
                return new StubServer.Reply(202, "Ya registrado", null, false);
            }
            if (present.size() >= activity.get("capacity").getAsInt()) {
                return new StubServer.Reply(206, "Sin cupo", null, false);
            }
            present.add(request.get("personId"));
        }
        return new StubServer.Reply(200, enrolment.get("name").getAsString(), null, false);
    }

    private static JsonObject activity(StubServer server, int eventId, int activityId) {
        for (JsonElement event : server.data.getAsJsonArray("events")) {
            if (event.getAsJsonObject().get("idEvent").getAsInt() == eventId) {
                for (JsonElement activity : event.getAsJsonObject().getAsJsonArray("activities")) {
                    if (activity.getAsJsonObject().get("idActivity").getAsInt() == activityId) {
                        return activity.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject eventStaff(JsonObject event, JsonObject activity) {
        JsonObject parent = new JsonObject();
        parent.add("idEvent", event.get("idEvent"));
        parent.add("eventName", event.get("eventName"));
        JsonObject record = new JsonObject();
        record.add("idEventApp", new JsonPrimitive(event.get("idEvent").getAsString() + activity.get("idActivity").getAsString()));
        record.add("idActivity", activity.get("idActivity"));
        record.add("eventParent", parent);
        record.add("activityName", activity.get("activityName"));
        record.add("activityStartTime", activity.get("activityStartTime"));
        return record;
    }
}
