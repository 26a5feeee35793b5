/*
 * Fills a RiddleRecyclerAdapter.RiddleViewHolder's ten view fields from one inflated row view,
 * throwing if any id is missing or of the wrong type. unbind nulls those fields and forgets the
 * holder, and a second call throws. The difficulty fields are read from the distance_label and
 * distance_icon ids.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class RiddleRecyclerAdapter$RiddleViewHolder_ViewBinding implements Unbinder {
  private RiddleRecyclerAdapter.RiddleViewHolder target;

  /**
   * The source is the row view handed to the holder; every lookup is relative to it, so ids must
   * be unique within one row.
   */
  public RiddleRecyclerAdapter$RiddleViewHolder_ViewBinding(RiddleRecyclerAdapter.RiddleViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numTimesSolved = Utils.findRequiredViewAsType(source, R.id.num_times_solved, "field 'numTimesSolved'", TextView.class);
    // The holder's difficulty label and icon come from the distance_* ids, which must match the
    // holder's own @BindView ids.
    target.difficultyLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'difficultyLabel'", TextView.class);
    target.difficultyIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'difficultyIcon'", ImageView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", LinearLayout.class);
    target.pointsValue = Utils.findRequiredViewAsType(source, R.id.pointsValue, "field 'pointsValue'", TextView.class);
    target.pointsText = Utils.findRequiredViewAsType(source, R.id.pointsText, "field 'pointsText'", TextView.class);
    // Kept as a plain View because only its background color is changed.
    target.sequentialRiddleBackground = Utils.findRequiredView(source, R.id.sequentialRiddleBackground, "field 'sequentialRiddleBackground'");
    target.riddle_detail_pager = Utils.findRequiredViewAsType(source, R.id.riddle_detail_viewpager, "field 'riddle_detail_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RiddleRecyclerAdapter.RiddleViewHolder target = this.target;
    // Nulling this.target first makes the binding single-use; the row views themselves are left
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
