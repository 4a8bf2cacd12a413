/*
 * Builds and shows full-screen PopupWindow dialogs for choosing episodes to download, changing
 * language, confirming an action, recovering a password, rating content, permission rationale,
 * resuming playback, signing in, subscribing, accepting terms and updating the app. It also opens
 * web pages for the subscription screen. Most show methods inflate a layout, wire buttons that
 * report the user's choice through a caller-supplied callback and then dismiss, size the window to
 * fill its parent, and display it either at once or after a delay on a Handler. The episode popup
 * keeps its selection in two lists that toggleEpisodeSelection mutates, with a synthetic
 * select-all entry held at index 0. The terms popup makes part of its text clickable through
 * navigateLink, which opens pages via openUrlInChrome.
 */
package com.brinerix.z5.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterEpisodesDownloadPopup;
import com.brinerix.z5.callbacks.DownloadEpisodesPopupCallbacks;
import com.brinerix.z5.callbacks.LanguageChangePopupCallbacks;
import com.brinerix.z5.callbacks.RationalePopupCallbacks;
import com.brinerix.z5.callbacks.RecoverPasswordPopupCallbacks;
import com.brinerix.z5.callbacks.ResumePlayPopupCallbacks;
import com.brinerix.z5.callbacks.SignInPopupCallbacks;
import com.brinerix.z5.callbacks.StarRatingPopupCallbacks;
import com.brinerix.z5.callbacks.TermsPopupCallbacks;
import com.brinerix.z5.decorators.GridItemPaddingDecorator;
import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.subscription.BuySubscriptionActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds no instance state; every popup method creates a new PopupWindow per call and returns it so
 * the caller can dismiss it later.
 */
public class PopupUtil {
    /**
     * Fully qualified class name, for use as a log tag.
     */
    public static final String TAG = PopupUtil.class.getCanonicalName();

