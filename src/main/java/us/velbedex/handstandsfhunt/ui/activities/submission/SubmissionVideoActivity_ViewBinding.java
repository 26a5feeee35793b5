/*
 * Attaches SubmissionVideoActivity's three view fields to views looked up by id, and detaches them
 * again. The single-argument constructor uses the activity window's decor view as the search root.
 * Each lookup fails with an error naming the field if the view is missing or has the wrong type.
 * unbind nulls the fields and throws if called a second time.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SubmissionVideoActivity_ViewBinding implements Unbinder {
  private SubmissionVideoActivity target;

  public SubmissionVideoActivity_ViewBinding(SubmissionVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmissionVideoActivity_ViewBinding(SubmissionVideoActivity target, View source) {
    this.target = target;

    target.wholeContent = Utils.findRequiredView(source, R.id.wholeContent, "field 'wholeContent'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.deleteVideoButton = Utils.findRequiredViewAsType(source, R.id.deleteVideoButton, "field 'deleteVideoButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmissionVideoActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeContent = null;
    target.videoView = null;
    target.deleteVideoButton = null;
  }
}
