/*
 * Connects the fragment's view fields to views found by id in an inflated layout, and later clears
 * them. The constructor looks up each id in the source view; the quoted field name is used in the
 * error raised when a required view is missing or has the wrong type. unbind nulls every field and
 * drops the held target.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SequentialGameCompletedFragment_ViewBinding implements Unbinder {
  private SequentialGameCompletedFragment target;

  public SequentialGameCompletedFragment_ViewBinding(SequentialGameCompletedFragment target,
      View source) {
    this.target = target;

    target.shaka = Utils.findRequiredViewAsType(source, R.id.shaka, "field 'shaka'", ImageView.class);
    target.seeAllSolutionsText = Utils.findRequiredViewAsType(source, R.id.seeAllSolutions, "field 'seeAllSolutionsText'", TextView.class);
    target.cheaterText = Utils.findRequiredViewAsType(source, R.id.cheater_text, "field 'cheaterText'", TextView.class);
    target.backToRiddlingButton = Utils.findRequiredViewAsType(source, R.id.backToRiddlingButton, "field 'backToRiddlingButton'", Button.class);
    // Looked up without a type argument, because the field is declared as a plain View.
    target.fastestSolversLayout = Utils.findRequiredView(source, R.id.fastestSolversLayout, "field 'fastestSolversLayout'");
    target.closeFastestSolverView = Utils.findRequiredViewAsType(source, R.id.closeFastestSolverView, "field 'closeFastestSolverView'", ImageView.class);
    target.fastestSolversRecyclerView = Utils.findRequiredViewAsType(source, R.id.fastestSolversRecyclerView, "field 'fastestSolversRecyclerView'", RecyclerView.class);
    target.circleBehindShaka = Utils.findRequiredViewAsType(source, R.id.circleBehindShaka, "field 'circleBehindShaka'", ImageView.class);
  }

  @Override
  public void unbind() {
    SequentialGameCompletedFragment target = this.target;
    // The target is nulled after the first call, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaka = null;
    target.seeAllSolutionsText = null;
    target.cheaterText = null;
    target.backToRiddlingButton = null;
    target.fastestSolversLayout = null;
    target.closeFastestSolverView = null;
    target.fastestSolversRecyclerView = null;
    target.circleBehindShaka = null;
  }
}
