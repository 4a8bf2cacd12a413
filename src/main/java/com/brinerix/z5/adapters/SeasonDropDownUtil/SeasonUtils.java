/*
 * Builds a share message for a content item and sends it to the app the user chooses.
 * sharePlainText puts the message together from a localized template, a deep link from
 * getDeepLinkUrl, the description and the website string, then logs share analytics and opens a
 * sharing picker. The picker's callback tests the chosen app in a fixed order: copy to the
 * clipboard, image share with the image address, download of the image and share of a cached file,
 * text share to a package, opening a web address, or a toast asking the user to install the app.
 * Every send goes through launchIntent, which falls back to alternate package ids or a toast when
 * no activity handles the intent.
 */
package com.brinerix.z5.adapters.SeasonDropDownUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.FileUtils;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.share.SharableApp;
import com.brinerix.z5.share.SharingFragment;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;

public class SeasonUtils {

    /**
     * Entry point for a bitmap that has already been downloaded; it passes everything unchanged to
     * onLoadImage.
     */
    static void shareImage(Context context, SharableApp app, Bitmap bitmap, String shareMessage) {
        onLoadImage(context, app, bitmap, shareMessage);
    }

    /**
     * Joins the path segments in this order: user language, an optional player segment, content
     * type, id and title. For example, language "en", "player", "movie", id "42" and title "My
     * Film" give the base address followed by en/player/movie/42/My%20Film, because appendPath
     * percent-encodes each segment. A null or empty isPlayer leaves that segment out.
     */
    private static String getDeepLinkUrl(Context context, String isPlayer, String typeOfContent, String contentId, String contentTitle) {
        Uri.Builder uriBuilder = Uri.parse("https://streaming.example/").buildUpon();
        uriBuilder.appendPath(LocaleUtils.getUserLanguage());
        if (!TextUtils.isEmpty(isPlayer)) {
            uriBuilder.appendPath(isPlayer);
        }
        uriBuilder
                .appendPath(typeOfContent)
                .appendPath(contentId)
                .appendPath(contentTitle);

        return uriBuilder.build().toString();
    }

    private static void launchIntent(Context context, Intent shareIntent, String appName) {
        // The resolve check comes first because startActivity throws when no activity matches; the
        // NEW_TASK flag lets a non-activity context start the activity.
        if (context.getPackageManager().resolveActivity(shareIntent, 0) != null) {
            try {
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no handler installed, two app names get a second try under an alternate package
            // id, and the toast shows only if that launch throws as well. Any other name gets the
            // toast at once.
            switch (appName) {
                case "Messenger":
                    try {
                        shareIntent.setPackage("com.facebook.mlite");
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(shareIntent);
                    } catch (Exception e) {
                        Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                        e.printStackTrace();
                    }
                    break;
                case "Facebook":
                    try {
                        shareIntent.setPackage("com.facebook.lite");
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(shareIntent);
                    } catch (Exception e) {
                        Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                        e.printStackTrace();
                    }
                    break;

                default:
                    Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);

                    break;


            }
        }
    }

