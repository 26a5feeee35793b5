/*
 * Binds the hat, description and post-it views of StandardLeaderboardFragment's layout into its
 * fields, after the base binding has bound the inherited ones. Each lookup fails when its id is
 * missing or its view has the wrong type; postItLayout is taken as a plain View. unbind clears
 * these fields, then calls the base unbind, and throws if called a second time.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class StandardLeaderboardFragment_ViewBinding extends BaseLeaderboardFragment_ViewBinding {
  private StandardLeaderboardFragment target;

  public StandardLeaderboardFragment_ViewBinding(StandardLeaderboardFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.hat_description, "field 'mDescriptionView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.hat_title, "field 'mTitleView'", TextView.class);
    target.hatDescriptionView = Utils.findRequiredViewAsType(source, R.id.hat_description_view, "field 'hatDescriptionView'", FrameLayout.class);
    target.hatsView = Utils.findRequiredViewAsType(source, R.id.hats_view, "field 'hatsView'", FrameLayout.class);
    target.postItLayout = Utils.findRequiredView(source, R.id.post_it_layout, "field 'postItLayout'");
    target.postItTitle = Utils.findRequiredViewAsType(source, R.id.post_it_title, "field 'postItTitle'", AppCompatTextView.class);
    target.postItBody = Utils.findRequiredViewAsType(source, R.id.post_it_body, "field 'postItBody'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StandardLeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionView = null;
    target.mTitleView = null;
    target.hatDescriptionView = null;
    target.hatsView = null;
    target.postItLayout = null;
    target.postItTitle = null;
    target.postItBody = null;

    // Base fields are cleared last, after this class's own fields and its target reference.
    super.unbind();
  }
}
