/*
 * An event that wraps a location update, so that listeners registered for this class receive the
 * new Location object.
 */
package us.velbedex.handstandsfhunt.event;

import android.location.Location;

// For location updates.
public class LocationUpdateEvent extends EventBus.Event {
    private Location location;

    public LocationUpdateEvent(Location locationUpdate) {
        this.location = locationUpdate;
    }

    public Location getUpdatedLocation() {
        return this.location;
    }
}
