/*
 * Declares a getter and setter pair for each stored field of a pending riddle request, in the
 * realmGet$/realmSet$ form Realm uses so that a managed object reads and writes its database
 * column. The record keeps the solve details (location, accuracy, points, tries, answer, media
 * path and file ending) and the client time as a long. It can also link to one pending sequential
 * game request.
 */
package io.realm;

import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;

public interface us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$riddleId();
    public void realmSet$riddleId(String value);
    public String realmGet$pendingRequestTypeDesc();
    public void realmSet$pendingRequestTypeDesc(String value);
    public long realmGet$clientTime();
    public void realmSet$clientTime(long value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public float realmGet$accuracy();
    public void realmSet$accuracy(float value);
    public int realmGet$points();
    public void realmSet$points(int value);
    public int realmGet$solvedRiddleType();
    public void realmSet$solvedRiddleType(int value);
    public int realmGet$numTries();
    public void realmSet$numTries(int value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$photoVideoPath();
    public void realmSet$photoVideoPath(String value);
    public String realmGet$fileEnding();
    public void realmSet$fileEnding(String value);
    /**
     * Holds at most one linked request, unlike the list links in the sequential game request
     * accessors.
     */
    public PendingSequentialGameRequest realmGet$pendingSequentialGameRequest();
    public void realmSet$pendingSequentialGameRequest(PendingSequentialGameRequest value);
}
