/*
 * Connects a DuelViewHolder's view fields to the views inside one inflated row, and later
 * disconnects them. The constructor looks up each id under the source view and stores the result
 * on the holder. unbind sets every one of those fields back to null and may run only once per
 * binding object. The holder's constructor reaches this class through ButterKnife.bind, so the
 * fields are filled before any bind code in the adapter reads them.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SolvedRiddlesRecyclerAdapter$DuelViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SolvedRiddlesRecyclerAdapter.DuelViewHolder target;

  public SolvedRiddlesRecyclerAdapter$DuelViewHolder_ViewBinding(
      SolvedRiddlesRecyclerAdapter.DuelViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, when the id is absent from the row or
    // the view is not of the given class. A layout without these ids therefore cannot produce a
    // duel holder.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numTimesSolved = Utils.findRequiredViewAsType(source, R.id.num_times_solved, "field 'numTimesSolved'", TextView.class);
    // The difficulty fields are bound to the distance ids, not to ids named after difficulty.
    target.difficultyLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'difficultyLabel'", TextView.class);
    target.difficultyIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'difficultyIcon'", ImageView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", LinearLayout.class);
    target.pointsValue = Utils.findRequiredViewAsType(source, R.id.pointsValue, "field 'pointsValue'", TextView.class);
    target.pointsText = Utils.findRequiredViewAsType(source, R.id.pointsText, "field 'pointsText'", TextView.class);
    // Kept as a plain View because the adapter only sets its background color.
    target.sequentialRiddleBackground = Utils.findRequiredView(source, R.id.sequentialRiddleBackground, "field 'sequentialRiddleBackground'");
    target.riddle_detail_pager = Utils.findRequiredViewAsType(source, R.id.riddle_detail_viewpager, "field 'riddle_detail_pager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.riddle_layout = Utils.findRequiredViewAsType(source, R.id.riddle_ll, "field 'riddle_layout'", LinearLayout.class);
    target.solvedRiddlesViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.solvedRiddlesViewPagerLayout, "field 'solvedRiddlesViewPagerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SolvedRiddlesRecyclerAdapter.DuelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above instead of running over
    // an already released holder.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.numTimesSolved = null;
    target.difficultyLabel = null;
    target.difficultyIcon = null;
    target.cardContainer = null;
    target.pointsValue = null;
    target.pointsText = null;
    target.sequentialRiddleBackground = null;
    target.riddle_detail_pager = null;
    target.dotsLayout = null;
    target.riddle_layout = null;
    target.solvedRiddlesViewPagerLayout = null;
  }
}
