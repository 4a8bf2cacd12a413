/*
 * Holds a movie's rights as an id, a digital right type and an array of subscription plan numbers,
 * along with the JSON key names for those three fields.
 */
package com.brinerix.z5.objects;

import org.parceler.Parcel;

@Parcel
public class MovieRights {

    public static final String TAG_JSON_ID = 				"id";
    public static final String TAG_JSON_DIGITAL_RIGHT = 	"digitalRighttype";
    public static final String TAG_JSON_SUBSCRIPTION_PLAN = "subscriptiontPlans";

    /**
     * The fields are protected, which gives the Parcelable wrapper in this package direct access
     * when reading and writing.
     */
    protected String    id;
    protected int       digitalRighttype;
    protected int[]     subscriptiontPlans;

    public int getDigitalRighttype() {
        return digitalRighttype;
    }

    public String getId() {
        return id;
    }

    public int[] getSubscriptiontPlans() {
        return subscriptiontPlans;
    }

    public void setDigitalRighttype(int digitalRighttype) {
        this.digitalRighttype = digitalRighttype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubscriptiontPlans(int[] subscriptiontPlans) {
        this.subscriptiontPlans = subscriptiontPlans;
    }

    /** Default Constructor */
    public MovieRights(){
        // Only id gets a value here; digitalRighttype stays 0 and subscriptiontPlans stays null.
        id = "";
    }

    /** Constructor */
    public MovieRights (String id, int digitalRighttype, int[] subscriptiontPlans){
        this.id = id;
        this.digitalRighttype = digitalRighttype;
        this.subscriptiontPlans = subscriptiontPlans;
    }

}
