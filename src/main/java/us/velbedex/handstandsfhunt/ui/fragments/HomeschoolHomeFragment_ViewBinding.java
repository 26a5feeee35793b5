/*
 * Attaches the subjects list of the homeschool home layout to its fragment and detaches it again;
 * the lookup throws if that id is missing or is not a RecyclerView.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public final class HomeschoolHomeFragment_ViewBinding implements Unbinder {
  private HomeschoolHomeFragment target;

  public HomeschoolHomeFragment_ViewBinding(HomeschoolHomeFragment target, View source) {
    this.target = target;

    target.subjectsRecyclerView = Utils.findRequiredViewAsType(source, R.id.subjects_recycler, "field 'subjectsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeschoolHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw.
    this.target = null;

    target.subjectsRecyclerView = null;
  }
}
