/*
 * Connects the views of a SubmissionCorrectActivity screen to the activity's fields, and later
 * clears them. The constructors look up each view by id under a root view and assign it to the
 * matching field. Utils.findRequiredView and findRequiredViewAsType fail at once if an id is
 * absent or the view has the wrong type. unbind() then nulls the stored target and every field,
 * and it may run only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

/**
 * Holds the activity whose fields it filled; unbind() sets this to null, and that null marks the
 * binding as used up.
 */
public class SubmissionCorrectActivity_ViewBinding implements Unbinder {
  private SubmissionCorrectActivity target;

  public SubmissionCorrectActivity_ViewBinding(SubmissionCorrectActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity must already have set its content view, or every required lookup here fails.
    this(target, target.getWindow().getDecorView());
  }

  public SubmissionCorrectActivity_ViewBinding(SubmissionCorrectActivity target, View source) {
    this.target = target;

    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    target.riddleBadge = Utils.findRequiredViewAsType(source, R.id.riddleBadge, "field 'riddleBadge'", SimpleDraweeView.class);
    // correctText, the three line views and the points, ranking and did-you-know layouts are bound
    // with no type check, so their fields only need to accept a plain View.
    target.correctText = Utils.findRequiredView(source, R.id.correctText, "field 'correctText'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.pointsLayout = Utils.findRequiredView(source, R.id.pointsLayout, "field 'pointsLayout'");
    target.numPoints = Utils.findRequiredViewAsType(source, R.id.numPoints, "field 'numPoints'", TextView.class);
    target.rankingLayout = Utils.findRequiredView(source, R.id.rankingLayout, "field 'rankingLayout'");
    target.rankingValue = Utils.findRequiredViewAsType(source, R.id.rankingValue, "field 'rankingValue'", TextView.class);
    target.didYouKnowLayout = Utils.findRequiredView(source, R.id.didYouKnowLayout, "field 'didYouKnowLayout'");
    target.didYouKnowText = Utils.findRequiredViewAsType(source, R.id.didYouKnowText, "field 'didYouKnowText'", TextView.class);
    // Field names and ids differ here and below: btn_continue comes from backToRiddlingButton,
    // challenge_layout from sequentialOverlayLayout and img_vw_close from closeButton. Renaming
    // any of these ids in the layout must be matched in these lookups.
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.backToRiddlingButton, "field 'btn_continue'", Button.class);
    target.expandSequentialRiddleButton = Utils.findRequiredViewAsType(source, R.id.expandSequentialRiddleButton, "field 'expandSequentialRiddleButton'", ImageView.class);
    target.overlay_layout = Utils.findRequiredViewAsType(source, R.id.overlay_layout, "field 'overlay_layout'", LinearLayout.class);
    target.challenge_layout = Utils.findRequiredViewAsType(source, R.id.sequentialOverlayLayout, "field 'challenge_layout'", RelativeLayout.class);
    target.img_vw_close = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'img_vw_close'", ImageView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", ImageView.class);
    target.sequentialRiddleTitle = Utils.findRequiredViewAsType(source, R.id.sequentialRiddleTitle, "field 'sequentialRiddleTitle'", TextView.class);
    target.numCluesSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numCluesSequentialRiddle, "field 'numCluesSequentialRiddle'", TextView.class);
    target.numPointsSequentialRiddle = Utils.findRequiredViewAsType(source, R.id.numPointsSequentialRiddle, "field 'numPointsSequentialRiddle'", TextView.class);
    target.seeMiniHuntButton = Utils.findRequiredViewAsType(source, R.id.seeMiniHuntButton, "field 'seeMiniHuntButton'", Button.class);
  }

  @Override
  public void unbind() {
    SubmissionCorrectActivity target = this.target;
    // A second unbind() throws instead of passing quietly. This works because this.target is
    // cleared on the next line, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so any later code that reads
    // these views must run before unbind().
    target.main_layout = null;
    target.riddleBadge = null;
    target.correctText = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.pointsLayout = null;
    target.numPoints = null;
    target.rankingLayout = null;
    target.rankingValue = null;
    target.didYouKnowLayout = null;
    target.didYouKnowText = null;
    target.btn_continue = null;
    target.expandSequentialRiddleButton = null;
    target.overlay_layout = null;
    target.challenge_layout = null;
    target.img_vw_close = null;
    target.infoButton = null;
    target.sequentialRiddleTitle = null;
    target.numCluesSequentialRiddle = null;
    target.numPointsSequentialRiddle = null;
    target.seeMiniHuntButton = null;
  }
}
