/*
 * Stand-in for the card payment service's card entry (its checkout component, which this build
 * doesn't carry): a plain form in a dialog for the card number, expiry, CVC and holder's name.
 * Pay hands what was typed to the listener as the payment method that the app sends on to its
 * server; the service's own checks and encryption are not rebuilt. Cancel hands nothing.
 */
package checkout;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

public final class CardEntry {

    public interface Listener {
        /** The card as a payment method: "type" scheme, "number", "expiryDate" (MM/YY), "cvc", "holderName". */
        void onCard(JsonObject paymentMethod);

        void onCancel();
    }

    private CardEntry() {
    }

    /** Shows the form for paying the amount (e.g. "AED 19.99"); each field's tag is its name in the payment method. */
    public static AlertDialog show(Context context, String amount, Listener listener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        String[][] fields = {{"number", "Card number"}, {"expiryDate", "MM/YY"}, {"cvc", "CVC"}, {"holderName", "Name on card"}};
        for (String[] field : fields) {
            EditText input = new EditText(context);
            input.setTag(field[0]);
            input.setHint(field[1]);
            input.setInputType(field[0].equals("number") || field[0].equals("cvc") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
            form.addView(input);
        }
        return new AlertDialog.Builder(context)
                .setTitle(amount)
                .setView(form)
                .setCancelable(false)
                .setPositiveButton("Pay", (dialog, which) -> {
                    JsonObject card = new JsonObject();
                    card.addProperty("type", "scheme");
                    for (String[] field : fields)
                        card.addProperty(field[0], ((EditText) form.findViewWithTag(field[0])).getText().toString());
                    listener.onCard(card);
                })
                .setNegativeButton("Cancel", (dialog, which) -> listener.onCancel())
                .show();
    }
}
