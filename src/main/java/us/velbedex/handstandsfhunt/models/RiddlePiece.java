/*
 * Holds one ordered fragment of a riddle's content as a Realm object, with a type label, an order
 * number and a string value; the public getters and setters forward to realmGet$/realmSet$
 * accessors so a Realm proxy can redirect them to storage.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxyInterface;

public class RiddlePiece extends RealmObject
        implements us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxyInterface {

    /**
     * No primary key, so pieces are found only through the list that holds them, not updated by
     * identity.
     */
    private String type;
    /**
     * Stored as given; nothing in this class sorts pieces by it.
     */
    private int order;
    private String value;

    public RiddlePiece() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

}
