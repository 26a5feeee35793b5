/*
 * Looks up NoNetworkIndicator's image and text views by id and assigns them to its fields; unbind
 * clears them again. ButterKnife.bind in the indicator's init reaches this class, with the
 * indicator as both target and source.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class NoNetworkIndicator_ViewBinding implements Unbinder {
  private NoNetworkIndicator target;

  @UiThread
  public NoNetworkIndicator_ViewBinding(NoNetworkIndicator target) {
    this(target, target);
  }

  @UiThread
  public NoNetworkIndicator_ViewBinding(NoNetworkIndicator target, View source) {
    this.target = target;

    target.noNetworkImage = Utils.findRequiredViewAsType(source, R.id.noNetworkImage, "field 'noNetworkImage'", ImageView.class);
    target.noNetworkText = Utils.findRequiredViewAsType(source, R.id.noNetworkText, "field 'noNetworkText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoNetworkIndicator target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noNetworkImage = null;
    target.noNetworkText = null;
  }
}
