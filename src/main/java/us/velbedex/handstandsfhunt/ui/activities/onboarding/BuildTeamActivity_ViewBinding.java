/*
 * ButterKnife view binder for BuildTeamActivity. The constructor resolves six required views by id
 * in the given root, which defaults to the decor view, and assigns them to the activity's fields;
 * unbind nulls them and throws if called twice. A missing id or a view of the wrong class makes
 * construction throw, with the field name in the message.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class BuildTeamActivity_ViewBinding implements Unbinder {
  private BuildTeamActivity target;

  public BuildTeamActivity_ViewBinding(BuildTeamActivity target) {
    // Uses the window's decor view as the lookup root, which only holds the layout after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BuildTeamActivity_ViewBinding(BuildTeamActivity target, View source) {
    this.target = target;

    target.wholeContent = Utils.findRequiredViewAsType(source, R.id.whole_content, "field 'wholeContent'", FrameLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.pageDesc = Utils.findRequiredViewAsType(source, R.id.page_description, "field 'pageDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeContent = null;
    target.progressView = null;
    target.backButton = null;
    target.helpButton = null;
    target.gameName = null;
    target.pageDesc = null;
  }
}
