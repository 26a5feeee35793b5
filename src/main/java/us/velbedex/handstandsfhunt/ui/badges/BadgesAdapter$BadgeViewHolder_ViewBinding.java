/*
 * Fills the four view fields of a badges grid cell from the cell's item view, matching each by id
 * and type and throwing through findRequiredViewAsType when one is missing, while unbind clears
 * the fields and the stored holder and throws IllegalStateException on a second call.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.view.View;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class BadgesAdapter$BadgeViewHolder_ViewBinding implements Unbinder {
  private BadgesAdapter.BadgeViewHolder target;

  /**
   * Takes the item view that BadgeViewHolder's constructor passes to ButterKnife.bind as the
   * lookup root.
   */
  public BadgesAdapter$BadgeViewHolder_ViewBinding(BadgesAdapter.BadgeViewHolder target, View source) {
    this.target = target;

    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", CircleProgressView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.badge_points, "field 'points'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgesAdapter.BadgeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donutProgress = null;
    target.icon = null;
    target.name = null;
    target.points = null;
  }
}
