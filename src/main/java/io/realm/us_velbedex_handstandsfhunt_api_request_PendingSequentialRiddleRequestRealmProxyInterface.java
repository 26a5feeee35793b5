/*
 * Accessors for one pending riddle step within a sequential game: its id, a linked solved riddle,
 * a type description and a link to its game request.
 */
package io.realm;

import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;

public interface us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public SolvedSequentialRiddle realmGet$solvedSequentialRiddle();
    public void realmSet$solvedSequentialRiddle(SolvedSequentialRiddle value);
    public String realmGet$pendingRequestTypeDesc();
    public void realmSet$pendingRequestTypeDesc(String value);
    /**
     * This back link and the game request's riddle list are separate fields, set through separate
     * setters.
     */
    public PendingSequentialGameRequest realmGet$associatedPendingSequentialGameRequest();
    public void realmSet$associatedPendingSequentialGameRequest(PendingSequentialGameRequest value);
}
