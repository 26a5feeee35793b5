/*
 * Binds the views of the BuildTeamFragment layout to that fragment's fields and later clears them.
 * The constructor looks up each view by id inside the given root view and writes it into the
 * matching field of target. unbind sets each of those fields back to null and drops its own
 * reference to the fragment, so it can succeed only once per binding. The fragment's fields must
 * not be package-private-hidden or renamed without changing this class, because it assigns them
 * directly.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

/**
 * Implements ButterKnife's Unbinder so the owner can call unbind when the fragment's view goes
 * away, releasing every view reference the constructor stored.
 */
public class BuildTeamFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; a null value is how a second unbind is
   * detected.
   */
  private BuildTeamFragment target;

  /**
   * source must be the root of the inflated layout; every id below is required, so a layout that
   * lacks one, or holds it with another view type, makes ButterKnife throw an
   * IllegalStateException whose message names the quoted field.
   */
  public BuildTeamFragment_ViewBinding(BuildTeamFragment target, View source) {
    this.target = target;

    target.mainContentBackground = Utils.findRequiredViewAsType(source, R.id.main_content_background, "field 'mainContentBackground'", FrameLayout.class);
    target.wholeContent = Utils.findRequiredViewAsType(source, R.id.whole_content, "field 'wholeContent'", FrameLayout.class);
    target.animationContent = Utils.findRequiredViewAsType(source, R.id.animation_content, "field 'animationContent'", FrameLayout.class);
    // Bound with findRequiredView and no type, so teamNameLayout receives a plain View and any
    // view class in the layout is accepted.
    target.teamNameLayout = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout'");
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamImage = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", SimpleDraweeView.class);
    target.noProfileImage = Utils.findRequiredViewAsType(source, R.id.no_profile_image, "field 'noProfileImage'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", FrameLayout.class);
    target.yourTeamText = Utils.findRequiredViewAsType(source, R.id.your_team_text, "field 'yourTeamText'", TextView.class);
    target.noTeamLayout = Utils.findRequiredViewAsType(source, R.id.no_team_layout, "field 'noTeamLayout'", LinearLayout.class);
    target.sadEmoji = Utils.findRequiredViewAsType(source, R.id.sad_emoji, "field 'sadEmoji'", TextView.class);
    target.noTeammatesText = Utils.findRequiredViewAsType(source, R.id.no_teammates_text, "field 'noTeammatesText'", TextView.class);
    target.allAloneText = Utils.findRequiredViewAsType(source, R.id.all_alone_text, "field 'allAloneText'", TextView.class);
    target.inviteTeammates = Utils.findRequiredViewAsType(source, R.id.invite_teammates, "field 'inviteTeammates'", Button.class);
    target.invitationsSent = Utils.findRequiredViewAsType(source, R.id.invitationsSent, "field 'invitationsSent'", TextView.class);
    target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_recycler, "field 'teamRecyclerView'", RecyclerView.class);
    // The id is named as a button but is bound as a TextView, so the layout may use a TextView or
    // any subclass of it such as Button.
    target.scanQrCodeButton = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_button, "field 'scanQrCodeButton'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.invitationsReceivedView = Utils.findRequiredViewAsType(source, R.id.invitations_received_view, "field 'invitationsReceivedView'", ImageView.class);
    // The id profile_image is stored in invitationProfileImage, the picture shown in the
    // invitation area.
    target.invitationProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'invitationProfileImage'", SimpleDraweeView.class);
    target.invitationText = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'invitationText'", TextView.class);
    target.acceptInvitation = Utils.findRequiredViewAsType(source, R.id.acceptInvitation, "field 'acceptInvitation'", Button.class);
    target.declineInvitation = Utils.findRequiredViewAsType(source, R.id.declineInvitation, "field 'declineInvitation'", Button.class);
    target.outsideInvitationRegion = Utils.findRequiredViewAsType(source, R.id.outside_invitation_region, "field 'outsideInvitationRegion'", FrameLayout.class);
    target.insideInvitationRegion = Utils.findRequiredViewAsType(source, R.id.inside_invitation_region, "field 'insideInvitationRegion'", FrameLayout.class);
    target.wholeInvitationLayout = Utils.findRequiredViewAsType(source, R.id.whole_invitation_layout, "field 'wholeInvitationLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.requestToJoinTeam = Utils.findRequiredViewAsType(source, R.id.request_to_join_team, "field 'requestToJoinTeam'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the fragment can still be cleared after the field
    // itself is nulled.
    BuildTeamFragment target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment here matches one lookup in the constructor; a field added there must also be
    // cleared here, or the fragment keeps holding that view.
    target.mainContentBackground = null;
    target.wholeContent = null;
    target.animationContent = null;
    target.teamNameLayout = null;
    target.teamName = null;
    target.teamImage = null;
    target.noProfileImage = null;
    target.imageLayout = null;
    target.yourTeamText = null;
    target.noTeamLayout = null;
    target.sadEmoji = null;
    target.noTeammatesText = null;
    target.allAloneText = null;
    target.inviteTeammates = null;
    target.invitationsSent = null;
    target.teamRecyclerView = null;
    target.scanQrCodeButton = null;
    target.continueButton = null;
    target.invitationsReceivedView = null;
    target.invitationProfileImage = null;
    target.invitationText = null;
    target.acceptInvitation = null;
    target.declineInvitation = null;
    target.outsideInvitationRegion = null;
    target.insideInvitationRegion = null;
    target.wholeInvitationLayout = null;
    target.progressBar = null;
    target.requestToJoinTeam = null;
  }
}
