/*
 * Fills the fragment's five view fields by resource id, each as its required widget type, and
 * unbind later clears them. A missing or wrongly typed view makes the lookup fail during binding
 * instead of leaving a field null.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SolvedRiddlesFragment_ViewBinding implements Unbinder {
  private SolvedRiddlesFragment target;

  public SolvedRiddlesFragment_ViewBinding(SolvedRiddlesFragment target, View source) {
    this.target = target;

    target.riddlesRecycler = Utils.findRequiredViewAsType(source, R.id.riddles_recycler, "field 'riddlesRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.noRiddles = Utils.findRequiredViewAsType(source, R.id.no_riddle_rl, "field 'noRiddles'", RelativeLayout.class);
    target.noRiddleMsg = Utils.findRequiredViewAsType(source, R.id.no_riddle_msg_tv, "field 'noRiddleMsg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progrss, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SolvedRiddlesFragment target = this.target;
    // Unbinding twice throws, because the first unbind clears the target reference before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riddlesRecycler = null;
    target.refresh = null;
    target.noRiddles = null;
    target.noRiddleMsg = null;
    target.progressBar = null;
  }
}
