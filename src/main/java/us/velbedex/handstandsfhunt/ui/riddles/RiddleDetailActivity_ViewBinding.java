/*
 * Attaches a RiddleDetailActivity's view fields to views found by id under a source view, and
 * reads two color ints from that view's context. The one-argument constructor searches the
 * activity's window decor view, so it needs the content layout to be set already. unbind nulls the
 * view fields and drops the stored target, so a binding can be cleared only once. Nothing here
 * sets content; it only looks up views that already exist.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.velbedex.handstandsfhunt.R;

public class RiddleDetailActivity_ViewBinding implements Unbinder {
  private RiddleDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place or
   * the required lookups below fail.
   */
  public RiddleDetailActivity_ViewBinding(RiddleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiddleDetailActivity_ViewBinding(RiddleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // of another type; the quoted string is used only in that message.
    target.riddleType = Utils.findRequiredViewAsType(source, R.id.icon, "field 'riddleType'", ImageView.class);
    target.riddleName = Utils.findRequiredViewAsType(source, R.id.name, "field 'riddleName'", TextView.class);
    // Looked up as a plain View with no cast, so any view type with this id is accepted.
    target.riddleMetadataView = Utils.findRequiredView(source, R.id.riddle_metadata_view, "field 'riddleMetadataView'");
    target.timesSolved = Utils.findRequiredViewAsType(source, R.id.num_times_solved, "field 'timesSolved'", TextView.class);
    target.doublePoints = Utils.findRequiredViewAsType(source, R.id.double_points, "field 'doublePoints'", ImageView.class);
    target.difficultyLabel = Utils.findRequiredViewAsType(source, R.id.difficulty_label, "field 'difficultyLabel'", TextView.class);
    target.difficultyIcon = Utils.findRequiredViewAsType(source, R.id.difficulty_value, "field 'difficultyIcon'", ImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.riddle_frame, "field 'frame'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", CardView.class);
    target.activityBetterRiddleDetail = Utils.findRequiredViewAsType(source, R.id.activity_better_riddle_detail, "field 'activityBetterRiddleDetail'", FrameLayout.class);
    target.toolbarFlat = Utils.findRequiredViewAsType(source, R.id.toolbar_flat, "field 'toolbarFlat'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.solve_riddle_fab, "field 'fab'", FloatingActionButton.class);

    // Colors are resolved once, at bind time, from the source view's context rather than on each
    // use.
    Context context = source.getContext();
    target.green = ContextCompat.getColor(context, R.color.green);
    target.black = ContextCompat.getColor(context, android.R.color.black);
  }

  @Override
  public void unbind() {
    RiddleDetailActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int fields green and black keep their values.
    target.riddleType = null;
    target.riddleName = null;
    target.riddleMetadataView = null;
    target.timesSolved = null;
    target.doublePoints = null;
    target.difficultyLabel = null;
    target.difficultyIcon = null;
    target.frame = null;
    target.cardContainer = null;
    target.activityBetterRiddleDetail = null;
    target.toolbarFlat = null;
    target.fab = null;
  }
}
