/*
 * Binds the six view fields of a CountUpRecyclerAdapter row holder to the views in its inflated
 * layout, and nulls them again on unbind.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.CountUpProgressBarView;

public class CountUpRecyclerAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private CountUpRecyclerAdapter.TeamViewHolder target;

  public CountUpRecyclerAdapter$TeamViewHolder_ViewBinding(CountUpRecyclerAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain all six ids with these types.
    target.cell = Utils.findRequiredViewAsType(source, R.id.cell, "field 'cell'", ConstraintLayout.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", SimpleDraweeView.class);
    target.rankingNumber = Utils.findRequiredViewAsType(source, R.id.rankingNumber, "field 'rankingNumber'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    // The view with id startTime goes into the field named startedAt.
    target.startedAt = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startedAt'", TextView.class);
    target.countUpProgressBarView = Utils.findRequiredViewAsType(source, R.id.count_up_progress_bar_view, "field 'countUpProgressBarView'", CountUpProgressBarView.class);
  }

  @Override
  public void unbind() {
    CountUpRecyclerAdapter.TeamViewHolder target = this.target;
    // Calling unbind twice throws. The holder reference is released before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cell = null;
    target.profilePic = null;
    target.rankingNumber = null;
    target.teamName = null;
    target.startedAt = null;
    target.countUpProgressBarView = null;
  }
}
