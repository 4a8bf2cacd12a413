package com.example.exoplayer2interface;

import java.util.ArrayList;

/**
 * Preferences used to pick video and audio tracks. Each numeric field holds either an actual value
 * or one of the three VALUE_ constants.
 */
public class RequestedCharacteristics {
    /**
     * 0 means no preference, 1 asks for the lowest value and Integer.MAX_VALUE asks for the
     * highest. An actual value of 1 or MAX_VALUE cannot be told apart from these markers.
     */
    static public int VALUE_DOESNT_MATTER=0;
    static public int VALUE_MAX=Integer.MAX_VALUE;
    static public int VALUE_MIN=1;

    public int videoBitrate;
    public int width;
    public int height;
    public ArrayList<String> videoLanguages;
    public int audioBitrate;
    public int sampleRate;
    public int channelCount;
    public ArrayList<String> audioLanguages;

    /**
     * Making a RequestedCharacteristics object with only default values.
     */
    public RequestedCharacteristics() {
        // Default language preference, ordered from most to least important. The final empty
        // string is also a list entry. Each constructor builds fresh lists, so changing one
        // object's lists never affects another.
        videoLanguages= new ArrayList<>();
        videoLanguages.add("und");
        videoLanguages.add("eng");
        videoLanguages.add("en");
        videoLanguages.add("us-eng");
        videoLanguages.add("uk-eng");
        videoLanguages.add("us-en");
        videoLanguages.add("uk-en");
        videoLanguages.add("eng-us");
        videoLanguages.add("eng-uk");
        videoLanguages.add("en-us");
        videoLanguages.add("en-uk");
        videoLanguages.add("");
        audioLanguages= new ArrayList<>();
        audioLanguages.add("und");
        audioLanguages.add("eng");
        audioLanguages.add("en");
        audioLanguages.add("us-eng");
        audioLanguages.add("uk-eng");
        audioLanguages.add("us-en");
        audioLanguages.add("uk-en");
        audioLanguages.add("eng-us");
        audioLanguages.add("eng-uk");
        audioLanguages.add("en-us");
        audioLanguages.add("en-uk");
        audioLanguages.add("");
        videoBitrate= VALUE_DOESNT_MATTER;
        width= VALUE_DOESNT_MATTER;
        height= VALUE_DOESNT_MATTER;
        audioBitrate= VALUE_DOESNT_MATTER;
        sampleRate= VALUE_DOESNT_MATTER;
        channelCount= VALUE_DOESNT_MATTER;
    }

    /**
     * Making a RequestedCharacteristics object with only one integer value that applies to all
     * characteristics. This integer must be either VALUE_MIN, VALUE_MAX, or VALUE_DOESNT_MATTER,
     * otherwise VALUE_DOESNT_MATTER is used instead.
     * @param x The integer value to make all the values for.
     */
    public RequestedCharacteristics(int x) {
        videoLanguages= new ArrayList<>();
        videoLanguages.add("und");
        videoLanguages.add("eng");
        videoLanguages.add("en");
        videoLanguages.add("us-eng");
        videoLanguages.add("uk-eng");
        videoLanguages.add("us-en");
        videoLanguages.add("uk-en");
        videoLanguages.add("eng-us");
        videoLanguages.add("eng-uk");
        videoLanguages.add("en-us");
        videoLanguages.add("en-uk");
        videoLanguages.add("");
        audioLanguages= new ArrayList<>();
        audioLanguages.add("und");
        audioLanguages.add("eng");
        audioLanguages.add("en");
        audioLanguages.add("us-eng");
        audioLanguages.add("uk-eng");
        audioLanguages.add("us-en");
        audioLanguages.add("uk-en");
        audioLanguages.add("eng-us");
        audioLanguages.add("eng-uk");
        audioLanguages.add("en-us");
        audioLanguages.add("en-uk");
        audioLanguages.add("");
        // Any other number falls back to no preference for every field, so a real bitrate cannot
        // be requested through this constructor.
        if(x==VALUE_DOESNT_MATTER || x==VALUE_MIN || x==VALUE_MAX){
            videoBitrate= x;
            width= x;
            height= x;
            audioBitrate= x;
            sampleRate= x;
            channelCount= x;
        }else{
            videoBitrate= VALUE_DOESNT_MATTER;
            width= VALUE_DOESNT_MATTER;
            height= VALUE_DOESNT_MATTER;
            audioBitrate= VALUE_DOESNT_MATTER;
            sampleRate= VALUE_DOESNT_MATTER;
            channelCount= VALUE_DOESNT_MATTER;
        }
    }

    /**
     * Create a RequestedCharacteristics object that has video and audio characteristics specified.
     * Though it is easier to only pass in what characteristics you want, you cannot pass only
     * partial characteristics of one (video or audio). Instead, enter either VALUE_MAX,
     * VALUE_MIN, or VALUE_DOESNT_MATTER.
     * @param videoBitrate  -- Video bitrate, either actual bitrate or parameters.
     * @param width         -- Width of resolution
     * @param height        -- Height of resolution
     * @param audioBitrate  -- Audio bitrate, either actual bitrate or parameters.
     * @param sampleRate    -- Sample rate
     * @param channelCount  -- Channel count
     */
    public RequestedCharacteristics(int videoBitrate, int width, int height, int audioBitrate, int sampleRate, int channelCount) {
        // The numbers are stored unchecked. Any of them may be an actual value or a VALUE_
        // constant.
        this.videoBitrate = videoBitrate;
        this.width = width;
        this.height = height;
        videoLanguages= new ArrayList<>();
        videoLanguages.add("und");
        videoLanguages.add("eng");
        videoLanguages.add("en");
        videoLanguages.add("us-eng");
        videoLanguages.add("uk-eng");
        videoLanguages.add("us-en");
        videoLanguages.add("uk-en");
        videoLanguages.add("eng-us");
        videoLanguages.add("eng-uk");
        videoLanguages.add("en-us");
        videoLanguages.add("en-uk");
        videoLanguages.add("");
        this.audioBitrate = audioBitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        audioLanguages= new ArrayList<>();
        audioLanguages.add("und");
        audioLanguages.add("eng");
        audioLanguages.add("en");
        audioLanguages.add("us-eng");
        audioLanguages.add("uk-eng");
        audioLanguages.add("us-en");
        audioLanguages.add("uk-en");
        audioLanguages.add("eng-us");
        audioLanguages.add("eng-uk");
        audioLanguages.add("en-us");
        audioLanguages.add("en-uk");
        audioLanguages.add("");
    }

    /**
     * Create a RequestedCharacteristics object with all the characteristics you want.
     * The values are stored as given.
     * @param videoLanguages -- ArrayList<String> they have been ordered from most to least
     *                       important.
     * @param audioLanguages -- ArrayList<String> they have been ordered from most to least
     *                       important.
     */
    public RequestedCharacteristics(int videoBitrate, int width, int height, ArrayList<String> videoLanguages, int audioBitrate, int sampleRate, int channelCount, ArrayList<String> audioLanguages) {
        this.videoBitrate = videoBitrate;
        this.width = width;
        this.height = height;
        // The lists are kept by reference, not copied. Later changes to the caller's lists show up
        // here, and a null list stays null.
        this.videoLanguages = videoLanguages;
        this.audioBitrate = audioBitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.audioLanguages = audioLanguages;
    }
}
