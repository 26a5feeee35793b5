/*
 * Accessors for a matchup between two submissions, A and B. Each side has its own submission id,
 * team id and media string, plus the riddle id, the assigned user and the winning submission id.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$assignedUserId();
    public void realmSet$assignedUserId(String value);
    /**
     * Stored as free text; nothing in these accessors ties it to submissionAId or submissionBId.
     */
    public String realmGet$winningSubmissionId();
    public void realmSet$winningSubmissionId(String value);
    public String realmGet$eventRiddleId();
    public void realmSet$eventRiddleId(String value);
    public String realmGet$submissionAId();
    public void realmSet$submissionAId(String value);
    public String realmGet$submissionBId();
    public void realmSet$submissionBId(String value);
    public String realmGet$teamAId();
    public void realmSet$teamAId(String value);
    public String realmGet$teamBId();
    public void realmSet$teamBId(String value);
    public String realmGet$submissionAMedia();
    public void realmSet$submissionAMedia(String value);
    public String realmGet$submissionBMedia();
    public void realmSet$submissionBMedia(String value);
}
