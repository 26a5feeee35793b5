/*
 * Connects MediaFullViewActivity's image view and progress bar fields to the views with ids
 * iv_fullscreen and progrss, and nulls both fields on unbind.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class MediaFullViewActivity_ViewBinding implements Unbinder {
  private MediaFullViewActivity target;

  public MediaFullViewActivity_ViewBinding(MediaFullViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaFullViewActivity_ViewBinding(MediaFullViewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is absent or of another
    // type, so the layout must contain both ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'imageView'", SimpleDraweeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progrss, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MediaFullViewActivity target = this.target;
    // Unbinding twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
  }
}
