/*
 * Stores a game as a Realm object keyed by id, with read-only getters for its duration and public
 * flag.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

public class Game extends RealmObject {
    @Getter
    @PrimaryKey
    String id;

    @Getter
    int durationInSeconds;

    @Getter
    boolean isPublic;

    public Game() {
    }
}
