/*
 * Checks text that a user has typed against a rule picked per kind of field, and reports each
 * failure in the UI. The central isValid method reads an EditText and switches on an int type
 * constant. A failure either sets an error on the TextInputLayout, shows a toast through Z5App, or
 * just returns false. On success it turns the layout's error state off. The TextView overloads
 * apply similar rules but show or hide a separate error view instead. Every path ends in the small
 * static predicates near the bottom, so changing one of them changes the result for each caller
 * that uses it.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

import java.util.Calendar;
import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * Selector values for the switch in isValid. They are not contiguous (9 is unused). A value
     * with no case reaches default, leaves isValid true, and so passes and clears the layout's
     * error.
     */
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_FIRST_NAME = 1;
    public static final int TYPE_LAST_NAME = 8;
    public static final int TYPE_PASSWORD = 2;
    public static final int TYPE_MOBILE_NUMBER = 3;
    public static final int TYPE_CREDIT_CARD = 4;
    public static final int TYPE_EXPIRY_DATE = 5;
    public static final int TYPE_CVC = 6;
    public static final int TYPE_EMAIL_MOBILE = 7;
    public static final int TYPE_OTP = 10;
    public static final int TYPE_FULL_MOBILE_NUMBER = 11;
    public static final int TYPE_ETISALAT_NUMBER = 12;
    public static final int TYPE_PROMOCODE = 13;
    public static final int TYPE_TPAY_NUMBER = 14;
    public static final int TYPE_TIMWE_NUMBER = 16;
    public static final int TYPE_ZAIN_NUMBER = 15;
    public static final int UNIVERSE_JAWWAL_NUMBER_NUMBER = 17;
    public static final int USERNAME = 18;

    /**
     * Length limits in characters. MIN_CHARS_PASSWORD and MIN_CHARS_MOBILE are minimums passed to
     * hasMinSize or compared with <. MIN_CHARS_MOBILE_ETISALAT and MIN_CHARS_MOBILE_TIMWE are
     * compared with != and so work as exact lengths.
     */
    private static final int MIN_CHARS_PASSWORD = 8;
    private static final int MIN_CHARS_MOBILE = 7;
    private static final int MIN_CHARS_MOBILE_ETISALAT = 9;
    private static final int MIN_CHARS_MOBILE_TIMWE = 8;

    public static boolean isUserName(String userName) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(userName).matches();
    }

    /**
     * Compares the two texts exactly, case-sensitive and without trimming. A null context returns
     * false even when the texts match. On a mismatch both fields bounce, but only the second one
     * gets the error text.
     */
    public static boolean areTheSame(EditText editText1, EditText editText2) {
        boolean areTheSame = editText1.getText().toString().equals(editText2.getText().toString());
        Context context = editText1.getContext();
        if (context == null) {
            return false;
        }
        if (!areTheSame) {
            AnimationUtils.setErrorBounceAnimation(editText1);
            AnimationUtils.setErrorBounceAnimation(editText2);
            editText2.setError(context.getString(R.string.passwords_have_to_match));
        }
        return areTheSame;
    }

    /**
     * Same checks with the bounce animation turned off.
     */
    public static boolean isValid(TextInputLayout inputLayout, EditText editText, int type) {
        return isValid(inputLayout, editText, type, false);
    }

    /**
     * editText is read before the null checks, so it must not be null. A null inputLayout or
     * context returns false without marking any field.
     */
    public static boolean isValid(TextInputLayout inputLayout, EditText editText, int type, boolean withAnimation) {
        boolean isValid = true;
        String text = editText.getText().toString();
        if (inputLayout == null) {
            return false;
        }
        Context context = inputLayout.getContext();
        if (context == null) {
            return false;
        }

        // Most cases set isValid to false and put a message on the layout. TYPE_ETISALAT_NUMBER
        // and TYPE_TIMWE_NUMBER toast instead and leave the layout untouched. TYPE_PROMOCODE
        // returns directly, which skips the animation and the error clearing after the switch.
        switch (type) {
            case TYPE_EMAIL:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.email_required));
                    isValid = false;
                } else if (!isValidEmail(text)) {
                    inputLayout.setError(context.getString(R.string.email_invalid));
                    isValid = false;
                }
                break;
            // Empty input and malformed input show the same message. For example "123456" has only
            // six digits and fails the 7-to-15-digit pattern in isValidNumber.
            case TYPE_MOBILE_NUMBER:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    isValid = false;
                } else if (!isValidNumber(text) || !hasMinSize(text, MIN_CHARS_MOBILE)) {
                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    isValid = false;
                }
                break;
            // Accepts only a run of seven or more digits. "4111 1111" fails because of the space.
            case TYPE_CREDIT_CARD:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.not_valid_credit_card));
                    isValid = false;
                } else if (!text.matches("[0-9]{7,}")) {
                    inputLayout.setError(context.getString(R.string.not_valid_credit_card));
                    isValid = false;
                }
                break;
            case TYPE_EXPIRY_DATE:
                if (!isEmpty(text)) {
                    String[] parts = text.split("/");
                    Calendar calendar = Calendar.getInstance();
                    int YY = calendar.get(Calendar.YEAR) - 2000;
                    // Requires exactly "MM/YY". The month must be 01 to 12 and the year must be at
                    // least the current year minus 2000. The && chain short-circuits, so
                    // Integer.parseInt runs only after both parts are confirmed as two digits and
                    // cannot throw. For example "13/99" fails on the month and "00/99" fails
                    // because the month must be above 0.
                    if (!(text.length() == 5 && parts.length == 2 && parts[0].matches("[0-9]{2}")
                            && parts[1].matches("[0-9]{2}") && Integer.parseInt(parts[1]) >= YY
                            && Integer.parseInt(parts[0]) > 0 && Integer.parseInt(parts[0]) < 13)) {
                        isValid = false;
                    }
                } else {
                    inputLayout.setError(context.getString(R.string.not_valid_date_format_mm_yy));
                    isValid = false;
                }
                break;
            case TYPE_CVC:
                // Length 3 or 4, digits only. Empty text fails here through the length test, and
                // "12a" fails the digit test.
                if (!(text.length() >= 3 && text.length() <= 4 && text.matches("[0-9]+"))) {
                    inputLayout.setError(context.getString(R.string.not_valid_cvc));
                    isValid = false;
                }
                break;
            // Needs exactly one leading '+' and then 7 to 15 digits. "+1234567" passes and
            // "1234567" fails.
            case TYPE_FULL_MOBILE_NUMBER:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    isValid = false;
                } else if (!isValidNumberWithCountryCode(text) || !hasMinSize(text, MIN_CHARS_MOBILE)) {
                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    isValid = false;
                }
                break;
            case TYPE_TPAY_NUMBER:

                // The order matters. The empty check comes first, so charAt(0) below never sees an
                // empty string. Then a leading zero is rejected, and only then are digits and the
                // seven-character minimum checked.
                if (TextUtils.isEmpty(text)) {

                    inputLayout.setError(context.getString(R.string.mobile_required));
                    isValid = false;

                } else if (Character.toString(text.charAt(0)).equals("0")) {

                    inputLayout.setError(context.getString(R.string.number_should_not_zero));
                    isValid = false;

                } else if (!TextUtils.isDigitsOnly(text) || text.length() < MIN_CHARS_MOBILE) {

                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    isValid = false;
                }

                break;
            // The prefix is checked before digits and length. "0781234567" stops at the
            // leading-zero branch. "7812" passes the prefix check but fails the 10-character
            // minimum.
            case TYPE_ZAIN_NUMBER:

                if (TextUtils.isEmpty(text)) {

                    inputLayout.setError(context.getString(R.string.mobile_required));
                    isValid = false;

                } else if (Character.toString(text.charAt(0)).equals("0")) {

                    inputLayout.setError(context.getString(R.string.number_should_not_zero));
                    isValid = false;

                } else if (!isValidZainNumber(text)) {

                    inputLayout.setError(context.getString(R.string.mobile_invalid));
                    isValid = false;

                } else if (!TextUtils.isDigitsOnly(text) || text.length() < 10) {

                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "10"));
                    isValid = false;
                }

                break;
            case TYPE_EMAIL_MOBILE:

                // Accepts a '+' number, a plain 7-to-15-digit number, or an email. The inner break
                // leaves the switch with isValid still true. Any other text gets the email
                // message, even if it looked like a phone number.
                if (TextUtils.isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.email_or_mobile_required));
                    isValid = false;
                } else if (isValidNumberWithCountryCode(text) || isValidNumber(text) || isValidEmail(text)) {
                    break;
                } else {
                    inputLayout.setError(context.getString(R.string.email_invalid));
                    isValid = false;
                }

                break;
            // Uses isValidName. "O'Neil" passes, "John2" fails on the digit.
            case TYPE_FIRST_NAME:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.first_name_required));
                    isValid = false;
                } else if (!isValidName(text)) {
                    inputLayout.setError(context.getString(R.string.name_can_only_contain_letters));
                    isValid = false;
                }
                break;
            case TYPE_LAST_NAME:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.last_name_required));
                    isValid = false;
                } else if (!isValidName(text)) {
                    inputLayout.setError(context.getString(R.string.name_can_only_contain_letters));
                    isValid = false;
                }
                break;
            // Only length is enforced, at least eight characters of any kind.
            case TYPE_PASSWORD:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.password_required));
                    isValid = false;
                } else if (!isValidPassword(text)) {
                    inputLayout.setError(context.getString(R.string.password_length_error));
                    isValid = false;
                }
                break;
            // Only presence is checked. The format is not checked here.
            case TYPE_OTP:
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.please_enter_otp));
                    isValid = false;
                }
                break;
            case TYPE_ETISALAT_NUMBER:
                // Failures are shown as toasts, not on the layout. After the empty and
                // leading-zero checks the text must be exactly nine digits. "123456789" passes and
                // "12345678" fails.
                if (TextUtils.isEmpty(text)) {

                    Z5App.toastShort(context.getString(R.string.mobile_required));
                    isValid = false;

                } else if (Character.toString(text.charAt(0)).equals("0")) {

                    Z5App.toastShort(context.getString(R.string.number_should_not_zero));
                    isValid = false;

                } else if (!TextUtils.isDigitsOnly(text) || text.length() != MIN_CHARS_MOBILE_ETISALAT) {
                    isValid = false;
                    Z5App.toastShort(context.getString(R.string.can_only_contain_number_min_digits, "9"));
                }

                break;
            case TYPE_PROMOCODE:
                // Any characters are allowed, with a length of 8 to 16 inclusive. This is the same
                // rule as isValidPromoCode.
                if (TextUtils.isEmpty(text)) {
                    return false;
                } else if (text.length() < 8 || text.length() > 16) {
                    return false;
                }
                break;

            case TYPE_TIMWE_NUMBER:
                // Shown through toasts like the case above, but the text must be exactly eight
                // digits.
                if (TextUtils.isEmpty(text)) {

                    Z5App.toastShort(context.getString(R.string.mobile_required));
                    isValid = false;

                } else if (Character.toString(text.charAt(0)).equals("0")) {

                    Z5App.toastShort(context.getString(R.string.number_should_not_zero));
                    isValid = false;

                } else if (!TextUtils.isDigitsOnly(text) || text.length() != MIN_CHARS_MOBILE_TIMWE) {
                    isValid = false;
                    Z5App.toastShort(context.getString(R.string.can_only_contain_number_min_digits, "8"));
                }
                break;
            case USERNAME:
                // Only checks that the field is not empty. Unlike isUserName, it does not require
                // the email shape.
                if (isEmpty(text)) {
                    inputLayout.setError(context.getString(R.string.user_required));
                    isValid = false;
                }
                break;

            case UNIVERSE_JAWWAL_NUMBER_NUMBER:
                // Same order as the other prefix cases. The prefix "59" is checked before digits
                // and length. "591234567" is nine digits, so it passes the length test.
                if (TextUtils.isEmpty(text)) {

                    inputLayout.setError(context.getString(R.string.mobile_required));
                    isValid = false;

                } else if (Character.toString(text.charAt(0)).equals("0")) {

                    inputLayout.setError(context.getString(R.string.number_should_not_zero));
                    isValid = false;

                } else if (!isValidJawwalNumber(text)) {

                    inputLayout.setError(context.getString(R.string.mobile_invalid));
                    isValid = false;

                } else if (!TextUtils.isDigitsOnly(text) || text.length() < 9) {

                    inputLayout.setError(context.getString(R.string.can_only_contain_number_min_digits, "10"));
                    isValid = false;
                }
                break;
            default:
                break;
        }
        // On failure the message set in the switch stays and the field bounces only if asked. On
        // success setErrorEnabled(false) removes an earlier message.
        if (!isValid) {
            if (withAnimation) {
                AnimationUtils.setErrorBounceAnimation(editText);
            }
        } else {
            inputLayout.setErrorEnabled(false);
        }
        return isValid;
    }

    /**
     * The text must be longer than two characters, so "78" alone is false. Only the first two
     * characters are compared, and later characters are checked by the caller.
     */
    private static boolean isValidZainNumber(String message) {
        if (message.length() <= 2) return false;
        String prefix = message.substring(0, 2);
        return (prefix.equals("78") || prefix.equals("79"));
    }

    /**
     * Needs more than two characters and looks only at the first two.
     */
    private static boolean isValidJawwalNumber(String message) {
        if (message.length() <= 2) return false;
        String prefix = message.substring(0, 2);
        return (prefix.equals("59") || prefix.equals("59"));
    }

    /**
     * Empty text shows the caller's message. Text that fails isValidName shows a fixed message.
     * Valid text hides the view. context is used only in the invalid branch.
     */
    public static boolean isValidName(Context context, String text, TextView textViewError, String message) {
        if (isEmpty(text)) {
            textViewError.setText(message);
            textViewError.setVisibility(View.VISIBLE);

            return false;
        } else if (isValidName(text)) {
            textViewError.setVisibility(View.GONE);
            return true;
        } else {
            textViewError.setVisibility(View.VISIBLE);
            textViewError.setText(context.getString(R.string.name_can_only_contain_letters));

            return false;
        }
    }

    public static boolean isValidPassword(Context context, String text, TextView textViewError) {
        // A null error view returns false before the text is looked at. The view is made visible
        // before any check.
        if (textViewError == null) return false;

        textViewError.setVisibility(View.VISIBLE);
        if (isEmpty(text)) {
            textViewError.setText(context.getString(R.string.password_required));
            return false;
        } else if (!isValidPassword(text)) {
            textViewError.setText(context.getString(R.string.password_length_error));
            return false;
        } else {
            return true;
        }
    }

    public static boolean isValidEmail(Context context, String text, TextView textViewError) {
        // Same flow as isValidPassword above, using the email rules.
        if (textViewError == null) return false;

        textViewError.setVisibility(View.VISIBLE);
        if (isEmpty(text)) {
            textViewError.setText(context.getString(R.string.email_required));
            return false;
        } else if (!isValidEmail(text)) {
            textViewError.setText(context.getString(R.string.email_invalid));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the 7-to-15-digit pattern is checked. That pattern already sets the minimum, so no
     * separate length test is made.
     */
    public static boolean isValidMobileNumber(Context context, String text, TextView textViewError) {
        if (textViewError == null) return false;

        textViewError.setVisibility(View.VISIBLE);
        if (isEmpty(text)) {
            textViewError.setText(context.getString(R.string.mobile_required));
            return false;
        } else if (!isValidNumber(text)) {
            textViewError.setText(context.getString(R.string.can_only_contain_number_min_digits, "7"));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each case uses its own rules. A type with no case, such as TYPE_PASSWORD, skips the switch
     * and returns false without touching the view.
     */
    public static boolean isValidName(Context context, String text, TextView textViewError, String message, int type) {
        switch (type) {
            case TYPE_LAST_NAME:
            case TYPE_FIRST_NAME:
            case USERNAME:
                // Only checks that the field is filled in
                if (isEmpty(text)) {
                    textViewError.setText(message);
                    textViewError.setVisibility(View.VISIBLE);

                    return false;
                } else {
                    textViewError.setVisibility(View.GONE);
                    return true;
                }
            // The empty and invalid branches both reach the break. The method then ends at the
            // final return false.
            case TYPE_EMAIL:

                if (isEmpty(text)) {

                    textViewError.setText(message);
                    textViewError.setVisibility(View.VISIBLE);

                } else if (isValidEmail(text)) {

                    textViewError.setVisibility(View.GONE);
                    return true;

                } else {

                    textViewError.setText(context.getString(R.string.email_invalid));
                    textViewError.setVisibility(View.VISIBLE);
                }

                break;
            // Same rule as the TYPE_FULL_MOBILE_NUMBER case in isValid: one '+' and 7 to 15
            // digits.
            case TYPE_FULL_MOBILE_NUMBER:
                if (isEmpty(text)) {
                    textViewError.setText(message);
                    textViewError.setVisibility(View.VISIBLE);

                    return false;
                } else if (isValidNumberWithCountryCode(text) && hasMinSize(text, MIN_CHARS_MOBILE)) {
                    textViewError.setVisibility(View.GONE);
                    return true;
                } else {
                    textViewError.setText(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    textViewError.setVisibility(View.VISIBLE);
                    return false;
                }
            // An empty value shows the caller's message and reaches the break, which ends in the
            // final return false.
            case TYPE_MOBILE_NUMBER:
                if (isEmpty(text)) {

                    textViewError.setText(message);
                    textViewError.setVisibility(View.VISIBLE);

                } else if (isValidNumber(text) && hasMinSize(text, MIN_CHARS_MOBILE)) {
                    textViewError.setVisibility(View.GONE);
                    return true;
                } else {
                    textViewError.setText(context.getString(R.string.can_only_contain_number_min_digits, "7"));
                    textViewError.setVisibility(View.VISIBLE);

                    return false;
                }
                break;
        }
        // Reached by an empty or invalid email, an empty mobile number, and any type that is not
        // listed.
        return false;
    }

    /**
     * Whitespace counts as content, so "  " is not empty.
     */
    public static boolean isEmpty(String text) {
        return text != null && text.length() <= 0;
    }

    /**
     * 7 to 15 ASCII digits, with no sign, spaces or separators. The pattern is compiled again on
     * each call.
     */
    public static boolean isValidNumber(String text) {
        Pattern pattern = Pattern.compile("^[0-9]{7,15}$");
        return pattern.matcher(text).matches();
    }

    public static boolean isValidNumberWithCountryCode(String text) {
        // "[+]{1}" needs exactly one '+' before the 7 to 15 digits. "++1234567" fails.
        Pattern pattern = Pattern.compile("^[+]{1}[0-9]{7,15}$");
        return pattern.matcher(text).matches();
    }

    /**
     * Length is the only rule, at least MIN_CHARS_PASSWORD.
     */
    public static boolean isValidPassword(String password) {
        return hasMinSize(password, MIN_CHARS_PASSWORD);
    }

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email).matches();
    }

    public static boolean isValidName(String text) {
        // The text must have at least one character, and every character must be an ASCII letter,
        // one of the listed escaped letters, a comma, a period, an apostrophe or a space. "J. R."
        // passes. An empty string fails because of the '+'.
        String pattern = "[a-zA-Z-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0,.' ]+";
        return Pattern.matches(pattern, text);
    }

    public static boolean hasMinSize(String text, int minSize) {
        // Counts UTF-16 chars. A null text throws NullPointerException.
        return text.length() >= minSize;
    }

    public static boolean isValidPromoCode(String promoCode) {
        // TextUtils.isEmpty is true for null as well, so null gives false instead of throwing on
        // length().
        if (TextUtils.isEmpty(promoCode)) {
            return false;
        }
        return promoCode.length() >= 8 && promoCode.length() <= 16;
    }

    public static boolean isValidEtisalatNumber(String number) {

        // Only a string of exactly nine digits is valid.
        return !TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number) && number.length() == 9;
    }


}
