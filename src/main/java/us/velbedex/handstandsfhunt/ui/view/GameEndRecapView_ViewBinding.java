/*
 * Wires the @BindView fields of GameEndRecapView to views found by id in a source view, and clears
 * them again. The constructors look up each of the twelve views and fail with the quoted field
 * name if a view is missing or has the wrong type. unbind nulls the same fields and can succeed
 * only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GameEndRecapView_ViewBinding implements Unbinder {
  private GameEndRecapView target;

  /**
   * Uses the target itself as the view to search, which is the case when a view binds its own
   * children.
   */
  public GameEndRecapView_ViewBinding(GameEndRecapView target) {
    this(target, target);
  }

  public GameEndRecapView_ViewBinding(GameEndRecapView target, View source) {
    this.target = target;

    target.gameEndRecapRootView = Utils.findRequiredViewAsType(source, R.id.gameEndRecapRootView, "field 'gameEndRecapRootView'", FrameLayout.class);
    target.sfHuntLabel = Utils.findRequiredViewAsType(source, R.id.theSFHuntLabel, "field 'sfHuntLabel'", TextView.class);
    target.alphaOverlay = Utils.findRequiredViewAsType(source, R.id.alphaOverlay, "field 'alphaOverlay'", FrameLayout.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'backgroundImage'", ZoomImageView.class);
    target.cityNameView = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityNameView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.statsLayout1 = Utils.findRequiredViewAsType(source, R.id.statsLayout1, "field 'statsLayout1'", StatsView.class);
    target.statsLayout2 = Utils.findRequiredViewAsType(source, R.id.statsLayout2, "field 'statsLayout2'", StatsView.class);
    target.statsLayout3 = Utils.findRequiredViewAsType(source, R.id.statsLayout3, "field 'statsLayout3'", StatsView.class);
    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamNameView'", TextView.class);
    target.teamMembersLayout = Utils.findRequiredViewAsType(source, R.id.teamMembersImages, "field 'teamMembersLayout'", LinearLayout.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameEndRecapView target = this.target;
    // A second unbind call ends up here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the target's view fields are null, so none of its methods that touch them may
    // run.
    target.gameEndRecapRootView = null;
    target.sfHuntLabel = null;
    target.alphaOverlay = null;
    target.backgroundImage = null;
    target.cityNameView = null;
    target.dateView = null;
    target.statsLayout1 = null;
    target.statsLayout2 = null;
    target.statsLayout3 = null;
    target.teamNameView = null;
    target.teamMembersLayout = null;
    target.shareImage = null;
  }
}
