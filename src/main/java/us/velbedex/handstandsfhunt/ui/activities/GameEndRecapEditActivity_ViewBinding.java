/*
 * Fills the five view fields of a GameEndRecapEditActivity from its layout and clears them again
 * in unbind, which may be called only once. The one-argument constructor searches from the window
 * decor view.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;

public class GameEndRecapEditActivity_ViewBinding implements Unbinder {
  private GameEndRecapEditActivity target;

  public GameEndRecapEditActivity_ViewBinding(GameEndRecapEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameEndRecapEditActivity_ViewBinding(GameEndRecapEditActivity target, View source) {
    this.target = target;

    target.gameEndRecapView = Utils.findRequiredViewAsType(source, R.id.gameEndRecapView, "field 'gameEndRecapView'", GameEndRecapView.class);
    target.photoChooserRecycler = Utils.findRequiredViewAsType(source, R.id.photoChooserRecycler, "field 'photoChooserRecycler'", RecyclerView.class);
    // statsLayout is looked up as a plain View with no type check, so any view class under that id
    // is accepted; photoChooserButton below is bound to the differently named id photosChooser.
    target.statsLayout = Utils.findRequiredView(source, R.id.statsLayout, "field 'statsLayout'");
    target.photoChooserButton = Utils.findRequiredViewAsType(source, R.id.photosChooser, "field 'photoChooserButton'", Button.class);
    target.statsChooserButton = Utils.findRequiredViewAsType(source, R.id.statsChooser, "field 'statsChooserButton'", Button.class);
  }

  @Override
  public void unbind() {
    GameEndRecapEditActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameEndRecapView = null;
    target.photoChooserRecycler = null;
    target.statsLayout = null;
    target.photoChooserButton = null;
    target.statsChooserButton = null;
  }
}
