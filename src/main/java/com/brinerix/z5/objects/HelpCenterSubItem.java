package com.brinerix.z5.objects;

import org.parceler.Parcel;

/**
 * Parcelable question and answer pair of a help-centre entry. Both texts may hold HTML.
 */
@Parcel
public class HelpCenterSubItem {

    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_QUESTION = "question";
    public static final String TAG_JSON_ANSWER = "answer";

    /**
     * These are protected, not private, so HelpCenterSubItem$$Parcelable in this package can set
     * them directly. id is parceled even though it has no getter here.
     */
    protected String id;
    protected String question;
    protected String answer;

    public HelpCenterSubItem() {

    }

    public HelpCenterSubItem(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
