/*
 * Connects the five views of a team list cell to the matching fields of a TeamViewHolder, and
 * later clears them. The constructor looks up each view by id inside the given source view. unbind
 * nulls the same fields and can run only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class MyTeamRecyclerAdapater$TeamViewHolder_ViewBinding implements Unbinder {
  private MyTeamRecyclerAdapater.TeamViewHolder target;

  public MyTeamRecyclerAdapater$TeamViewHolder_ViewBinding(MyTeamRecyclerAdapater.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.teamMemberImage = Utils.findRequiredViewAsType(source, R.id.team_member_image, "field 'teamMemberImage'", SimpleDraweeView.class);
    target.invitePlus = Utils.findRequiredViewAsType(source, R.id.invitePlus, "field 'invitePlus'", ImageView.class);
    target.teamMemberName = Utils.findRequiredViewAsType(source, R.id.team_member_name, "field 'teamMemberName'", TextView.class);
    target.leaveTeamButton = Utils.findRequiredViewAsType(source, R.id.leave_team_button, "field 'leaveTeamButton'", Button.class);
    target.mainContentBackground = Utils.findRequiredViewAsType(source, R.id.main_content_background, "field 'mainContentBackground'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamRecyclerAdapater.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running twice.
    this.target = null;

    target.teamMemberImage = null;
    target.invitePlus = null;
    target.teamMemberName = null;
    target.leaveTeamButton = null;
    target.mainContentBackground = null;
  }
}
