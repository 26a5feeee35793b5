/*
 * Shows TeamBadge entries as ranked leaderboard rows, with each team looked up in local storage by
 * its id. onCreateViewHolder inflates a row and onBindViewHolder hands the badge at that position
 * to TeamViewHolder.configure. configure fills the rank and name, hats, typeface, background and
 * score text. The score text depends on the badge type fixed at construction and, for badge
 * boards, on the current event's scoreboard type. Row ids are positions, so an item's id changes
 * whenever rows move.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.TeamBadge;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;
import us.velbedex.handstandsfhunt.ui.fragments.LeaderboardFilter;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TeamUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** Displays a leaderboard team list. The badge type passed in decides whether each row shows points/time or lab grade and points. */
public class LeaderboardTeamBadgeRecyclerAdapter extends RecyclerViewBaseAdapter<TeamBadge, LeaderboardTeamBadgeRecyclerAdapter.TeamViewHolder> {
    /**
     * Only Badge and VotableRiddle produce score text; any other value leaves the points view
     * empty.
     */
    private LeaderboardFilter.BadgeType badgeType;

    /**
     * Kept as passed and read directly by getItemCount and getItem, so it must not be null.
     */
    private List<TeamBadge> teamBadges;

    public LeaderboardTeamBadgeRecyclerAdapter(List<TeamBadge> data, LeaderboardFilter.BadgeType badgeType) {
        this.teamBadges = data;
        this.badgeType = badgeType;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View team = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_list_item, parent, false);
        return new TeamViewHolder(team);
    }

    @Override
    public int getItemCount() {
        return teamBadges.size();
    }

    @Override
    public TeamBadge getItem(int position) {
        return teamBadges.get(position);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        holder.configure(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Not static, so its click listener can call the adapter's getItem.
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
            // Fills the three @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds one row. If the team is not stored locally, the click listener is set and the
         * row's text, typeface, colour and hats are cleared.
         */
        public void configure(TeamBadge teamBadge) {
            // Null when the team is not stored locally, which selects the reset branch at the end.
            Team team = RealmUtils.getTeamById(teamBadge.getTeamId());

            final Context context = itemView.getContext();
            // Captured at bind time; the click listener later reads whatever item sits at this
            // position.
            final int adapterPosition = getAdapterPosition();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an item with a team id opens the detail screen, which receives that id
                    // under "team_id".
                    if (getItem(adapterPosition).getTeamId() != null) {
                        Intent intent = new Intent(context, TeamDetailActivity.class);
                        intent.putExtra("team_id", getItem(adapterPosition).getTeamId());
                        context.startActivity(intent);
                    }
                }
            });

            if(team != null) {
                if( team.getTeamName() != null) {
                    // adapterPosition + 1 is added before the string concatenation, so position 0
                    // shows "1. " followed by the name.
                    name.setText(adapterPosition + 1 + ". " + team.getTeamName());
                }

                TeamUtils.addHats(itemView.getContext(), hatsLayout, team.getId());

                if (TeamUtils.isLoggedInTeam(itemView.getContext(), team.getId())) {
                    name.setTypeface(Typeface.DEFAULT_BOLD);
                    pointsView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                else {
                    name.setTypeface(Typeface.DEFAULT);
                    pointsView.setTypeface(Typeface.DEFAULT);
                }

                // The typeface left on the row is the one set in this block: bold with a light
                // blue background when the id matches Util.getTeamId() ignoring case, plain on
                // white otherwise. Both branches reset every property because rows are recycled.
                if (Util.getTeamId().equalsIgnoreCase(team.getId())){
                    name.setTypeface(Typeface.DEFAULT_BOLD);
                    pointsView.setTypeface(Typeface.DEFAULT_BOLD);
                    itemView.setBackgroundColor(context.getResources().getColor(R.color.handstand_blue_opacity_10));
                } else {
                    name.setTypeface(Typeface.DEFAULT);
                    pointsView.setTypeface(Typeface.DEFAULT);
                    itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                // first set points to empty so if neither types show, empty will be displayed
                pointsView.setText("");

                // Example: on a BADGES scoreboard a badge worth 120 combined points shows "120
                // pts"; on any other scoreboard the team's total time is shown.
                if(badgeType == LeaderboardFilter.BadgeType.Badge) {
                    // Set time or points depending on the event's scoreboard type
                    if (RealmUtils.getCurrentEvent().getScoreboardTypeEnum() == Event.Scoreboard.BADGES) {
                        String points = teamBadge.assignmentPlusMiniHuntPoints() + " pts";
                        pointsView.setText(points);
                    } else {
                        if (teamBadge.getTotalTime() != null) {
                            // The total time is truncated to an int and scaled by 1000 before
                            // formatting, so 90 becomes 90000.
                            String clock = TimeUtils.convertTimeToClockLikeCountdownString(teamBadge.getTotalTime().intValue() * 1000);
                            pointsView.setText(clock);
                        } else {
                            pointsView.setText("Not started");
                        }
                    }
                } else if(badgeType == LeaderboardFilter.BadgeType.VotableRiddle) {
                    // Example: no lab grade and 15 lab points gives "- | 15 pts".
                    String grade = teamBadge.getLabGrade() != null ? teamBadge.getLabGrade() : "-";
                    String points = grade + " | " + teamBadge.getLabPoints() + " pts";
                    pointsView.setText(points);
                }
            } else {
                // Clears whatever a recycled row still shows from an earlier team.
                name.setText("");
                pointsView.setText("");
                name.setTypeface(Typeface.DEFAULT);
                pointsView.setTypeface(Typeface.DEFAULT);
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Hats are hidden with INVISIBLE rather than removed, so they keep their space in
                // the layout.
                for (int i = 0; i < hatsLayout.getChildCount(); i++) {
                    hatsLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
