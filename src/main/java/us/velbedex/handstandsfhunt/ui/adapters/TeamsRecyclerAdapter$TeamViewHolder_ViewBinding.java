/*
 * Binds the three views of a team list row into a TeamsRecyclerAdapter.TeamViewHolder and clears
 * them again. The constructor looks each view up by id in the source view and throws when one is
 * missing. unbind nulls the holder's fields and works only once.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class TeamsRecyclerAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamsRecyclerAdapter.TeamViewHolder target;

  public TeamsRecyclerAdapter$TeamViewHolder_ViewBinding(TeamsRecyclerAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsView'", TextView.class);
    target.hatsLayout = Utils.findRequiredViewAsType(source, R.id.hats, "field 'hatsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamsRecyclerAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.name = null;
    target.pointsView = null;
    target.hatsLayout = null;
  }
}
