package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The per-user content data of the backend replacement (um/contents/...): each user's ratings, My Playlist
 * and watch activity (resume position in seconds and when it was viewed), in memory, starting from
 * usercontent.json (user id → [{id, rating, ratedAt, addedToPlaylistAt, resumeWatchPosition, duration,
 * viewedAt}]). Content info and the lists are sent as OxagileJsonParser.parseContentInfos reads them:
 * {data: {content: {id, title, averageRating, contentType, duration}, userData: {rating, ratedAt, isTailored,
 * addedToPlaylistAt, viewActivity: {resumeWatchPosition, viewedAt}}}}, data being an array for the lists.
 * Titles and types come from the catalogue; the average rating is that of every user's rating. Guests get
 * content info without userData; everything else needs a signed-in user (401).
 */
final class UserContent {

    private final Users users;
    private final Catalogue catalogue;
    /** Per user id, the user's data by content id. */
    private final Map<String, Map<String, JsonObject>> data = new ConcurrentHashMap<>();

    UserContent(Users users, Catalogue catalogue) {
        this.users = users;
        this.catalogue = catalogue;
        for (Map.Entry<String, JsonElement> user : Backend.read("usercontent.json").getAsJsonObject().entrySet())
            for (JsonElement entry : user.getValue().getAsJsonArray())
                of(user.getKey()).put(entry.getAsJsonObject().get("id").getAsString(), entry.getAsJsonObject());
    }

    List<Backend.Route> routes() {
        return List.of(
                new Backend.Route("GET", "contents/playlist", r -> list(r, "addedToPlaylistAt", e -> true)),
                new Backend.Route("GET", "contents/rated", r -> list(r, "ratedAt", e -> true)),
                new Backend.Route("GET", "contents/watching", r -> list(r, "viewedAt", e -> true)),
                // What can be resumed: watched and stopped after the start.
                new Backend.Route("GET", "contents/resumable", r -> list(r, "viewedAt",
                        e -> e.has("resumeWatchPosition") && e.get("resumeWatchPosition").getAsLong() > 0)),
                new Backend.Route("GET", "contents/{id}", r -> {
                    JsonObject user = users.signedIn(r);
                    JsonObject info = info(user == null ? null : id(user), contentId(r.vars.get("id")));
                    return info == null ? Backend.error(404, "not_found", "not_found", "No such content") : Backend.json(200, Backend.data(info));
                }),
                // Ratings go from 1 to 5 stars.
                new Backend.Route("POST", "contents/rated", r -> change(r, entry -> {
                    int rating = r.json().has("rating") ? r.json().get("rating").getAsInt() : 0;
                    if (rating < 1 || rating > 5)
                        return false;
                    entry.addProperty("rating", rating);
                    entry.addProperty("ratedAt", Backend.now());
                    return true;
                })),
                new Backend.Route("POST", "contents/playlist", r -> change(r, entry -> {
                    entry.addProperty("addedToPlaylistAt", Backend.now());
                    return true;
                })),
                new Backend.Route("POST", "contents/watching", r -> change(r, entry -> {
                    if (!r.json().has("resumeWatchPosition"))
                        return false;
                    JsonObject content = r.json().getAsJsonObject("content");
                    long duration = content.has("duration") && !content.get("duration").isJsonNull() ? content.get("duration").getAsLong() : -1;
                    view(entry, r.json().get("resumeWatchPosition").getAsLong(), duration);
                    return true;
                })),
                new Backend.Route("DELETE", "contents/{list}/{id}", this::remove));
    }

    /**
     * Records where the user stopped watching a content, in seconds, and that it was viewed now, as
     * POST contents/watching does; a duration of -1 or less keeps the one known.
     */
    void bookmark(String userId, String contentId, long position, long duration) {
        view(of(userId).computeIfAbsent(contentId, id -> entry(id)), position, duration);
    }

    /** The user's watch time (the sum of their resume positions, in seconds) and their last view. */
    JsonObject watchActivity(String userId) {
        long duration = 0;
        String last = null;
        for (JsonObject entry : of(userId).values()) {
            if (!entry.has("viewedAt"))
                continue;
            duration += entry.get("resumeWatchPosition").getAsLong();
            String viewedAt = entry.get("viewedAt").getAsString();
            last = last == null || viewedAt.compareTo(last) > 0 ? viewedAt : last;
        }
        JsonObject out = new JsonObject();
        out.addProperty("duration", duration);
        out.addProperty("lastActivityAt", last);
        return out;
    }

