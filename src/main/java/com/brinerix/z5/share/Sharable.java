/*
 * Constant display names and Android package ids for share targets. The two lite variants and
 * Messenger's package have only a package id, and Copy Link has only a name.
 */
package com.brinerix.z5.share;

public interface Sharable {
    String FACEBOOK = "Facebook";
    String FACEBOOK_PACKAGE = "com.facebook.katana";

    String FACEBOOK_LITE = "com.facebook.lite";

    String INSTRAGRAM = "Instagram Stories";
    String INSTRAGRAM_PACKAGE = "com.instagram.android";

    String WHATSAPP = "WhatsApp";
    String WHATS_APP_PACKAGE = "com.whatsapp";

    String COPY_LINK = "Copy Link";

    String MESSENGER = "Messenger";
    String MESSENGER_PACKAGE = "com.facebook.orca";
    String MESSENGER_LITE = "com.facebook.mlite";

    String TWITTER = "Twitter";
    String TWITTER_PACKAGE = "com.twitter.android";

    String SNAPCHAT = "Snapchat";
    String SNAPCHAT_PACKAGE = "com.snapchat.android";
}
