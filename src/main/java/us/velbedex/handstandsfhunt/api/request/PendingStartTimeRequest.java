/*
 * A Realm record that holds a start time string waiting to be sent, keyed by its creation time in
 * milliseconds; the empty constructor serves Realm.
 */
package us.velbedex.handstandsfhunt.api.request;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PendingStartTimeRequest extends RealmObject {
    @PrimaryKey String id;
    private String startTime;

    public PendingStartTimeRequest(String startTimeString) {
        this.id = Long.toString(System.currentTimeMillis());
        this.startTime = startTimeString;
    }

    public PendingStartTimeRequest() {

    }
}
