package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The billing side of the backend replacement: plans and payment providers by country, promo
 * codes, the discount campaign, orders, operator payments (Etisalat, Tpay, du, Zain Media World,
 * Infomedia) and card payments (Adyen), from payments.json, and each user's paired devices. It
 * stands for a billing service that can't be had: nobody pays here, so every charge, operator
 * code, card payment and coupon redemption is answered unpaid or refused, and nobody has an order,
 * until a test's own call (Backend.markPaid) marks a user's payments under way paid. The code an
 * operator "sends" to a phone is kept for a test to read (Backend.operatorCode). Errors come as the
 * payment managers read them (ErrorResponse, TpayResponse): {"error_code", "error_msg"}.
 */
final class Payments {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** HTTP status and error code of a payment that was not made. */
    private static final int UNPAID = 402;

    private static final class Payment {
        final String orderId = String.valueOf(ORDERS.incrementAndGet());
        final String token = String.format("%032x", new java.math.BigInteger(128, RANDOM));
        final String userId;
        final String provider;
        final String mobile;
        final JsonObject plan;
        volatile String code = String.format("%04d", RANDOM.nextInt(10_000));
        volatile LocalDateTime paidAt;

        Payment(String userId, String provider, String mobile, JsonObject plan) {
            this.userId = userId;
            this.provider = provider;
            this.mobile = mobile;
            this.plan = plan;
        }
    }

    private static final AtomicInteger ORDERS = new AtomicInteger(70_000);

    private final JsonObject data = Backend.read("payments.json").getAsJsonObject();
    private final Users users;
    /** The browser page of a payment (du, Infomedia) is this followed by its order id. */
    private final String checkout;
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();
    /** The last code sent to each phone number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Paired devices by user id. */
    private final Map<String, JsonArray> devices = new ConcurrentHashMap<>();

    Payments(String url, Users users) {
        this.users = users;
        checkout = url + "payment/checkout/";
    }

