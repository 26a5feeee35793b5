/*
 * Plain Gson data holder for one support contact of an event, with getter and setter pairs and no
 * persistence or logic.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

public class Support {

    private String contact;
    private String createdAt;
    private String deletedAt;
    /**
     * Boxed so that a missing JSON value stays null instead of becoming 0.
     */
    private Integer eventId;
    private String firstName;
    private String id;
    /**
     * The annotation repeats the field's own name, so the JSON key is imageUrl either way.
     */
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * A boxed Boolean lets an absent value read as null rather than false.
     */
    private Boolean isFaceTime;
    private String prompt;
    private String updatedAt;

    public String getContact() {
        return contact;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Declared to return Object although the field is a String, so callers get the same string
     * typed as Object.
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsFaceTime() {
        return isFaceTime;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFaceTime(Boolean isFaceTime) {
        this.isFaceTime = isFaceTime;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
