/*
 * Sets a back-button image, a subject-name text and a riddles RecyclerView on the given target
 * from the supplied view, and unbind sets them back to null. Unlike the activity bindings, this
 * class has no decor-view constructor, so the caller must pass the view tree to search. Each
 * lookup fails if its id is missing or the view has a different type.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public final class HomeschoolBadgeDetailFragment_ViewBinding implements Unbinder {
  private HomeschoolBadgeDetailFragment target;

  public HomeschoolBadgeDetailFragment_ViewBinding(HomeschoolBadgeDetailFragment target,
      View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", AppCompatTextView.class);
    target.riddlesRecycler = Utils.findRequiredViewAsType(source, R.id.riddles_recycler, "field 'riddlesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeschoolBadgeDetailFragment target = this.target;
    // A repeated unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.subjectName = null;
    target.riddlesRecycler = null;
  }
}
