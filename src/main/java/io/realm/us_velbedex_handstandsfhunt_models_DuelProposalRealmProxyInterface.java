/*
 * Accessors for a duel proposal between two teams. It records who proposed it, which user on each
 * team accepted it, who rejected or blocked it, a distance, an expiry time as a string, an
 * optional link to the resulting duel and a flag for the rejected text.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.Duel;

public interface us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$teamOneId();
    public void realmSet$teamOneId(String value);
    public String realmGet$teamTwoId();
    public void realmSet$teamTwoId(String value);
    public String realmGet$proposedByUserId();
    public void realmSet$proposedByUserId(String value);
    public String realmGet$teamOneAcceptedByUserId();
    public void realmSet$teamOneAcceptedByUserId(String value);
    public String realmGet$teamTwoAcceptedByUserId();
    public void realmSet$teamTwoAcceptedByUserId(String value);
    public String realmGet$rejectedByUserId();
    public void realmSet$rejectedByUserId(String value);
    public String realmGet$blockedByTeamId();
    public void realmSet$blockedByTeamId(String value);
    /**
     * An int, so distance is a whole number; these accessors fix no unit for it.
     */
    public int realmGet$distance();
    public void realmSet$distance(int value);
    public String realmGet$expiresAt();
    public void realmSet$expiresAt(String value);
    /**
     * A single link to a Duel, separate from that duel's own duelProposalId string, so each side
     * is set through its own setter.
     */
    public Duel realmGet$duel();
    public void realmSet$duel(Duel value);
    public boolean realmGet$showedRejectedText();
    public void realmSet$showedRejectedText(boolean value);
}
