/*
 * Binds LeaderboardActivity's toolbar field to the view with id toolbar, searched in a given view
 * or in the window's decor view, and sets it back to null on unbind.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public final class LeaderboardActivity_ViewBinding implements Unbinder {
  private LeaderboardActivity target;

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target) {
    // The decor view is searched, so LeaderboardActivity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    this.target = target;

    // Throws if no view has the toolbar id or the view found is not a Toolbar, and names the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
