package com.brinerix.z5.api.utils;

import com.brinerix.z5.api.oxagile.models.ContentInfo;

import java.util.ArrayList;

public class StringUtils {

    /**
     * Joins the content ids with commas, e.g. "12,15,20", as the media object request takes them.
     */
    public static String convertContentInfoToString(ArrayList<ContentInfo> contentInfos) {
        StringBuilder ids = new StringBuilder();
        for (ContentInfo contentInfo : contentInfos) {
            // The comma goes only between ids. An empty list gives "".
            if (ids.length() > 0)
                ids.append(",");
            ids.append(contentInfo.getContentId());
        }
        return ids.toString();
    }
}
