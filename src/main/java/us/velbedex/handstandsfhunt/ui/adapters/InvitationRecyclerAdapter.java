/*
 * Lists either users to invite or teams to ask to join, chosen by the page type given at
 * construction, and keeps the selection inside the adapter. Users are merged in by id and kept
 * sorted by first name, while teams are replaced as a whole list. Each bind fills the row from the
 * current data with the checkbox listener detached, then attaches a listener that updates the
 * selection and reports it through InviteListener. Row, name and image taps in the holder either
 * feed that same checkbox or open the image full screen, and the host reads the result through
 * getSelectedUsers or getSelectedTeam.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.MediaFullViewActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.KotlinUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;

import static us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity.InvitationPageType.REQUEST_TO_JOIN;

public class InvitationRecyclerAdapter extends RecyclerViewBaseAdapter<HuntUser, InvitationRecyclerAdapter.InvitationViewHolder> {

    /**
     * Id index of allHuntUsers, used only to skip users that were already merged in.
     */
    private Map<String, HuntUser> allUsersIdMap = new HashMap<>();
    private List<HuntUser> allHuntUsers = new ArrayList<>();
    /**
     * Checked users keyed by id, so the selection survives re-sorting and row recycling; the
     * listener below keeps it at five entries or fewer.
     */
    private Map<String, HuntUser> selectedUsers = new HashMap<>();
    private SendInvitationsActivity.InvitationPageType invitationPageType = SendInvitationsActivity.InvitationPageType.SEND_INVITE; //determines if we should show invite users on team or request to join a team.
    private List<Team> allTeams = new ArrayList<>();
    /**
     * Position in allTeams of the single checked team in request-to-join mode, or null when no
     * team is checked.
     */
    private Integer indexOfSelectedTeam = null; //keep it null, in case users don't select one.

    private InviteListener inviteListener;

    //context
    private Context context;

    /**
     * Callbacks to the host: the user selection changed, a row needs redrawing (the previously
     * checked team), and the chosen team or null.
     */
    public interface InviteListener {
        void onInviteUserChanged();
        void onRecyclerItemChanged(int selectedPosition);
        void onRequestToJoinTeamChanged(@Nullable Team selectedTeam);
    }

    public InvitationRecyclerAdapter(Context context, InviteListener listener, SendInvitationsActivity.InvitationPageType invitationPageType) {
        this.context = context;
        this.inviteListener = listener;
        this.invitationPageType = invitationPageType;
    }

    /**
     * Returns a new list of the selected users; its order follows the map, not the sorted user
     * list.
     */
    public List<HuntUser> getSelectedUsers() {
        return new ArrayList<>(selectedUsers.values());
    }

    /**
     * Null when no team is checked; otherwise the team at the stored index of the current team
     * list.
     */
    public Team getSelectedTeam() {
        if (indexOfSelectedTeam == null) {
            return null;
        }
        return allTeams.get(indexOfSelectedTeam);
    }

    /**
     * Appends only users whose id has not been seen before, then re-sorts the whole list; no
     * notify call is made here, so the rows on screen change only when the RecyclerView is
     * refreshed.
     */
    public void updateUserList(List<HuntUser> newUsers) {
        for (HuntUser user : newUsers) {
            if (!allUsersIdMap.containsKey(user.getId())) {
                allHuntUsers.add(user);
                allUsersIdMap.put(user.getId(), user);
            }
        }

        try {
            Collections.sort(allHuntUsers, new Comparator<HuntUser>() {
                @Override
                public int compare(HuntUser lhs, HuntUser rhs) {
                    if (lhs.getFirstName() == null) {
                        return rhs.getFirstName() == null ? 0 : -1;
                    }
                    if (rhs.getFirstName() == null) {
                        return 1;
                    }
                    return lhs.getFirstName().compareTo(rhs.getFirstName());

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the given list itself; indexOfSelectedTeam is left unchanged and is read against
     * positions in this new list.
     */
    public void updateTeamList(List<Team> allTeams) {
        this.allTeams = allTeams;
    }

    @Override
    public int getItemCount() {
        // Row count comes from the teams in request-to-join mode and from the users otherwise.
        if (invitationPageType == REQUEST_TO_JOIN) {
            return allTeams.size();
        }

        return allHuntUsers.size();
    }

    @Override
    public InvitationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating without a parent drops the root's layout params, so full width and content
        // height are set explicitly.
        View rowView = mInflater.inflate(R.layout.invite_list_cell, null, false);
        rowView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        InvitationViewHolder holder = new InvitationViewHolder(rowView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InvitationViewHolder holder, final int position) {

        // Detached first so the setChecked calls below, on a recycled row, do not fire the
        // previous binding's listener and change the selection for another position.
        holder.checkBox.setOnCheckedChangeListener(null);

        if (invitationPageType == REQUEST_TO_JOIN) {
            final Team team = allTeams.get(position);

            holder.userName.setText(team.getTeamName());

            // Only the row at indexOfSelectedTeam is checked, which keeps the team choice to one.
            if (indexOfSelectedTeam != null && indexOfSelectedTeam.intValue() == position) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            List<HuntUser> teamMembers = team.getMembers();

            if (teamMembers != null && teamMembers.size() > 0) {
                holder.teamMembers.setVisibility(View.VISIBLE);
                holder.teamMembers.setText(KotlinUtil.getTeamNameList(teamMembers));
            } else {
                holder.teamMembers.setVisibility(View.GONE);
            }

            // The small image is used when present, else the full team image; a null result is
            // replaced by an empty string for the loader.
            final String thumbImage;
            //prefer the small image.
            if (TextUtils.isEmpty(team.getImageUrlSmall())) {
                thumbImage = team.getTeamImageUrl();
            } else {
                thumbImage = team.getImageUrlSmall();
            }

            String imageUrl = "";
            if (!TextUtils.isEmpty(thumbImage)) {
                imageUrl = thumbImage;
            }

            int heightPx = (int) DisplayUtils.convertDpToPixel(30, holder.userImage.getContext());
            PhotoUtils.setCircleImage(holder.userImage, heightPx, imageUrl, false, android.R.color.white, android.R.color.white);

        } else {
            String formattedName;
            final HuntUser selUser = allHuntUsers.get(position);
            // Example: first name "Ann" and last name "Lee" display as "Ann Lee".
            formattedName = String.format(Locale.getDefault(), "%s %s", selUser.getFirstName(), selUser.getLastName());
            holder.userName.setText(formattedName);

            if (selectedUsers.containsKey(selUser.getId())) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.teamMembers.setVisibility(View.GONE);

            String huntUserImage = selUser.getThumbnailProfileImage();
            int heightPx = (int) DisplayUtils.convertDpToPixel(30, holder.userImage.getContext());
            if (!TextUtils.isEmpty(huntUserImage)) {
                PhotoUtils.setCircleImage(holder.userImage, heightPx, huntUserImage, false, android.R.color.white, android.R.color.white);
            } else {
                // With no profile image, Fresco loads the placeholder drawable through a res
                // scheme URI whose path is the resource id.
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.ic_profile_placeholder))
                        .build();
                PhotoUtils.setCircleImage(holder.userImage, heightPx, uri, false, android.R.color.white, android.R.color.white);
            }
        }

        // Every selection change, including those from row and name taps, passes through this
        // listener, so selection state is updated in one place.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                //see if it is to join a team
                if (invitationPageType == REQUEST_TO_JOIN) {
                    final Team selTeam = allTeams.get(position);

                    // Re-checking the team that is already chosen changes nothing and sends no
                    // callback.
                    if (indexOfSelectedTeam != null && indexOfSelectedTeam.intValue() == position && isChecked) {
                        return; //dont toggle it
                    }

                    Integer previousIndex = indexOfSelectedTeam;

                    if (isChecked) {
                        indexOfSelectedTeam = position;
                        // The previously chosen row is reported so the host can redraw it
                        // unchecked, since only this row's box changed.
                        if (previousIndex != null && inviteListener != null) {
                            inviteListener.onRecyclerItemChanged(previousIndex);
                        }
                        if (inviteListener != null) {
                            inviteListener.onRequestToJoinTeamChanged(selTeam);
                        }
                    } else {
                        indexOfSelectedTeam = null;
                        if (inviteListener != null) {
                            inviteListener.onRequestToJoinTeamChanged(null);
                        }
                    }
                } else {
                    final HuntUser selUser = allHuntUsers.get(position);
                    if (isChecked && selectedUsers.containsKey(selUser.getId())) {
                        return;
                    } else if (isChecked && !selectedUsers.containsKey(selUser.getId()) && selectedUsers.size() >= 5) {
                        holder.checkBox.setChecked(false);
                        Toast.makeText(holder.checkBox.getContext(), holder.checkBox.getContext().getResources().getString(R.string.max_invites_error), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (isChecked) {
                        selectedUsers.put(selUser.getId(), selUser);
                    } else {
                        selectedUsers.remove(selUser.getId());
                    }

                    if (inviteListener != null) {
                        inviteListener.onInviteUserChanged();
                    }
                }
            }
        });
    }

    /**
     * Non-static inner class, so its listeners read the adapter's lists and page type directly.
     */
    class InvitationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_image) SimpleDraweeView userImage;
        @BindView(R.id.userName) TextView userName;
        @BindView(R.id.team_members) TextView teamMembers;
        @BindView(R.id.inviteCheckbox) CheckBox checkBox;

        public InvitationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //toggle item when clicking the row.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            });

            userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            });

            userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position; NO_POSITION, for a row being
                    // removed or not yet laid out, ends the tap.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    String imgUrl;
                    if (invitationPageType == REQUEST_TO_JOIN) {
                        Team selTeam = allTeams.get(position);

                        // Same small-then-full choice as in binding; an empty result opens
                        // nothing.
                        if (TextUtils.isEmpty(selTeam.getImageUrlSmall())) {
                            imgUrl = selTeam.getTeamImageUrl();
                        } else {
                            imgUrl = selTeam.getImageUrlSmall();
                        }
                    } else {
                        HuntUser selUser = allHuntUsers.get(position);
                        imgUrl = selUser.getThumbnailProfileImage();
                    }

                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }

                    Intent imageViewIntent = new Intent(userImage.getContext(), MediaFullViewActivity.class);
                    // MediaFullViewActivity receives the image address under the "url" extra.
                    imageViewIntent.putExtra("url", imgUrl);
                    userImage.getContext().startActivity(imageViewIntent);
                }
            });
        }
    }
}
