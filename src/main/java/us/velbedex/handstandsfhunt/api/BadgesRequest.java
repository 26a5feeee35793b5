/*
 * Loads every stored Badge from the given Realm, sorted by ascending badgeOrder, into a plain
 * list; an empty table yields an empty list.
 */
package us.velbedex.handstandsfhunt.api;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.models.Badge;

public class BadgesRequest {
    public static List<Badge> loadBadges(Realm r) {
        RealmResults<Badge> result1 = r.where(Badge.class).findAll();

        result1 = result1.sort("badgeOrder", Sort.ASCENDING);

        List<Badge> badges = new ArrayList<>();
        if (result1 == null) {
            return badges;
        }

        // The list holds the query's own Realm-managed objects, so they stay usable only while r
        // is open.
        for (Badge badge : result1) {
            badges.add(badge);
        }

        return badges;
    }
}
