/*
 * Links the WebView and progress bar fields of ShareInvitationActivity to their layout views and
 * nulls them on unbind. A missing view or one of the wrong type throws during lookup, and a second
 * unbind throws IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class ShareInvitationActivity_ViewBinding implements Unbinder {
  private ShareInvitationActivity target;

  public ShareInvitationActivity_ViewBinding(ShareInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareInvitationActivity_ViewBinding(ShareInvitationActivity target, View source) {
    this.target = target;

    // The progressBar field is taken from the view with id progress.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShareInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
