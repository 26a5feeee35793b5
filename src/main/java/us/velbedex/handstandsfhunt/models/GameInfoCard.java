/*
 * Stores an info card as a Realm object linked to an event through eventId and ordered by an
 * integer cardOrder. The two-argument constructor sets only title and text.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

public class GameInfoCard extends RealmObject {
    @PrimaryKey
    String id;

    @Getter
    String eventId;

    @Getter
    String title;

    @Getter
    String imageUrl;

    @Getter
    String text;

    @Getter
    int cardOrder;

    public GameInfoCard() {}

    /**
     * Leaves id unset, so this card cannot be stored until a key is assigned.
     */
    public GameInfoCard(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
