/*
 * Wires the four text views of a StatsView to their ids and clears them on unbind. Each lookup is
 * required, so a missing id or a non-TextView at one throws with the field's name. The
 * one-argument constructor searches the target itself.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class StatsView_ViewBinding implements Unbinder {
  private StatsView target;

  public StatsView_ViewBinding(StatsView target) {
    this(target, target);
  }

  public StatsView_ViewBinding(StatsView target, View source) {
    this.target = target;

    target.statsValueView = Utils.findRequiredViewAsType(source, R.id.statsValue, "field 'statsValueView'", TextView.class);
    target.statsTypeView = Utils.findRequiredViewAsType(source, R.id.statsType, "field 'statsTypeView'", TextView.class);
    target.placeSound = Utils.findRequiredViewAsType(source, R.id.placeSound, "field 'placeSound'", TextView.class);
    target.outOfStat = Utils.findRequiredViewAsType(source, R.id.outOfStat, "field 'outOfStat'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsView target = this.target;
    // Clearing the target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsValueView = null;
    target.statsTypeView = null;
    target.placeSound = null;
    target.outOfStat = null;
  }
}
