/*
 * Connects the game recap row's two buttons and its GameEndRecapView to a GameRecapViewHolder, and
 * releases them again on unbind, which throws if called a second time.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;

public class SolvedRiddlesRecyclerAdapter$GameRecapViewHolder_ViewBinding implements Unbinder {
  private SolvedRiddlesRecyclerAdapter.GameRecapViewHolder target;

  public SolvedRiddlesRecyclerAdapter$GameRecapViewHolder_ViewBinding(
      SolvedRiddlesRecyclerAdapter.GameRecapViewHolder target, View source) {
    this.target = target;

    target.changePhoto = Utils.findRequiredViewAsType(source, R.id.changePhoto, "field 'changePhoto'", Button.class);
    target.shareSave = Utils.findRequiredViewAsType(source, R.id.shareSave, "field 'shareSave'", Button.class);
    // Cast to the app's own GameEndRecapView class, so the layout must use that view for this id.
    target.gameEndRecapView = Utils.findRequiredViewAsType(source, R.id.gameEndRecapView, "field 'gameEndRecapView'", GameEndRecapView.class);
  }

  @Override
  public void unbind() {
    SolvedRiddlesRecyclerAdapter.GameRecapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before its three fields are cleared.
    this.target = null;

    target.changePhoto = null;
    target.shareSave = null;
    target.gameEndRecapView = null;
  }
}
