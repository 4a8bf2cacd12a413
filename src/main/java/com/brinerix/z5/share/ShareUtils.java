/*
 * Builds a share message for a piece of content and sends it to whichever target the user picks.
 * sharePlainText puts together a localized template, a deep link from getDeepLinkUrl, the
 * plain-text description and the website URL. It logs the share to several analytics services,
 * shows SharingFragment, and branches on the chosen app's name. A branch may copy to the
 * clipboard, send an ACTION_SEND intent aimed at a matching activity, open the Facebook share
 * dialog, or view the app's web URL. The Instagram branch loads the mobile image with Picasso and
 * passes the bitmap through shareBitmap and onLoadImage, which caches it and shares its uri;
 * launchIntent is the shared launcher with a per-app fallback when nothing resolves.
 */
package com.brinerix.z5.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.FileUtils;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.List;

public class ShareUtils {
    /**
     * Package-level entry point that forwards straight to onLoadImage; the Instagram branch calls
     * it from its Picasso callback once the bitmap has loaded.
     */
    static void shareBitmap(Context context, SharableApp app, Bitmap bitmap, String gcPlainText) {
        onLoadImage(context, app, bitmap, gcPlainText);
    }

    /**
     * Appends path segments in a fixed order: user language, optional typeContent, subType,
     * content id, title. sharePlainText passes "player" as typeContent only when sharing from the
     * player. For example, language "en", no typeContent, subType "movie", id "123" and title "My
     * Film" give the base URL plus en/movie/123/My%20Film, since appendPath encodes each segment.
     */
    private static String getDeepLinkUrl(Context context, String typeContent, String subType, String contentId, String contentTitle)
    {
        String deeplinkBaseUrl = "https://streaming.example/";
        Uri.Builder builder = Uri.parse(deeplinkBaseUrl).buildUpon();
        builder.appendPath(LocaleUtils.getUserLanguage());
        // An empty or null typeContent adds no segment, so the link has one segment fewer rather
        // than an empty one.
        if(!TextUtils.isEmpty(typeContent)){
            builder.appendPath(typeContent);
        }
        builder.appendPath(subType).appendPath(contentId).appendPath(contentTitle);
        return builder.build().toString();
    }

    /**
     * Returns true when PackageManager knows the package and false on NameNotFoundException; the
     * GET_META_DATA flag only affects what the lookup returns, not the result here.
     */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Starts the intent only when resolveActivity finds a handler; exceptions from startActivity
     * are printed and not rethrown. When nothing resolves, the app name chooses a fallback:
     * "Facebook" and "Messenger" get their own attempts, and every other name shows a "please
     * install" toast.
     */
    private static void launchIntent(Context context, Intent intent, String appName) {
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        if (resolveInfo != null) {
            try {
                // NEW_TASK is needed because the context may not be an Activity, and starting an
                // activity from a non-Activity context requires it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Log.e("appName", appName + "");
            // The names are compared as exact, case-sensitive strings, unlike the case-insensitive
            // matching in sharePlainText.
            switch (appName) {
                case "Facebook":
                    try {
                        PackageManager pkManager = context.getPackageManager();
                        try {
                            // If the Facebook app package is not installed, the user is told to
                            // install it and nothing else runs.
                            pkManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                            return;
                        }

                        ActivityInfo activity = resolveInfo.activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.setComponent(name);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                        e.printStackTrace();
                    }
                    break;
                case "Messenger":
                    try {
                        // Retargets the same intent to a fixed package and tries to start it; any
                        // failure, including no handler in that package, ends in the install
                        // toast.
                        intent.setPackage("com.facebook.mlite");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception ex) {
                        Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                        ex.printStackTrace();
                    }
                    break;
                default:
                    Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + appName);
                    break;
            }
        }
    }

    /**
     * Does nothing for a null bitmap. Otherwise it saves the bitmap to the cache and continues in
     * the callback with the saved file's uri. There it hides the progress dialog that the
     * Instagram branch showed before loading, then sends the image to the app's package. The share
     * text goes in as both EXTRA_TEXT and EXTRA_TITLE.
     */
    private static void onLoadImage(Context context, SharableApp app, Bitmap bitmap, String gcPlainText) {
        if (bitmap != null) {
            FileUtils fileUtils = FileUtils.newInstance();
            fileUtils.saveBitmapToCache(bitmap, uri -> {
                ProgressDialogFragment.hide(context);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.setPackage(app.getPackageId());
                intent.putExtra(Intent.EXTRA_TEXT, gcPlainText);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants read permission on the cached uri so the receiving app can open the
                // image.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_TITLE, gcPlainText);
                launchIntent(context, intent, app.getName());
            });
        }
    }

