/*
 * Holds a button's label together with the click listener to run for it, both set at construction.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;

public class DialogButton {

    private String buttonText;
    private View.OnClickListener onClickListener;

    public DialogButton(String buttonText, View.OnClickListener onClickListener) {
        this.buttonText = buttonText;
        this.onClickListener = onClickListener;
    }
}
