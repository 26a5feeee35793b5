/*
 * Connects EnterPhoneEmailFragment's three view fields to views found by id in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType fails when a view is absent or has the
 * wrong type.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class EnterPhoneEmailFragment_ViewBinding implements Unbinder {
    private EnterPhoneEmailFragment target;

    public EnterPhoneEmailFragment_ViewBinding(EnterPhoneEmailFragment target, View source) {
        this.target = target;

        target.emailPhone = Utils.findRequiredViewAsType(source, R.id.email_phone, "field 'emailPhone'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.keypad = Utils.findRequiredViewAsType(source, R.id.keypad, "field 'keypad'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnterPhoneEmailFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailPhone = null;
        target.progressBar = null;
        target.keypad = null;
    }
}
