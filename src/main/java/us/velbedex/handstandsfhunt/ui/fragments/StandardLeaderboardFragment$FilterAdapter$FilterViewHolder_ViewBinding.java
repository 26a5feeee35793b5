/*
 * Binds the filter_text view inside a filter cell to FilterViewHolder.filterText and clears it on
 * unbind. The lookup fails if the id is missing or the view is not a TextView.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class StandardLeaderboardFragment$FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private StandardLeaderboardFragment.FilterAdapter.FilterViewHolder target;

  public StandardLeaderboardFragment$FilterAdapter$FilterViewHolder_ViewBinding(StandardLeaderboardFragment.FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardLeaderboardFragment.FilterAdapter.FilterViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterText = null;
  }
}
