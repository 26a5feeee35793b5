/*
 * Attaches a mini-hunt row holder to its views and detaches it again: the constructor finds the
 * title, clue count, points and button views in the row and stores them in the holder's fields,
 * and unbind clears those four fields. Each binding can be unbound once, and a second unbind
 * throws IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class MiniHuntSequentialGameViewHolder_ViewBinding implements Unbinder {
  private MiniHuntSequentialGameViewHolder target;

  public MiniHuntSequentialGameViewHolder_ViewBinding(MiniHuntSequentialGameViewHolder target,
      View source) {
    this.target = target;

    target.sequentialRiddleTitle = Utils.findRequiredViewAsType(source, R.id.sequentialRiddleTitle, "field 'sequentialRiddleTitle'", TextView.class);
    target.numCluesSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numCluesSequentialRiddle, "field 'numCluesSequentialRiddle'", TextView.class);
    target.numPointsSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numPointsSequentialRiddle, "field 'numPointsSequentialRiddle'", TextView.class);
    target.minihuntButton = Utils.findRequiredViewAsType(source, R.id.seeMiniHuntButton, "field 'minihuntButton'", Button.class);
  }

  @Override
  public void unbind() {
    MiniHuntSequentialGameViewHolder target = this.target;
    // Nulling target marks this binding as used, so a repeated unbind fails at once instead of
    // clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sequentialRiddleTitle = null;
    target.numCluesSequentialRiddle = null;
    target.numPointsSequentialRiddle = null;
    target.minihuntButton = null;
  }
}
