/*
 * Connects each view field of SendInvitationsActivity to its view in the layout, and disconnects
 * them again. The constructor looks every field up by id in the source view and assigns it
 * directly into the activity's package-private fields; unbind nulls them all, and a second call
 * throws.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SendInvitationsActivity_ViewBinding implements Unbinder {
  private SendInvitationsActivity target;

  public SendInvitationsActivity_ViewBinding(SendInvitationsActivity target) {
    // Without an explicit source, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SendInvitationsActivity_ViewBinding(SendInvitationsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted field name is used
    // in that error.
    target.inviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.inviteRecyclerView, "field 'inviteRecyclerView'", RecyclerView.class);
    target.sendInviteButton = Utils.findRequiredView(source, R.id.bottomButtonBar, "field 'sendInviteButton'");
    target.inviteButtonText = Utils.findRequiredViewAsType(source, R.id.bottomButtonText, "field 'inviteButtonText'", TextView.class);
    target.bottomInstructionsText = Utils.findRequiredViewAsType(source, R.id.bottom_instructions_text, "field 'bottomInstructionsText'", TextView.class);
    target.copyLinkLayout = Utils.findRequiredViewAsType(source, R.id.copy_link_layout, "field 'copyLinkLayout'", FrameLayout.class);
    target.copyLinkCircle = Utils.findRequiredView(source, R.id.copyLinkCircle, "field 'copyLinkCircle'");
    target.copyLinkProgress = Utils.findRequiredViewAsType(source, R.id.copyLinkProgress, "field 'copyLinkProgress'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.scanButton = Utils.findRequiredView(source, R.id.scan_button, "field 'scanButton'");
  }

  @Override
  public void unbind() {
    SendInvitationsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind is detected.
    this.target = null;

    // Releases every view reference held by the activity.
    target.inviteRecyclerView = null;
    target.sendInviteButton = null;
    target.inviteButtonText = null;
    target.bottomInstructionsText = null;
    target.copyLinkLayout = null;
    target.copyLinkCircle = null;
    target.copyLinkProgress = null;
    target.toolbar = null;
    target.progressBar = null;
    target.scanButton = null;
  }
}
