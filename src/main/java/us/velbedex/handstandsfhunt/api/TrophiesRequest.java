/*
 * Reads Trophy records from the local Realm database: every trophy, the trophies of one team, or
 * the team id of the trophy with a given slug.
 */
package us.velbedex.handstandsfhunt.api;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.Trophy;

public class TrophiesRequest {
    public static List<Trophy> loadTrophies(Context context) {
        Realm realm =  Realm.getInstance(HuntApplication.realmConfig);

        RealmResults<Trophy> results = realm.where(Trophy.class).findAll();

        // Copies the query results into a plain RealmList so callers receive an ordinary List
        // rather than live query results.
        RealmList<Trophy> trophies = new RealmList<>();
        for(Trophy trophy : results) {
            trophies.add(trophy);
        }

        return trophies;
    }

    public static List<Trophy> getTrophiesForTeam(String team) {
        Realm realm =  Realm.getInstance(HuntApplication.realmConfig);

        // Matches the teamId field exactly; a team with no trophies gives an empty list.
        RealmResults<Trophy> results = realm.where(Trophy.class).equalTo("teamId", team).findAll();

        RealmList<Trophy> trophies = new RealmList<>();
        for(Trophy trophy : results) {
            trophies.add(trophy);
        }

        return trophies;
    }

    public static String getTeamForTrophy(String slug) {
        Realm realm =  Realm.getInstance(HuntApplication.realmConfig);

        try {
            Trophy trophy = realm.where(Trophy.class).equalTo("slug", slug).findFirst();

            if(trophy != null) {
                return trophy.getTeamId();
            }

            // Returns "-1" when no trophy has the slug, so callers must check for it rather than
            // for null.
            return "-1";
        } finally {
            // The team id has already been read by this point, so closing the realm here does not
            // affect the returned string.
            realm.close();
        }
    }
}
