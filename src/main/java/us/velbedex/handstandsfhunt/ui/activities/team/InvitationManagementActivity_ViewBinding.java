/*
 * Fills the toolbar field of InvitationManagementActivity from a view tree and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class InvitationManagementActivity_ViewBinding implements Unbinder {

  private InvitationManagementActivity target;

  public InvitationManagementActivity_ViewBinding(InvitationManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationManagementActivity_ViewBinding(InvitationManagementActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a Toolbar; the string names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvitationManagementActivity target = this.target;
    // The null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
