/*
 * Connects BadgeDetailActivity's annotated view fields to views in its layout, each looked up by
 * id under a root view and cast to its declared type, with Butter Knife's findRequiredViewAsType
 * throwing if a view is absent or of another type, and unbind nulls every field and may run only
 * once.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class BadgeDetailActivity_ViewBinding implements Unbinder {
  private BadgeDetailActivity target;

  public BadgeDetailActivity_ViewBinding(BadgeDetailActivity target) {
    // Binding against an activity uses its window's decor view as the root, so the layout must
    // already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BadgeDetailActivity_ViewBinding(BadgeDetailActivity target, View source) {
    this.target = target;

    target.badgeTitle = Utils.findRequiredViewAsType(source, R.id.badge_title, "field 'badgeTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'progress'", CircleProgressView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.image, "field 'icon'", SimpleDraweeView.class);
    target.riddleList = Utils.findRequiredViewAsType(source, R.id.riddles, "field 'riddleList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.badgeDescription = Utils.findRequiredViewAsType(source, R.id.badge_description, "field 'badgeDescription'", TextView.class);
    target.numCompleted = Utils.findRequiredViewAsType(source, R.id.num_completed, "field 'numCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeDetailActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeTitle = null;
    target.progress = null;
    target.icon = null;
    target.riddleList = null;
    target.toolbar = null;
    target.badgeDescription = null;
    target.numCompleted = null;
  }
}
