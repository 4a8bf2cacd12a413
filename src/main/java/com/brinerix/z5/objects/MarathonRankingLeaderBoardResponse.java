/*
 * Holds a Gson-deserialized leaderboard reply: the user's own duration, last activity time and
 * rank, plus the list of entries from "userResults". It exposes getters only and is Serializable,
 * like each MarathonUser in its list.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MarathonRankingLeaderBoardResponse implements Serializable{
    @SerializedName("duration")
    private int duration;
    @SerializedName("lastActivityAt")
    private String lastActivityAt;
    @SerializedName("rank")
    private int rank;
    /**
     * Filled from "userResults"; nothing here limits the list to ten entries, and the field stays
     * null if that key is absent.
     */
    @SerializedName("userResults" )
    private ArrayList<MarathonUser> topTenUsers;

    public int getDuration() {
        return duration;
    }

    public String getLastActivityAt() {
        return lastActivityAt;
    }

    public int getRank() {
        return rank;
    }

    public ArrayList<MarathonUser> getTopTenUsers() {
        return topTenUsers;
    }
}
