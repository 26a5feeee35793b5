/*
 * Shows a ranked, searchable list of teams in a RecyclerView. The constructor and resetTeamList
 * hand the list to the base adapter through addAll and keep it as both the full list and the
 * displayed list. getItemCount and getItem read only the displayed list, which the filter from
 * getFilter replaces. Binding numbers each row, adds hats, bolds and tints the row of the team
 * whose id matches Util.getTeamId, and formats the score in the unit chosen by setUnits. Clicking
 * a row opens TeamDetailActivity for that team and collapses the search menu item if one was set.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;
import us.velbedex.handstandsfhunt.util.TeamUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class TeamsRecyclerAdapter extends BaseTeamsRecyclerAdapter<Team, TeamsRecyclerAdapter.TeamViewHolder> implements Filterable {

    /**
     * These strings serve two purposes: they are the suffix printed after the score, and they
     * select which team value setRankingValue reads.
     */
    public static final String UNIT_DISTANCE = "mi";
    public static final String UNIT_JOES = "joes";
    public static final String UNIT_EFFICIENCY = "rid/min";
    public static final String UNIT_POINTS = "points";

    /**
     * Points is the default, and any unrecognised unit falls through to the points branch as well.
     */
    private String mUnits = UNIT_POINTS;
    private List<Team> mFilteredList;
    private List<Team> teamList;
    private MenuItem searchMenuItem;


    public TeamsRecyclerAdapter(List<Team> teamList) {

        addAll(teamList);

        this.teamList = teamList;
        // Both fields point at the same list object until a filter publishes a new one.
        this.mFilteredList = teamList;
    }

    @Override
    public void resetTeamList(List<Team> teamList) {

        clear();

        addAll(teamList);

        this.teamList = teamList;
        this.mFilteredList = teamList;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_list_item, parent, false));
    }


    @Override
    public int getItemCount() {

        // Counts come from the filtered list, so a search shrinks the visible rows without
        // touching what addAll stored.
        return mFilteredList.size();
    }

    @Override
    public Team getItem(int position) {
        return mFilteredList.get(position);
    }

    @Override
    public void onBindViewHolder(final TeamViewHolder holder, final int position) {

        Team team = getItem(position);

        final Context context = holder.itemView.getContext();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured at bind time is read again at click time, so the team is
                // looked up in whatever filtered list is current then.
                if (getItem(position).getId() != null) {

                    Intent intent = new Intent(context, TeamDetailActivity.class);
                    intent.putExtra("team_id", getItem(position).getId());
                    context.startActivity(intent);
                    if (searchMenuItem != null) {
                        searchMenuItem.collapseActionView();
                    }
                }
            }
        });

        if (team.getTeamName() != null) {
            // The number is the position in the current list plus one. While filtering, the first
            // match therefore reads "1." whatever its place in the full list.
            holder.name.setText((position + 1) + ". " + team.getTeamName());
        } else {
            holder.name.setText("");
        }

        if (team.getId() != null) {

            TeamUtils.addHats(holder.itemView.getContext(), holder.hatsLayout, team.getId());

            if (TeamUtils.isLoggedInTeam(holder.itemView.getContext(), team.getId())) {
                holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                holder.pointsView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.name.setTypeface(Typeface.DEFAULT);
                holder.pointsView.setTypeface(Typeface.DEFAULT);
            }

            setRankingValue(team, holder.pointsView);

            // Holders are recycled, so both branches set the typeface and background every time.
            // Otherwise a reused row would keep the bold text or the light blue tint of the
            // current team.
            if (Util.getTeamId().equalsIgnoreCase(team.getId())) {

                holder.name.setTypeface(Typeface.DEFAULT_BOLD);
                holder.pointsView.setTypeface(Typeface.DEFAULT_BOLD);
                holder.itemView.setBackgroundColor(
                        context.getResources().getColor(R.color.handstand_blue_opacity_10));
            } else {

                holder.name.setTypeface(Typeface.DEFAULT);
                holder.pointsView.setTypeface(Typeface.DEFAULT);

                holder.itemView.setBackgroundColor(
                        context.getResources().getColor(R.color.white));
            }

        } else {
            // A team without an id makes hat views invisible rather than removing them, and blanks
            // the points, so a recycled row shows nothing stale.
            for (int i = 0; i < holder.hatsLayout.getChildCount(); i++) {
                holder.hatsLayout.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            holder.pointsView.setText("");
            holder.name.setTypeface(Typeface.DEFAULT);
            holder.pointsView.setTypeface(Typeface.DEFAULT);
            holder.itemView.setBackgroundColor(
                    context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Writes the score and unit into the view. For example, units "mi" with a distance of 2.5 give
     * "2.5 mi". Because score is a double, a whole value such as 3 prints as "3.0 joes", while the
     * points branch prints getTotalPoints unchanged.
     */
    private void setRankingValue(Team team, TextView itemView) {

        double score;

        // Switching on a String throws NullPointerException if setUnits was given null.
        switch (mUnits) {
            case UNIT_DISTANCE:
                score = team.getDistance();
                break;
            case UNIT_EFFICIENCY:
                score = team.getEfficiencyScore();
                break;
            case UNIT_JOES:
                score = team.getJoeScore();
                break;
            default:
                // points, and any unknown unit, show the total points as-is
                itemView.setText(team.getTotalPoints() + " " + mUnits);
                return;
        }

        itemView.setText(score + " " + mUnits);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Empty text restores the full list; otherwise a team matches when its lowercased
                // name contains the lowercased text.
                final String charString = charSequence.toString().toLowerCase();
                // An empty query returns the full teamList object itself rather than a new list.
                List<Team> result;
                if (charString.isEmpty()) {
                    result = teamList;
                } else {
                    List<Team> filteredList = new ArrayList<>();
                    for (Team team : teamList) {
                        // A team with a null name never matches a non-empty query.
                        if (team.getTeamName() != null && team.getTeamName().toLowerCase().contains(charString)) {
                            filteredList.add(team);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs on a worker thread and this method runs on the UI thread.
                // The displayed list is therefore swapped only here, followed by a full refresh.
                mFilteredList = (List<Team>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes when the filter changes.
        return position;
    }

    @Override
    public void setSearchViewObj(MenuItem searchView) {

        // The stored menu item is collapsed after a row click opens the detail screen.
        searchMenuItem = searchView;
    }

    /**
     * The adapter is not notified here, so only rows bound after this call show the new unit.
     */
    public void setUnits(String units) {

        this.mUnits = units;
    }

    /**
     * The fields are not private because TeamsRecyclerAdapter$TeamViewHolder_ViewBinding in this
     * package assigns them directly when ButterKnife.bind runs.
     */
    class TeamViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.points)
        TextView pointsView;
        @BindView(R.id.hats)
        LinearLayout hatsLayout;

        TeamViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
