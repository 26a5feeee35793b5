/*
 * Fills the name, message and action button fields of a
 * YourTeamRecyclerAdapter.TeamManagementCellViewHolder from a member row's views, and clears them
 * on unbind. Each lookup throws if its id is absent from the source view. A second unbind throws
 * IllegalStateException because target is nulled first.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class YourTeamRecyclerAdapter$TeamManagementCellViewHolder_ViewBinding implements Unbinder {
  private YourTeamRecyclerAdapter.TeamManagementCellViewHolder target;

  public YourTeamRecyclerAdapter$TeamManagementCellViewHolder_ViewBinding(YourTeamRecyclerAdapter.TeamManagementCellViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The holder attaches its click listener right after ButterKnife.bind returns, so actionButton
    // must be assigned here by then.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    YourTeamRecyclerAdapter.TeamManagementCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.message = null;
    target.actionButton = null;
  }
}
