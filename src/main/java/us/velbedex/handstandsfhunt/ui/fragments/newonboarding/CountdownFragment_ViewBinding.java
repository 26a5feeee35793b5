/*
 * Connects a CountdownFragment's view fields to the views in a given root and later releases them.
 * The constructor looks up each view by id, checks its type and assigns it to the matching field.
 * unbind nulls the same fields and works only once.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class CountdownFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CountdownFragment target;

  public CountdownFragment_ViewBinding(CountdownFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has the wrong type.
    target.jabbersIndicator = Utils.findRequiredViewAsType(source, R.id.jabbersIndicator, "field 'jabbersIndicator'", ImageView.class);
    target.timerDescPrev = Utils.findRequiredViewAsType(source, R.id.timerDescPrev, "field 'timerDescPrev'", TextView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", TextView.class);
    target.timerDescAfter = Utils.findRequiredViewAsType(source, R.id.timerDescAfter, "field 'timerDescAfter'", TextView.class);
    target.headToLocation = Utils.findRequiredViewAsType(source, R.id.headToLocation, "field 'headToLocation'", TextView.class);
    target.letMeInButton = Utils.findRequiredViewAsType(source, R.id.let_me_in_button, "field 'letMeInButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The refresh field takes the view whose id is image_x_login.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.image_x_login, "field 'refresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountdownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above and throws.
    this.target = null;

    target.jabbersIndicator = null;
    target.timerDescPrev = null;
    target.timerView = null;
    target.timerDescAfter = null;
    target.headToLocation = null;
    target.letMeInButton = null;
    target.progressBar = null;
    target.refresh = null;
  }
}
