/*
 * ButterKnife view binder for AllSetActivity. The constructor looks up each annotated view by id
 * in the given root and assigns it to the activity's field, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as root, so it must run after
 * setContentView. Every lookup is required, so a layout missing any of these ids makes
 * construction throw rather than leave a null field.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class AllSetActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private AllSetActivity target;

  public AllSetActivity_ViewBinding(AllSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSetActivity_ViewBinding(AllSetActivity target, View source) {
    this.target = target;

    // Each call checks both that the id exists and that the view has the expected class, and names
    // the field in the error message when either check fails.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.checkMarkView = Utils.findRequiredViewAsType(source, R.id.check_mark_view, "field 'checkMarkView'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.pageDesc = Utils.findRequiredViewAsType(source, R.id.page_description, "field 'pageDesc'", TextView.class);
    target.circleBehindCheck = Utils.findRequiredViewAsType(source, R.id.circle_behind_check, "field 'circleBehindCheck'", ImageView.class);
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'checkMark'", ImageView.class);
    target.onwardButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'onwardButton'", Button.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text, "field 'termsAndConditions'", TextView.class);
    target.circleBehindCheckTop = Utils.findRequiredViewAsType(source, R.id.circle_behind_check_top_Z, "field 'circleBehindCheckTop'", ImageView.class);
    target.nextPageInstructions = Utils.findRequiredViewAsType(source, R.id.nextPageInstructions, "field 'nextPageInstructions'", TextView.class);
    // circleViews is bound as a plain View, so no class check is applied.
    target.circleViews = Utils.findRequiredView(source, R.id.circleViews, "field 'circleViews'");
  }

  @Override
  public void unbind() {
    AllSetActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
    target.mainLayout = null;
    target.checkMarkView = null;
    target.topBar = null;
    target.progressView = null;
    target.backButton = null;
    target.helpButton = null;
    target.gameName = null;
    target.pageDesc = null;
    target.circleBehindCheck = null;
    target.checkMark = null;
    target.onwardButton = null;
    target.termsAndConditions = null;
    target.circleBehindCheckTop = null;
    target.nextPageInstructions = null;
    target.circleViews = null;
  }
}
