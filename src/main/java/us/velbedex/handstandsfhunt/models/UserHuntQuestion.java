/*
 * Links one stored HuntQuestion to this user's answer under its own primary key. Public getters
 * cover id and the linked question; the answer is read and written only through realmGet$answer
 * and realmSet$answer.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxyInterface;

/**
 * Realm-stored hunt question put to this user. answer stays null until the user answers it.
 */
public class UserHuntQuestion extends RealmObject implements us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxyInterface {
    @PrimaryKey
    private String id;
    /**
     * A Realm link to another stored object rather than a copy of its values; it is null when no
     * question is linked.
     */
    private HuntQuestion huntQuestion;
    private String answer;

    /**
     * Only a Realm proxy subclass gets its object context injected here.
     */
    public UserHuntQuestion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public HuntQuestion getHuntQuestion() {
        return realmGet$huntQuestion();
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public HuntQuestion realmGet$huntQuestion() {
        return huntQuestion;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$answer(String value) {
        answer = value;
    }

    @Override
    public void realmSet$huntQuestion(HuntQuestion value) {
        huntQuestion = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }
}
