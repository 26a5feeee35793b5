/*
 * Binds the two views SubmissionPhotoActivity gets through annotations, wholeContent and
 * deleteVideoButton, looking them up under a root view and failing if either is missing. unbind()
 * nulls both fields and the target, and a second call throws.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SubmissionPhotoActivity_ViewBinding implements Unbinder {
  private SubmissionPhotoActivity target;

  public SubmissionPhotoActivity_ViewBinding(SubmissionPhotoActivity target) {
    // The window's decor view is the root here, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SubmissionPhotoActivity_ViewBinding(SubmissionPhotoActivity target, View source) {
    this.target = target;

    target.wholeContent = Utils.findRequiredView(source, R.id.wholeContent, "field 'wholeContent'");
    target.deleteVideoButton = Utils.findRequiredViewAsType(source, R.id.deleteVideoButton, "field 'deleteVideoButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmissionPhotoActivity target = this.target;
    // this.target is cleared before the fields, which is why a repeated unbind() reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeContent = null;
    target.deleteVideoButton = null;
  }
}
