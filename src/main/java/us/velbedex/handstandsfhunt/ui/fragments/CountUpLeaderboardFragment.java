/*
 * Supplies the count-up adapter and padded dividers for the base leaderboard's teams list.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import androidx.recyclerview.widget.DividerItemDecoration;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.adapters.CountUpRecyclerAdapter;

public class CountUpLeaderboardFragment extends BaseLeaderboardFragment {

    @Override
    protected void initializeAdapter() {
        // The first call creates and attaches the adapter and adds the divider once. Later calls
        // only hand the new team list to the existing adapter, so dividers do not stack up on
        // every refresh.
        if (mTeamsAdapter == null) {
            mTeamsAdapter = new CountUpRecyclerAdapter(mTeams);
            mTeamsList.setAdapter(mTeamsAdapter);

            // Add line dividers
            DividerItemDecoration decoration = new DividerItemDecoration(mTeamsList.getContext(), linearLayoutManager.getOrientation());
            decoration.setDrawable(getResources().getDrawable(R.drawable.divider_padded));
            mTeamsList.addItemDecoration(decoration);
        } else {
            mTeamsAdapter.resetTeamList(mTeams);
        }
    }
}
