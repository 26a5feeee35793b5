/*
 * Binds the five annotated views of PlayerEducationActivity by resource ID and clears them again
 * on unbind. Utils.findRequiredViewAsType fails with the named field when a view is missing or of
 * the wrong type.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import us.velbedex.handstandsfhunt.R;

public class PlayerEducationActivity_ViewBinding implements Unbinder {
  private PlayerEducationActivity target;

  public PlayerEducationActivity_ViewBinding(PlayerEducationActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerEducationActivity_ViewBinding(PlayerEducationActivity target, View source) {
    this.target = target;

    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", AppCompatTextView.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", AppCompatTextView.class);
    target.viewPagerTabs = Utils.findRequiredViewAsType(source, R.id.viewPagerTabs, "field 'viewPagerTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerEducationActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.helpButton = null;
    target.viewPagerTabs = null;
    target.viewPager = null;
    target.progressBar = null;
  }
}
