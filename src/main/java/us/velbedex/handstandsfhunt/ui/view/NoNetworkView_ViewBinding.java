/*
 * Connects each view field of a NoNetworkView to the child with the matching id and clears those
 * fields again on unbind. The one-argument constructor searches the target's own hierarchy, the
 * two-argument one a given source view. Every lookup is required: a missing id or a view of the
 * wrong class throws an exception naming the field, so the layout must contain all eight ids.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class NoNetworkView_ViewBinding implements Unbinder {
  private NoNetworkView target;

  public NoNetworkView_ViewBinding(NoNetworkView target) {
    this(target, target);
  }

  public NoNetworkView_ViewBinding(NoNetworkView target, View source) {
    this.target = target;

    target.numPoints = Utils.findRequiredViewAsType(source, R.id.numPoints, "field 'numPoints'", TextView.class);
    target.numRiddles = Utils.findRequiredViewAsType(source, R.id.numRiddles, "field 'numRiddles'", TextView.class);
    target.syncNow = Utils.findRequiredViewAsType(source, R.id.syncNowButton, "field 'syncNow'", Button.class);
    target.syncLayout = Utils.findRequiredView(source, R.id.syncLayout, "field 'syncLayout'");
    target.syncProgressBar = Utils.findRequiredViewAsType(source, R.id.syncProgressBar, "field 'syncProgressBar'", ProgressBar.class);
    target.syncHorizontalScroll = Utils.findRequiredViewAsType(source, R.id.syncHorizontalScroll, "field 'syncHorizontalScroll'", HorizontalScrollView.class);
    target.syncStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.syncStatusLinearLayout, "field 'syncStatusLinearLayout'", LinearLayout.class);
    target.noNetworkImage = Utils.findRequiredViewAsType(source, R.id.noNetworkImage, "field 'noNetworkImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    NoNetworkView target = this.target;
    // A binding can be cleared once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its children, so later use of them fails
    // at once.
    target.numPoints = null;
    target.numRiddles = null;
    target.syncNow = null;
    target.syncLayout = null;
    target.syncProgressBar = null;
    target.syncHorizontalScroll = null;
    target.syncStatusLinearLayout = null;
    target.noNetworkImage = null;
  }
}
