package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.fragments.InvitationManagementFragment;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/**
 * Invitation list of InvitationManagementFragment: a "received" header and the invitations the
 * user received (named by the inviting team), then a "sent" header and the team's pending sent
 * invitations (named by the invitee). Teams and users are looked up locally, so the fragment
 * fetches all teams before the invitations.
 */
public class TeamManagementRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CONTENT = 1;

    private List<Invitation> receivedInvitations = new ArrayList<>();
    private List<Invitation> sentInvitations = new ArrayList<>();

    /**
     * The hosting fragment fills the lists; the rows need nothing else from it.
     */
    public TeamManagementRecyclerAdapter(InvitationManagementFragment fragment) {
    }

    /**
     * Replaces the received list. The caller refreshes the view.
     */
    public void setReceivedInvitationList(List<Invitation> invitations) {
        receivedInvitations = invitations;
    }

    public void setSentInvitationList(List<Invitation> invitations) {
        sentInvitations = invitations;
    }

    /**
     * Rows: 0 is the received header, then the received invitations, then the sent header, then
     * the sent invitations.
     */
    @Override
    public int getItemCount() {
        return receivedInvitations.size() + sentInvitations.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 || position == receivedInvitations.size() + 1) ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == VIEW_TYPE_HEADER ? R.layout.team_management_header : R.layout.team_management_cell;
        View view = inflater.inflate(layout, parent, false);
        return viewType == VIEW_TYPE_HEADER ? new HeaderViewHolder(view) : new InvitationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Resources resources = holder.itemView.getResources();
        int firstSentRow = receivedInvitations.size() + 2;

        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).header.setText(position == 0
                    ? R.string.invitations_received_header : R.string.invitations_sent_header);
        } else if (position < firstSentRow) {
            Invitation invitation = receivedInvitations.get(position - 1);
            Team team = RealmUtils.getTeamById(invitation.getTeamId());
            InvitationViewHolder cell = (InvitationViewHolder) holder;
            cell.name.setText(team == null ? resources.getString(R.string.a_team) : team.getTeamName());
            cell.message.setText(R.string.invitation_received_message);
        } else {
            Invitation invitation = sentInvitations.get(position - firstSentRow);
            HuntUser invitee = RealmUtils.getUserById(invitation.getInviteeId());
            InvitationViewHolder cell = (InvitationViewHolder) holder;
            cell.name.setText(invitee == null ? resources.getString(R.string.someone)
                    : invitee.getFirstName() + " " + invitee.getLastName());
            cell.message.setText(R.string.invitation_sent_message);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView header;

        HeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.teamManagementHeader);
        }
    }

    static class InvitationViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;

        InvitationViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            message = itemView.findViewById(R.id.message);
            // The list only shows invitations; accepting one happens on the team screen.
            itemView.findViewById(R.id.actionButton).setVisibility(View.GONE);
        }
    }
}
