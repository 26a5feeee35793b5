/*
 * Stores one step of a sequential game as a Realm object that Gson can fill from JSON: its name,
 * content, position, point value, whether a photo is needed and the expected text answer. Only
 * three fields have public getters; the rest are read through the realmGet$/realmSet$ accessors,
 * which a Realm-managed proxy overrides to use storage.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxyInterface;

public class SequentialRiddle extends RealmObject
        implements us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String name;
    public String content;
    /**
     * Position within the game; nothing in this class orders riddles by it.
     */
    public int riddleOrder;
    /**
     * Per-riddle points, exposed by getPoints; separate from the game's bonusPoints and placement
     * bonus.
     */
    public int points;
    public boolean photoRequired;
    public String textAnswer;
    /**
     * Gson fills this from "eventSequentialGameId", so renaming the field does not change the JSON
     * key it reads.
     */
    @SerializedName("eventSequentialGameId")
    public String sequentialGameId;
    /**
     * Private and without a public getter, unlike the public fields above.
     */
    private String sequentialRiddleId;

    public SequentialRiddle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTextAnswer() {
        return realmGet$textAnswer();
    }

    /**
     * This Boolean getter uses the get- prefix rather than is-; it returns realmGet$photoRequired,
     * so a managed proxy reads the stored flag.
     */
    public boolean getPhotoRequired() {
        return realmGet$photoRequired();
    }

    public int getPoints() {
        return realmGet$points();
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$photoRequired() {
        return photoRequired;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public int realmGet$riddleOrder() {
        return riddleOrder;
    }

    @Override
    public String realmGet$sequentialGameId() {
        return sequentialGameId;
    }

    @Override
    public String realmGet$sequentialRiddleId() {
        return sequentialRiddleId;
    }

    @Override
    public String realmGet$textAnswer() {
        return textAnswer;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photoRequired(boolean photoRequired) {
        this.photoRequired = photoRequired;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public void realmSet$riddleOrder(int riddleOrder) {
        this.riddleOrder = riddleOrder;
    }

    @Override
    public void realmSet$sequentialGameId(String sequentialGameId) {
        this.sequentialGameId = sequentialGameId;
    }

    @Override
    public void realmSet$sequentialRiddleId(String sequentialRiddleId) {
        this.sequentialRiddleId = sequentialRiddleId;
    }

    @Override
    public void realmSet$textAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

}
