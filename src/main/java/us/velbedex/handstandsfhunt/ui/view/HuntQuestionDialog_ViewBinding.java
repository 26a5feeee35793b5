/*
 * Connects HuntQuestionDialog's view fields to the views in its inflated layout, and later
 * disconnects them. ButterKnife.bind locates this class for a HuntQuestionDialog and runs the
 * two-argument constructor with the dialog as both target and source.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class HuntQuestionDialog_ViewBinding implements Unbinder {
  private HuntQuestionDialog target;

  @UiThread
  public HuntQuestionDialog_ViewBinding(HuntQuestionDialog target) {
    // The dialog is itself a view, so it is searched as its own source.
    this(target, target);
  }

  @UiThread
  public HuntQuestionDialog_ViewBinding(HuntQuestionDialog target, View source) {
    this.target = target;

    // Each lookup searches the source hierarchy by id. findRequiredViewAsType throws
    // IllegalStateException when the id is missing or the view has another type, and the string
    // names the field in that message.
    target.rootDialogView = Utils.findRequiredViewAsType(source, R.id.rootDialogView, "field 'rootDialogView'", FrameLayout.class);
    target.topCircle = Utils.findRequiredView(source, R.id.top_circle, "field 'topCircle'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.huntDialogTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'huntDialogTitle'", TextView.class);
    target.huntDialogText = Utils.findRequiredViewAsType(source, R.id.text, "field 'huntDialogText'", TextView.class);
    target.bottomButtonLayout = Utils.findRequiredView(source, R.id.bottomButtonLayout, "field 'bottomButtonLayout'");
    target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", Button.class);
    target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", Button.class);
  }

  @Override
  public void unbind() {
    HuntQuestionDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the dialog object lives on. The
    // dialog's methods read these fields, so they fail if called after unbind.
    target.rootDialogView = null;
    target.topCircle = null;
    target.icon = null;
    target.huntDialogTitle = null;
    target.huntDialogText = null;
    target.bottomButtonLayout = null;
    target.optionA = null;
    target.optionB = null;
  }
}