    List<Backend.Route> routes() {
        return List.of(
                new Backend.Route("GET", "plans/premium-plans", r -> Backend.json(200, packages(r.country(), coupon(r.query("coupon_code"))))),
                new Backend.Route("GET", "payment-providers", r -> {
                    JsonObject out = new JsonObject();
                    JsonArray names = new JsonArray();
                    for (JsonElement p : data.getAsJsonArray("providers"))
                        if (available(p.getAsJsonObject(), r.country()))
                            names.add(p.getAsJsonObject().get("name"));
                    out.add("payment_providers", names);
                    return Backend.json(200, out);
                }),
                new Backend.Route("GET", "campaign/discount-campaign", r -> campaign()),
                new Backend.Route("GET", "payment/coupon/verification", r -> verifyCoupon(r.query("coupon_code"), r.country())),
                new Backend.Route("POST", "payment/coupon/redemption", r -> {
                    Backend.Reply refused = verifyCoupon(text(r.json(), "coupon_code"), text(r.json(), "countryCode"));
                    // A coupon that passes verification is still refused with 402, because nothing
                    // is paid in this stub. Only an unknown coupon, or one not offered in the
                    // country, gets the verification's 400.
                    return refused.status() != 200 ? refused
                            : promoError(UNPAID, "The coupon was not redeemed: no payment was made");
                }),
                new Backend.Route("GET", "orders/orderDetails", r -> Backend.json(200, orders(r.query("user_id"), "true".equals(r.query("include_all"))))),
                // Operator billing: prepare sends a code to the phone, the callback or
                // verify-pincode checks it and charges the line.
                new Backend.Route("POST", "payment/etisalat/prepare", r -> prepare(r.json(), "Etisalat")),
                new Backend.Route("POST", "payment/etisalat/resend-otp", r -> resend(byToken(r.json()))),
                new Backend.Route("POST", "payment/etisalat/callback", r -> charge(byToken(r.json()), text(r.json(), "otp"), 2020, 2020)),
                // du answers on Tpay's route with the fields of its browser payment page.
                new Backend.Route("POST", "payment/tpay/prepare", r -> prepare(r.json(), "du".equalsIgnoreCase(text(r.json(), "paymentmode")) ? "du" : "tpay")),
                new Backend.Route("POST", "payment/tpay/resend-otp", r -> resend(byOrder(r.json()))),
                new Backend.Route("POST", "payment/tpay/callback", r -> charge(byOrder(r.json()), text(r.json(), "pinCode"), 51, 302)),
                new Backend.Route("POST", "payment/zain-media-world/prepare", r -> prepare(r.json(), "zain")),
                new Backend.Route("POST", "payment/zain-media-world/resend-otp", r -> resend(byOrder(r.json()))),
                new Backend.Route("POST", "payment/zain-media-world/verify-pincode", r -> charge(byOrder(r.json()), text(r.json(), "pinCode"), 11, 11)),
                new Backend.Route("POST", "payment/infomedia/prepare", r -> prepare(r.json(), "infomedia")),
                new Backend.Route("GET", "payment/checkout/{order}", r -> page(payments.get(r.vars.get("order")))),
                // Card payments: preparecall opens the order, callback takes the card, paymentstatus tells the outcome.
                new Backend.Route("POST", "payment/v1/adyen/preparecall", r -> prepare(r.json(), "Adyen")),
                new Backend.Route("POST", "payment/v2/adyen/callback", r -> cardResult(r.json(), true)),
                new Backend.Route("POST", "payment/v2/adyen/paymentstatus", r -> cardResult(r.json(), false)),
                new Backend.Route("GET", "devices", r -> {
                    JsonObject user = users.signedIn(r);
                    return user == null ? Backend.unauthorized() : Backend.json(200, Backend.data(devices(user)));
                }),
                new Backend.Route("DELETE", "devices/{id}", r -> {
                    JsonObject user = users.signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    JsonArray list = devices(user);
                    for (JsonElement device : list)
                        if (text(device.getAsJsonObject(), "id").equals(r.vars.get("id"))) {
                            list.remove(device);
                            return Backend.json(200, new JsonObject());
                        }
                    return Backend.error(404, "not_found", "device_not_found", "No such device");
                }),
                // A TV shows a code; pairing it with a signed-in user adds the TV to the user's devices, once.
                new Backend.Route("POST", "oauth2/device/auth", r -> {
                    JsonObject user = users.signedIn(r);
                    if (user == null)
                        return Backend.unauthorized();
                    String code = text(r.json(), "user_code");
                    for (JsonElement tv : data.getAsJsonArray("device_codes"))
                        if (text(tv.getAsJsonObject(), "user_code").equals(code) && !paired(text(tv.getAsJsonObject(), "id"))) {
                            JsonObject device = new JsonObject();
                            device.add("id", tv.getAsJsonObject().get("id"));
                            device.add("name", tv.getAsJsonObject().get("name"));
                            devices(user).add(device);
                            return Backend.json(200, device);
                        }
                    return Backend.error(400, "invalid_grant", "invalid_user_code", "The code " + code + " is not valid");
                }));
    }

    /** Marks the user's payments under way paid, as the billing service would once the user pays; returns their order ids. */
    List<String> markPaid(String userId) {
        List<String> out = new ArrayList<>();
        for (Payment p : payments.values())
            if (p.userId.equals(userId) && p.paidAt == null) {
                p.paidAt = LocalDateTime.now();
                out.add(p.orderId);
            }
        return out;
    }

    String operatorCode(String mobile) {
        return codes.get(mobile);
    }

    /** Back to the data set: no payment made (so no order), no device paired or removed. */
    void reset() {
        payments.clear();
        devices.clear();
    }

    //--------------------------
    //  Plans, coupons, campaign, orders
    //--------------------------

