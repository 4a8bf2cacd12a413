package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user service of the backend replacement (um/...): the users of the data set (users.json)
 * and those registered while it runs, signed in with a checked password, and their sessions:
 * an access token (valid for an hour, or until expireAccessTokens) and a refresh token that
 * gives a new access token until the user signs out (it is not rotated). Registration by e-mail (confirmed through a token that the "e-mail"
 * carries) or by phone number (confirmed with a code that the "SMS" carries), password reset by
 * e-mail token or SMS code, password change, phone number change and the country list. A
 * Facebook, Twitter or Apple grant stands for the account that the social token names: its
 * first sign-in registers it. The codes and tokens that would go out by SMS or e-mail are kept
 * here for the tests to read (Backend.otp, confirmationToken, resetPasswordToken). Errors are
 * sent as OxagileJsonParser.parseError reads them, with the codes the app tests.
 */
final class Users {

    private static final long ACCESS_TOKEN_LIFETIME_MS = 3_600_000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Profile fields that users/self does not change: they change through their own routes. */
    private static final Set<String> KEPT = Set.of("id", "password", "social", "registrationSource", "phoneNumber", "emailConfirmed", "phoneNumberConfirmed");
    /** registrationSource by social grant type (2, 3 and 5 are the sources the app treats as social). */
    private static final Map<String, Integer> SOCIAL = Map.of("facebook_token", 2, "twitter_token", 3, "apple_token", 5);

    private record Session(String userId, long expiresAt) {
    }

    /** Users by id; each holds its profile fields and its password. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    /** User ids by refresh token. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** The codes sent by SMS, by phone number (digits only). */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** The e-mail confirmation tokens ("confirmationToken dateTimeToken") and password-reset tokens, by e-mail. */
    final Map<String, String> confirmationTokens = new ConcurrentHashMap<>();
    final Map<String, String> resetTokens = new ConcurrentHashMap<>();

    Users() {
        reset();
    }

