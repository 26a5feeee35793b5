/*
 * Connects the eight @BindView fields of DuelActivity to views in its layout and clears them
 * again. The constructor looks up each id in a source view and stores the result straight into the
 * activity's fields, which is why those fields are package-visible rather than private. unbind
 * nulls every field, and a second call throws.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class DuelActivity_ViewBinding implements Unbinder {
  private DuelActivity target;

  public DuelActivity_ViewBinding(DuelActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DuelActivity_ViewBinding(DuelActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing; the quoted field name is used
    // in that error message.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", TextView.class);
    target.teamOneImage = Utils.findRequiredViewAsType(source, R.id.teamOneImage, "field 'teamOneImage'", SimpleDraweeView.class);
    target.teamTwoImage = Utils.findRequiredViewAsType(source, R.id.teamTwoImage, "field 'teamTwoImage'", SimpleDraweeView.class);
    target.duelText = Utils.findRequiredViewAsType(source, R.id.duelText, "field 'duelText'", TextView.class);
    // The three buttons bound here are typed as plain View, so no cast is needed.
    target.forfeitButton = Utils.findRequiredView(source, R.id.forfeitButton, "field 'forfeitButton'");
    target.recordButton = Utils.findRequiredView(source, R.id.recordButton, "field 'recordButton'");
    target.finishButton = Utils.findRequiredView(source, R.id.finishButton, "field 'finishButton'");
    target.text_your_duel = Utils.findRequiredViewAsType(source, R.id.text_your_duel, "field 'text_your_duel'", TextView.class);
  }

  @Override
  public void unbind() {
    DuelActivity target = this.target;
    // The target is cleared first, so a repeated unbind is reported instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.teamOneImage = null;
    target.teamTwoImage = null;
    target.duelText = null;
    target.forfeitButton = null;
    target.recordButton = null;
    target.finishButton = null;
    target.text_your_duel = null;
  }
}
