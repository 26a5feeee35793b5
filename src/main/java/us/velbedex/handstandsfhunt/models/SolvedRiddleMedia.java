package us.velbedex.handstandsfhunt.models;

/**
 * One page of a solved entry's answer pager. mediaType is "text", "photo", "video" or "code";
 * media holds the photo or video URL, answer the text, and type is "duel" for a duel's code.
 */
public class SolvedRiddleMedia {
    private String answer;
    private String media;
    private String mediaType;
    private String type;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
