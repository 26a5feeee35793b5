/*
 * Binds the four views of MiniHuntRiddlesFragment from the inflated root: the recycler, the
 * empty-state layout, its message and the progress bar. unbind sets them back to null, and it can
 * run only once.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class MiniHuntRiddlesFragment_ViewBinding implements Unbinder {
  private MiniHuntRiddlesFragment target;

  public MiniHuntRiddlesFragment_ViewBinding(MiniHuntRiddlesFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class, so the layout must contain all four ids.
    target.riddlesRecycler = Utils.findRequiredViewAsType(source, R.id.mini_riddles_recycler, "field 'riddlesRecycler'", RecyclerView.class);
    target.noRiddles = Utils.findRequiredViewAsType(source, R.id.mini_no_riddle_rl, "field 'noRiddles'", RelativeLayout.class);
    target.noRiddleMsg = Utils.findRequiredViewAsType(source, R.id.mini_no_riddle_msg_tv, "field 'noRiddleMsg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.mini_hunt_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MiniHuntRiddlesFragment target = this.target;
    // A second unbind throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riddlesRecycler = null;
    target.noRiddles = null;
    target.noRiddleMsg = null;
    target.progressBar = null;
  }
}
