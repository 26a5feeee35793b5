/*
 * Assigns the header TextView of a YourTeamRecyclerAdapter.TeamManagementHeaderViewHolder and
 * clears it on unbind. The lookup throws if R.id.teamManagementHeader is absent from the source
 * view. unbind works once, then throws because target was set to null.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class YourTeamRecyclerAdapter$TeamManagementHeaderViewHolder_ViewBinding implements Unbinder {
  private YourTeamRecyclerAdapter.TeamManagementHeaderViewHolder target;

  public YourTeamRecyclerAdapter$TeamManagementHeaderViewHolder_ViewBinding(YourTeamRecyclerAdapter.TeamManagementHeaderViewHolder target,
      View source) {
    this.target = target;

    target.teamManagementHeader = Utils.findRequiredViewAsType(source, R.id.teamManagementHeader, "field 'teamManagementHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    YourTeamRecyclerAdapter.TeamManagementHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the holder's reference to the header view.
    target.teamManagementHeader = null;
  }
}
