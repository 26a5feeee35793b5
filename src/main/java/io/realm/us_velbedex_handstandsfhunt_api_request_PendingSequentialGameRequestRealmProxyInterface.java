/*
 * Accessors for a pending sequential game request. It carries the game id, an int position, a type
 * description, the client time as a long, one linked solved-game record and a list of pending
 * sequential riddle requests.
 */
package io.realm;

import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;

public interface us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sequentialGameId();
    public void realmSet$sequentialGameId(String value);
    public int realmGet$currSeqRiddleRequest();
    public void realmSet$currSeqRiddleRequest(int value);
    public String realmGet$pendingRequestTypeDesc();
    public void realmSet$pendingRequestTypeDesc(String value);
    public long realmGet$clientTime();
    public void realmSet$clientTime(long value);
    public SolvedSequentialGame realmGet$solvedSequentialGame();
    public void realmSet$solvedSequentialGame(SolvedSequentialGame value);
    /**
     * A RealmList is a to-many link; on a managed object, changes made through the returned list
     * go to the stored list and need a write transaction.
     */
    public RealmList<PendingSequentialRiddleRequest> realmGet$pendingSequentialRiddleRequests();
    public void realmSet$pendingSequentialRiddleRequests(RealmList<PendingSequentialRiddleRequest> value);
    public boolean realmGet$isOnlyHolderForRiddles();
    public void realmSet$isOnlyHolderForRiddles(boolean value);
    /**
     * Kept as a plain id string rather than as an object link like the list above.
     */
    public String realmGet$associatedRiddleRequestId();
    public void realmSet$associatedRiddleRequestId(String value);
}
