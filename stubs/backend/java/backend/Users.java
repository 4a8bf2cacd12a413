package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user service of the backend replacement (um/...): the users of the data set (users.json)
 * and those registered while it runs, signed in with a checked password, and their sessions:
 * an access token (valid for an hour, or until expireAccessTokens) and a refresh token that
 * gives a new pair once. Errors are sent as OxagileJsonParser.parseError reads them, with the
 * codes the app tests.
 */
final class Users {

    private static final long ACCESS_TOKEN_LIFETIME_MS = 3_600_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private record Session(String userId, long expiresAt) {
    }

    /** Users by id; each holds its profile fields and its password. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    /** User ids by refresh token. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    Users() {
        for (JsonElement element : Backend.read("users.json").getAsJsonArray())
            users.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
    }

    List<Backend.Route> routes() {
        return List.of(
                new Backend.Route("POST", "oauth2/token", this::token),
                new Backend.Route("GET", "users/self", r -> {
                    JsonObject user = signedIn(r);
                    return user == null ? Backend.unauthorized() : Backend.json(200, Backend.data(profile(user)));
                }),
                // The profile fields sent replace the stored ones; the id and password stay.
                new Backend.Route("POST", "users/self", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    for (Map.Entry<String, JsonElement> field : r.json().entrySet())
                        if (!field.getKey().equals("id") && !field.getKey().equals("password"))
                            user.add(field.getKey(), field.getValue());
                    return Backend.json(200, Backend.data(profile(user)));
                }),
                new Backend.Route("POST", "logout", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    accessTokens.remove(bearer(r));
                    refreshTokens.remove(r.json().has("refresh_token") ? r.json().get("refresh_token").getAsString() : "");
                    return Backend.json(200, new JsonObject());
                }));
    }

    /** The signed-in user of the request's bearer token, or null when it is missing, unknown or expired. */
    JsonObject signedIn(Backend.Request request) {
        Session session = accessTokens.get(bearer(request));
        if (session == null || session.expiresAt < System.currentTimeMillis())
            return null;
        return users.get(session.userId);
    }

    /** Makes every access token given so far expired, so that the app's next call gets 401. */
    void expireAccessTokens() {
        accessTokens.replaceAll((token, session) -> new Session(session.userId, 0));
    }

    /** The user with this e-mail (any case) or phone number, or null. */
    JsonObject find(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isBlank())
            return null;
        String wanted = emailOrPhone.trim();
        String digits = wanted.replaceAll("\\D", "");
        for (JsonObject user : users.values()) {
            if (wanted.equalsIgnoreCase(user.get("email").getAsString()))
                return user;
            if (!digits.isEmpty() && !wanted.contains("@") && digits.equals(user.get("phoneNumber").getAsString()))
                return user;
        }
        return null;
    }

    /** The user as users/self sends it: the profile without the password. */
    static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }

    private static String bearer(Backend.Request request) {
        String authorization = request.authorization;
        if (authorization == null || !authorization.toLowerCase().startsWith("bearer "))
            return "";
        return authorization.substring("bearer ".length()).trim();
    }

    private Backend.Reply token(Backend.Request request) {
        String grantType = String.valueOf(request.form.get("grant_type"));
        switch (grantType) {
            case "password": {
                String username = request.form.get("username");
                JsonObject user = find(username);
                if (user == null || !user.get("password").getAsString().equals(request.form.get("password")))
                    return Backend.error(400, "invalid_grant", "error_user_invalid_credentials", "The e-mail, phone number or password is not correct");
                if (username.contains("@") && !user.get("emailConfirmed").getAsBoolean())
                    return Backend.error(400, "invalid_grant", "error_user_activeuser_credentials", "The e-mail address is not confirmed");
                if (!username.contains("@") && !user.get("phoneNumberConfirmed").getAsBoolean())
                    return Backend.error(400, "invalid_grant", "error_phone_number_unverified", "The phone number is not verified");
                return tokens(user);
            }
            case "refresh_token": {
                String userId = refreshTokens.remove(String.valueOf(request.form.get("refresh_token")));
                if (userId == null || !users.containsKey(userId))
                    return Backend.error(400, "invalid_grant", "error_refresh_token_invalid", "The refresh token is not valid");
                return tokens(users.get(userId));
            }
            default:
                return Backend.error(400, "unsupported_grant_type", "error_grant_type_unsupported", "Grant type " + grantType + " is not supported");
        }
    }

    /** A new session for the user, as oauth2/token answers it. */
    private Backend.Reply tokens(JsonObject user) {
        String userId = user.get("id").getAsString();
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Session(userId, System.currentTimeMillis() + ACCESS_TOKEN_LIFETIME_MS));
        refreshTokens.put(refresh, userId);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("token_type", "bearer");
        out.addProperty("expires_in", ACCESS_TOKEN_LIFETIME_MS / 1000);
        out.addProperty("refresh_token", refresh);
        out.addProperty("user_id", userId);
        return Backend.json(200, out);
    }

    private static String newToken() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
