package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watching marathon of the backend replacement (um/marathon/...), for signed-in users (401 otherwise):
 * its phase flags and its other viewers from competition.json, and the users who register while it runs,
 * whose watch time and last activity come from their watch activity (UserContent). join tells whether the
 * user has joined and the phase; register joins (userName, firstName, lastName and email are required);
 * tenusers sends the ten viewers with the most watch time with the user's own rank (0 before joining),
 * time and last activity; fiveusers the five with the most, as the winners.
 */
final class Competition {

    private final Users users;
    private final UserContent userContent;
    private final JsonObject competition = Backend.read("competition.json").getAsJsonObject();
    /** The registration of each user who joined, by user id. */
    private final Map<String, JsonObject> registered = new ConcurrentHashMap<>();

    Competition(Users users, UserContent userContent) {
        this.users = users;
        this.userContent = userContent;
    }

    List<Backend.Route> routes() {
        return List.of(
                new Backend.Route("GET", "marathon/join", r -> {
                    JsonObject user = users.signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    JsonObject status = new JsonObject();
                    status.addProperty("isJoin", registered.containsKey(user.get("id").getAsString()));
                    for (String phase : new String[]{"leaderBoardStatus", "isWinnersAnouncement", "winnersDeclared"})
                        status.add(phase, competition.get(phase));
                    return Backend.json(200, status);
                }),
                new Backend.Route("POST", "marathon/register", this::register),
                new Backend.Route("GET", "marathon/tenusers", r -> {
                    JsonObject user = users.signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    List<JsonObject> viewers = ranking();
                    JsonObject out = viewer(user.get("id").getAsString(), Backend.now());
                    out.addProperty("rank", 0);
                    JsonArray top = new JsonArray();
                    for (int i = 0; i < viewers.size(); i++) {
                        if (i < 10)
                            top.add(viewers.get(i));
                        if (viewers.get(i).has("id") && user.get("id").equals(viewers.get(i).get("id")))
                            out.addProperty("rank", i + 1);
                    }
                    out.add("userResults", top);
                    return Backend.json(200, out);
                }),
                new Backend.Route("GET", "marathon/fiveusers", r -> {
                    if (users.signedIn(r) == null)
                        return Backend.unauthorized();
                    JsonArray winners = new JsonArray();
                    ranking().stream().limit(5).forEach(winners::add);
                    return Backend.json(200, winners);
                }));
    }

    private Backend.Reply register(Backend.Request request) {
        JsonObject user = users.signedIn(request);
        if (user == null)
            return Backend.unauthorized();
        JsonObject body = request.json();
        JsonObject invalid = new JsonObject();
        for (String field : new String[]{"userName", "firstName", "lastName", "email"})
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isBlank()) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "error_" + field + "_required");
                error.addProperty("description", "The " + field + " is required");
                invalid.add(field, error);
            }
        if (invalid.size() > 0) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_request");
            error.addProperty("code", "invalid_request");
            error.addProperty("description", "Some fields are not valid");
            error.add("invalid", invalid);
            return Backend.json(400, error);
        }
        JsonObject registration = new JsonObject();
        for (String field : new String[]{"userName", "firstName", "lastName", "countryName"})
            if (body.has(field))
                registration.add(field, body.get(field));
        registration.add("id", user.get("id"));
        registration.addProperty("registeredAt", Backend.now());
        registered.put(user.get("id").getAsString(), registration);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Registered");
        return Backend.json(200, out);
    }

    /** The user's watch time and last activity (since, before any). */
    private JsonObject viewer(String userId, String since) {
        JsonObject activity = userContent.watchActivity(userId);
        if (activity.get("lastActivityAt").isJsonNull())
            activity.addProperty("lastActivityAt", since);
        return activity;
    }

    /** The data set's viewers and the registered users, the most watch time first. */
    private List<JsonObject> ranking() {
        List<JsonObject> viewers = new ArrayList<>();
        for (JsonElement viewer : competition.getAsJsonArray("viewers"))
            viewers.add(viewer.getAsJsonObject());
        for (JsonObject registration : registered.values()) {
            JsonObject viewer = registration.deepCopy();
            viewer(registration.get("id").getAsString(), registration.get("registeredAt").getAsString()).entrySet()
                    .forEach(field -> viewer.add(field.getKey(), field.getValue()));
            viewers.add(viewer);
        }
        viewers.sort(Comparator.comparingLong((JsonObject viewer) -> viewer.get("duration").getAsLong()).reversed());
        return viewers;
    }
}
