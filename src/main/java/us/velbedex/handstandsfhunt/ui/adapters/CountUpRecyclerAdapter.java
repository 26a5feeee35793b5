/*
 * Feeds a RecyclerView with teams, and each row shows an image, ranking, name, start time and a
 * CountUpProgressBarView, with the current user's team highlighted. Two lists are kept: teamList
 * is the full set, and mFilteredList is what rows read from. A Filter from getFilter narrows
 * mFilteredList by team name. resetTeamList swaps in a new list and drops any active filter.
 * Tapping a row opens TeamDetailActivity for that team and collapses the search menu item if one
 * was supplied.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;
import us.velbedex.handstandsfhunt.ui.view.CountUpProgressBarView;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;

/**
 * Adapter that shows a list of {@link Team} objects together with their count up progress
 */
public class CountUpRecyclerAdapter extends BaseTeamsRecyclerAdapter<Team, CountUpRecyclerAdapter.TeamViewHolder> implements Filterable{

    /**
     * Full, unfiltered list; the filter always searches this one.
     */
    private List<Team> teamList;
    /**
     * Rows currently shown. It starts as the same list object as teamList and is replaced by each
     * filter result.
     */
    private List<Team> mFilteredList;
    private MenuItem searchMenuItem;
    /**
     * Read once at construction. A team that becomes current later is not highlighted until a new
     * adapter is built.
     */
    private String homeTeamId;

    public CountUpRecyclerAdapter(List<Team> teamList) {
        addAll(teamList);
        this.teamList = teamList;
        this.mFilteredList = teamList;
        // With no current team, the id falls back to an empty string so isHomeTeam can call equals
        // without a null check.
        Team homeTeam = RealmUtils.getCurrentTeam();
        if(homeTeam != null){
            this.homeTeamId = homeTeam.getId();
        } else {
            homeTeamId = "";
        }
    }

    /**
     * Replaces both the base adapter's items and the two local lists, so a filter applied earlier
     * is dropped.
     */
    public void resetTeamList(List<Team> teamList) {
        clear();
        addAll(teamList);
        this.teamList = teamList;
        this.mFilteredList = teamList;
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so the same team gets a different id once
        // filtering moves it.
        return position;
    }

    @Override
    public Team getItem (int index){
        return mFilteredList.get(index);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is case-insensitive. Query and name are lower-cased with the default
                // locale, and a team matches when its name contains the query anywhere, so query
                // "Ow" matches "Blue Owls". Teams with a null name never match.
                String charString = charSequence.toString().toLowerCase();

                List<Team> result;
                // An empty query returns the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = teamList;
                } else {

                    List<Team> filteredList = new ArrayList<>();

                    for (Team team : teamList) {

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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls publishResults on the main thread, so the shown list is swapped and
                // every row redrawn there.
                mFilteredList = (List<Team>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_countup_list_item, parent, false);

        return new TeamViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        // Each helper sets every view it touches in both branches, so a recycled row keeps nothing
        // from its previous team.
        Team teams = getItem(position);
        Context context = holder.itemView.getContext();
        setTeamImage(teams, holder, context);
        setRankingNumber(teams, holder, context);
        setTeamName(teams, holder, context);
        setStartedAt(teams, holder, context);
        setHomeTeam(teams, holder, context);
        holder.countUpProgressBarView.reset(teams, isHomeTeam(teams));

        // The click looks the team up again by position at click time, and does nothing when its
        // id is null.
        holder.itemView.setOnClickListener(view -> {
            if(getItem(position).getId() != null) {
                Intent teamDetailIntent = new Intent(context,  TeamDetailActivity.class);
                teamDetailIntent.putExtra("team_id", getItem(position).getId());
                context.startActivity(teamDetailIntent);
                if (searchMenuItem != null) {
                    searchMenuItem.collapseActionView();
                }
            }
        });
    }

    private boolean isHomeTeam(Team teams) {
        return homeTeamId.equals(teams.getId());
    }

    private void setHomeTeam(Team teams, TeamViewHolder holder, Context context) {
        // The current team gets white text on the handstand_blue background. Other rows get dark
        // name and ranking, a grey start time and a transparent background.
        int textColor = isHomeTeam(teams) ? R.color.white_default : R.color.black_dark;
        int subTextColor = isHomeTeam(teams) ? R.color.white_default : R.color.medium_grey;
        int backgroundColor = isHomeTeam(teams) ? R.color.handstand_blue : R.color.transparent;
        holder.rankingNumber.setTextColor(ContextCompat.getColor(context, textColor));
        holder.teamName.setTextColor(ContextCompat.getColor(context, textColor));
        holder.startedAt.setTextColor(ContextCompat.getColor(context, subTextColor));
        holder.cell.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    }

    private void setTeamImage(Team teams, TeamViewHolder holder, Context context){
        String url;
        // Prefers the small image URL and falls back to the full team image URL. An empty string
        // is passed when both are empty or null.
        if (TextUtils.isEmpty(teams.getImageUrlSmall())) {
            url = teams.getTeamImageUrl();
        } else {
            url = teams.getImageUrlSmall();
        }
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        int dPSize = context.getResources().getDimensionPixelSize(R.dimen.profile_image);
        PhotoUtils.setCircleImage(holder.profilePic, dPSize, url, true, R.color.grey_progress_bar, android.R.color.white);
    }

    private void setRankingNumber(Team teams, TeamViewHolder holder, Context context){
        // A positive ranking shows the hashtag string followed by the number, so ranking 3 gives
        // that prefix then 3. A ranking of zero or below shows the dash string.
        if(teams.getRanking() > 0) {
            holder.rankingNumber.setText(String.format(Locale.getDefault(), "%s%d", context.getResources().getString(R.string.hashtag), teams.getRanking()));
        } else {
            holder.rankingNumber.setText(context.getResources().getString(R.string.dash));
        }
    }

    private void setTeamName(Team teams, TeamViewHolder holder, Context context) {
        if(!TextUtils.isEmpty(teams.getTeamName())) {
            holder.teamName.setText(teams.getTeamName());
        } else {
            holder.teamName.setText(context.getResources().getString(R.string.team_name_empty));
        }
    }

    private void setStartedAt(Team teams, TeamViewHolder holder, Context context) {
        String time = TimeUtils.getHourAndMinOfDay(teams.getStartedAt());
        String startedAt = context.getResources().getString(R.string.started_at_time);
        // A null time shows the not-started text. Otherwise the started-at label and the time are
        // joined by one space.
        if(time == null) {
            holder.startedAt.setText(context.getResources().getString(R.string.has_not_started));
        } else {
            holder.startedAt.setText(String.format(Locale.getDefault(), "%s %s", startedAt, time));
        }
    }

    @Override
    public void setSearchViewObj(MenuItem searchMenuItem) {
        this.searchMenuItem = searchMenuItem;
    }

    class TeamViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cell) ConstraintLayout cell;
        @BindView(R.id.profilePic) SimpleDraweeView profilePic;
        @BindView(R.id.rankingNumber) TextView rankingNumber;
        @BindView(R.id.teamName) TextView teamName;
        @BindView(R.id.startTime) TextView startedAt;
        @BindView(R.id.count_up_progress_bar_view) CountUpProgressBarView countUpProgressBarView;
        
        /**
         * Views are bound first because the font calls below need teamName and rankingNumber set.
         */
        TeamViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontUtils.applyNunitoBold(teamName);
            FontUtils.applyNunitoBold(rankingNumber);
        }
    }
}
