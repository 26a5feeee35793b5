package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * This Adapter will take a list of SolvedSequentialGame objects and display the teams on 
 * the Fastest Solver screen
 */
public class FastestSolversRecyclerAdapter extends RecyclerViewBaseAdapter<SolvedSequentialGame, FastestSolversRecyclerAdapter.FastestSolversRecyclerAdapterViewHolder> {

    Context context;
    /**
     * Starts empty so getItemCount and binding work before the first update.
     */
    List<SolvedSequentialGame> solvedSequentialGames = new ArrayList<>();
    /**
     * When true, exactly three rows are shown, padded with placeholders, and each row gets a
     * points badge.
     */
    boolean topThreeOnly;

    public FastestSolversRecyclerAdapter(Context context, boolean topThreeOnly) {
        this.context = context;
        this.topThreeOnly = topThreeOnly;
    }

    /**
     * called when there is a new list of SolvedSequentialGame objects to be displayed
     */
    public void updateSolvedList(List<SolvedSequentialGame> solvedSequentialGames) {
        // Entries without an end time are removed from the passed list itself, so the caller's
        // list changes too.
        Iterator<SolvedSequentialGame> iterator = solvedSequentialGames.iterator();
        while (iterator.hasNext()) {
            SolvedSequentialGame solvedSequentialGame = iterator.next();
            if (solvedSequentialGame.realmGet$endTime() == null) {
                iterator.remove();
            }
        }
        this.solvedSequentialGames = solvedSequentialGames;
        notifyDataSetChanged();
    }

    @Override
    public FastestSolversRecyclerAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fastest_solver_list_cell, parent, false);

        return new FastestSolversRecyclerAdapterViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(FastestSolversRecyclerAdapterViewHolder holder, final int position) {

        // Set before the early return so placeholder rows still get their badge.
        setAdditionalPointsImages(holder, position);

        // Reset to normal weight so a recycled row does not keep bold text
        holder.teamName.setTypeface(Typeface.create(holder.teamName.getTypeface(), Typeface.NORMAL));
        holder.solvedInText.setTypeface(Typeface.create(holder.solvedInText.getTypeface(), Typeface.NORMAL));

        // For example, with three rows and one solver, positions 1 and 2 show placeholders.
        if (position > solvedSequentialGames.size() - 1){
            // position is greater than the number of teams to display
            // if there are less than the required number of teams (e.g. top three) display
            // default text in those positions
            holder.teamName.setText("----");
            holder.solvedInText.setText("--:--");
            return;
        }

        // get the team information and display it
        SolvedSequentialGame solvedSequentialGame = solvedSequentialGames.get(position);
        // The team is looked up locally by id. When none is found, the name shows a placeholder
        // but the time is still shown.
        Team team = RealmUtils.getItemById(Team.class, solvedSequentialGame.realmGet$teamId());

        if (team == null){
            holder.teamName.setText("----");
        } else {
            holder.teamName.setText(team.getTeamName());
            if (Util.getTeamId().equals(team.getId())){
                // make the text bold if it is the current user's team so they can pick themselves out
                holder.teamName.setTypeface(holder.teamName.getTypeface(), Typeface.BOLD);
                holder.solvedInText.setTypeface(holder.solvedInText.getTypeface(), Typeface.BOLD);
            } else {
                // make sure the text is normal weight for other teams
                holder.teamName.setTypeface(Typeface.create(holder.teamName.getTypeface(), Typeface.NORMAL));
                holder.solvedInText.setTypeface(Typeface.create(holder.solvedInText.getTypeface(), Typeface.NORMAL));
            }
        }

        // The total time in seconds is formatted for display by TimeUtils.
        String solvedInFormatted = TimeUtils.convertSecondsToPrettyPrint(context, solvedSequentialGame.realmGet$totalTimeInSeconds());

        holder.solvedInText.setText(solvedInFormatted);
    }

    /**
     * sets the additional points image for the top three teams in the list of Fastest Solvers
     */
    private void setAdditionalPointsImages(FastestSolversRecyclerAdapterViewHolder holder, int position) {
        // Badges by rank: 20, 15 and 10 points for positions 0 to 2, and none for later rows.
        if (topThreeOnly){
            if (position == 0){
                holder.additionalPointsImage.setVisibility(View.VISIBLE);
                holder.additionalPointsImage.setImageResource(R.drawable.ic_mini_hunt_20pts);
            } else if (position == 1){
                holder.additionalPointsImage.setVisibility(View.VISIBLE);
                holder.additionalPointsImage.setImageResource(R.drawable.ic_mini_hunt_15pts);
            } else if (position == 2){
                holder.additionalPointsImage.setVisibility(View.VISIBLE);
                holder.additionalPointsImage.setImageResource(R.drawable.ic_mini_hunt_10pts);
            } else {
                holder.additionalPointsImage.setVisibility(View.GONE);
            }
        }  else {
            holder.additionalPointsImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (topThreeOnly){
            return 3; // fixed number to display only the top three
        }
        return solvedSequentialGames.size();
    }

    class FastestSolversRecyclerAdapterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.teamName)
        TextView teamName;

        @BindView(R.id.solvedInText)
        TextView solvedInText;

        @BindView(R.id.additionalPointsImage)
        ImageView additionalPointsImage;

        public FastestSolversRecyclerAdapterViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

            // Initial visibility only. setAdditionalPointsImages sets it again on every bind.
            if (topThreeOnly){
                additionalPointsImage.setVisibility(View.VISIBLE);
            } else {
                additionalPointsImage.setVisibility(View.GONE);
            }
        }
    }

}