    /** The content info of a content for a user (null: a guest, sent without userData); null for an unknown content. */
    JsonObject info(String userId, String contentId) {
        JsonObject details = catalogue.details(contentId, "en", null, 0);
        if (details == null)
            return null;
        JsonObject item = details.getAsJsonObject("data");
        JsonObject entry = userId == null ? null : of(userId).get(contentId);
        double sum = 0;
        int count = 0;
        for (Map<String, JsonObject> user : data.values())
            if (user.containsKey(contentId) && user.get(contentId).has("rating")) {
                sum += user.get(contentId).get("rating").getAsInt();
                count++;
            }
        JsonObject content = new JsonObject();
        content.addProperty("id", contentId);
        content.add("title", item.get("title"));
        content.addProperty("averageRating", count == 0 ? null : Math.round(sum / count * 10) / 10f);
        content.add("contentType", item.get("content_type"));
        content.add("duration", entry != null && entry.has("duration") ? entry.get("duration")
                : item.has("length") ? item.get("length") : JsonNull.INSTANCE);
        JsonObject info = new JsonObject();
        info.add("content", content);
        if (userId == null)
            return info;
        JsonObject userData = new JsonObject();
        userData.addProperty("isTailored", false);
        if (entry != null) {
            for (String field : new String[]{"rating", "ratedAt", "addedToPlaylistAt"})
                if (entry.has(field))
                    userData.add(field, entry.get(field));
            if (entry.has("viewedAt")) {
                JsonObject view = new JsonObject();
                view.add("resumeWatchPosition", entry.get("resumeWatchPosition"));
                view.add("viewedAt", entry.get("viewedAt"));
                userData.add("viewActivity", view);
            }
        }
        info.add("userData", userData);
        return info;
    }

    private Map<String, JsonObject> of(String userId) {
        return data.computeIfAbsent(userId, id -> new ConcurrentHashMap<>());
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static JsonObject entry(String contentId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", contentId);
        return entry;
    }

    private static void view(JsonObject entry, long position, long duration) {
        entry.addProperty("resumeWatchPosition", Math.max(0, position));
        if (duration > -1)
            entry.addProperty("duration", duration);
        entry.addProperty("viewedAt", Backend.now());
    }

    /** The content id of a path's "id,type". */
    private static String contentId(String idAndType) {
        return idAndType.split(",")[0].trim();
    }

    /**
     * One page (offset, limit) of the signed-in user's contents that have the field and pass the test, the
     * latest first by that field.
     */
    private Backend.Reply list(Backend.Request request, String field, Predicate<JsonObject> keep) {
        JsonObject user = users.signedIn(request);
        if (user == null)
            return Backend.unauthorized();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : of(id(user)).values())
            if (entry.has(field) && keep.test(entry) && catalogue.details(entry.get("id").getAsString(), "en", null, 0) != null)
                entries.add(entry);
        entries.sort(Comparator.comparing((JsonObject entry) -> entry.get(field).getAsString()).reversed());
        int from = Math.min(entries.size(), Math.max(0, request.number("offset", 0)));
        int to = Math.min(entries.size(), from + Math.max(0, request.number("limit", 20)));
        JsonArray out = new JsonArray();
        for (JsonObject entry : entries.subList(from, to))
            out.add(info(id(user), entry.get("id").getAsString()));
        return Backend.json(200, Backend.data(out));
    }

    interface Change {
        /** Changes the user's entry of the content as the request asks; false when the request is not valid. */
        boolean apply(JsonObject entry);
    }

    /** A POST of {content: {id, ...}, ...}: the change made to the signed-in user's entry, answered with its content info. */
    private Backend.Reply change(Backend.Request request, Change change) {
        JsonObject user = users.signedIn(request);
        if (user == null)
            return Backend.unauthorized();
        JsonObject body = request.json();
        String contentId = body.has("content") && body.getAsJsonObject("content").has("id")
                ? body.getAsJsonObject("content").get("id").getAsString() : "";
        if (catalogue.details(contentId, "en", null, 0) == null)
            return Backend.error(404, "not_found", "not_found", "No such content");
        JsonObject entry = entry(contentId);
        if (!change.apply(entry))
            return Backend.error(400, "invalid_request", "invalid_request", "The request is not valid");
        JsonObject stored = of(id(user)).computeIfAbsent(contentId, id -> entry(id));
        entry.entrySet().forEach(field -> stored.add(field.getKey(), field.getValue()));
        return Backend.json(200, Backend.data(info(id(user), contentId)));
    }

    /** DELETE contents/{rated|playlist|watching}/{id,type}: the rating, the playlist date or the view activity. */
    private Backend.Reply remove(Backend.Request request) {
        JsonObject user = users.signedIn(request);
        if (user == null)
            return Backend.unauthorized();
        String[] fields = switch (request.vars.get("list")) {
            case "rated" -> new String[]{"rating", "ratedAt"};
            case "playlist" -> new String[]{"addedToPlaylistAt"};
            case "watching" -> new String[]{"resumeWatchPosition", "viewedAt"};
            default -> new String[0];
        };
        JsonObject entry = of(id(user)).get(contentId(request.vars.get("id")));
        if (fields.length == 0 || entry == null || !entry.has(fields[0]))
            return Backend.error(404, "not_found", "not_found", "The content is not in that list");
        for (String field : fields)
            entry.remove(field);
        return Backend.json(200, new JsonObject());
    }
}
