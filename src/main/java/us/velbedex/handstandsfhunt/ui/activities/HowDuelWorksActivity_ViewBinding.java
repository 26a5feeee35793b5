/*
 * Fills the activity's close button, two team images, forfeit text and start button from the
 * layout under a root view. unbind clears those fields and the binding's own reference. The
 * one-argument constructor searches from the window decor view, so setContentView must already
 * have run.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class HowDuelWorksActivity_ViewBinding implements Unbinder {
  private HowDuelWorksActivity target;

  public HowDuelWorksActivity_ViewBinding(HowDuelWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HowDuelWorksActivity_ViewBinding(HowDuelWorksActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is absent or the view has another
    // class.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", TextView.class);
    target.teamOneImage = Utils.findRequiredViewAsType(source, R.id.teamOneImage, "field 'teamOneImage'", SimpleDraweeView.class);
    target.teamTwoImage = Utils.findRequiredViewAsType(source, R.id.teamTwoImage, "field 'teamTwoImage'", SimpleDraweeView.class);
    target.forfeitDuelText = Utils.findRequiredViewAsType(source, R.id.forfeitDuel, "field 'forfeitDuelText'", TextView.class);
    target.letsDuelButton = Utils.findRequiredViewAsType(source, R.id.letsDuelButton, "field 'letsDuelButton'", Button.class);
  }

  @Override
  public void unbind() {
    HowDuelWorksActivity target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.teamOneImage = null;
    target.teamTwoImage = null;
    target.forfeitDuelText = null;
    target.letsDuelButton = null;
  }
}
