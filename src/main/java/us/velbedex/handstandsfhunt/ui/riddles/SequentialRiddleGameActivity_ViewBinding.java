/*
 * Connects SequentialRiddleGameActivity's six view fields to views found by id under a root view,
 * and clears them again on unbind.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SequentialRiddleGameActivity_ViewBinding implements Unbinder {
    private SequentialRiddleGameActivity target;

    public SequentialRiddleGameActivity_ViewBinding(SequentialRiddleGameActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SequentialRiddleGameActivity_ViewBinding(SequentialRiddleGameActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view has the wrong
        // type.
        target.miniHuntName = Utils.findRequiredViewAsType(source, R.id.mini_hunt_name, "field 'miniHuntName'", TextView.class);
        target.points_layout = Utils.findRequiredViewAsType(source, R.id.points_layout, "field 'points_layout'", LinearLayout.class);
        target.totalPointsText = Utils.findRequiredViewAsType(source, R.id.totalPointsText, "field 'totalPointsText'", TextView.class);
        target.txt_vw_timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'txt_vw_timer'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.closeButton = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton'");
    }

    @Override
    public void unbind() {
        SequentialRiddleGameActivity target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miniHuntName = null;
        target.points_layout = null;
        target.totalPointsText = null;
        target.txt_vw_timer = null;
        target.viewPager = null;
        target.closeButton = null;
    }
}
