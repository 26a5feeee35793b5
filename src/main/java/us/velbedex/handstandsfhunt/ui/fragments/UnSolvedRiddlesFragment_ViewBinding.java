/*
 * Binds the fragment's annotated view fields to views found in its inflated layout, and clears
 * them again on unbind. The constructor looks up each required id, and ButterKnife throws if a
 * view is missing or has the wrong type. The binding works for one cycle: unbind nulls every field
 * and the stored target, so a second unbind throws.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class UnSolvedRiddlesFragment_ViewBinding implements Unbinder {
  /**
   * Set while bindings are active and null after unbind, which is how a repeated unbind is
   * detected.
   */
  private UnSolvedRiddlesFragment target;

  public UnSolvedRiddlesFragment_ViewBinding(UnSolvedRiddlesFragment target, View source) {
    this.target = target;

    target.riddlesRecycler = Utils.findRequiredViewAsType(source, R.id.riddles_recycler, "field 'riddlesRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.noRiddles = Utils.findRequiredViewAsType(source, R.id.no_riddle_rl, "field 'noRiddles'", RelativeLayout.class);
    target.noRiddleMsg = Utils.findRequiredViewAsType(source, R.id.no_riddle_msg_tv, "field 'noRiddleMsg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progrss, "field 'progressBar'", ProgressBar.class);
    // Bound as a plain View with no cast, since the fragment only toggles its visibility and click
    // handling.
    target.postGameExperienceBanner = Utils.findRequiredView(source, R.id.postGameExperienceBanner, "field 'postGameExperienceBanner'");
    target.postGameExperienceRecycler = Utils.findRequiredViewAsType(source, R.id.postGameExperienceImageReycler, "field 'postGameExperienceRecycler'", RecyclerView.class);
    target.decorationsView = Utils.findRequiredViewAsType(source, R.id.decorationsView, "field 'decorationsView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnSolvedRiddlesFragment target = this.target;
    // Unbinding twice throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riddlesRecycler = null;
    target.refresh = null;
    target.noRiddles = null;
    target.noRiddleMsg = null;
    target.progressBar = null;
    target.postGameExperienceBanner = null;
    target.postGameExperienceRecycler = null;
    target.decorationsView = null;
  }
}
