/*
 * Lists the members of the user's team under a "Teammates" header and lets members be removed or
 * leave. Position 0 is always the header, so each member row reads teammatesList at its position
 * minus one. setTeammatesList supplies the members and the captain flag before rows are bound.
 * When a removal request succeeds, userLeftListener either refreshes the fragment or, if the user
 * left, deletes their sent invitations, unsubscribes from PubNub channels and clears local hunt
 * data. In that case it then forwards the response to createTeamListener, which stores the
 * returned team id and refetches the team.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.fragments.TeamManagementFragment;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class YourTeamRecyclerAdapter extends RecyclerViewBaseAdapter<HuntUser, RecyclerView.ViewHolder>{

    private static final String TAG = YourTeamRecyclerAdapter.class.getSimpleName();
    private static final int VIEW_TYPE_HEADER = 0;
    /**
     * The header only ever appears at position 0; every other position is a member row.
     */
    private static final int VIEW_TYPE_CONTENT = 1;  private static final String TEAMMATE_REMOVE_ACTION = "Remove";
    private static final String TEAMMATE_YOU_LEAVE_ACTION = "Leave";
    /**
     * A compliment is drawn at random on every bind, so a teammate's line can change whenever the
     * row is rebound while scrolling.
     */
    private static final String[] compliments = new String[]{
            "Really good looking.",
            "Best smile around.",
            "Loves literally everybody.",
            "Smoothest backhand in town.",
            "Gives crisp high fives.",
            "Riddler extraordinaire.",
            "Strongest gums East of the Mississippi.",
            "Banned from driving in 34 states.",
            "Hasn't called their parents in months.",
            "Always wears shirts backwards.",
            "Never texts you back.",
            "Your secret weapon.",
            "Believes Earth is flat.",
            "Doesn't like bacon...",
    };
    private Random rand;

    Context context;
    TeamManagementFragment fragment;
    private List<HuntUser> teammatesList;
    /**
     * This is set only in setTeammatesList and stays false until then, which hides the Remove
     * buttons.
     */
    private boolean isCurrentUserCaptain;

    public YourTeamRecyclerAdapter(Context context, TeamManagementFragment fragment){

        rand = new Random();
        // Starting with an empty list makes getItemCount return 1, the header alone, before any
        // team is set.
        this.teammatesList = new ArrayList<>();

        this.context = context;
        this.fragment = fragment;
    }

    public void setTeammatesList(Team team){

        // Uses the team's member list directly and reads whether the current user is its captain.
        // It does not notify the adapter; the caller has to refresh.
        this.teammatesList = team.getMembers();

        isCurrentUserCaptain = Util.getUserId(context).equals(team.getCaptainId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.LayoutParams defaultLayoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        switch(viewType){

            case VIEW_TYPE_HEADER:{

                // Inflating with a null parent drops the layout params of the XML root, so full
                // width and wrapped height are set explicitly on the next line.
                View teamManagementHeaderView = inflater.inflate(R.layout.team_management_header, null, false);
                teamManagementHeaderView.setLayoutParams(defaultLayoutParams);

                viewHolder = new TeamManagementHeaderViewHolder(teamManagementHeaderView);

                break;
            }

            case VIEW_TYPE_CONTENT:{

                View teamManagementCellView = inflater.inflate(R.layout.team_management_cell, null, false);
                teamManagementCellView.setLayoutParams(defaultLayoutParams);

                viewHolder = new TeamManagementCellViewHolder(teamManagementCellView);

                break;
            }
        }

        // getItemViewType yields only the two handled types, so the null starting value is not
        // returned for them.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){

        int viewType = holder.getItemViewType();

        switch(viewType){

            case VIEW_TYPE_HEADER:{

                TeamManagementHeaderViewHolder headerViewHolder = (TeamManagementHeaderViewHolder) holder;
                headerViewHolder.teamManagementHeader.setText("Teammates");

                break;
            }

            case VIEW_TYPE_CONTENT:{

                TeamManagementCellViewHolder teammateViewHolder = (TeamManagementCellViewHolder) holder;

                // With three members, getItemCount is 4, and positions 1 to 3 map to list indexes
                // 0 to 2.
                bindTeammateView(teammateViewHolder, teammatesList.get(position - 1));

                break;
            }
        }
    }

    /**
     * The captain sees Remove on every row. The user's own row switches to Leave, which is hidden
     * when they are the only member. For example, the captain's own row shows Leave in a
     * two-member team and shows no button in a one-member team.
     */
    private void bindTeammateView(TeamManagementCellViewHolder holder, HuntUser teammate){

        String name = teammate.getFirstName() + " " + teammate.getLastName();

        int randomIndex = rand.nextInt(compliments.length);
        String message = compliments[randomIndex];

        boolean shouldShowActionButton = false;

        String actionButtonText = "";

        if(isCurrentUserCaptain){

            actionButtonText = TEAMMATE_REMOVE_ACTION;

            shouldShowActionButton = true;
        }

        if(teammate.getId().equals(Util.getUserId(context))){

            message = new String(Character.toChars(9757)).concat(" that's you!");

            actionButtonText = TEAMMATE_YOU_LEAVE_ACTION;
            shouldShowActionButton = true;

            // the last member of a team cannot leave it
            if(teammatesList.size() == 1){

                shouldShowActionButton = false;
            }
        }

        holder.actionButton.setBackgroundResource(R.drawable.invite_management_button_orange);

        holder.name.setText(name);
        holder.message.setText(message);
        // Visibility and text are set on every bind so a recycled holder never keeps the previous
        // row's button.
        holder.actionButton.setVisibility(shouldShowActionButton ? View.VISIBLE : View.GONE);
        holder.actionButton.setText(actionButtonText);
    }

    @Override
    public int getItemCount(){
        // The extra item is the header row.
        return teammatesList.size() + 1;
    }

    @Override
    public int getItemViewType(int position){
        return (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT);
    }

    class TeamManagementCellViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name) TextView name;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.actionButton) Button actionButton;

        public TeamManagementCellViewHolder(View itemView){

            super(itemView);

            ButterKnife.bind(this, itemView);

            actionButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v){

                    // The adapter position still counts the header; onActionButtonClicked subtracts
                    // one.
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // the data changed before the next layout. Continuing would index
                    // teammatesList at -2.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onActionButtonClicked(position);
                }
            });
        }
    }

    private void onActionButtonClicked(int position){

        int adjustedPosition = position - 1;

        // The header offset is undone here: for example, adapter position 2 is teammate index 1.
        final HuntUser affectedTeammate = teammatesList.get(adjustedPosition);

        // The flag lives in a field because the shared userLeftListener reads it when the response
        // arrives; it holds whatever the latest click set.
        isRemovingSelf = affectedTeammate.getId().equals(Util.getUserId(context));

        NetworkController.removeUserFromTeam(context, isRemovingSelf, affectedTeammate.getId(), userLeftListener);
    }

    boolean isRemovingSelf = false;

    private JsonObjectRequestListener userLeftListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            Log.d(TAG, "User left team listener success");

            // When the user has left, local state is torn down first. The same leave response is
            // then handed to createTeamListener, which reads its "team" object as the user's new
            // team.
            if (isRemovingSelf) {
                deleteSentInvitations();

                PubnubManager.getInstance().unsubscribeAllChannels();

                Util.removeSolvedRiddles();

                isRemovingSelf = false;

                Util.removeAllFetchSharedPrefs();

                createTeamListener.onResponse(response);

            } else {
                // Removing someone else keeps the user on this team, so only the fragment's team
                // data and views are refreshed.
                fragment.fetchCurrentTeam();
                fragment.updateViewData();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures are only logged: no state is rolled back and isRemovingSelf keeps its
            // value.
            Log.d(TAG, "User left team listener failure");
        }
    };

    private JsonObjectRequestListener createTeamListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            Log.d(TAG, "Create team listener success");
            // optJSONObject yields null when the response has no "team" object.
            Team team = ParsingUtils.parseTeam(response.optJSONObject("team"));
            Util.setTeamId(context, team.getId());

            // get team object
            fragment.fetchCurrentTeam();

            // This runs after the new team id is saved and pairs with the unsubscribeAllChannels
            // call made when leaving.
            PubnubManager.getInstance().subscribeIfNecessary(context);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Create team listener failure");
        }
    };

    /**
     * One listener is shared by every invitation deletion, and it only logs.
     */
    private JsonObjectRequestListener invitationDeletedListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            Log.d(TAG, "Invitation deleted listener success");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Invitation deleted listener failure");
        }
    };

    /**
     * Fetches the user's sent invitations, then issues one delete request per invitation without
     * waiting for earlier ones to finish.
     */
    private void deleteSentInvitations(){


        NetworkController.getSentInvitations(context, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {

                try{

                    for(int i = 0; i < response.length(); i++){

                        JSONObject invitationJson = response.getJSONObject(i);

                        // Each entry is converted to an Invitation through Gson only to read its
                        // id.
                        Invitation invitation = ParsingUtils.getGson().fromJson(invitationJson.toString(), Invitation.class);

                        NetworkController.deleteInvitation(context, invitation.getId(), invitationDeletedListener);
                    }

                } catch (Exception e){

                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                String errorMessage = "Error fetching sent invitations. " + error.getMessage();
                // When the fetch fails, nothing is deleted and the error is only logged.
                Log.e(TAG, errorMessage);
            }
        });
    }

    /**
     * Holds the single title view shown at position 0.
     */
    class TeamManagementHeaderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.teamManagementHeader) TextView teamManagementHeader;

        public TeamManagementHeaderViewHolder(View itemView){

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
