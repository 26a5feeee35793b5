/*
 * Lists a team's members in a RecyclerView, with one extra "Invite Teammates" cell at index
 * members.size(), and handles leaving a team. Tapping the invite cell opens
 * SendInvitationsActivity, and tapping your own avatar opens ChoosePhotoActivity. The leave button
 * opens a confirm dialog that calls NetworkController.removeUserFromTeam with userLeftListener. If
 * the user removed themself, that listener deletes their sent invitations, clears PubNub channels,
 * solved riddles and fetch prefs, then hands the response to createTeamListener, which stores the
 * returned team's id and reloads the fragment. The constructor and setTeam both keep team and its
 * member list non-null, which binding, counting and click handling rely on.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.BuildTeamFragment;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class MyTeamRecyclerAdapater extends RecyclerView.Adapter<MyTeamRecyclerAdapater.TeamViewHolder> {

    public static final String TAG = MyTeamRecyclerAdapater.class.getName();

    private Context context;
    private Team team;

    /**
     * Picks the colour scheme: white text on handstand blue during onboarding, black on white
     * otherwise.
     */
    private boolean isOnboardingFlow;

    private Resources resources;

    private BuildTeamFragment fragment;

    /**
     * Written by the dialog's confirm button just before the remove request and read by
     * userLeftListener when the response arrives.
     */
    boolean isRemovingSelf = false;

    /**
     * On success, either resets local team state and adopts the team in the response (self
     * removed), or just tells the fragment someone left.
     */
    private JsonObjectRequestListener userLeftListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject object) {
            if (isRemovingSelf) {
                deleteSentInvitations();
                PubnubManager.getInstance().unsubscribeAllChannels();
                Util.removeSolvedRiddles();
                // The flag is reset here, so a later removal of another member takes the else
                // branch.
                isRemovingSelf = false;
                Util.removeAllFetchSharedPrefs();
                // Reuses the create-team path so the team object in this response becomes the
                // stored current team.
                createTeamListener.onResponse(object);
            } else {
                fragment.onUserLeftTeam();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            fragment.showProgressBar(false);
            Log.d(TAG, "User left error");
        }
    };

    private JsonObjectRequestListener createTeamListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject object) {
            Log.d(TAG, "Create team listener success");
            // The team is read from the "team" object of the response, and its id is saved before
            // the fragment reloads its local team.
            Team team = ParsingUtils.parseTeam(object.optJSONObject("team"));
            Util.setTeamId(context, team.getId());
                fragment.fetchCurrentTeamLocal();
                PubnubManager.getInstance().subscribeIfNecessary(context);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Create team listener failure");
            fragment.showProgressBar(false);
        }
    };

    /**
     * Deletions are fired one per invitation and only logged, so one failed delete doesn't stop
     * the others.
     */
    private JsonObjectRequestListener invitationDeletedListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject object) {
            Log.d(TAG, "Invitation deleted listener success");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Invitation deleted listener failure");
        }
    };

    /**
     * A null team becomes an empty Team, and null members become an empty RealmList, so the count
     * is at least 1 (the invite cell).
     */
    public MyTeamRecyclerAdapater(Context context, Team team, BuildTeamFragment fragment,
                                  boolean isOnboardingFlow) {
        this.team = team;
        this.context = context;
        this.isOnboardingFlow = isOnboardingFlow;
        this.resources = context.getResources();
        this.fragment = fragment;
        if (this.team == null) {
            this.team = new Team();
        }
        if (this.team.getMembers() == null) {
            this.team.setMembers(new RealmList<>());
        }
    }

    /**
     * Size is 75dp converted to pixels. The two colour arguments swap between flows to match the
     * onboarding blue or the regular white look.
     */
    private void setImage(SimpleDraweeView cdv, String url) {
        cdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int sizeInPx = (int) DisplayUtils.convertDpToPixel(75, cdv.getContext());
        if (isOnboardingFlow) {
            PhotoUtils.setCircleImage(cdv, sizeInPx, url, true, android.R.color.white,
                    R.color.handstand_blue);
        } else {
            PhotoUtils.setCircleImage(cdv, sizeInPx, url, true, R.color.blue,
                    android.R.color.white);
        }
    }

    /**
     * Applies the same null normalisation as the constructor, then redraws every row because the
     * whole list may differ.
     */
    public void setTeam(Team team) {
        if (team == null) {
            team = new Team();
        }
        this.team = team;
        if (team.getMembers() == null) {
            this.team.setMembers(new RealmList<>());
        }
        notifyDataSetChanged();
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new TeamViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_list_cell, parent, false));

    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        // The invite cell sits just past the last member: with 3 members, positions 0–2 are
        // members and position 3 is the invite cell.
        if (position == team.getMembers().size()) {
            RoundingParams roundingParams = RoundingParams.asCircle()
                    .setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR)
                    .setOverlayColor(HuntApplication.appContext.getResources()
                            .getColor(R.color.handstand_blue));
            roundingParams.setRoundAsCircle(true);
            roundingParams.setBorder(HuntApplication.appContext.getResources()
                    .getColor(android.R.color.white), 2.0f);
            holder.teamMemberImage.getHierarchy().setRoundingParams(roundingParams);
            holder.teamMemberImage.getHierarchy().setPlaceholderImage(R.color.transparent);
            // Drops any member photo a recycled holder still shows, so only the blue circle and
            // the plus icon appear.
            holder.teamMemberImage.setImageURI((String) null);
            holder.invitePlus.setVisibility(View.VISIBLE);
            holder.teamMemberName.setText("Invite Teammates");
            holder.leaveTeamButton.setVisibility(View.GONE);
            return;
        }
        HuntUser user = team.getMembers().get(position);
        // INVISIBLE rather than GONE keeps the icon's layout space in member rows.
        holder.invitePlus.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(user.getProfileImageUrl())) {
            // Give it the profile image.
            setImage(holder.teamMemberImage, user.getProfileImageUrl());
        } else {
            // Give it the placeholder image.
            Uri findingUri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.drawable.ic_profile_placeholder))
                    .build();
            holder.teamMemberImage.setImageURI(findingUri);
        }

        // Shows first name plus last initial: "Ana" and "Lopez" give "Ana L."; with no first name
        // it gives " L.", and with no last name just "Ana".
        String name = "";
        if (user.getFirstName() != null) {
            name = user.getFirstName();
        }
        if (user.getLastName() != null && user.getLastName().length() > 0) {
            name += " " + user.getLastName().charAt(0) + ".";
        }
        holder.teamMemberName.setText(name);

        // Only the current user's own row gets a leave button, and only when someone else is on
        // the team; a sole member sees none.
        if (user.getId().equals(Util.getUserId()) && team.getMembers().size() > 1) {
            holder.leaveTeamButton.setVisibility(View.VISIBLE);
        } else {
            holder.leaveTeamButton.setVisibility(View.GONE);
        }

        // Both branches set colours on every member bind, so a recycled holder doesn't keep the
        // other scheme.
        if (isOnboardingFlow) {
            holder.teamMemberName.setTextColor(resources.getColor(android.R.color.white));
            holder.mainContentBackground.setBackgroundColor(resources.getColor(R.color.handstand_blue));
        } else {
            holder.teamMemberName.setTextColor(resources.getColor(android.R.color.black));
            holder.mainContentBackground.setBackgroundColor(resources.getColor(android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // One row per member plus the invite row: 4 members give 5 items, and an empty team gives
        // 1.
        if (isOnboardingFlow) {
            return team.getMembers() == null ? 1 : team.getMembers().size() + 1;
        } else {
            return team.getMembers().size() + 1;
        }

    }

    private void onActionButtonClicked(int position) {
        confirmLeaveTeam(position);
    }

    /**
     * Builds a two-button dialog. "No" only dismisses. "Yes" shows progress and sends the removal
     * for the member at this position.
     */
    private void confirmLeaveTeam(final int position) {
        final CommonUtils cu = new CommonUtils(fragment.getActivity());
        View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_two_buttons, null, false);
        final android.app.AlertDialog dialog = cu.showDialog(dialogView);
        // set the title
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        dialogTitle.setText("Changing Teams");

        // set the desc
        TextView dialogDesc = (TextView) dialogView.findViewById(R.id.dialog_desc);
        dialogDesc.setText("You're changing teams! Any riddles you have solved will stay with your" +
                " *old team*. Are you sure you want to change?");
        // set the buttons
        Button dialogButtonOne = (Button) dialogView.findViewById(R.id.dialog_button_one);
        dialogButtonOne.setText("No, Stay on This Team");
        dialogButtonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button dialogButtonTwo = (Button) dialogView.findViewById(R.id.dialog_button_two);
        dialogButtonTwo.setText("Yes, Change Teams");
        dialogButtonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                fragment.showProgressBar(true);
                HuntUser user = team.getMembers().get(position);
                // Must be set before the request, since userLeftListener reads it to choose
                // between resetting local state and notifying the fragment.
                isRemovingSelf = user.getId().equals(Util.getUserId(context));
                NetworkController.removeUserFromTeam(context, isRemovingSelf, user.getId(),
                        userLeftListener);
            }
        });
    }

    /**
     * Fetches the user's sent invitations, then sends one delete request per item. If parsing
     * fails partway, the loop stops there and the error goes to Crashlytics, while deletes already
     * sent still proceed.
     */
    private void deleteSentInvitations() {
        NetworkController.getSentInvitations(context, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray array) {
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Invitation invitation = ParsingUtils.getGson().fromJson(object.toString(),
                                Invitation.class);
                        NetworkController.deleteInvitation(context, invitation.getId(),
                                invitationDeletedListener);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error fetching sent invitations. " + error.getMessage());
            }
        });
    }

    /**
     * An inner class, so its click handlers read the adapter's current team and context at click
     * time.
     */
    class TeamViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.team_member_image)
        SimpleDraweeView teamMemberImage;

        @BindView(R.id.invitePlus)
        ImageView invitePlus;

        @BindView(R.id.team_member_name)
        TextView teamMemberName;

        @BindView(R.id.leave_team_button)
        Button leaveTeamButton;

        @BindView(R.id.main_content_background)
        FrameLayout mainContentBackground;


        TeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the invite cell reacts to a whole-row click. Member rows do nothing, and
            // NO_POSITION (-1) never equals the size.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == team.getMembers().size()) {
                        // It's the invite button.
                        Intent sendInvitations = new Intent(context, SendInvitationsActivity.class);
                        sendInvitations.putExtra("openSendInvitations", true);
                        context.startActivity(sendInvitations);
                    }
                }
            });

            leaveTeamButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back while the holder is being removed or not yet laid
                    // out, and indexing the member list with it would fail.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onActionButtonClicked(position);
                }
            });

            teamMemberImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The invite cell has no member behind it, so its image click is ignored.
                    if (position == team.getMembers().size()) {
                        // it's the invite button.
                        return;
                    }

                    HuntUser user = team.getMembers().get(position);
                    // Only the current user's own avatar opens the photo chooser; other members'
                    // avatars do nothing.
                    if (user != null && user.getId().equals(Util.getUserId())) {
                        // open the photo chooser.
                        Intent photoChooser = new Intent(context, ChoosePhotoActivity.class);
                        context.startActivity(photoChooser);
                    }
                }
            });
        }
    }

}
