/*
 * Callback for loaded premium menu items, each result paired with the caller's tag, plus shared
 * key and type constants.
 */
package com.brinerix.z5.subscription.premiumContent;

import com.brinerix.z5.objects.DrawerMenuItem;

import java.util.List;

public interface PremiumContentType {


    String CONTENT_TYPE_MOVIES = "Movie";
    String CONTENT_TYPE_SERIES = "Series";
    String PACKAGE_ID = "packID";
    String PACKAGE_NAME = "packName";
    void onDataLoaded(List<DrawerMenuItem> list, String tag);
}
