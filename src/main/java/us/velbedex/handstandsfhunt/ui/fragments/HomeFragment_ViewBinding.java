/*
 * Attaches the views of the home layout to a HomeFragment and detaches them again; these include
 * the tab pager, the duel proposal widgets and two progress bars. The constructor resolves all
 * seventeen views by id under the given root and writes them into the fragment's fields. unbind
 * clears the same fields and the stored target. Calls must go constructor, then a single unbind,
 * because a second unbind finds the target already null and throws.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import us.velbedex.handstandsfhunt.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The fragment fields are assigned directly from here, so they must stay non-private and in this
   * package. Renaming one means changing its line here and in unbind.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'viewPager'", ViewPager.class);
    // Several fields differ from their ids, such as enterDuelLayout from duelLayout and
    // progressBar from progrss. Searching the layout needs the id shown here, not the field name.
    target.duelProposalLayout = Utils.findRequiredViewAsType(source, R.id.duelProposalLayout, "field 'duelProposalLayout'", FrameLayout.class);
    target.enterDuelLayout = Utils.findRequiredViewAsType(source, R.id.duelLayout, "field 'enterDuelLayout'", FrameLayout.class);
    target.acceptDuelThumb = Utils.findRequiredViewAsType(source, R.id.acceptDuel, "field 'acceptDuelThumb'", ImageView.class);
    target.rejectDuelThumb = Utils.findRequiredViewAsType(source, R.id.rejectDuel, "field 'rejectDuelThumb'", ImageView.class);
    target.duelsStatusText = Utils.findRequiredViewAsType(source, R.id.duelStatusText, "field 'duelsStatusText'", TextView.class);
    // Both team images are Fresco drawee views; declaring the field as another type makes the cast
    // check in this lookup throw.
    target.teamOneImage = Utils.findRequiredViewAsType(source, R.id.teamOneImage, "field 'teamOneImage'", SimpleDraweeView.class);
    target.teamTwoImage = Utils.findRequiredViewAsType(source, R.id.teamTwoImage, "field 'teamTwoImage'", SimpleDraweeView.class);
    target.distanceText = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceText'", TextView.class);
    target.whatsADuelText = Utils.findRequiredViewAsType(source, R.id.whatsADuelText, "field 'whatsADuelText'", TextView.class);
    target.proposal_users_layout = Utils.findRequiredViewAsType(source, R.id.proposal_users_layout, "field 'proposal_users_layout'", LinearLayout.class);
    target.proposal_buttons_layout = Utils.findRequiredViewAsType(source, R.id.proposal_buttons_layout, "field 'proposal_buttons_layout'", FrameLayout.class);
    target.progress_bar_timer = Utils.findRequiredViewAsType(source, R.id.progress_bar_timer, "field 'progress_bar_timer'", ProgressBar.class);
    target.duelTextLayout = Utils.findRequiredViewAsType(source, R.id.duelTextLayout, "field 'duelTextLayout'", FrameLayout.class);
    target.proposal_parent_layout = Utils.findRequiredViewAsType(source, R.id.proposal_parent_layout, "field 'proposal_parent_layout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progrss, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared after the binding is marked spent.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.duelProposalLayout = null;
    target.enterDuelLayout = null;
    target.acceptDuelThumb = null;
    target.rejectDuelThumb = null;
    target.duelsStatusText = null;
    target.teamOneImage = null;
    target.teamTwoImage = null;
    target.distanceText = null;
    target.whatsADuelText = null;
    target.proposal_users_layout = null;
    target.proposal_buttons_layout = null;
    target.progress_bar_timer = null;
    target.duelTextLayout = null;
    target.proposal_parent_layout = null;
    target.progressBar = null;
  }
}