    /**
     * The lint warning is suppressed because String.format with %d below uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    public static void sharePlainText(Context context, Content content, boolean isFromPlayer) {
        String shows_title = content.getTitle();
        String share_gc_title = shows_title;
        String fromScreen = null, type = null;
        int season_number = -1, episode_number = -1;
        // From the player, the content's own type is used and "player" becomes an extra deep link
        // segment. Otherwise Series maps to "series", Movie to "movie", and any other type falls
        // back to getContentType.
        if (isFromPlayer) {
            type = content.getContentType();
            fromScreen = "player";
        } else {
            if (content instanceof Series)
                type = "series";
            else if (content instanceof Movie)
                type = "movie";
            else
                type = content.getContentType();
        }
        String content_type = type;
        // Fills the [title] placeholder of the share_text template with the content title, then
        // appends a space and the deep link.
        String gcPlainText = "" + context.getString(R.string.share_text).replace("[title]", share_gc_title);
        gcPlainText += " ";
        String myContentId = content.getId();
        gcPlainText += getDeepLinkUrl(context, fromScreen, content_type, myContentId, shows_title);

        // The description's HTML is reduced to plain text and trimmed. The result looks like:
        // template text, link, blank line, description, blank line, website URL.
        gcPlainText += "\n\n" + Html.fromHtml(content.getDescription()).toString().trim() + "\n\n"+context.getString(R.string.website_url);
        // A final copy is needed because gcPlainText is reassigned above and the picker callback
        // lambda can only capture effectively final values.
        final String shareText = gcPlainText;
        final Bundle bundle = new Bundle();
        // The method is "unknown" because the target app has not been chosen when this AppsFlyer
        // bundle is built.
        bundle.putString("method", "unknown");
        bundle.putString("content_type", content_type);
        bundle.putString("item_title", shows_title);
        // For episodes, the season is added when it is 0 or more, and the episode only when it is
        // above 0. Both go into the bundle and are appended to shows_title. "item_title" was
        // stored earlier, so it keeps the plain title. For example, "Show" with season 2, episode
        // 5 and localized keys "Season"/"Episode" becomes "Show | Season 2 | Episode 5".
        if (content instanceof Episode) {
            String seasonKey = Z5App.getInstance().getStringRes(R.string.season);
            String episodeKey = Z5App.getInstance().getStringRes(R.string.episode);
            season_number = ((Episode) content).getSeasonNumber();
            if (season_number > -1) {
                bundle.putInt("season", season_number);
                shows_title = shows_title + String.format(" | %s %d", seasonKey, season_number);
            }
            episode_number = ((Episode) content).getEpisodeNumber();
            if (episode_number > 0) {
                bundle.putInt("episode", episode_number);
                shows_title = shows_title + String.format(" | %s %d", episodeKey, episode_number);
            }

        }
        // These events are logged before the picker opens, so they are recorded even if the user
        // then picks nothing.
        GA4PlayerAnalytics.logShare(shows_title, isFromPlayer);

        if (isFromPlayer){
            UniversalAnalytics.logUAEvent("Share", "Shared_From", shows_title);
        }
        else{
            UniversalAnalytics.logUAEvent("Share", "Shared_From_Content_Page", shows_title);
        }
        // AppsFlyer Log Share event
        AppsFlyer.trackEvent("share", bundle);

        // The picker gets the full share text and the mobile image URL, and it calls back with the
        // chosen app. Each branch below is chosen by a case-insensitive comparison of that app's
        // name.
        SharingFragment
                .newInstance(gcPlainText, content.getImages().get("mobile_img"))
                .show(context, app -> {
                    if (app == null || context == null) return;
                    // Copies the whole share text, not only the link. The toast and the CleverTap
                    // event happen only when the clipboard service is available.
                    if (app.getName().equalsIgnoreCase(context.getString(R.string.share_copy_link))) {
                        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), shareText);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            Z5App.toastShortWithContext(context, context.getString(R.string.link_copied));
                            CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                        }
                    } else if (app.getName().equalsIgnoreCase("Snapchat")) {
                        // Snapchat is matched by a literal name rather than a string resource.
                        // Without a mobile image URL the share is silently skipped.
                        if (TextUtils.isEmpty(content.getImages().get("mobile_img")))
                            return;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.setPackage(app.getPackageId());
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, content.getImages().get("mobile_img"));
                        launchIntent(context, shareIntent, app.getName());
                        CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                    } else if (app.getName().equalsIgnoreCase(context.getString(R.string.share_whatsapp))) {
                        // Without a mobile image URL the WhatsApp share is silently skipped.
                        if (TextUtils.isEmpty(content.getImages().get("mobile_img")))
                            return;
                        Uri uri = Uri.parse(content.getImages().get("mobile_img"));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,content.getImages().get("mobile_img"));
                        PackageManager pm = context.getPackageManager();
                        // Lists every handler of a text/plain ACTION_SEND and picks the first
                        // whose activity class name contains "whatsapp", case-insensitively. The
                        // explicit intent is still wrapped in a chooser, and the install toast
                        // shows only when no handler matched. CleverTap is logged whether or not a
                        // match was found.
                        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
                        boolean share_success = false;
                        for (ResolveInfo resolveInfo : activityList) {
                            if ((resolveInfo.activityInfo.name).toLowerCase().contains("whatsapp")) {
                                ActivityInfo activity = resolveInfo.activityInfo;
                                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                shareIntent.setComponent(name);
                                context.startActivity(Intent.createChooser(shareIntent, "Send to friend"));
                                share_success = true;
                                break;
                            }
                        }
                        if (!share_success) {
                            Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + app.getName());
                        }
                        CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                    } else if (app.getName().equalsIgnoreCase(context.getString(R.string.share_instagram))) {
                        // Without a mobile image URL the Instagram share is silently skipped,
                        // before the progress dialog is shown.
                        if (TextUtils.isEmpty(content.getImages().get("mobile_img")))
                            return;
                        // The dialog stays up until onLoadImage hides it after caching the bitmap,
                        // or until onBitmapFailed hides it on a load error.
                        ProgressDialogFragment.show(context);
                        Picasso.get().load(content.getImages().get("mobile_img")).into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                shareBitmap(context, app, bitmap, shareText);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                ProgressDialogFragment.hide(context);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                        // The share event is logged right away, while the image is still loading,
                        // so it does not depend on the load succeeding.
                        CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                    } else if (app.getName().equalsIgnoreCase(context.getString(R.string.share_twitter))) {
                        // Same lookup as the WhatsApp branch, matching activity class names that
                        // contain "twitter", with a chooser titled for link sharing.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        PackageManager pm = context.getPackageManager();
                        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
                        boolean share_success = false;
                        for (ResolveInfo resolveInfo : activityList) {
                            if ((resolveInfo.activityInfo.name).toLowerCase().contains("twitter")) {
                                ActivityInfo activity = resolveInfo.activityInfo;
                                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                shareIntent.setComponent(name);
                                context.startActivity(Intent.createChooser(shareIntent, "Share link using"));
                                share_success = true;
                                break;
                            }
                        }
                        if (!share_success) {
                            Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + app.getName());
                        }
                    } else if (app.getName().equalsIgnoreCase(context.getString(R.string.share_messager))) {
                        // Matches activity class names containing "messenger" and starts the
                        // explicit intent directly, without a chooser.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        PackageManager pm = context.getPackageManager();
                        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
                        boolean share_success = false;
                        for (ResolveInfo resolveInfo : activityList) {
                            if ((resolveInfo.activityInfo.name).toLowerCase().contains("messenger")) {
                                ActivityInfo activity = resolveInfo.activityInfo;
                                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                shareIntent.setComponent(name);
                                share_success = true;
                                context.startActivity(shareIntent);
                                break;
                            }
                        }
                        if (!share_success) {
                            Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + " " + app.getName());
                        }
                    } else if (app.getName().equalsIgnoreCase(context.getString(R.string.share_facebook))) {
                        // The SDK is initialized just before the dialog is built. The cast means
                        // this branch needs the context to be an Activity, or it throws
                        // ClassCastException.
                        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
                        ShareDialog shareDialog = new ShareDialog((Activity) context);
                        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                                .setQuote(shareText)
                                .setContentUrl(Uri.parse(content.getImages().get("mobile_img")))
                                .setContentUrl(Uri.parse(content.getImages().get("mobile_img")))
                                .build();
                        shareDialog.show(shareContent);
                        CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                    } else {
                        // Any other app with a web URL gets an ACTION_VIEW of that URL, restricted
                        // to the app's package and routed through launchIntent for its install
                        // fallback. An app with no web URL gets only the install toast.
                        if (!TextUtils.isEmpty(app.getWebUrl())) {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                            viewIntent.setData(Uri.parse(app.getWebUrl()));
                            viewIntent.setPackage(app.getPackageId());
                            launchIntent(context, viewIntent, app.getName());
                            CleverTapAnalytics.getInstance().logShareEvent(app.getName(), share_gc_title, content_type);
                        } else {
                            Z5App.toastShortWithContext(context, context.getString(R.string.please_install) + app.getName());
                        }
                    }
                });
    }
}
