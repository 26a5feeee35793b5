/*
 * Fills WelcomeActivity's six annotated view fields by looking up each id in a source view and
 * casting it to the field's type, and sets them back to null on unbind.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type.
    target.handstandVideo = Utils.findRequiredViewAsType(source, R.id.handstand_video, "field 'handstandVideo'", VideoView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeHolder'", ImageView.class);
    target.findMyGame = Utils.findRequiredViewAsType(source, R.id.find_my_game, "field 'findMyGame'", Button.class);
    target.soundOnOff = Utils.findRequiredViewAsType(source, R.id.sound_on_off, "field 'soundOnOff'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.videoWrapper = Utils.findRequiredViewAsType(source, R.id.video_wrapper, "field 'videoWrapper'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handstandVideo = null;
    target.placeHolder = null;
    target.findMyGame = null;
    target.soundOnOff = null;
    target.progressBar = null;
    target.videoWrapper = null;
  }
}
