/*
 * Holds one expandable cookie category for display: a title, a description, a list of
 * CookiesSubItems entries, and two flags for whether the category is enabled and whether it is
 * expanded. The constructor sets everything except the expanded flag, which starts false until
 * setExpanded is called.
 */
package com.brinerix.z5.objects.cookies;

import java.util.List;

public class Cookies {


        private String title;
        private String description;
        private List<CookiesSubItems> list;
        private boolean isExpanded;
        private boolean isEnabled;
        public Cookies(String title, String description, List<CookiesSubItems> list, boolean isEnabled){
            this.title = title;
            this.description = description;
            // The caller's list is stored as given, so later changes to that list show through
            // getList.
            this.list = list;
            this.isEnabled = isEnabled;
        }

        public String getDescription() {
            return description;
        }

        public List<CookiesSubItems> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setList(List<CookiesSubItems> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    /**
     * Shared string key; nothing in this class reads it.
     */
    public static final String PAYMENT_PROVIDERS = "payment_providers";

}
