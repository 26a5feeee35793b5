/*
 * Declares the Realm accessor pairs combining a direct link to one HuntQuestion object with a
 * String answer and id.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.HuntQuestion;

public interface us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    HuntQuestion realmGet$huntQuestion();
    void realmSet$huntQuestion(HuntQuestion value);
    String realmGet$answer();
    void realmSet$answer(String value);
}
