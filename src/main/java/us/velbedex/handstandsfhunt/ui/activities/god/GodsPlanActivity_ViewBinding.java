/*
 * Sets the activity's two checkbox fields from a view tree, and unbind sets them back to null. The
 * one-argument constructor searches the window's decor view. Each lookup fails if its id is
 * missing or the view is not a CheckBox.
 */
package us.velbedex.handstandsfhunt.ui.activities.god;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GodsPlanActivity_ViewBinding implements Unbinder {
  private GodsPlanActivity target;

  public GodsPlanActivity_ViewBinding(GodsPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GodsPlanActivity_ViewBinding(GodsPlanActivity target, View source) {
    this.target = target;

    target.godMode = Utils.findRequiredViewAsType(source, R.id.godMode, "field 'godMode'", CheckBox.class);
    target.allRiddlesCorrect = Utils.findRequiredViewAsType(source, R.id.allRiddlesCorrect, "field 'allRiddlesCorrect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GodsPlanActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.godMode = null;
    target.allRiddlesCorrect = null;
  }
}
