/*
 * Wires eight child views of a TeamVotingLayoutView to fields by id and clears them again on
 * unbind. The one-argument constructor searches the target's own hierarchy, the two-argument one a
 * given source. Each lookup is required: a missing id or a view that is not of the requested class
 * throws an exception naming the field. The layout must therefore provide every id with a matching
 * view type.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public final class TeamVotingLayoutView_ViewBinding implements Unbinder {
  private TeamVotingLayoutView target;

  public TeamVotingLayoutView_ViewBinding(TeamVotingLayoutView target) {
    this(target, target);
  }

  public TeamVotingLayoutView_ViewBinding(TeamVotingLayoutView target, View source) {
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", AppCompatTextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", FrameLayout.class);
    target.teamImage = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", SimpleDraweeView.class);
    target.noProfileImage = Utils.findRequiredViewAsType(source, R.id.no_profile_image, "field 'noProfileImage'", ImageView.class);
    // Fetched as a plain View, so any view type is accepted at this id.
    target.videoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", AppCompatImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", AppCompatImageView.class);
    target.voteButton = Utils.findRequiredViewAsType(source, R.id.vote_button, "field 'voteButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TeamVotingLayoutView target = this.target;
    // Clearing the target first makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.imageLayout = null;
    target.teamImage = null;
    target.noProfileImage = null;
    target.videoLayout = null;
    target.videoThumbnail = null;
    target.playButton = null;
    target.voteButton = null;
  }
}
