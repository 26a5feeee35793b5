/*
 * Attaches the views of an inflated leaderboard layout to a BaseLeaderboardFragment and later
 * detaches them. The constructor looks up nine views by id under the given root and stores each in
 * the matching fragment field. unbind nulls those fields and drops the target, so it must follow
 * the constructor and may run only once.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class BaseLeaderboardFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BaseLeaderboardFragment target;

  public BaseLeaderboardFragment_ViewBinding(BaseLeaderboardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class,
    // and the quoted text names the field in that error. A layout change therefore fails here at
    // bind time rather than later as a null field.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.timeElapsedView = Utils.findRequiredViewAsType(source, R.id.time_elapsed, "field 'timeElapsedView'", TextView.class);
    target.lastUpdatedAtView = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'lastUpdatedAtView'", TextView.class);
    target.filterButtonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_buttons_recycler, "field 'filterButtonsRecyclerView'", RecyclerView.class);
    target.header_recycler_view = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'header_recycler_view'", LinearLayout.class);
    target.cityscapeView = Utils.findRequiredViewAsType(source, R.id.cityscape, "field 'cityscapeView'", SimpleDraweeView.class);
    target.numTeamsView = Utils.findRequiredViewAsType(source, R.id.num_teams, "field 'numTeamsView'", TextView.class);
    target.numHuntersView = Utils.findRequiredViewAsType(source, R.id.num_hunters, "field 'numHuntersView'", TextView.class);
    target.mTeamsList = Utils.findRequiredViewAsType(source, R.id.teams_list, "field 'mTeamsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseLeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.timeElapsedView = null;
    target.lastUpdatedAtView = null;
    target.filterButtonsRecyclerView = null;
    target.header_recycler_view = null;
    target.cityscapeView = null;
    target.numTeamsView = null;
    target.numHuntersView = null;
    target.mTeamsList = null;
  }
}
