/*
 * Connects TeamManagementActivity's toolbar field to its view and clears it again through the
 * Unbinder contract.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class TeamManagementActivity_ViewBinding implements Unbinder {
  private TeamManagementActivity target;

  public TeamManagementActivity_ViewBinding(TeamManagementActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeamManagementActivity_ViewBinding(TeamManagementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TeamManagementActivity target = this.target;
    // A second unbind call throws here. The target reference is dropped before its field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
