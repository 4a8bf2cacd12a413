/*
 * Turns the numeric error code of a TpayResponse into a localized message from the app's string
 * resources, read through the given Context. Codes -1 through 19 have their own strings, and a
 * scattered set of higher codes (21, 50, 51, 100, 101, 200, 1010 and above) also map to fixed
 * resources. Any code not listed falls back to the text the response carries itself. Codes 0 and
 * 200 both give the payment-completed message, so the result is not always an error.
 */
package com.brinerix.z5.subscription;

import android.content.Context;

import com.brinerix.z5.R;
import com.brinerix.z5.objects.TpayResponse;

public class ErrorMesagesUtil {

    /**
     * Returns null only when the response itself is null; otherwise the context is used and must
     * be non-null.
     */
    public static String getErrorMessage(Context context, TpayResponse tpayResponse)
    {
        if(tpayResponse != null)
        {
            // Each case returns immediately, so the order of cases does not matter, but every code
            // may appear only once because Java rejects duplicate case labels.
            switch (tpayResponse.getError_code())
            {
                case -1:
                    return context.getString(R.string.tpay_undefined);
                // Code 0 and code 200 map to the same payment-completed string.
                case 0:
                    return context.getString(R.string.tpay_payment_completed);
                case 1:
                    return context.getString(R.string.tpay_failed_to_send);
                case 2:
                    return context.getString(R.string.tpay_transaction_cancelled);
                case 3:
                    return context.getString(R.string.tpay_failed_contact);
                case 4:
                    return context.getString(R.string.tpay_not_enough);
                case 5:
                    return context.getString(R.string.tpay_limit_exceeded);
                case 6:
                    return context.getString(R.string.tpay_operator_rejected_mobile);
                case 7:
                    return context.getString(R.string.tpay_operation_rejected_by_tpay);
                case 8:
                    return context.getString(R.string.tpay_inactive_line);
                case 9:
                    return context.getString(R.string.tpay_unspecified_error);
                case 10:
                    return context.getString(R.string.tpay_verification_code);
                case 11:
                    return context.getString(R.string.tpay_invalid_pin);
                case 12:
                    return context.getString(R.string.tpay_created);
                case 13:
                    return context.getString(R.string.tpay_subscriber_not_exist);
                case 14:
                    return context.getString(R.string.tpay_corporate_not_eligible);
                case 15:
                    return context.getString(R.string.tpay_mobile_network);
                case 16:
                    return context.getString(R.string.tpay_expire_pincode);
                case 17:
                    return context.getString(R.string.tpay_reverted);
                case 18:
                    return context.getString(R.string.tpay_not_supported_price_point);
                case 19:
                    return context.getString(R.string.tpay_time_out);
                // The 1010, 1013 and 1014 codes map to messages about missing data, missing
                // parameters and an invalid plan.
                case 1010:
                    return context.getString(R.string.tpay_provide);
                case 200:
                    return context.getString(R.string.tpay_payment_completed);
                case 21:
                    return context.getString(R.string.tpay_pending_transaction);
                case 50:
                    return context.getString(R.string.tpay_transaction_under_porcess);
                case 100:
                    return context.getString(R.string.tpay_succeded_failed);
                case 101:
                    return context.getString(R.string.tpay_succeeded_retry);
                case 51:
                    return context.getString(R.string.tpay_error);
                case 1013:
                    return context.getString(R.string.tpay_required_param);
                case 1014:
                    return context.getString(R.string.tapy_valid_plan);
                // The 2011 through 2027 codes use general phone, PIN and subscription strings
                // instead of tpay_ ones; for example, 2020 gives otp_does_not_match and 2023 gives
                // insufficient_balance.
                case 2011:
                    return context.getString(R.string.mobile_invalid);
                case 1101:
                    return context.getString(R.string.phone_number_already_used);
                case 2015:
                    return context.getString(R.string.pin_generation_error);
                case 2017:
                    return context.getString(R.string.youre_not_an_etisalat_user);
                case 2027:
                    return context.getString(R.string.pin_expired);
                case 2019:
                    return context.getString(R.string.empty_pin_or_token);
                case 2020:
                    return context.getString(R.string.otp_does_not_match);
                case 2021:
                    return context.getString(R.string.alread_subscribed_to);
                case 2022:
                    return context.getString(R.string.network_error);
                case 2023:
                    return context.getString(R.string.insufficient_balance);
                case 2024:
                    return context.getString(R.string.youre_not_eligible_to_use_this_plan);
                // An unlisted code such as 22 returns the response's own error_msg unchanged, in
                // whatever language the server sent it.
                default:
                    return tpayResponse.getError_msg();
            }

        }
        else {
            return null;
        }
    }
}