    private static void onLoadImage(Context context, SharableApp app, Bitmap bitmap, String shareMessage) {

        // A null bitmap ends here and nothing is shared.
        if (bitmap != null) {
            // The bitmap is written to the cache first because the receiving app needs a content
            // URI, and read permission on it is granted through the intent flag. The progress
            // dialog shown before the download is hidden once the URI is ready.
            FileUtils.newInstance().saveBitmapToCache(bitmap, uri -> {
                ProgressDialogFragment.hide(context);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.setPackage(app.getPackageId());
                share.putExtra(Intent.EXTRA_TEXT, shareMessage);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_TITLE, shareMessage);
                launchIntent(context, share, app.getName());
            });
        }
    }

    public static void sharePlainText(final Context context, final Content content, final boolean isPlayer) {
        Html.fromHtml(content.getTitle()).toString().trim();
        String type = content.getContentType();
        String mainContentTitle = content.getTitle();
        // Outside the player, the type comes from the class: "series" for Series, "movie" for
        // Movie, otherwise the content's own type string. In the player the content's own type is
        // always used.
        if (!isPlayer) {
            type = content instanceof Series ? "series" : content instanceof Movie ? "movie" : content.getContentType();
        }
        String isPlayerType = isPlayer ? "player" : null;

        String shareString = "";
        // Message layout: the share template with [title] replaced, a space, the deep link, a
        // blank line, the description with HTML removed, a blank line, then the website string.
        shareString = shareString.concat(context.getString(R.string.share_text).replace("[title]", mainContentTitle));
        shareString = shareString.concat(" ");


        shareString = shareString.concat(getDeepLinkUrl(context, isPlayerType, type, content.getId(), mainContentTitle));
        shareString = shareString.concat("\n\n");
        shareString = shareString.concat(Html.fromHtml(content.getDescription()).toString().trim());
        shareString = shareString.concat("\n\n");
        shareString = shareString.concat(context.getString(R.string.website_url));
        String title = mainContentTitle;
        Bundle logParams = new Bundle();

        logParams.putString("method", "unknown");
        logParams.putString("content_type", type);
        logParams.putString("item_title", mainContentTitle);

        // The analytics title gets the season appended when it is 0 or more and the episode when
        // it is 1 or more. Season 2, episode 5 gives "Title | <season label> 2 | <episode label>
        // 5".
        if (content instanceof Episode) {
            Episode episode = (Episode) content;
            if (episode.getSeasonNumber() > -1) {
                logParams.putInt("season", episode.getSeasonNumber());
                title += " | " + Z5App.getInstance().getStringRes(R.string.season) + " " + episode.getSeasonNumber();
            }
            if (episode.getEpisodeNumber() > 0) {
                logParams.putInt("episode", episode.getEpisodeNumber());
                title += " | " + Z5App.getInstance().getStringRes(R.string.episode) + " " + episode.getEpisodeNumber();
            }
        }
        UniversalAnalytics.logUAEvent("share", type, title);
        AppsFlyer.trackEvent("share", logParams);

        // A local copy that the lambda and the inner Target class can capture.
        String finalShareString = shareString;

        SharingFragment.newInstance(shareString, content.getImages().get("mobile_img"))
                .show(context, app -> {
                    if (app == null || context == null) return;

                    // The order of checks matters: a name that matches an earlier case returns
                    // there and never reaches the generic package or web address branches below.
                    if (app.getName().equalsIgnoreCase(context.getString(R.string.share_copy_link))) {
                        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), finalShareString);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            Z5App.toastShortWithContext(context, context.getString(R.string.link_copied));
                        }

                        return;
                    }

                    // The image address string goes straight into the stream extra, with no
                    // download. If the content has no mobile image, nothing is sent.
                    if (app.getName().equalsIgnoreCase("Snapchat")) {
                        if (!TextUtils.isEmpty(content.getImages().get("mobile_img"))) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/*");
                            share.setPackage(app.getPackageId());
                            share.putExtra(Intent.EXTRA_TEXT, finalShareString);
                            share.putExtra(Intent.EXTRA_STREAM, content.getImages().get("mobile_img"));
                            launchIntent(context, share, app.getName());
                        }
                        return;
                    }

                    // Shows a progress dialog while the image downloads. The dialog is hidden when
                    // the load fails, or in onLoadImage after the cached file is saved.
                    if (app.getName().equalsIgnoreCase(context.getString(R.string.share_instagram))) {
                        if (!TextUtils.isEmpty(content.getImages().get("mobile_img"))) {
                            ProgressDialogFragment.show(context);
                            Picasso.get().load(content.getImages().get("mobile_img")).into(new Target() {
                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                    ProgressDialogFragment.hide(context);
                                }

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    shareImage(context, app, bitmap, finalShareString);
                                }
                            });
                        }

                        return;
                    }

                    // Generic path: text share to the app's package when it has one, otherwise its
                    // web address opened with ACTION_VIEW, otherwise an install prompt.
                    if (!TextUtils.isEmpty(app.getPackageId())) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, finalShareString);
                        share.setPackage(app.getPackageId());
                        launchIntent(context, share, app.getName());
                    } else if (!TextUtils.isEmpty(app.getWebUrl())) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(app.getWebUrl()));
                        i.setPackage(app.getPackageId());
                        launchIntent(context, i, app.getName());
                    } else {
                        Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + app.getName());

                    }
                });

    }


}
