package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The customer-care service of the backend replacement: crm/contactus takes a message (email, subject,
 * comments, mobile_number, device_type) and answers as ContactUsResponse reads it, with its own code: 200 and
 * the reference number of the new ticket, or 400 and what is missing (email, subject and comments are needed).
 */
final class Crm {

    private final AtomicInteger tickets = new AtomicInteger(100_000);

    List<Backend.Route> routes() {
        return List.of(new Backend.Route("POST", "crm/contactus", r -> {
            JsonObject body = r.json();
            JsonObject out = new JsonObject();
            for (String field : new String[]{"email", "subject", "comments"})
                if (!body.has(field) || body.get(field).getAsString().isBlank()) {
                    out.addProperty("code", 400);
                    out.addProperty("message", "The " + field + " is required");
                    return Backend.json(200, out);
                }
            out.addProperty("code", 200);
            out.addProperty("message", "Your message was received");
            out.addProperty("reference_id", "CU-" + tickets.incrementAndGet());
            return Backend.json(200, out);
        }));
    }
}
