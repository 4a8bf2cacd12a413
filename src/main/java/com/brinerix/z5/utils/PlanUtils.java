/*
 * Formats subscription prices, billing durations and plan labels for display, and converts Play
 * Billing offers into PlanInfo objects. Helpers that take a Plan read its billing frequency in
 * days, its price and its currency strings, and join them into text or styled spans, with
 * appendSizeSpan sizing each piece and a bold span added over the price. getDouble is the shared
 * lenient parser behind price formatting, duration bucketing and getOriginalPrice. For Play
 * offers, getPlan takes the first paid pricing phase, flags the offer as a trial if any phase is
 * free, and maps that phase's billing period through BillingPeriod to localized name and label
 * strings.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.brinerix.z5.R;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.gplay.PlanInfo;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class PlanUtils {

    /**
     * Bucket codes returned by getPlanDuration; it returns 0 when the frequency is missing or not
     * positive, so 0 matches none of them.
     */
    public static final int week = 1;
    public static final int month = 2;
    public static final int year = 3;

    /**
     * Returns 0 instead of failing when value is null or not a number, e.g. "abc" gives 0.0,
     * because catching Exception covers both NumberFormatException and the NullPointerException
     * that parseDouble throws for null; callers cannot tell a zero price from an unparseable one.
     */
    public static double getDouble(String value) {

        double valueDouble = 0;

        try {

            valueDouble = Double.parseDouble(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueDouble;

    }

    public static String getPrice(String value, String priceCurrencyCode) {
        return getPrice(Locale.ENGLISH, value, priceCurrencyCode);
    }

    /**
     * The locale decides the number pattern while the ISO code decides the currency and its number
     * of fraction digits; an unknown code makes Currency.getInstance throw
     * IllegalArgumentException, and an unparseable value is formatted as zero.
     */
    public static String getPrice(Locale locale, String value, String priceCurrencyCode) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
        Currency c = Currency.getInstance(priceCurrencyCode);
        nf.setCurrency(c);
        return nf.format(getDouble(value));
    }

    public static String getCurrencySymbol(String currency) {
        // The symbol is looked up for the default display locale, so the same code can show as a
        // symbol or as letters depending on the device.
        return Currency.getInstance(currency).getSymbol();
    }

    public static void showAppView(Context context) {
        LocaleUtils.getUserLanguage().equals("en");
        boolean addDefaultShareMenuItem = true;
        boolean showTitle = true;

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        if (addDefaultShareMenuItem) {
            builder.addDefaultShareMenuItem();
        }
        builder.setShowTitle(showTitle);
        builder.build();
    }

    /**
     * Opens the terms page in a Custom Tab tinted with colorPrimary, choosing the English page
     * when the user language is "en" and the Arabic page for any other language.
     */
    public static void showWebView(Context context) {
        String url = "";
        String userLanguage = LocaleUtils.getUserLanguage();
        if (userLanguage.equals("en")) {
            url = "https://app.example/en/static/term-en";
        } else {
            url = "https://app.example/ar/static/term-ar";
        }
        boolean addDefaultShareMenuItem = true;
        boolean showTitle = true;

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        if (addDefaultShareMenuItem) {
            builder.addDefaultShareMenuItem();
        }
        builder.setShowTitle(showTitle);
        CustomTabsIntent customTabsIntent = builder.build();

        customTabsIntent.launchUrl(context, Uri.parse(url));
    }


    /**
     * Appends price at the 13sp size, then a trailing space, and bolds the price; e.g. "9.99"
     * yields "9.99 " with the size and bold spans covering its first four characters.
     */
    @NonNull
    public static SpannableStringBuilder getSpannablePrice(@NonNull Context context, @NonNull String price) {
        SpannableStringBuilder monthlySpannable = new SpannableStringBuilder();
        appendSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimen_text_size_13sp), monthlySpannable, price);
        monthlySpannable.append(" ");

        String src = monthlySpannable.toString();
        // In this fresh builder the price starts at index 0, so indexOf finds the copy just
        // appended.
        int startIndex = src.indexOf(price);
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the price also turns
        // bold.
        monthlySpannable.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex, startIndex + price.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return monthlySpannable;
    }

    /**
     * Joins trial days and duration with no separator, so duration must carry its own leading
     * space; a null plan or empty trial days gives "".
     */
    public static String getTrailPeriod(Plan subscriptionModel, String duration) {

        if (subscriptionModel != null && !TextUtils.isEmpty(subscriptionModel.getFreeTrialDays())) {
            return subscriptionModel.getFreeTrialDays().concat(duration);
        }
        return "";
    }

    /**
     * Puts the currency before the amount, e.g. ("5000", "IQD") gives "IQD 5000"; either part
     * empty gives "".
     */
    public static String getIQCurrency(String amount, String currency) {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(currency)) return "";

        return currency.concat(" ").concat(amount);

    }

    /**
     * A null plan gives "", but a non-null plan must have a non-null billing frequency or concat
     * throws a NullPointerException.
     */
    public static String getDuration(Plan subscriptionModel, String duration) {

        if (subscriptionModel != null) {
            return subscriptionModel.getBilling_frequency().concat(" ").concat(duration);
        }
        return "";
    }

    /**
     * The billing frequency is given in days, e.g. "30" gives "30 Days" and "1" gives "1 Day".
     */
    public static String getPlanDays(Plan subscriptionModel, Context context) {

        // The emptiness check keeps getDuration from being reached with a null frequency; only
        // exactly "1" takes the singular string, so "01" reads as plural.
        if (subscriptionModel != null && !TextUtils.isEmpty(subscriptionModel.getBilling_frequency())) {
            return getDuration(subscriptionModel, context.getString(subscriptionModel.getBilling_frequency().equals("1") ? R.string.day : R.string.days));
        }
        return "";
    }

    /**
     * Maps the billing frequency in days to week (under 30 days), month (under 365) or year; a
     * missing or malformed frequency gives 0, which matches none of them.
     */
    public static int getPlanDuration(Plan subscriptionModel) {
        // Casting truncates the parsed value, so "29.9" becomes 29 and lands in week while "30"
        // lands in month; the plan itself must not be null.
        int days = (int) getDouble(subscriptionModel.getBilling_frequency());
        if (days <= 0) return 0;
        if (days < 30) return week;
        if (days < 365) return month;
        return year;
    }

    /**
     * Currency first then price, e.g. "USD" and "4.99" give "USD 4.99"; both fields must be
     * non-null when the plan is.
     */
    public static String getAmount(Plan subscriptionModel) {

        if (subscriptionModel != null) {
            return subscriptionModel.getCurrency().concat(" ").concat(subscriptionModel.getPrice());
        }
        return "";
    }

    public static String getPriceWithCurrencySymbol(String price) {
        return price;
    }

    /**
     * Price first then the localized we_currency string, the reverse order of getAmount.
     */
    public static String getWeAmount(Plan subscriptionModel, Context context) {

        if (subscriptionModel != null) {
            return subscriptionModel.getPrice().concat(" ").concat(context.getString(R.string.we_currency));
        }
        return "";
    }


    /**
     * Builds "currency price " with both pieces at 13sp and the price bolded; a null plan gives an
     * empty builder, and an empty currency is skipped by appendSizeSpan while its space is still
     * appended.
     */
    public static SpannableStringBuilder getPlanDetails(Context context, Plan subscriptionModel) {

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        if (subscriptionModel != null) {
            appendSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimen_text_size_13sp), ssBuilder, subscriptionModel.getCurrency());
            ssBuilder.append(" ");

            String price = String.valueOf(subscriptionModel.getPrice());
            appendSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.dimen_text_size_13sp), ssBuilder, price);
            ssBuilder.append(" ");

            String src = ssBuilder.toString();
            // The bold range is the first match of the price anywhere in the text, which here
            // follows the currency and its space.
            int startIndex = src.indexOf(price);
            ssBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    startIndex, startIndex + price.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return ssBuilder;
    }

    /**
     * Null or empty text appends nothing. The size span's range is the first occurrence of text in
     * the whole builder, which is the copy just appended only when text does not already appear
     * earlier.
     */
    public static void appendSizeSpan(int size, @NonNull SpannableStringBuilder builder, String text) {
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
            int startIndex = builder.toString().indexOf(text);
            // false marks the size as pixels, matching the value from getDimensionPixelSize.
            builder.setSpan(new AbsoluteSizeSpan(size, false /* is dip */), startIndex, startIndex + text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Constant names match the ISO 8601 period strings from Play Billing's getBillingPeriod,
     * because valueOf parses them directly; any other string, e.g. "P2W", makes valueOf throw
     * IllegalArgumentException.
     */
    public enum BillingPeriod {
        P1W,    // 1 Week, aka 7 days
        P1M,    // 1 Month, aka 30 days
        P3M,    // 3 Months
        P6M,    //  6 Month, aka 6 * 30 days
        P1Y,    // 1 Year, aka 365 days
    }

    // Returns the first paid pricing phase of the offer
    private static ProductDetails.PricingPhase getPricingPhase(ProductDetails.SubscriptionOfferDetails productDetails) {
        // Streams need API 24, so on older devices no phase is found and getPlan returns null for
        // every offer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A phase priced at zero micros is free; the result is null when every phase is free.
            ProductDetails.PricingPhase pricingPhase = productDetails.getPricingPhases().getPricingPhaseList().stream().filter(intro -> intro.getPriceAmountMicros() != 0).findFirst().orElse(null);

            return pricingPhase;
        }
        return null;
    }

    // An offer counts as a trial when any of its pricing phases is free
    private static boolean isTrialPlan(ProductDetails.SubscriptionOfferDetails productDetails) {
        // Below API 24 every offer is reported as not a trial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return productDetails.getPricingPhases().getPricingPhaseList().stream().anyMatch(intro -> intro.getPriceAmountMicros() == 0);
        }
        return false;
    }

    /**
     * productDetails2 is the offer and productDetails the product it belongs to; returns null when
     * the offer has no paid phase. The price is kept in micros, e.g. 4990000 for 4.99, and name,
     * label and stored period all come from the paid phase.
     */
    public static PlanInfo getPlan(ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails productDetails2, Context context) {
        ProductDetails.PricingPhase pricingPhase = getPricingPhase(productDetails2);
        if (pricingPhase == null) {
            return null;
        }
        String billingPeriod = pricingPhase.getBillingPeriod();
        String planName = getPlanName(billingPeriod, new HashSet<>(productDetails2.getOfferTags()), context);
        PlanInfo plan = new PlanInfo(planName, pricingPhase.getPriceAmountMicros(), isTrialPlan(productDetails2));
        plan.setPlanBillingPeriod(getPlanBillingPeriod(billingPeriod, context));
        plan.setOfferToken(productDetails2.getOfferToken());
        plan.setBillingPeriod(billingPeriod);
        plan.setTags(productDetails2.getOfferTags());

        // Joins the store's formatted price and the ISO currency code, e.g. "4.99" and "USD" give
        // "4.99 USD".
        plan.setPlanPriceData(String.format(Locale.US, "%s %s",
                pricingPhase.getFormattedPrice(),
                pricingPhase.getPriceCurrencyCode()));
        plan.setProductDetails(productDetails);
        return plan;
    }

    /**
     * P6M has no case and gets ""; valueOf throws for any string outside BillingPeriod.
     */
    private static String getPlanBillingPeriod(String billingPeriod, Context context) {
        switch (BillingPeriod.valueOf(billingPeriod)) {
            case P1W:
                return context.getResources().getString(R.string.weekly_billing);
            case P1M:
                return context.getResources().getString(R.string.monthly_billing);
            case P3M:
                return context.getResources().getString(R.string.three_month_billing);
            case P1Y:
                return context.getResources().getString(R.string.yearly_billing);
        }
        return "";
    }

    /**
     * As with the billing label, P6M falls through to "" and unknown period strings make valueOf
     * throw.
     */
    private static String getPlanName(String billingPeriod, Set<String> planTags, Context context) {
        switch (BillingPeriod.valueOf(billingPeriod)) {
            case P1W:
                return context.getResources().getString(R.string.weekly_plan);
            case P1M:
                return context.getResources().getString(R.string.monthly_plan);
            case P3M:
                return context.getResources().getString(R.string.three_month_plan);
            case P1Y:
                return context.getResources().getString(R.string.yearly_plan);
        }
        return "";
    }

    /**
     * Doubles the parsed price and rounds to the nearest whole number, keeping the double's text
     * form: "9.99" gives 19.98, rounded to 20, returned as "20.0"; unparseable input gives "0.0".
     */
    public static String getOriginalPrice(String price) {
        double price2 = getDouble(price);

        double ceil = Math.round(price2 * 2);
        return String.valueOf(ceil);

    }
}
