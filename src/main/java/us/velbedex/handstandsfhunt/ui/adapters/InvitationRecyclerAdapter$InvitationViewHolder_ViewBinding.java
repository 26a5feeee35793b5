/*
 * Fills the four view fields of an invitation row holder from its row view, and clears them again
 * on unbind so the holder no longer keeps the row's views.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class InvitationRecyclerAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private InvitationRecyclerAdapter.InvitationViewHolder target;

  public InvitationRecyclerAdapter$InvitationViewHolder_ViewBinding(
      InvitationRecyclerAdapter.InvitationViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the view is absent or not of the requested
    // type; the quoted string names the field in that error message.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.teamMembers = Utils.findRequiredViewAsType(source, R.id.team_members, "field 'teamMembers'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.inviteCheckbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InvitationRecyclerAdapter.InvitationViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.teamMembers = null;
    target.checkBox = null;
  }
}
