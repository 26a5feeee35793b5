/*
 * Binds SubmissionTextActivity's action button and answer field, looking them up under a root view
 * and failing if either is missing. unbind() nulls both and may run only once.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SubmissionTextActivity_ViewBinding implements Unbinder {
  private SubmissionTextActivity target;

  public SubmissionTextActivity_ViewBinding(SubmissionTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmissionTextActivity_ViewBinding(SubmissionTextActivity target, View source) {
    this.target = target;

    // The action button is bound as a plain View, so any view type with this id will work. The
    // answer field must be an EditText.
    target.mActionButton = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.answer, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    SubmissionTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionButton = null;
    target.editText = null;
  }
}
