/*
 * Stores a two-option question as a Realm object keyed by id, with a static factory that builds a
 * fixed sample question.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

public class HuntQuestion extends RealmObject {
    private String huntQuestionId;

    @PrimaryKey
    @Getter
    String id;

    @Getter
    String title;

    @Getter
    String text;

    @Getter
    String optionA;

    @Getter
    String optionB;

    public HuntQuestion() {}

    /**
     * Builds an unmanaged object filled with fixed values, including the fixed id "12344". Nothing
     * is written to a realm unless the caller copies the object in.
     */
    public static HuntQuestion createTestQuestion() {
        HuntQuestion question = new HuntQuestion();

        question.id = "12344";
        question.title = "Test";
        question.text = "This is a test dialog";
        question.optionA = "Option A";
        question.optionB = "Option B";

        return question;
    }
}
