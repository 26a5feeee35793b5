/*
 * Connects the twelve views MiniHuntDetailActivity uses, from the close and info buttons to the
 * solvers list and the dive-in button, to their fields by layout id when binding. unbind nulls
 * every one of those fields. All of them are required, so binding fails on a layout that lacks any
 * of the ids or uses an unexpected view type for one.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class MiniHuntDetailActivity_ViewBinding implements Unbinder {
  private MiniHuntDetailActivity target;

  public MiniHuntDetailActivity_ViewBinding(MiniHuntDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MiniHuntDetailActivity_ViewBinding(MiniHuntDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is absent or the view is
    // not of the given class.
    target.img_vw_close = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'img_vw_close'", ImageView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", ImageView.class);
    target.sequentialRiddleTitle = Utils.findRequiredViewAsType(source, R.id.sequentialRiddleTitle, "field 'sequentialRiddleTitle'", TextView.class);
    target.numCluesSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numCluesSequentialRiddle, "field 'numCluesSequentialRiddle'", TextView.class);
    target.numPointsSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numPointsSequentialRiddle, "field 'numPointsSequentialRiddle'", TextView.class);
    target.sequentialGameDescription = Utils.findRequiredViewAsType(source, R.id.sequentialGameDescription, "field 'sequentialGameDescription'", TextView.class);
    // lineUnderDescription and fastestSolversLayout are plain View fields, so they use the untyped
    // lookup and accept any view class.
    target.lineUnderDescription = Utils.findRequiredView(source, R.id.line4, "field 'lineUnderDescription'");
    target.fastestSolversLayout = Utils.findRequiredView(source, R.id.fastestSolversLayout, "field 'fastestSolversLayout'");
    target.closeFastestSolverView = Utils.findRequiredViewAsType(source, R.id.closeFastestSolverView, "field 'closeFastestSolverView'", ImageView.class);
    target.fastestSolversRecyclerView = Utils.findRequiredViewAsType(source, R.id.fastestSolversRecyclerView, "field 'fastestSolversRecyclerView'", RecyclerView.class);
    target.fastestSolvedText = Utils.findRequiredViewAsType(source, R.id.fastestSolvedText, "field 'fastestSolvedText'", TextView.class);
    target.letsDiveInButton = Utils.findRequiredViewAsType(source, R.id.letsDiveInButton, "field 'letsDiveInButton'", Button.class);
  }

  @Override
  public void unbind() {
    MiniHuntDetailActivity target = this.target;
    // Unbinding a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity no longer holds the views after unbinding.
    target.img_vw_close = null;
    target.infoButton = null;
    target.sequentialRiddleTitle = null;
    target.numCluesSequentialRiddle = null;
    target.numPointsSequentialRiddle = null;
    target.sequentialGameDescription = null;
    target.lineUnderDescription = null;
    target.fastestSolversLayout = null;
    target.closeFastestSolverView = null;
    target.fastestSolversRecyclerView = null;
    target.fastestSolvedText = null;
    target.letsDiveInButton = null;
  }
}
