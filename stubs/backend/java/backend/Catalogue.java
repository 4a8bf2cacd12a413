package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue of the backend replacement: contents (movies, series with their seasons and
 * episodes, programs, plays, live channels), playlists, menus and content-type tabs, read from
 * the data set and sent in the JSON that the app's TvaJsonParser and Gson models read.
 * In the data set a text may be {"en": ..., "ar": ...} (sent in the request's language), an
 * image is a path under the Images base, a content may list the only "countries" it is
 * licensed in (elsewhere it is sent with "geoblock": true), may list its "trailers" (contents of
 * their own, not in any list), and playlists and menus name their contents and playlists by id.
 * Static pages and the help centre come from statics.json and helpcentre.json.
 */
final class Catalogue {

    /** Every content by id, episodes included. */
    private final Map<String, JsonObject> contents = new LinkedHashMap<>();
    /** Every season by id, with its episodes. */
    private final Map<String, JsonObject> seasons = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final List<JsonObject> statics = new ArrayList<>();
    private final List<JsonObject> helpCentre = new ArrayList<>();
    private final List<JsonObject> menus = new ArrayList<>();
    private final List<JsonObject> contentTypes = new ArrayList<>();
    /** The URL that image paths of the data set are relative to. */
    private final String images;

    Catalogue(String images) {
        this.images = images;
        for (JsonElement element : Backend.read("contents.json").getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            contents.put(id(item), item);
            if (!item.has("seasons"))
                continue;
            // Seasons and episodes carry what they share with their series, as the CMS sends them.
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                inherit(season, item);
                seasons.put(id(season), season);
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    inherit(episode, season);
                    episode.addProperty("content_type", "episode");
                    episode.addProperty("series_id", id(item));
                    episode.add("series_title", item.get("title"));
                    episode.add("season_number", season.get("season_number"));
                    contents.put(id(episode), episode);
                }
            }
        }
        for (JsonElement element : Backend.read("playlists.json").getAsJsonArray())
            playlists.put(id(element.getAsJsonObject()), element.getAsJsonObject());
        for (JsonElement element : Backend.read("menus.json").getAsJsonArray())
            menus.add(element.getAsJsonObject());
        for (JsonElement element : Backend.read("contenttypes.json").getAsJsonArray())
            contentTypes.add(element.getAsJsonObject());
        for (JsonElement element : Backend.read("statics.json").getAsJsonArray())
            statics.add(element.getAsJsonObject());
        for (JsonElement element : Backend.read("helpcentre.json").getAsJsonArray())
            helpCentre.add(element.getAsJsonObject());
    }

    private static String id(JsonObject item) {
        return item.get("id").getAsString();
    }

    private static void inherit(JsonObject child, JsonObject parent) {
        for (String key : new String[]{"countries", "digitalRighttype", "subscriptiontPlans", "genres"})
            if (!child.has(key) && parent.has(key))
                child.add(key, parent.get(key));
    }

    /** A localized text in the language (English when it has none in it); any other value as it is. */
    private static JsonElement text(JsonElement value, String lang) {
        if (!value.isJsonObject() || !value.getAsJsonObject().has("en"))
            return value;
        JsonObject texts = value.getAsJsonObject();
        return texts.has(lang) ? texts.get(lang) : texts.get("en");
    }

    private JsonObject imagery(JsonObject paths) {
        JsonObject urls = new JsonObject();
        for (Map.Entry<String, JsonElement> image : paths.entrySet())
            urls.addProperty(image.getKey(), images + image.getValue().getAsString());
        return urls;
    }

    /**
     * A content as sent: texts in the language, image URLs, geoblock for the country. Its seasons
     * and their episodes come only as deep as cascade asks (0: none).
     */
    private JsonObject content(JsonObject item, String lang, String country, int cascade) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : item.entrySet()) {
            switch (field.getKey()) {
                case "countries":
                case "trailers":
                    break;
                case "seasons":
                case "episodes":
                    if (cascade > 0) {
                        JsonArray children = new JsonArray();
                        for (JsonElement child : field.getValue().getAsJsonArray())
                            children.add(content(child.getAsJsonObject(), lang, country, cascade - 1));
                        out.add(field.getKey(), children);
                    }
                    break;
                case "imagery":
                    out.add("imagery", imagery(field.getValue().getAsJsonObject()));
                    break;
                default:
                    out.add(field.getKey(), text(field.getValue(), lang));
            }
        }
        boolean licensed = !item.has("countries") || country == null
                || item.getAsJsonArray("countries").contains(new JsonPrimitive(country.toUpperCase()));
        out.addProperty("geoblock", !licensed);
        return out;
    }

    /** A playlist with its contents when cascade is at least 1. */
    private JsonObject playlist(String id, String lang, String country, int cascade) {
        JsonObject playlist = playlists.get(id);
        JsonObject out = new JsonObject();
        out.add("id", playlist.get("id"));
        out.add("title", text(playlist.get("title"), lang));
        out.add("playlist_type", playlist.get("playlist_type"));
        if (cascade > 0) {
            JsonArray content = new JsonArray();
            for (JsonElement contentId : playlist.getAsJsonArray("content"))
                content.add(content(contents.get(contentId.getAsString()), lang, country, cascade - 1));
            out.add("content", content);
        }
        return out;
    }

    private JsonArray playlists(JsonArray ids, String lang, String country, int cascade) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids)
            out.add(playlist(id.getAsString(), lang, country, cascade));
        return out;
    }

    private JsonObject menuEntry(JsonObject menu, String lang) {
        JsonObject out = new JsonObject();
        out.add("id", menu.get("id"));
        out.add("title", text(menu.get("title"), lang));
        out.add("type", menu.get("type"));
        // The site path of the menu page in the request's language, e.g. "/en/Home".
        out.addProperty("friendly_url", "/" + lang + "/" + menu.get("friendly_url").getAsString());
        out.add("imagery", imagery(menu.getAsJsonObject("imagery")));
        return out;
    }

    /** The side menu: {"data": [{id, title, type, friendly_url ("/en/Home"), imagery}, ...]}. */
    JsonObject menus(String lang) {
        JsonArray data = new JsonArray();
        for (JsonObject menu : menus)
            data.add(menuEntry(menu, lang));
        return Backend.data(data);
    }

    /**
     * One menu with its playlists (cascade 1) and their contents (cascade 2), and its featured
     * playlists under "featured": {"playlists": [...]}; null when no menu has that id.
     */
    JsonObject menu(String id, String lang, String country, int cascade) {
        for (JsonObject menu : menus) {
            if (!id(menu).equals(id))
                continue;
            JsonObject out = menuEntry(menu, lang);
            if (cascade > 0 && menu.has("playlists"))
                out.add("playlists", playlists(menu.getAsJsonArray("playlists"), lang, country, cascade - 1));
            if (cascade > 0 && menu.has("featured")) {
                JsonObject featured = new JsonObject();
                featured.add("playlists", playlists(menu.getAsJsonArray("featured"), lang, country, cascade - 1));
                out.add("featured", featured);
            }
            return Backend.data(out);
        }
        return null;
    }

    /** The toolbar's content-type tabs: [{title, sliderKey, url}, ...] (url is the content type). */
    JsonArray contentTypes(String lang) {
        JsonArray out = new JsonArray();
        for (JsonObject type : contentTypes) {
            JsonObject tab = new JsonObject();
            tab.add("title", text(type.get("title"), lang));
            tab.add("sliderKey", type.get("sliderKey"));
            tab.add("url", type.get("url"));
            out.add(tab);
        }
        return out;
    }

    /** The slider of the tab whose sliderKey is id: {"data": {"playlists": [...]}}; null for no such tab. */
    JsonObject featured(String id, String lang, String country, int cascade) {
        for (JsonObject type : contentTypes) {
            if (!type.get("sliderKey").getAsString().equals(id))
                continue;
            JsonObject out = new JsonObject();
            out.add("playlists", playlists(type.getAsJsonArray("featured"), lang, country, cascade - 1));
            return Backend.data(out);
        }
        return null;
    }

    /**
     * The contents of one type, ordered by insertedAt ("asc" or else newest first), one page
     * (pageNo from 1) of size items when paging, else all of them.
     */
    JsonArray contentsOfType(String type, String orderBy, boolean paging, int page, int size, String lang, String country) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : contents.values())
            if (item.get("content_type").getAsString().equalsIgnoreCase(type))
                items.add(item);
        Comparator<JsonObject> byDate = Comparator.comparing(item -> item.get("insertedAt").getAsString());
        items.sort("asc".equalsIgnoreCase(orderBy) ? byDate : byDate.reversed());
        int from = paging ? Math.min(items.size(), (Math.max(page, 1) - 1) * size) : 0;
        int to = paging ? Math.min(items.size(), from + size) : items.size();
        JsonArray out = new JsonArray();
        for (JsonObject item : items.subList(from, to))
            out.add(content(item, lang, country, 0));
        return out;
    }

    /** The contents with the given ids, in that order, leaving out unknown ids: {"data": [...]}. */
    JsonObject mediaObjects(List<String> ids, String lang, String country) {
        JsonArray data = new JsonArray();
        for (String id : ids)
            if (contents.containsKey(id))
                data.add(content(contents.get(id), lang, country, 0));
        return Backend.data(data);
    }

    /** A texts-only object of the data set (static page, help centre entry) in the language. */
    private static JsonObject texts(JsonObject item, String lang) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : item.entrySet()) {
            if (field.getValue().isJsonArray()) {
                JsonArray children = new JsonArray();
                for (JsonElement child : field.getValue().getAsJsonArray())
                    children.add(child.isJsonObject() ? texts(child.getAsJsonObject(), lang) : child);
                out.add(field.getKey(), children);
            } else {
                out.add(field.getKey(), text(field.getValue(), lang));
            }
        }
        return out;
    }

    /**
     * The details of one content (movie, play, channel, or a series with its seasons and episodes
     * as deep as cascade asks): {"data": {...}}; null for an unknown id.
     */
    JsonObject details(String id, String lang, String country, int cascade) {
        JsonObject item = contents.get(id);
        return item == null ? null : Backend.data(content(item, lang, country, cascade));
    }

    /** One season with its episodes: {"data": {..., "episodes": [...]}}; null for an unknown id. */
    JsonObject season(String id, String lang, String country) {
        JsonObject season = seasons.get(id);
        return season == null ? null : Backend.data(content(season, lang, country, 1));
    }

    /** The trailers of a content (or of a season), as a bare array; empty when it has none. */
    JsonArray trailers(String id, String lang, String country) {
        JsonObject item = contents.containsKey(id) ? contents.get(id) : seasons.get(id);
        JsonArray out = new JsonArray();
        if (item != null && item.has("trailers"))
            for (JsonElement trailer : item.getAsJsonArray("trailers"))
                out.add(content(trailer.getAsJsonObject(), lang, country, 0));
        return out;
    }

    /**
     * Up to size contents of the genre (case-insensitive) other than the content with id, of the
     * given type (any type but episodes when null): {"data": [...]}.
     */
    JsonObject related(String genre, String id, String type, int size, String lang, String country) {
        JsonArray data = new JsonArray();
        for (JsonObject other : contents.values()) {
            String otherType = other.get("content_type").getAsString();
            if (data.size() >= size || id(other).equals(id) || otherType.equals("episode")
                    || (type != null && !otherType.equalsIgnoreCase(type)) || !other.has("genres"))
                continue;
            for (JsonElement g : other.getAsJsonArray("genres"))
                if (g.getAsString().equalsIgnoreCase(genre)) {
                    data.add(content(other, lang, country, 0));
                    break;
                }
        }
        return Backend.data(data);
    }

    /**
     * The contents (episodes left out) whose title (in either language), genre or cast matches
     * the query, case-insensitively: {"data": [...]}. field is "title", "genres" or "cast".
     */
    JsonObject search(String query, String field, String lang, String country) {
        String q = query == null ? "" : query.trim().toLowerCase();
        JsonArray data = new JsonArray();
        for (JsonObject item : contents.values()) {
            if (q.isEmpty() || item.get("content_type").getAsString().equals("episode") || !item.has(field))
                continue;
            boolean match = false;
            JsonElement value = item.get(field);
            List<JsonElement> values = new ArrayList<>();
            if (value.isJsonArray())
                value.getAsJsonArray().forEach(values::add);
            else if (value.isJsonObject())
                value.getAsJsonObject().entrySet().forEach(e -> values.add(e.getValue()));
            else
                values.add(value);
            for (JsonElement v : values)
                if (v.isJsonPrimitive() && (field.equals("title") ? v.getAsString().toLowerCase().contains(q)
                        : v.getAsString().equalsIgnoreCase(q)))
                    match = true;
            if (match)
                data.add(content(item, lang, country, 0));
        }
        return Backend.data(data);
    }

    /** One playlist with its contents: {"data": {id, title, playlist_type, content}}; null for an unknown id. */
    JsonObject playlist(String id, String lang, String country) {
        return playlists.containsKey(id) ? Backend.data(playlist(id, lang, country, 1)) : null;
    }

    /** The static pages: {"data": [{id, title, subtitle, text}, ...]}. */
    JsonObject statics(String lang) {
        JsonArray data = new JsonArray();
        for (JsonObject page : statics)
            data.add(texts(page, lang));
        return Backend.data(data);
    }

    /** The help centre: {"data": [{id, title, subtitle, friendly_url, content: [{id, question, answer}]}, ...]}. */
    JsonObject helpCentre(String lang) {
        JsonArray data = new JsonArray();
        for (JsonObject topic : helpCentre)
            data.add(texts(topic, lang));
        return Backend.data(data);
    }
}