    /**
     * Updates the shared selection list and the per-episode selected flags for one tap, then
     * refreshes the adapter. The selection keeps one invariant: if "select all" is active, the
     * synthetic entry sits at index 0 of mSelectedEpisodes, followed by every entry of mEpisodes,
     * including that synthetic entry. Example with mEpisodes [S, A, B]: tapping S with nothing
     * selected gives [S, S, A, B]; tapping A next drops the S at index 0 and unflags row 0, then
     * removes A, leaving [S, B].
     */
    public static void toggleEpisodeSelection(String select_all, ArrayList<Episode> mSelectedEpisodes, ArrayList<Episode> mEpisodes, Context context, AdapterEpisodesDownloadPopup popupAdapter, Content content) {
        // The tapped item is the synthetic select-all row, identified by its id matching the
        // select-all string.
        if (content.getId().equals(select_all)) {
            // A second tap on select-all while it is active, meaning the selection starts with the
            // sentinel, clears everything. If the selection is partial, for example [B], the else
            // branch selects all instead.
            if (mSelectedEpisodes.size() > 0 && mSelectedEpisodes.get(0).getId().equals(content.getId())) {
                mSelectedEpisodes.clear();
                ObjectUtils.unselectAll(mEpisodes);
            } else {
                mSelectedEpisodes.clear();
                ObjectUtils.selectAll(mEpisodes);
                // Copies the whole list, sentinel included, so index 0 of the selection is the
                // sentinel. The download handler relies on this when it strips the sentinel.
                mSelectedEpisodes.addAll(mEpisodes);
            }
        } else {
            // Tapping a single episode while select-all is active cancels select-all. Only the
            // sentinel is removed; the other episodes stay selected, so the user deselects from a
            // full set.
            if (mSelectedEpisodes.size() > 0 && mSelectedEpisodes.get(0).getId().equals(context.getString(R.string.select_all))) {
                // Assumes the synthetic row is at index 0 of mEpisodes, as
                // showDownloadEpisodesPopup arranges.
                mEpisodes.get(0).setSelected(false);
                mSelectedEpisodes.remove(0);
            }
            // Toggles membership. An episode already selected is unflagged and removed; otherwise
            // it is added and flagged.
            if (mSelectedEpisodes.contains(content)) {
                content.setSelected(false);
                mSelectedEpisodes.remove(mSelectedEpisodes.indexOf(content));
            } else {
                // The cast requires content to be an Episode; any other Content subtype would
                // throw ClassCastException here.
                mSelectedEpisodes.add((Episode) content);
                content.setSelected(true);
            }
        }
        // Rebinds every row, because a select-all change alters the flags of all items and not
        // just the tapped one.
        popupAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the first occurrence of underlineText inside fullText an underlined link that opens
     * either the terms page or the privacy page in the user's language. underlineText must occur
     * in fullText. Otherwise indexOf returns -1, the span range starts at -1, and setSpan throws.
     */
    public static void navigateLink(TextView tv, BuySubscriptionActivity bsa, String fullText, String underlineText, boolean isTermsAndConditions) {



        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

        // Worked example: for fullText "Please accept the terms" and underlineText "terms", start
        // is 18 and end is 23, so exactly those five characters become clickable.
        int start = fullText.indexOf(underlineText);
        int end = start + underlineText.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The language is read at click time, not when the span is built, so a language
                // change after the popup opens is still reflected.
                String language = LocaleUtils.getUserLanguage();
                String url;

                // Four pages are possible: terms or privacy, and within each, English when the
                // language code is exactly "en" and the Arabic page for any other code.
                if (isTermsAndConditions) {
                    if (language.equals("en")) {
                        url = "https://streaming.example/en/static/term-android-en";
                    } else {
                        url = "https://streaming.example/en/static/term-android-ar";
                    }
                } else {
                    if (language.equals("en")) {
                        url = "https://streaming.example/en/static/privacy-android-en";
                    } else {
                        url = "https://streaming.example/en/static/privacy-android-ar";
                    }
                }

                openUrlInChrome(url, bsa);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link colour and style from the parent, then forces the
                // underline on.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range join the link, while
        // text inserted at its end does not.
        spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        tv.setText(spannableStringBuilder);
        tv.setLinkTextColor(bsa.getResources().getColor(R.color.lighter_gray));
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan, so
        // the link would not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
    }



    /**
     * First tries the googlechrome navigate scheme with the page URL appended, and falls back to a
     * plain ACTION_VIEW of the URL for whichever browser handles it. NEW_TASK is added to both
     * intents. The outer catch swallows any failure, including a failure of the fallback, so
     * nothing opens and only a stack trace is printed.
     */
    public static void openUrlInChrome(@NonNull String url, @NonNull BuySubscriptionActivity bsa) {
        try {
            try {
                Uri uri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bsa.startActivity(i);

            } catch (ActivityNotFoundException e) {
                // Chrome is probably not installed
                // Try with the default browser
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bsa.startActivity(i);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static PopupWindow showDownloadEpisodesPopup(final Context context, final DownloadEpisodesPopupCallbacks callbacks, ArrayList<Episode> episodes) {

        final PopupWindow popup = new PopupWindow(context);

        // With a null context this returns an unshown, empty popup rather than null, so callers
        // can still call dismiss on the result.
        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_download_episodes, null);

        ArrayList<Episode> mEpisodes = new ArrayList<>();
        mEpisodes.addAll(episodes);
        ArrayList<Episode> mSelectedEpisodes = new ArrayList<>();

        // Starts every episode unselected, so flags left over from an earlier popup do not show as
        // checked while mSelectedEpisodes is empty.
        ObjectUtils.unselectAll(mEpisodes);
        // Builds the synthetic select-all entry. Its id is the localized select-all string, which
        // is how toggleEpisodeSelection and the download handler tell it apart from real episodes.
        Content content = new Episode();
        String SELECT_ALL = context.getString(R.string.select_all);
        content.setId(SELECT_ALL);
        mEpisodes.add(0, (Episode) content);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        Button download_bt = (Button) layout.findViewById(R.id.download_bt);
        Button cancel_bt = (Button) layout.findViewById(R.id.cancel_bt);
        RecyclerView select_episodes_rv = layout.findViewById(R.id.select_episodes_rv);

        int netPaddingLeft = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
        GridItemPaddingDecorator gridItemPaddingDecorator = new GridItemPaddingDecorator(netPaddingLeft);

        // Two columns on tablets, one on other devices.
        GridLayoutManager layoutManager = new GridLayoutManager(context, Z5App.isTablet? 2:1, GridLayoutManager.VERTICAL, false);
        AdapterEpisodesDownloadPopup popupAdapter = new AdapterEpisodesDownloadPopup(context, R.layout.list_item_download_episodes_popup, mEpisodes);
        // The listener receives the same list instances and adapter built here, so selections it
        // records are the ones the download button reads.
        popupAdapter.setOnClickListener(new EpisodeSelectionListener(SELECT_ALL, mSelectedEpisodes, mEpisodes, context, popupAdapter));
        select_episodes_rv.setLayoutManager(layoutManager);
        select_episodes_rv.addItemDecoration(gridItemPaddingDecorator);
        select_episodes_rv.setAdapter(popupAdapter);

        // Tapping the outer container, meaning the area around the dialog content, closes the
        // popup without calling any callback.
        container.setOnClickListener(v -> popup.dismiss());

        download_bt.setOnClickListener(v -> {
            // An empty selection keeps the popup open and shows a toast instead of calling back
            // with nothing.
            if (mSelectedEpisodes.size() > 0) {
                if (mSelectedEpisodes.get(0).getId().equals(context.getString(R.string.select_all))) {
                    mSelectedEpisodes.remove(0);
                }
                callbacks.toDownload(mSelectedEpisodes);
                popup.dismiss();
            } else {
                Toast.makeText(context, context.getString(R.string.select_at_least_one_episode_to_download), Toast.LENGTH_SHORT).show();
            }
        });


        cancel_bt.setOnClickListener(v -> popup.dismiss());

        popup.setContentView(layout);

        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        // The same background setup and full-screen sizing are repeated in every popup in this
        // class.
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread.
        Handler handler = new Handler();
        // The popup appears 150 ms after this method returns, so the returned window is not yet
        // showing when the caller gets it.
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Informational popup with no callback. Only the OK button closes it, because no container tap
     * listener is set.
     */
    public static PopupWindow showFirstTimePopup(final Context context) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_first_time, null);

        TextView firstTimeOne = layout.findViewById(R.id.first_time_one);
        TextView firstTimeTwo = layout.findViewById(R.id.first_time_two);

        // Clears any padding the layout gives the two text views.
        firstTimeOne.setPadding(0, 0, 0, 0);
        firstTimeTwo.setPadding(0, 0, 0, 0);

        Button ok = layout.findViewById(R.id.ok);

        ok.setOnClickListener(v -> popup.dismiss());

        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        // Waits a full second before showing, longer than the 150 ms the other delayed popups use.
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 1000);

        return popup;
    }

    /**
     * Asks whether to switch to the given locale. Exactly one of toChange or notToChange is
     * reported per showing.
     */
    public static PopupWindow showLanguageChangePopup(final Context context, final Locale locale, final LanguageChangePopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        // A one-element array so the lambdas can set a flag that the dismiss listener reads later.
        final boolean[] isChecked = {false};

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_change_language, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView title = (TextView) layout.findViewById(R.id.popup_download_movie_title);
        Button yes_bt = (Button) layout.findViewById(R.id.ok_bt);
        Button no_bt = (Button) layout.findViewById(R.id.cancel_bt);

        String areYouSureYouWantToChangeTo = "";
        // Only the "ar" language code selects the Arabic prompt; any other locale gets the English
        // prompt.
        if (locale.getLanguage().equals("ar"))
            areYouSureYouWantToChangeTo = context.getString(R.string.are_you_sure_you_want_to_change_language_to_arabic);
        else
            areYouSureYouWantToChangeTo = context.getString(R.string.are_you_sure_you_want_to_change_language_to_english);
        title.setText(areYouSureYouWantToChangeTo);

        container.setOnClickListener(v -> popup.dismiss());

        // The flag is set before dismiss because dismiss runs the dismiss listener. If the order
        // were reversed, a Yes tap would also report notToChange.
        yes_bt.setOnClickListener(v -> {
            callbacks.toChange();
            isChecked[0] = true;
            popup.dismiss();
        });

        no_bt.setOnClickListener(v -> {
            callbacks.notToChange();
            isChecked[0] = true;
            popup.dismiss();
        });

        // Covers every other way of closing, such as a container tap or an outside dismissal, by
        // treating it as declining the change.
        popup.setOnDismissListener(() -> {
            if (!isChecked[0])
                callbacks.notToChange();

        });

        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Generic yes/no confirmation that reuses the language-change layout with relabelled buttons
     * and a caller-supplied title. callback runs only on Yes, after the popup is dismissed, and
     * may be null. Unlike the delayed popups, this one is shown immediately.
     */
    public static PopupWindow showPopup(final Context context, String title, Runnable callback) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_change_language, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView titleTv = (TextView) layout.findViewById(R.id.popup_download_movie_title);
        Button yes_bt = (Button) layout.findViewById(R.id.ok_bt);
        Button no_bt = (Button) layout.findViewById(R.id.cancel_bt);

        titleTv.setText(title);

        container.setOnClickListener(v -> popup.dismiss());

        yes_bt.setText(R.string.yes);
        yes_bt.setOnClickListener(v -> {
            popup.dismiss();
            if (callback != null)
                callback.run();
        });

        no_bt.setText(R.string.no);
        no_bt.setOnClickListener(v -> popup.dismiss());


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));
        // Shown synchronously, so the returned popup is already visible.
        popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);

        return popup;
    }

    /**
     * Collects an email for password recovery, prefilled with the given value, which may be empty.
     */
    public static PopupWindow showPopupRecoverPassword(final Context context, String email, final RecoverPasswordPopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_recover_password, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        Button ok_bt = (Button) layout.findViewById(R.id.ok);
        TextInputEditText email_et = (TextInputEditText) layout.findViewById(R.id.email_ET);
        TextInputLayout email_til = (TextInputLayout) layout.findViewById(R.id.email_TIL);
        email_et.setText(email);


        container.setOnClickListener(v -> popup.dismiss());

        // Any edit clears the error shown by a previous failed validation.
        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email_til.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The popup stays open while validation fails, so the user can correct the email. Only a
        // valid address is passed to onRecoverClicked.
        ok_bt.setOnClickListener(v -> {
            if (ValidationUtils.isValid(email_til, email_et, 0)) {
                callbacks.onRecoverClicked(email_et.getText().toString());
                popup.dismiss();
            }
        });


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Lets the user pick a star rating for content and reports it, together with the
     * details-fragment callbacks passed in, through onContentRated.
     */
    public static PopupWindow showPopupStarRating(final Context context, final StarRatingPopupCallbacks callbacks, Content content, final FragmentDetails.DetailsFragmentCallbacks detailsFragmentCallbacks, int drawableRating) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_star_rating, null);


        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView rate_popup_title = (TextView) layout.findViewById(R.id.rate_popup_title);
        RatingBar ratingBar = (RatingBar) layout.findViewById(R.id.rating_bar);
        Button ok = (Button) layout.findViewById(R.id.ok);

        // A positive drawableRating preselects that many stars. A value of zero or below leaves
        // the rating bar at its layout default.
        if (drawableRating > 0)
            ratingBar.setRating(drawableRating);

        // The title is the localized "rate" string, a space, then the content title, for example
        // "Rate" + " " + title.
        rate_popup_title.setText(context.getString(R.string.rate) + " " + content.getTitle());

        container.setOnClickListener(v -> popup.dismiss());

        ok.setOnClickListener(v -> {
            // getRating returns a float, so half-star values are passed through if the bar allows
            // them.
            callbacks.onContentRated(detailsFragmentCallbacks, content, ratingBar.getRating());
            popup.dismiss();
        });


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Explains why a permission is needed. OK asks the callback to open the permission settings;
     * Cancel and container taps just close.
     */
    public static PopupWindow showRationalePopup(final Context context, final RationalePopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_rationale, null);


        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        Button ok_bt = (Button) layout.findViewById(R.id.ok_bt);
        Button cancel_bt = (Button) layout.findViewById(R.id.cancel_bt);

        container.setOnClickListener(v -> popup.dismiss());

        ok_bt.setOnClickListener(v -> {
            callbacks.openPermissionSettings();
            popup.dismiss();
        });

        cancel_bt.setOnClickListener(v -> popup.dismiss());


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Asks whether to resume or restart playback. No container listener or dismiss listener is
     * set, so closing the popup by any means other than the two buttons reports neither choice.
     */
    public static PopupWindow showResumePlayPopup(final Context context, final ResumePlayPopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_resume_play, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        Button ok_bt = (Button) layout.findViewById(R.id.resume_bt);
        Button cancel_bt = (Button) layout.findViewById(R.id.restart_bt);

        final boolean[] selected = {false};

        ok_bt.setOnClickListener(v -> {
            selected[0] = true;
            callbacks.toResume();
            popup.dismiss();
        });

        cancel_bt.setOnClickListener(v -> {
            selected[0] = true;
            // The restart button reports notToResume with true.
            callbacks.notToResume(true);
            popup.dismiss();
        });


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Prompts the user to sign in. OK calls onSignInClicked before dismissing, and a container tap
     * closes without a callback.
     */
    public static PopupWindow showSignInPopup(final Context context, final SignInPopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_sign_in, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        Button ok_bt = (Button) layout.findViewById(R.id.ok);

        container.setOnClickListener(v -> popup.dismiss());

        ok_bt.setOnClickListener(v -> {
            callbacks.onSignInClicked();
            popup.dismiss();
        });

        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        Handler handler = new Handler();
        handler.postDelayed(() -> popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0), 150);

        return popup;
    }

    /**
     * Shows a subscription message with a caller-chosen button label. Unlike the other popups,
     * this returns null when the context or the inflater service is null, so callers must check
     * the result.
     */
    public static PopupWindow showSubscriptionPopup(final Context context, String description, String okButtonTitle, final SignInPopupCallbacks callbacks) {

        if (context == null)
            return null;

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflate == null)
            return null;


        PopupWindow popup = new PopupWindow(context);

        View layout = inflate.inflate(R.layout.fragment_subscribe_dialog, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView description_tv = (TextView) layout.findViewById(R.id.popup_title);
        Button ok_bt = (Button) layout.findViewById(R.id.ok_bt);

        ok_bt.setText(okButtonTitle);
        description_tv.setText(description);

        // The button reports through the sign-in callback interface, so the caller decides what OK
        // leads to. There is no container listener, so a background tap does not close this popup.
        ok_bt.setOnClickListener(v -> {
            callbacks.onSignInClicked();
            popup.dismiss();
        });

        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        // Shown immediately, not through a Handler.
        popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);

        return popup;
    }

    /**
     * Asks the user to accept the terms and the privacy policy. context is used to inflate and
     * host the popup, while bsa supplies the strings and opens the linked pages.
     */
    public static PopupWindow showTermsPopup(final Context context, final BuySubscriptionActivity bsa, final TermsPopupCallbacks callbacks) {

        final PopupWindow popup = new PopupWindow(context);

        if (context == null)
            return popup;

        final View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_terms_and_conditions, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView termsView = (TextView) layout.findViewById(R.id.termsView);
        TextView privacyView = (TextView) layout.findViewById(R.id.privacyView);
        Button yes_bt = (Button) layout.findViewById(R.id.acceptButton);

        // Both texts get one clickable link each: the short terms phrase inside the terms
        // sentence, and the short privacy phrase inside the privacy sentence.
        navigateLink(termsView, bsa,  bsa.getString(R.string.please_accept_terms_and_conditions), bsa.getString(R.string.terms_and_conditions_small), true);
        navigateLink(privacyView, bsa, bsa.getString(R.string.please_accept_the_privacy_policy), bsa.getString(R.string.privacy_policy_small), false);

        container.setOnClickListener(v -> popup.dismiss());

        // Dismisses first, then reports acceptance.
        yes_bt.setOnClickListener(v -> {
            popup.dismiss();
            callbacks.acceptTermsButtonClicked();
        });


        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);

        return popup;
    }

    /**
     * Shows a message with one button that sends the user to this app's store listing. The first
     * element of action, if present, becomes the button label; a null or empty list keeps the
     * layout's label.
     */
    public static PopupWindow showUpdatePopup(final Context context, String description, ArrayList<String> action) {

        if (context == null)
            return null;

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflate == null)
            return null;

        PopupWindow popup = new PopupWindow(context);

        View layout = inflate.inflate(R.layout.popup_maintenace, null);

        LinearLayout container = (LinearLayout) layout.findViewById(R.id.popup_container);
        TextView description_tv = (TextView) layout.findViewById(R.id.popup_maintenace_title);
        Button ok_bt = (Button) layout.findViewById(R.id.ok_bt);

        if (action != null && !action.isEmpty())
            ok_bt.setText(action.get(0));
        description_tv.setText(description);

        // Tries the market scheme for the app's package first and, if that throws, the web store
        // page. The popup is dismissed only after an activity starts. If both attempts fail, it
        // stays open with nothing opened.
        Runnable runnable = () -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName()));
                Log.i("packagetest", "market://details?id=" + context.getApplicationContext().getPackageName());
                context.startActivity(intent);
                popup.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                // if there is no Google Play on device
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    popup.dismiss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        };

        // The only listener set, so this popup has no background-tap dismissal and closes only
        // through a successful launch.
        ok_bt.setOnClickListener(v -> runnable.run());

        popup.setContentView(layout);

        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.color.popup_bg)));

        popup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);
        return popup;
    }

    /**
     * Opens the URL in a Custom Tab on top of bsa. The toolbar uses the primary colour, and the
     * tab shows the page title and a default share menu item.
     */
    public static void showWebView(BuySubscriptionActivity bsa, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(bsa.getResources().getColor(R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(bsa, Uri.parse(url));
    }
}
