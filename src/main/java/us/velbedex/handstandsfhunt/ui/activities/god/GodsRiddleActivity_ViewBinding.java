/*
 * Sets the riddle activity's eight view fields by id from a view tree, and unbind sets them back
 * to null. The one-argument constructor searches the window's decor view, so it finds the views
 * only once the layout has been set. Each lookup fails if its id is missing. Every field except
 * locationLayout must also be a TextView.
 */
package us.velbedex.handstandsfhunt.ui.activities.god;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GodsRiddleActivity_ViewBinding implements Unbinder {
  private GodsRiddleActivity target;

  public GodsRiddleActivity_ViewBinding(GodsRiddleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GodsRiddleActivity_ViewBinding(GodsRiddleActivity target, View source) {
    this.target = target;

    target.riddleName = Utils.findRequiredViewAsType(source, R.id.riddleName, "field 'riddleName'", TextView.class);
    target.locationAnswer = Utils.findRequiredViewAsType(source, R.id.locationAnswer, "field 'locationAnswer'", TextView.class);
    target.riddleCode = Utils.findRequiredViewAsType(source, R.id.riddleCode, "field 'riddleCode'", TextView.class);
    target.riddleAnswer = Utils.findRequiredViewAsType(source, R.id.riddleAnswer, "field 'riddleAnswer'", TextView.class);
    // locationLayout is looked up as a plain View, so a view of any type with this id is accepted.
    // The activity only attaches a click listener to it.
    target.locationLayout = Utils.findRequiredView(source, R.id.locationLayout, "field 'locationLayout'");
    target.riddleLatitude = Utils.findRequiredViewAsType(source, R.id.riddleLatitude, "field 'riddleLatitude'", TextView.class);
    target.riddleLongitude = Utils.findRequiredViewAsType(source, R.id.riddleLongitude, "field 'riddleLongitude'", TextView.class);
    target.riddleSolvedCount = Utils.findRequiredViewAsType(source, R.id.riddleSolvedCount, "field 'riddleSolvedCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GodsRiddleActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riddleName = null;
    target.locationAnswer = null;
    target.riddleCode = null;
    target.riddleAnswer = null;
    target.locationLayout = null;
    target.riddleLatitude = null;
    target.riddleLongitude = null;
    target.riddleSolvedCount = null;
  }
}
