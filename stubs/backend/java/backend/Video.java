package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The video service of the backend replacement (the config's "videoapi", video/...): the stream URL of each
 * video of its catalogue (videos.json: video id and length in seconds) for a signed-in user (401 without a
 * valid access token, 404 for an unknown video), and the stream itself: an HLS media playlist whose
 * segments give the video its length, and the segments, made here as empty WebVTT documents. ExoPlayer
 * loads them without decoding anything, so on the JVM the player has a timeline and plays on the clock.
 */
final class Video {

    private static final int SEGMENT_SECONDS = 10;

    /** The URL that the stream paths are relative to (the video base URL). */
    private final String base;
    private final Users users;
    private final JsonObject lengths = Backend.read("videos.json").getAsJsonObject();

    Video(String base, Users users) {
        this.base = base;
        this.users = users;
    }

    List<Backend.Route> routes() {
        return List.of(
                new Backend.Route("GET", "video/{id}", r -> {
                    if (users.signedIn(r) == null)
                        return Backend.unauthorized();
                    String id = r.vars.get("id");
                    if (!lengths.has(id))
                        return Backend.found(null);
                    JsonObject video = new JsonObject();
                    video.addProperty("id", id);
                    video.addProperty("url_video", base + id + "/index.m3u8");
                    return Backend.json(200, video);
                }),
                new Backend.Route("GET", "video/{id}/index.m3u8", r -> playlist(r.vars.get("id"))),
                new Backend.Route("GET", "video/{id}/{segment}", r -> segment(r.vars.get("id"), r.vars.get("segment"))));
    }

    /** The media playlist: SEGMENT_SECONDS-long segments 0.vtt, 1.vtt, ..., the last one shorter if need be. */
    private Backend.Reply playlist(String id) {
        if (!lengths.has(id))
            return Backend.found(null);
        int length = lengths.get(id).getAsInt();
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int segment = 0; segment * SEGMENT_SECONDS < length; segment++)
            m3u8.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, length - segment * SEGMENT_SECONDS))
                    .append(".0,\n").append(segment).append(".vtt\n");
        m3u8.append("#EXT-X-ENDLIST\n");
        return new Backend.Reply(200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Backend.Reply segment(String id, String name) {
        Integer segment = name.matches("\\d{1,6}\\.vtt") ? Integer.valueOf(name.substring(0, name.length() - 4)) : null;
        if (!lengths.has(id) || segment == null || segment * SEGMENT_SECONDS >= lengths.get(id).getAsInt())
            return Backend.found(null);
        return new Backend.Reply(200, "text/vtt", "WEBVTT\n\n".getBytes(StandardCharsets.UTF_8));
    }
}
