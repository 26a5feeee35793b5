/*
 * Binds the team management list and the bottom button bar of the invitation layout to
 * InvitationManagementFragment, and clears both on the one allowed unbind.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class InvitationManagementFragment_ViewBinding implements Unbinder {
  private InvitationManagementFragment target;

  public InvitationManagementFragment_ViewBinding(InvitationManagementFragment target,
      View source) {
    this.target = target;

    target.teamManagementRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamManagementRecyclerView, "field 'teamManagementRecyclerView'", RecyclerView.class);
    // This lookup has no cast, so the bar can be any view type; the fragment only attaches a click
    // listener and an animation to it.
    target.inviteOthersButton = Utils.findRequiredView(source, R.id.bottomButtonBar, "field 'inviteOthersButton'");
  }

  @Override
  public void unbind() {
    InvitationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamManagementRecyclerView = null;
    target.inviteOthersButton = null;
  }
}
