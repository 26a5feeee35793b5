/*
 * Binds BadgesFragment's grid RecyclerView from the inflated layout by id, throwing when it is
 * missing or not a RecyclerView, and unbind clears it and throws if called twice.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class BadgesFragment_ViewBinding implements Unbinder {
  private BadgesFragment target;

  public BadgesFragment_ViewBinding(BadgesFragment target, View source) {
    this.target = target;

    target.badgesRecycler = Utils.findRequiredViewAsType(source, R.id.badges_recycler, "field 'badgesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BadgesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgesRecycler = null;
  }
}
