/*
 * Uploads cached locations in batches of at most 100, and writes any batch whose upload fails back
 * into Realm so that it can be sent later.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class SendLocationManager {

    private static final int MAX_LOCATIONS_TO_SEND = 100;
    private List<HandstandLocation> locations;

    public SendLocationManager(List<HandstandLocation> locations) {
        this.locations = locations;
    }

    /**
     * Splits the list in chunks: 250 locations go out as 100, then 100, then the last 50, and
     * exactly 200 go out as 100 in the loop followed by 100 after it.
     */
    public synchronized void sendCachedLocations() {
        int listSize = locations.size();

        // Send it in chunks
        while(listSize > MAX_LOCATIONS_TO_SEND) {
            List<HandstandLocation> locationsToSend = locations.subList(0, MAX_LOCATIONS_TO_SEND);
            // The field is replaced by the tail sub-list, so the sent batches and the remaining
            // list are views of the same underlying list.
            locations = locations.subList(MAX_LOCATIONS_TO_SEND, listSize);

            sendOutList(locationsToSend);

            listSize = locations.size();
        }

        // Send remaining
        sendOutList(locations);
    }



    private void sendOutList(final List<HandstandLocation> handstandLocations) {
        // Skips the network call for an empty batch.
        if(handstandLocations.size() == 0) {
            return;
        }

        NetworkController.sendBatchLocations(HuntApplication.appContext, handstandLocations, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            // If we've failed, cache locally
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Realm realm = RealmUtils.getRealm();

                realm.beginTransaction();
                // Only the batch whose upload failed is stored; batches that succeed are not
                // saved.
                realm.copyToRealmOrUpdate(handstandLocations);
                realm.commitTransaction();
            }
        });

    }
}
