package com.example.exoplayer2interface;

/**
 * Describes one side-loaded subtitle track; the constructor never leaves a field null or negative.
 */
public class ExternalSubtitles{
    public String url;
    public String language;
    public long durationUs;
    public ExternalSubtitles(String url, String language, long durationUs){
        this.url= url==null? "" : url;
        this.language= language==null? "" : language;
        // A negative duration is clamped to 0, so callers can treat durationUs as a non-negative
        // length.
        this.durationUs= durationUs<0? 0 : durationUs;
    }
}
