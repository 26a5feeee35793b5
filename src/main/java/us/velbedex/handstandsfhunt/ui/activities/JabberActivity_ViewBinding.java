/*
 * Binds JabberActivity's toolbar field to the view with id toolbar and sets it back to null on
 * unbind. ButterKnife.bind in JabberActivity uses this class.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class JabberActivity_ViewBinding implements Unbinder {
  private JabberActivity target;

  @UiThread
  public JabberActivity_ViewBinding(JabberActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JabberActivity_ViewBinding(JabberActivity target, View source) {
    this.target = target;

    // Throws if no view has the toolbar id or the view found is not a Toolbar, and names the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JabberActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
