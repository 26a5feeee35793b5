/*
 * Fills GatherUserInfoFragment's view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and casts it to the field's widget type;
 * findRequiredViewAsType throws when a view is missing or of the wrong type, naming the field in
 * its message. unbind nulls the same fields and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GatherUserInfoFragment_ViewBinding implements Unbinder {
    private GatherUserInfoFragment target;

    public GatherUserInfoFragment_ViewBinding(GatherUserInfoFragment target, View source) {
        this.target = target;

        // ButterKnife.bind in the fragment's onCreateView constructs this class, so all these
        // fields are set before any listener in the fragment runs.
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
        target.optInCheckbox = Utils.findRequiredViewAsType(source, R.id.opt_in_checkbox, "field 'optInCheckbox'", AppCompatCheckBox.class);
        target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", TextView.class);
        target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", ImageView.class);
        target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", ImageView.class);
        target.numberPrefix = Utils.findRequiredViewAsType(source, R.id.number_prefix, "field 'numberPrefix'", TextView.class);
        target.numberPrefix2 = Utils.findRequiredViewAsType(source, R.id.number_prefix_2, "field 'numberPrefix2'", TextView.class);
    }

    @Override
    public void unbind() {
        GatherUserInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        // Nulling the fields means the fragment no longer holds views from a layout that has been
        // torn down.
        target.userInfo = null;
        target.progressBar = null;
        target.emailLayout = null;
        target.optInCheckbox = null;
        target.emailText = null;
        target.flag1 = null;
        target.flag2 = null;
        target.numberPrefix = null;
        target.numberPrefix2 = null;
    }
}
