/*
 * Part of the stand-in for the app's servers (see StubServer): the API_SERVER endpoints of the
 * benefits (categories, benefits of a category, rating a benefit) and of the library (a user's
 * loans, renewing one). Each answer is computed from the decrypted request and the data file's
 * records "benefitCategories", "benefits" and "libraryLoans"; ratings and renewals change the
 * records in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.function.Predicate;

final class BenefitsLibraryEndpoints {

    /** A loan is renewed once at most, for this many days more. */
    private static final int MAX_RENEWALS = 1;
    private static final int RENEWAL_DAYS = 7;

    private BenefitsLibraryEndpoints() {
    }

    /** The benefit categories. */
    static StubServer.Reply benefitCategories(StubServer server, JsonObject request) {
        return StubServer.Reply.ok(server.data.getAsJsonArray("benefitCategories").toString());
    }

    /**
     * The benefits of the requested category (all of them for category 0, as the app's own cache
     * reads it), each with its category's name; 404 when there are none.
     */
    static StubServer.Reply benefitsByCategory(StubServer server, JsonObject request) {
        int categoryId = request.get("categoryId").getAsInt();
        JsonArray benefits = new JsonArray();
        for (JsonElement benefit : server.data.getAsJsonArray("benefits")) {
            JsonElement ofBenefit = benefit.getAsJsonObject().get("categoryId");
            JsonObject category = first(server.data.getAsJsonArray("benefitCategories"), record -> record.get("categoryId").equals(ofBenefit));
            if (category != null && (categoryId == 0 || ofBenefit.getAsInt() == categoryId)) {
                JsonObject detail = benefit.getAsJsonObject().deepCopy();
                detail.add("categoryName", category.get("name"));
                benefits.add(detail);
            }
        }
        return benefits.size() == 0
                ? new StubServer.Reply(404, "No hay beneficios en esta categoría", null, false)
                : StubServer.Reply.ok(benefits.toString());
    }

    /**
     * Records a rating (1 to 5 stars and a comment) of a benefit of the given company that is still
     * valid; the app takes the plain "1" as the success mark.
     */
    static StubServer.Reply rateBenefit(StubServer server, JsonObject request) {
        JsonObject benefit = first(server.data.getAsJsonArray("benefits"), record ->
                record.get("benefitId").equals(request.get("benefitId")) && record.get("companyId").equals(request.get("companyId")));
        int rating = request.has("rating") ? request.get("rating").getAsInt() : 0;
        String message = request.has("message") ? request.get("message").getAsString().trim() : "";
        if (benefit == null) {
            return new StubServer.Reply(404, "Beneficio no encontrado", null, false);
        }
        if (rating < 1 || rating > 5 || message.isEmpty()) {
            return new StubServer.Reply(400, "La calificación va de 1 a 5 estrellas, con un comentario", null, false);
        }
        if (LocalDate.parse(benefit.get("validity").getAsString()).isBefore(LocalDate.now())) {
            return new StubServer.Reply(410, "El beneficio ya no está vigente", null, false);
        }
        if (!server.data.has("benefitRatings")) {
            server.data.add("benefitRatings", new JsonArray());
        }
        JsonObject record = request.deepCopy();
        record.addProperty("message", message);
        server.data.getAsJsonArray("benefitRatings").add(record);
        return new StubServer.Reply(200, "OK", "1", false);
    }

    /** The user's loans, or the quoted "[]" that the app reads as none. */
    static StubServer.Reply loans(StubServer server, JsonObject request) {
        JsonArray loans = new JsonArray();
        for (JsonElement loan : server.data.getAsJsonArray("libraryLoans")) {
            if (loan.getAsJsonObject().get("userId").equals(request.get("id"))) {
                loans.add(loan(loan.getAsJsonObject()));
            }
        }
        return StubServer.Reply.ok(loans.size() == 0 ? "\"[]\"" : loans.toString());
    }

    /**
     * Renews a loan for RENEWAL_DAYS more from its return date, unless it was renewed already or
     * another reader has reserved the book; the message tells the user the outcome.
     */
    static StubServer.Reply renewLoan(StubServer server, JsonObject request) {
        JsonObject loan = first(server.data.getAsJsonArray("libraryLoans"), record ->
                record.get("libraryId").equals(request.get("libraryId")) && record.get("itemId").equals(request.get("itemId")));
        if (loan == null) {
            return new StubServer.Reply(404, "Préstamo no encontrado", null, false);
        }
        if (loan.get("renewals").getAsInt() >= MAX_RENEWALS) {
            return new StubServer.Reply(409, "Este préstamo ya fue renovado", null, false);
        }
        if (loan.has("reserved") && loan.get("reserved").getAsBoolean()) {
            return new StubServer.Reply(409, "El libro está reservado por otro lector", null, false);
        }
        String returnDate = LocalDate.parse(loan.get("returnDate").getAsString()).plusDays(RENEWAL_DAYS).toString();
        loan.addProperty("returnDate", returnDate);
        loan.addProperty("renewals", loan.get("renewals").getAsInt() + 1);
        return new StubServer.Reply(200, "Préstamo renovado: devuélvelo el " + returnDate, loan(loan).toString(), true);
    }

    /** A loan as the app reads it (BorrowedBook), without the server's own fields. */
    private static JsonObject loan(JsonObject record) {
        JsonObject loan = record.deepCopy();
        loan.remove("userId");
        loan.remove("reserved");
        return loan;
    }

    private static JsonObject first(JsonArray records, Predicate<JsonObject> match) {
        for (JsonElement record : records) {
            if (match.test(record.getAsJsonObject())) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }
}
