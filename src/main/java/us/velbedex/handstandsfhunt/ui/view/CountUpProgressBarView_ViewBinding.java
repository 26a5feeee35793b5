/*
 * Connects CountUpProgressBarView's annotated fields to views found by id under a source view, and
 * clears them again on unbind. The constructor assigns each field once. unbind nulls every field
 * and drops the target, so it can run only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class CountUpProgressBarView_ViewBinding implements Unbinder {
  private CountUpProgressBarView target;

  public CountUpProgressBarView_ViewBinding(CountUpProgressBarView target) {
    // Uses the target itself as the root to search, matching a view that holds its own inflated
    // layout.
    this(target, target);
  }

  public CountUpProgressBarView_ViewBinding(CountUpProgressBarView target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name goes into
    // the error when it doesn't.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar_view, "field 'progressView'", ConstraintLayout.class);
    target.finishedFlag = Utils.findRequiredViewAsType(source, R.id.finished_flag, "field 'finishedFlag'", ImageView.class);
    target.finishedTime = Utils.findRequiredViewAsType(source, R.id.finished_time, "field 'finishedTime'", TextView.class);
    target.progressPercentage = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressPercentage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ConstraintLayout.class);
    target.progressBarBase = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'progressBarBase'", ConstraintLayout.class);
    target.riddlesSolved = Utils.findRequiredViewAsType(source, R.id.riddles_solved, "field 'riddlesSolved'", TextView.class);
  }

  @Override
  public void unbind() {
    CountUpProgressBarView target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.finishedFlag = null;
    target.finishedTime = null;
    target.progressPercentage = null;
    target.progressBar = null;
    target.progressBarBase = null;
    target.riddlesSolved = null;
  }
}
