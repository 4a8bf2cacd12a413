/*
 * Holds one leaderboard entry filled by Gson from the JSON keys named in the annotations. Only
 * duration, last activity time and user name have getters, so the other fields are set by
 * deserialization but have no accessor in this class. It is Serializable so that it can sit in the
 * list held by MarathonRankingLeaderBoardResponse.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarathonUser implements Serializable {

    @SerializedName("callingCode")
    private String callingCode;
    @SerializedName("country")
    private String country;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("duration")
    private int duration;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastActivityAt")
    private String lastActivityAt;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("nationalNumber")
    private String nationalNumber;
    @SerializedName("passwordHash")
    private String passwordHash;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("registeredAt")
    private String registeredAt;
    @SerializedName("userName")
    private String userName;


    /**
     * Gson leaves this at 0 when "duration" is missing.
     */
    public int getDuration() {
        return duration;
    }

    public String getLastActivityAt() {
        return lastActivityAt;
    }

    public String getUserName() {
        return userName;
    }



}