    /** The data set's users only, with no sessions or codes. */
    synchronized void reset() {
        for (Map<String, ?> map : List.of(users, accessTokens, refreshTokens, otps, confirmationTokens, resetTokens))
            map.clear();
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
                // The profile fields sent replace the stored ones (matched in any case, as the app
                // sends e.g. "PrivacyPolicy"); those in KEPT stay.
                new Backend.Route("POST", "users/self", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    for (Map.Entry<String, JsonElement> field : r.json().entrySet()) {
                        String key = user.keySet().stream().filter(field.getKey()::equalsIgnoreCase).findFirst().orElse(field.getKey());
                        if (!KEPT.contains(key))
                            user.add(key, field.getValue());
                    }
                    return Backend.json(200, Backend.data(profile(user)));
                }),
                new Backend.Route("POST", "logout", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    accessTokens.remove(bearer(r));
                    refreshTokens.remove(r.json().has("refresh_token") ? r.json().get("refresh_token").getAsString() : "");
                    return Backend.json(200, new JsonObject());
                }),
                new Backend.Route("POST", "users/self/password", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    if (!str(user, "password").equals(str(r.json(), "oldPassword")))
                        return Backend.error(400, "invalid_grant", "error_user_invalid_credentials", "The old password is not correct");
                    user.addProperty("password", str(r.json(), "password"));
                    return message("The password has been changed");
                }),
                new Backend.Route("POST", "users/self/phone_number", r -> {
                    JsonObject user = signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    String phone = digits(str(r.json(), "phoneNumber"));
                    if (!takeOtp(phone, str(r.json(), "otp")))
                        return Backend.error(400, "bad_request", "error_otp_invalid", "The code does not match");
                    user.addProperty("phoneNumber", str(r.json(), "phoneNumber"));
                    user.addProperty("phoneNumberConfirmed", true);
                    return message("The phone number has been verified");
                }),
                new Backend.Route("GET", "countries/{lang}", r -> {
                    JsonArray out = new JsonArray();
                    for (JsonElement country : Backend.read("countries.json").getAsJsonArray()) {
                        JsonObject entry = new JsonObject();
                        entry.add("name", country.getAsJsonObject().get(r.lang()));
                        entry.add("code", country.getAsJsonObject().get("code"));
                        out.add(entry);
                    }
                    return Backend.json(200, out);
                }),
                new Backend.Route("POST", "users/register_email", r -> {
                    String email = str(r.json(), "email").trim();
                    if (!email.contains("@"))
                        return Backend.error(400, "bad_request", "error_user_email_invalid", "The e-mail address is not valid");
                    if (find(email) != null)
                        return Backend.error(400, "bad_request", "error_user_email_already_exists", "The e-mail address is already registered");
                    register(r.json(), email, "", 1);
                    confirmationTokens.put(email.toLowerCase(), newToken() + " " + System.currentTimeMillis());
                    return message("Registered; a confirmation e-mail has been sent");
                }),
                new Backend.Route("POST", "users/register_sms", r -> {
                    String phone = digits(str(r.json(), "phonenumber"));
                    if (str(r.json(), "recaptcha_token").isEmpty() || phone.length() < 7)
                        return Backend.error(400, "bad_request", "error_validation_failed", "The phone number or the reCAPTCHA token is missing");
                    if (find(phone) != null)
                        return Backend.error(400, "bad_request", "error_phone_number_registered", "The phone number is already registered");
                    register(r.json(), "", str(r.json(), "phonenumber"), 4);
                    otps.put(phone, newOtp());
                    return message("Registered; a code has been sent by SMS");
                }),
                new Backend.Route("POST", "users/resend_email", r -> {
                    JsonObject user = find(str(r.json(), "email"));
                    if (user == null || !str(user, "email").contains("@"))
                        return Backend.error(400, "bad_request", "error_user_email_unregistered", "The e-mail address is not registered");
                    if (user.get("emailConfirmed").getAsBoolean())
                        return Backend.error(400, "bad_request", "error_user_email_confirmed", "The e-mail address is already confirmed");
                    confirmationTokens.put(str(user, "email").toLowerCase(), newToken() + " " + System.currentTimeMillis());
                    return message("A confirmation e-mail has been sent");
                }),
                new Backend.Route("POST", "user/registration_confirmation", r -> {
                    String token = str(r.json(), "confirmationToken") + " " + str(r.json(), "dateTimeToken");
                    for (Map.Entry<String, String> sent : confirmationTokens.entrySet())
                        if (sent.getValue().equals(token) && confirmationTokens.remove(sent.getKey(), token)) {
                            find(sent.getKey()).addProperty("emailConfirmed", true);
                            return message("The e-mail address has been confirmed");
                        }
                    return Backend.error(400, "bad_request", "error_expired_confirmation_token", "The confirmation link is not valid");
                }),
                new Backend.Route("PUT", "user/reset_password_emails", r -> {
                    JsonObject user = find(str(r.json(), "email"));
                    if (user == null || !str(user, "email").contains("@"))
                        return Backend.error(400, "bad_request", "error_user_email_unregistered", "The e-mail address is not registered");
                    resetTokens.put(str(user, "email").toLowerCase(), newToken());
                    return message("A password reset e-mail has been sent");
                }),
                new Backend.Route("POST", "user/password", r -> {
                    String email = str(r.json(), "email").toLowerCase();
                    if (!resetTokens.remove(email, str(r.json(), "resetPasswordToken")))
                        return Backend.error(400, "bad_request", "error_validation_failed", "The password reset link is not valid");
                    find(email).addProperty("password", str(r.json(), "password"));
                    return message("The password has been changed");
                }),
                // The three OTP requests, which the app sends over TLS; it reads only their status.
                // A code goes to a registered number ("fp": forgot password), to a new account's
                // unverified one ("nm") or to a number no account holds yet ("up": profile update).
                new Backend.Route("POST", "users/send_otp", r -> {
                    String phone = digits(str(r.json(), "phonenumber"));
                    JsonObject owner = find(phone);
                    boolean allowed = switch (str(r.json(), "requestType")) {
                        case "fp" -> owner != null;
                        case "nm" -> owner != null && !owner.get("phoneNumberConfirmed").getAsBoolean();
                        case "up" -> owner == null && phone.length() >= 7;
                        default -> false;
                    };
                    if (!allowed)
                        return Backend.error(400, "bad_request", "error_phone_number_unregistered", "No code can be sent to this phone number");
                    otps.put(phone, newOtp());
                    return message("A code has been sent by SMS");
                }),
                new Backend.Route("POST", "users/verify_otp", r -> {
                    String phone = digits(str(r.json(), "phonenumber"));
                    JsonObject owner = find(phone);
                    if (owner == null || !takeOtp(phone, str(r.json(), "otp")))
                        return Backend.error(400, "bad_request", "error_otp_invalid", "The code does not match");
                    owner.addProperty("phoneNumberConfirmed", true);
                    return message("The phone number has been verified");
                }),
                new Backend.Route("POST", "user/password_otp", r -> {
                    String phone = digits(str(r.json(), "phoneNumber"));
                    JsonObject owner = find(phone);
                    if (owner == null || !takeOtp(phone, str(r.json(), "otp")))
                        return Backend.error(400, "bad_request", "error_otp_invalid", "The code does not match");
                    owner.addProperty("password", str(r.json(), "password"));
                    return message("The password has been changed");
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

    /** The user with this e-mail (any case) or phone number (any form of its digits), or null. */
    JsonObject find(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isBlank())
            return null;
        String wanted = emailOrPhone.trim();
        String digits = digits(wanted);
        for (JsonObject user : users.values()) {
            if (wanted.equalsIgnoreCase(str(user, "email")))
                return user;
            if (!digits.isEmpty() && !wanted.contains("@") && digits.equals(digits(str(user, "phoneNumber"))))
                return user;
        }
        return null;
    }

    /** The user as users/self sends it: the profile without the password. */
    static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("social");
        return out;
    }

    static String digits(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("\\D", "");
    }

    /** A string field, "" when it is missing or null. */
    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Backend.Reply message(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return Backend.json(200, out);
    }

    private static String bearer(Backend.Request request) {
        String authorization = request.authorization;
        if (authorization == null || !authorization.toLowerCase().startsWith("bearer "))
            return "";
        return authorization.substring("bearer ".length()).trim();
    }

    /** Whether the code is the one last sent to the number; a matching code is used up. */
    private boolean takeOtp(String phone, String otp) {
        return !otp.isEmpty() && otps.remove(phone, otp);
    }

    /** A new user from a registration request (or a first social sign-in), unconfirmed. */
    private synchronized JsonObject register(JsonObject request, String email, String phone, int source) {
        String id = String.valueOf(users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(500) + 1);
        String countryName = "";
        for (JsonElement country : Backend.read("countries.json").getAsJsonArray())
            if (country.getAsJsonObject().get("alpha2").getAsString().equalsIgnoreCase(str(request, "Alpha2code")))
                countryName = country.getAsJsonObject().get("en").getAsString();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("password", str(request, "password"));
        for (String name : List.of("firstName", "lastName", "nickName"))
            user.addProperty(name, "");
        user.addProperty("email", email);
        user.addProperty("phoneNumber", phone);
        user.addProperty("emailConfirmed", false);
        user.addProperty("phoneNumberConfirmed", false);
        user.addProperty("registrationSource", source);
        user.addProperty("countryName", countryName);
        user.addProperty("languageId", request.has("languageId") ? request.get("languageId").getAsInt() : 1);
        user.addProperty("newslettersEnabled", request.has("newsletterEnabled") && request.get("newsletterEnabled").getAsBoolean());
        user.addProperty("privacyPolicy", request.has("PrivacyPolicy") && request.get("PrivacyPolicy").getAsBoolean());
        user.addProperty("isAdult", request.has("isAdult") && request.get("isAdult").getAsBoolean());
        user.addProperty("isRecommend", request.has("IsRecommend") && request.get("IsRecommend").getAsBoolean());
        users.put(id, user);
        return user;
    }

    private Backend.Reply token(Backend.Request request) {
        String grantType = String.valueOf(request.form.get("grant_type"));
        switch (grantType) {
            case "password": {
                String username = request.form.get("username");
                JsonObject user = find(username);
                if (user == null || !str(user, "password").equals(request.form.get("password")))
                    return Backend.error(400, "invalid_grant", "error_user_invalid_credentials", "The e-mail, phone number or password is not correct");
                if (username.contains("@") && !user.get("emailConfirmed").getAsBoolean())
                    return Backend.error(400, "invalid_grant", "error_user_activeuser_credentials", "The e-mail address is not confirmed");
                if (!username.contains("@") && !user.get("phoneNumberConfirmed").getAsBoolean())
                    return Backend.error(400, "invalid_grant", "error_phone_number_unverified", "The phone number is not verified");
                return tokens(user, newToken());
            }
            case "refresh_token": {
                String refresh = String.valueOf(request.form.get("refresh_token"));
                String userId = refreshTokens.get(refresh);
                if (userId == null || !users.containsKey(userId))
                    return Backend.error(400, "invalid_grant", "error_refresh_token_invalid", "The refresh token is not valid");
                return tokens(users.get(userId), refresh);
            }
            // The social network's token names the account there (its own check is out of reach).
            case "facebook_token", "twitter_token", "apple_token": {
                String token = request.form.get("token");
                if (token == null || token.isBlank())
                    return Backend.error(400, "invalid_grant", "error_social_token_invalid", "The " + grantType + " is missing");
                String social = grantType + " " + token;
                JsonObject user = users.values().stream().filter(u -> social.equals(str(u, "social"))).findFirst().orElse(null);
                if (user == null) {
                    user = register(new JsonObject(), "", "", SOCIAL.get(grantType));
                    user.addProperty("social", social);
                }
                return tokens(user, newToken());
            }
            default:
                return Backend.error(400, "unsupported_grant_type", "error_grant_type_unsupported", "Grant type " + grantType + " is not supported");
        }
    }

    /** A new access token for the user with the refresh token, as oauth2/token answers it. */
    private Backend.Reply tokens(JsonObject user, String refresh) {
        String userId = user.get("id").getAsString();
        String access = newToken();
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

    /** A four-digit code, as the app's OTP field takes. */
    private static String newOtp() {
        return String.format("%04d", RANDOM.nextInt(10_000));
    }
}
