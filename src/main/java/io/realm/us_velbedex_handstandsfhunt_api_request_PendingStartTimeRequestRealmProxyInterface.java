/*
 * Accessors for a pending start-time request, which holds only an id and the start time as a
 * string.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
}
