/*
 * Connects TeamDetailActivity's annotated view fields to the views with matching ids under a
 * source view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that source, so it works on the whole screen.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  private TeamDetailActivity target;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the quoted text, which ButterKnife puts into the error it
    // raises when a required view is missing or has the wrong type.
    target.duelsLayout = Utils.findRequiredView(source, R.id.duelsLayout, "field 'duelsLayout'");
    target.challenge = Utils.findRequiredViewAsType(source, R.id.challenge_button, "field 'challenge'", Button.class);
    target.block_team_button = Utils.findRequiredViewAsType(source, R.id.block_team_button, "field 'block_team_button'", Button.class);
    target.whatsADuelText = Utils.findRequiredViewAsType(source, R.id.whatsADuelText, "field 'whatsADuelText'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'nameView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'imageView'", SimpleDraweeView.class);
    target.duelsDistanceText = Utils.findRequiredViewAsType(source, R.id.duelsDistanceText, "field 'duelsDistanceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to its views after unbinding.
    target.duelsLayout = null;
    target.challenge = null;
    target.block_team_button = null;
    target.whatsADuelText = null;
    target.nameView = null;
    target.imageView = null;
    target.duelsDistanceText = null;
  }
}
