/*
 * Connects a leaderboard team row holder to its views and later disconnects it: the constructor
 * finds the name, points and hats views inside the row and stores them in the holder's fields, and
 * unbind sets those three fields back to null. Each binding can be unbound once; the target is
 * cleared first, so a second unbind throws.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class LeaderboardTeamBadgeRecyclerAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private LeaderboardTeamBadgeRecyclerAdapter.TeamViewHolder target;

  public LeaderboardTeamBadgeRecyclerAdapter$TeamViewHolder_ViewBinding(
      LeaderboardTeamBadgeRecyclerAdapter.TeamViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so a bound
    // field is never left null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsView'", TextView.class);
    target.hatsLayout = Utils.findRequiredViewAsType(source, R.id.hats, "field 'hatsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaderboardTeamBadgeRecyclerAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pointsView = null;
    target.hatsLayout = null;
  }
}
