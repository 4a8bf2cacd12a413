/*
 * Holds a thumbnail string and subscription plan ids at two levels: one array directly on this
 * object and another inside the nested ContentRights. The two arrays are independent, so setting
 * one does not touch the other, and both are returned as the same array instances that were
 * stored.
 */
package com.brinerix.z5.objects;

public class PremiumContentRights {
    public static class ContentRights {
        private int[] subscriptionPlans;

        public int[] getSubscriptionPlans() {
            return subscriptionPlans;
        }

        public void setSubscriptionPlans(int[] subscriptionPlans) {
            this.subscriptionPlans = subscriptionPlans;
        }
    }

    private ContentRights rights;
    private int[] subscriptionPlans;
    private String thumbnail;

    public ContentRights getRights() {
        return rights;
    }

    public int[] getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setRights(ContentRights rights) {
        this.rights = rights;
    }

    public void setSubscriptionPlans(int[] subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
