/*
 * Accessors for a question with an id, a separate question id, a title, text and exactly two
 * answer options, A and B, all stored as strings.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$huntQuestionId();
    public void realmSet$huntQuestionId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$optionA();
    public void realmSet$optionA(String value);
    public String realmGet$optionB();
    public void realmSet$optionB(String value);
}
