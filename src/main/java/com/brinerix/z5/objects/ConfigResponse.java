/*
 * Gson target for a nested configuration reply: the top object holds an Android section under the
 * key "android2.1", and that section holds an AppUpdate part and a Version_1_0 part under the key
 * "1.0". Every class in the tree implements Serializable, so a whole ConfigResponse can go through
 * Java serialization; a nested class without it would make that fail with
 * NotSerializableException. Fields without @SerializedName take their JSON key from the field name
 * under Gson's default naming, so renaming such a field changes the key it reads.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigResponse implements Serializable {
    /**
     * Public constant key string that the class itself never reads.
     */
    public static final String KEY_CONFIG_RESPONSE = "CONFIG_RESPONSE";
    @SerializedName("android2.1")
    private Android android;

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }

    public static class Android implements Serializable {
        /**
         * The field shares its name with the nested AppUpdate class, and with no annotation its
         * JSON key is "AppUpdate".
         */
        private AppUpdate AppUpdate;
        @SerializedName("1.0")
        private Version_1_0 v1_0;

        public AppUpdate getAppUpdate() {
            return AppUpdate;
        }

        public Version_1_0 getV1_0() {
            return v1_0;
        }

        public void setAppUpdate(AppUpdate appUpdate) {
            // Here AppUpdate names the field, not the class, since a variable name wins over a
            // type name in an expression, so this assigns the field.
            AppUpdate = appUpdate;
        }

        public void setV1_0(Version_1_0 v1_0) {
            this.v1_0 = v1_0;
        }
    }

    public static class AppUpdate implements Serializable {
        /**
         * All five fields stay null when their keys are missing from the JSON.
         */
        private String app_version;
        private String path;
        private String navigate;
        private UpdateMessage update_message;
        private Actions actions;

        public Actions getActions() {
            return actions;
        }

        public String getApp_version() {
            return app_version;
        }

        public String getNavigate() {
            return navigate;
        }

        public String getPath() {
            return path;
        }

        public UpdateMessage getUpdate_message() {
            return update_message;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public void setNavigate(String navigate) {
            this.navigate = navigate;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUpdate_message(UpdateMessage update_message) {
            this.update_message = update_message;
        }

        /**
         * Update text held under the keys ar and en, each null if absent.
         */
        public static class UpdateMessage implements Serializable {
            private String ar;
            private String en;

            public String getAr() {
                return ar;
            }

            public String getEn() {
                return en;
            }

            public void setAr(String ar) {
                this.ar = ar;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        /**
         * String lists under the keys ar and en; Gson builds one list per JSON array.
         */
        public static class Actions implements Serializable {
            private List<String> ar;
            private List<String> en;

            public List<String> getAr() {
                return ar;
            }

            public List<String> getEn() {
                return en;
            }

            public void setAr(List<String> ar) {
                this.ar = ar;
            }

            public void setEn(List<String> en) {
                this.en = en;
            }
        }
    }

    public static class Version_1_0 implements Serializable {
        /**
         * Parsed as a list of Integer because of the field's generic type; null when the key is
         * absent.
         */
        private List<Integer> LIVETV_AD_Contents;
        private String Ad_Tag_Url_EN;
        private String Ad_Tag_Url_AR;
        private String Ad_Unit_Id;
        private String Ad_Unit_Id_Secondaray;
        private String AD_LIVETV_URL;
        private String Cooking_Competition_Url_Android;
        private String videoapi;
        private String CMS;
        private String Images;
        /**
         * Field and nested class share the name Login, and getLogin spells out the full class name
         * as its return type.
         */
        private Login Login;
        /**
         * Primitive, so it reads as 0 when the key is absent; its JSON key is
         * "watch_duration_interval", whatever the getter and setter are called.
         */
        private int  watch_duration_interval;
        private String Geolocation;
        private String UM;
        /**
         * False unless the JSON sets it to true.
         */
        private boolean marathonLive;

        public String getAD_LIVETV_URL() {
            return AD_LIVETV_URL;
        }

        public String getAd_Tag_Url_AR() {
            return Ad_Tag_Url_AR;
        }

        public String getAd_Tag_Url_EN() {
            return Ad_Tag_Url_EN;
        }

        public String getAd_Unit_Id() {
            return Ad_Unit_Id;
        }

        public String getAd_Unit_Id_Secondaray() {
            return Ad_Unit_Id_Secondaray;
        }

        public String getCMS() {
            return CMS;
        }

        public String getCooking_Competition_Url_Android() {
            return Cooking_Competition_Url_Android;
        }

        public String getGeolocation() {
            return Geolocation;
        }

        public String getImages() {
            return Images;
        }

        public List<Integer> getLIVETV_AD_Contents() {
            return LIVETV_AD_Contents;
        }

        public com.brinerix.z5.objects.ConfigResponse.Version_1_0.Login getLogin() {
            return Login;
        }

        public String getUM() {
            return UM;
        }

        public String getVideoapi() {
            return videoapi;
        }

        public int getWatchDurationInterval() {
            return watch_duration_interval;
        }

        public boolean isMarathonLive() {
            return marathonLive;
        }

        public void setAD_LIVETV_URL(String AD_LIVETV_URL) {
            this.AD_LIVETV_URL = AD_LIVETV_URL;
        }

        public void setAd_Tag_Url_AR(String ad_Tag_Url_AR) {
            Ad_Tag_Url_AR = ad_Tag_Url_AR;
        }

        public void setAd_Tag_Url_EN(String ad_Tag_Url_EN) {
            this.Ad_Tag_Url_EN = ad_Tag_Url_EN;
        }

        public void setAd_Unit_Id(String ad_Unit_Id) {
            Ad_Unit_Id = ad_Unit_Id;
        }

        public void setAd_Unit_Id_Secondaray(String ad_Unit_Id_Secondaray) {
            Ad_Unit_Id_Secondaray = ad_Unit_Id_Secondaray;
        }

        public void setCMS(String CMS) {
            this.CMS = CMS;
        }

        public void setCooking_Competition_Url_Android(String cooking_Competition_Url_Android) {
            Cooking_Competition_Url_Android = cooking_Competition_Url_Android;
        }

        public void setGeolocation(String geolocation) {
            Geolocation = geolocation;
        }

        public void setImages(String images) {
            Images = images;
        }

        public void setLIVETV_AD_Contents(List<Integer> LIVETV_AD_Contents) {
            this.LIVETV_AD_Contents = LIVETV_AD_Contents;
        }

        public void setLogin(Login login) {
            Login = login;
        }

        public void setMarathonLive(boolean marathonLive) {
            this.marathonLive = marathonLive;
        }

        public void setUM(String UM) {
            this.UM = UM;
        }

        public void setVideoapi(String videoapi) {
            this.videoapi = videoapi;
        }

        public void setWatch_duration_interval(int watch_duration_interval) {
            this.watch_duration_interval = watch_duration_interval;
        }

        /**
         * Three login flags under the keys email, facebook and twitter, each false when its key is
         * absent.
         */
        public static class Login implements Serializable {
            private boolean email;
            private boolean facebook;
            private boolean twitter;

            public boolean isEmail() {
                return email;
            }

            public boolean isFacebook() {
                return facebook;
            }

            public boolean isTwitter() {
                return twitter;
            }

            public void setEmail(boolean email) {
                this.email = email;
            }

            public void setFacebook(boolean facebook) {
                this.facebook = facebook;
            }

            public void setTwitter(boolean twitter) {
                this.twitter = twitter;
            }
        }
    }
}
