/*
 * Links SupportActivity's toolbar field to the required toolbar view under the window's decor view
 * and nulls it on unbind. A second unbind call throws IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(SupportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