    /** The packages with plans in the country, each with its plans, their providers there, and the coupon's discount. */
    private JsonArray packages(String country, JsonObject coupon) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("packages")) {
            JsonObject pack = p.getAsJsonObject().deepCopy();
            JsonArray plans = new JsonArray();
            BigDecimal lowest = null;
            for (JsonElement element : data.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                if (plan.get("package_id").equals(pack.get("package_id")) && plan.get("country").getAsString().equalsIgnoreCase(String.valueOf(country))) {
                    plans.addAll(plan(plan, coupon));
                    BigDecimal price = plan.get("price").getAsBigDecimal();
                    if (lowest == null || price.compareTo(lowest) < 0) {
                        lowest = price;
                        pack.add("currency", plan.get("currency"));
                    }
                }
            }
            if (lowest != null) {
                pack.addProperty("basic_price", lowest.toPlainString());
                pack.add("plans", plans);
                out.add(pack);
            }
        }
        return out;
    }

    /**
     * A plan as the app's Plan reads it, once for each provider of its country, with that provider as its only
     * payment provider (the app takes an operator's terms from a plan's first one); a discount coupon lowers its
     * final price.
     */
    private JsonArray plan(JsonObject plan, JsonObject coupon) {
        JsonObject base = plan.deepCopy();
        BigDecimal price = plan.get("price").getAsBigDecimal();
        BigDecimal discount = coupon == null || !coupon.has("discount_percent") || !available(coupon, text(plan, "country")) ? BigDecimal.ZERO
                : price.multiply(coupon.get("discount_percent").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        base.addProperty("final_price", price.subtract(discount).toPlainString());
        base.addProperty("discout_price", discount);
        JsonArray out = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("providers"))
            if (available(p.getAsJsonObject(), text(plan, "country"))) {
                JsonObject provider = new JsonObject();
                provider.add("id", p.getAsJsonObject().get("id"));
                provider.add("name", p.getAsJsonObject().get("name"));
                JsonArray providers = new JsonArray();
                providers.add(provider);
                JsonObject copy = base.deepCopy();
                copy.add("payment_providers", providers);
                out.add(copy);
            }
        return out;
    }

    private JsonObject coupon(String code) {
        for (JsonElement c : data.getAsJsonArray("coupons"))
            if (text(c.getAsJsonObject(), "coupon_code").equalsIgnoreCase(String.valueOf(code)))
                return c.getAsJsonObject();
        return null;
    }

    /** The coupon and the plans it gives (none for a discount, which applies to every plan). */
    private Backend.Reply verifyCoupon(String code, String country) {
        JsonObject coupon = coupon(code);
        if (coupon == null)
            return promoError(400, "The code " + code + " is not valid");
        if (!available(coupon, country))
            return promoError(400, "The code " + code + " is not valid in your country");
        JsonObject response = coupon.deepCopy();
        JsonArray plans = new JsonArray();
        for (JsonElement plan : data.getAsJsonArray("plans"))
            if (text(plan.getAsJsonObject(), "id").equals(text(coupon, "plan_id")))
                plans.addAll(plan(plan.getAsJsonObject(), null));
        response.add("plan_details", plans);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("response", response);
        if (coupon.has("discount_percent"))
            out.add("discount_coupon_message", coupon.get("coupon_description"));
        return Backend.json(200, out);
    }

    private static Backend.Reply promoError(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("error_msg", message);
        return Backend.json(code, out);
    }

    /** The campaign running now, or 404. */
    private Backend.Reply campaign() {
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement c : data.getAsJsonArray("campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            if (text(campaign, "start").compareTo(now) <= 0 && now.compareTo(text(campaign, "end")) <= 0) {
                JsonObject out = campaign.deepCopy();
                out.addProperty("status", 200);
                return Backend.json(200, out);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 404);
        out.addProperty("message", "No campaign is running");
        return Backend.json(404, out);
    }

    /** The user's orders (only the paid payments make one): the active ones, or all. */
    private JsonArray orders(String userId, boolean all) {
        JsonArray out = new JsonArray();
        for (Payment p : payments.values()) {
            if (p.paidAt == null || !p.userId.equals(userId))
                continue;
            LocalDateTime end = p.paidAt.plusDays(p.plan.get("billing_frequency").getAsLong());
            boolean active = end.isAfter(LocalDateTime.now());
            if (!active && !all)
                continue;
            JsonObject plan = p.plan.deepCopy();
            plan.add("country_code", plan.remove("country"));
            JsonObject order = new JsonObject();
            order.addProperty("order_id", p.orderId);
            order.addProperty("user_id", p.userId);
            order.addProperty("payment_provider", p.provider);
            order.addProperty("state", active ? "active" : "inactive");
            order.addProperty("subscription_start", p.paidAt.format(TIME));
            order.addProperty("subscription_end", end.format(TIME));
            order.addProperty("recurring_enabled", true);
            order.add("subscription_plan", plan);
            out.add(order);
        }
        return out;
    }

    //--------------------------
    //  Payments
    //--------------------------

    /**
     * Opens a payment of the plan with the provider for the user, and answers as the family's
     * manager reads it. An operator's number must be a full one of the plan's country (with its
     * dialing code); the code it "sends" is kept by number.
     */
    private Backend.Reply prepare(JsonObject body, String family) {
        String provider = family.equals("Etisalat") || family.equals("Adyen") ? family : text(body, "paymentmode");
        JsonObject plan = null;
        for (JsonElement p : data.getAsJsonArray("plans"))
            if (text(p.getAsJsonObject(), "id").equals(text(body, "subscription_plan_id")))
                plan = p.getAsJsonObject();
        if (text(body, "user_id").isEmpty())
            return refuse(401, 1013, "Sign in to subscribe");
        if (plan == null || !offers(provider, text(plan, "country")))
            return refuse(400, 1014, "This plan can't be paid with " + provider);
        String mobile = text(body, "mobile");
        String dialing = text(data.getAsJsonObject("dialing_codes"), text(plan, "country"));
        if (!family.equals("Adyen") && !(mobile.matches("\\d{9,15}") && mobile.startsWith(dialing)))
            return refuse(400, 2011, "The mobile number " + mobile + " is not a full number of " + text(plan, "country"));
        Payment p = new Payment(text(body, "user_id"), provider, mobile, plan);
        payments.put(p.orderId, p);
        // The code never reaches the phone by SMS. It is kept by number for Backend.operatorCode,
        // and a later prepare or resend for the same number replaces it.
        codes.put(mobile, p.code);
        JsonObject out = new JsonObject();
        switch (family) {
            case "Etisalat":
                out.addProperty("token", p.token);
                out.addProperty("transaction_id", p.orderId);
                out.addProperty("subscription_plan_id", plan.get("id").getAsInt());
                out.addProperty("otp_digits", p.code.length());
                return resend(p, out);
            case "tpay":
                out.addProperty("operationStatusCode", 0);
                out.addProperty("subscriptionContractId", Integer.parseInt(p.orderId));
                out.addProperty("order_id", p.orderId);
                out.addProperty("msisdn", mobile);
                return resend(p, out);
            case "zain":
                out.addProperty("status", "Success");
                out.addProperty("id", p.token);
                out.addProperty("order_id", p.orderId);
                out.addProperty("service_id", text(plan, "id"));
                return Backend.json(200, out);
            case "du":
                out.addProperty("url", checkout + p.orderId);
                out.addProperty("customerAccountNumber", p.userId);
                out.addProperty("msisdn", mobile);
                out.addProperty("operatorCode", provider);
                out.addProperty("subscriptionPlanId", text(plan, "id"));
                out.addProperty("productCatalogName", text(plan, "title"));
                out.addProperty("initialPaymentDate", LocalDateTime.now().format(TIME));
                out.addProperty("executeInitialPaymentNow", true);
                out.addProperty("autoRenewContract", true);
                out.addProperty("language", "ar".equals(text(body, "language")) ? 2 : 1);
                out.addProperty("signature", p.token);
                out.addProperty("redirectUrl", checkout + p.orderId);
                return Backend.json(200, out);
            case "infomedia":
                out.addProperty("status", 0);
                out.addProperty("order_id", p.orderId);
                out.addProperty("url", checkout + p.orderId);
                return Backend.json(200, out);
            default:
                JsonObject amount = new JsonObject();
                amount.add("currency", plan.get("currency"));
                amount.add("value", plan.get("price"));
                JsonObject card = new JsonObject();
                card.addProperty("type", "scheme");
                card.addProperty("name", "Credit Card");
                JsonArray methods = new JsonArray();
                methods.add(card);
                out.addProperty("status", 200);
                out.addProperty("order_id", p.orderId);
                out.add("amount", amount);
                out.add("paymentMethods", methods);
                return Backend.json(200, out);
        }
    }

    /** Sends the payment a new code (the phone would get it by SMS); null: no such payment. */
    private Backend.Reply resend(Payment p) {
        if (p == null)
            return refuse(404, 1013, "No such payment");
        // A resent code replaces the earlier one, so charge accepts only the newest code.
        p.code = String.format("%04d", RANDOM.nextInt(10_000));
        codes.put(p.mobile, p.code);
        return resend(p, new JsonObject());
    }

    private static Backend.Reply resend(Payment p, JsonObject out) {
        out.addProperty("status", "Success");
        out.addProperty("enable_resend_link", 30);
        out.addProperty("otp_expiry_time", 300);
        out.addProperty("otp_message", "A code was sent to +" + p.mobile);
        return Backend.json(200, out);
    }

    /**
     * Checks the code sent to the phone and charges the line: answered unpaid unless a test marked
     * the payment paid. A wrong code gets the family's own error.
     */
    private Backend.Reply charge(Payment p, String code, int wrongCode, int wrongResponse) {
        if (p == null || code.isEmpty())
            return refuse(400, 2019, "The code or the payment is missing");
        if (!code.equals(p.code))
            return refuse(400, wrongCode, wrongResponse, "The code " + code + " is not the one sent to +" + p.mobile);
        // Unlike the billing service it stands for, a correct code never charges the line here.
        // The payment is answered 402 until Backend.markPaid sets paidAt.
        if (p.paidAt == null)
            return refuse(UNPAID, UNPAID, "Payment not completed: the line of +" + p.mobile + " was not charged");
        JsonObject out = new JsonObject();
        out.addProperty("status", "Success");
        out.addProperty("order_id", p.orderId);
        return Backend.json(200, out);
    }

    /** The card payment's outcome, for its callback (which needs the card) and its status query. */
    private Backend.Reply cardResult(JsonObject body, boolean withCard) {
        Payment p = byOrder(body);
        JsonObject out = new JsonObject();
        if (p == null || !p.userId.equals(text(body, "user_id"))) {
            out.addProperty("status", 404);
            out.addProperty("message", "No such payment");
        } else if (withCard && text(body.has("paymentMethod") ? body.getAsJsonObject("paymentMethod") : new JsonObject(), "number").isEmpty()) {
            out.addProperty("status", 422);
            out.addProperty("message", "The card details are missing");
        } else {
            // Only the presence of a card number is checked, and no card is ever charged, unlike
            // Adyen, which authorises or refuses the card itself. The outcome depends on
            // Backend.markPaid alone.
            out.addProperty("status", p.paidAt != null ? 200 : UNPAID);
            out.addProperty("resultCode", p.paidAt != null ? "Authorised" : "Refused");
            out.addProperty("message", p.paidAt != null ? "Authorised" : "Refused: the card was not charged");
        }
        out.addProperty("order_id", text(body, "order_id"));
        return Backend.json(200, out);
    }

    /** The browser page of a payment: what the plan costs and whether it was paid. */
    private Backend.Reply page(Payment p) {
        if (p == null)
            return Backend.error(404, "not_found", "not_found", "No such payment");
        String html = "<html><body><h1>" + text(p.plan, "title") + " " + text(p.plan, "currency") + " " + text(p.plan, "price")
                + "</h1><p>" + (p.paidAt != null ? "Paid" : "Not paid") + "</p></body></html>";
        return new Backend.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Payment byOrder(JsonObject body) {
        return payments.get(text(body, "order_id"));
    }

    private Payment byToken(JsonObject body) {
        for (Payment p : payments.values())
            if (p.token.equals(text(body, "token")))
                return p;
        return null;
    }

    private static Backend.Reply refuse(int status, int code, String message) {
        return refuse(status, code, code, message);
    }

    private static Backend.Reply refuse(int status, int code, int responseCode, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error_code", code);
        out.addProperty("response_code", responseCode);
        out.addProperty("error_msg", message);
        return Backend.json(status, out);
    }

    //--------------------------
    //  Data
    //--------------------------

    /** Whether an item with "countries" (a provider, a coupon) is offered in the country. */
    private static boolean available(JsonObject item, String country) {
        for (JsonElement c : item.getAsJsonArray("countries"))
            if (c.getAsString().equalsIgnoreCase(String.valueOf(country)))
                return true;
        return false;
    }

    private boolean offers(String provider, String country) {
        for (JsonElement p : data.getAsJsonArray("providers"))
            if (text(p.getAsJsonObject(), "name").equalsIgnoreCase(provider) && available(p.getAsJsonObject(), country))
                return true;
        return false;
    }

    private JsonArray devices(JsonObject user) {
        String id = user.get("id").getAsString();
        return devices.computeIfAbsent(id, key -> data.getAsJsonObject("devices").has(key)
                ? data.getAsJsonObject("devices").getAsJsonArray(key).deepCopy() : new JsonArray());
    }

    private boolean paired(String deviceId) {
        for (JsonArray list : devices.values())
            for (JsonElement device : list)
                if (text(device.getAsJsonObject(), "id").equals(deviceId))
                    return true;
        return false;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
