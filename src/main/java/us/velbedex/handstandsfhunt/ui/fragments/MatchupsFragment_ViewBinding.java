/*
 * Connects fourteen views of a MatchupsFragment layout to the fragment's fields and later releases
 * them. The constructor looks each one up by id in the given root view and assigns it to the field
 * of the same name. unbind sets those same fields back to null and drops its fragment reference,
 * so it can run only once.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.TeamVotingLayoutView;

public final class MatchupsFragment_ViewBinding implements Unbinder {
  private MatchupsFragment target;

  public MatchupsFragment_ViewBinding(MatchupsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout, or if
    // the view is not of the given class. So the layout must contain all fourteen ids.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.votingLayout = Utils.findRequiredViewAsType(source, R.id.voting_layout, "field 'votingLayout'", ScrollView.class);
    // postItLayout and animationLayout are looked up without a type check, so their fields hold
    // any kind of View.
    target.postItLayout = Utils.findRequiredView(source, R.id.post_it_layout, "field 'postItLayout'");
    target.postItTitle = Utils.findRequiredViewAsType(source, R.id.post_it_title, "field 'postItTitle'", AppCompatTextView.class);
    target.postItBody = Utils.findRequiredViewAsType(source, R.id.post_it_body, "field 'postItBody'", AppCompatTextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", AppCompatImageView.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.badge_name, "field 'badgeName'", AppCompatTextView.class);
    target.teamAVotingLayout = Utils.findRequiredViewAsType(source, R.id.team_a_voting_layout, "field 'teamAVotingLayout'", TeamVotingLayoutView.class);
    target.vsText = Utils.findRequiredViewAsType(source, R.id.vs_text, "field 'vsText'", AppCompatTextView.class);
    target.teamBVotingLayout = Utils.findRequiredViewAsType(source, R.id.team_b_voting_layout, "field 'teamBVotingLayout'", TeamVotingLayoutView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", AppCompatButton.class);
    target.animationLayout = Utils.findRequiredView(source, R.id.animation_layout, "field 'animationLayout'");
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MatchupsFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the fragment from holding the old view hierarchy after unbind.
    target.parentLayout = null;
    target.progressBar = null;
    target.votingLayout = null;
    target.postItLayout = null;
    target.postItTitle = null;
    target.postItBody = null;
    target.badgeIcon = null;
    target.badgeName = null;
    target.teamAVotingLayout = null;
    target.vsText = null;
    target.teamBVotingLayout = null;
    target.actionButton = null;
    target.animationLayout = null;
    target.animationView = null;
  }
}
