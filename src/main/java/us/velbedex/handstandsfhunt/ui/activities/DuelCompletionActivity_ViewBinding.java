/*
 * Connects the sixteen view fields of DuelCompletionActivity to views in its layout and releases
 * them. Construction must happen after the layout is set, because each id is looked up immediately
 * in the source view and written into the activity's package-visible fields. unbind clears the
 * stored target and nulls every field it set, so the activity holds no views afterwards; a second
 * unbind throws. The field names and types here must match the activity's declarations, or the
 * bind will fail.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class DuelCompletionActivity_ViewBinding implements Unbinder {
  private DuelCompletionActivity target;

  /**
   * Convenience constructor that binds against the window decor view, so the whole activity layout
   * is searched.
   */
  public DuelCompletionActivity_ViewBinding(DuelCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here, and the quoted
   * field name identifies which one.
   */
  public DuelCompletionActivity_ViewBinding(DuelCompletionActivity target, View source) {
    this.target = target;

    target.teamOneImage = Utils.findRequiredViewAsType(source, R.id.teamOneImage, "field 'teamOneImage'", SimpleDraweeView.class);
    target.teamTwoImage = Utils.findRequiredViewAsType(source, R.id.teamTwoImage, "field 'teamTwoImage'", SimpleDraweeView.class);
    target.winnerSelectionText = Utils.findRequiredViewAsType(source, R.id.winnerSelectionText, "field 'winnerSelectionText'", TextView.class);
    target.whoFinishedDuelText = Utils.findRequiredViewAsType(source, R.id.whoFinishedDuelText, "field 'whoFinishedDuelText'", TextView.class);
    target.teamOneWinnerSelection = Utils.findRequiredViewAsType(source, R.id.teamOneWinnerSelection, "field 'teamOneWinnerSelection'", SimpleDraweeView.class);
    target.teamOneNameText = Utils.findRequiredViewAsType(source, R.id.teamOneNameText, "field 'teamOneNameText'", TextView.class);
    target.teamTwoWinnerSelection = Utils.findRequiredViewAsType(source, R.id.teamTwoWinnerSelection, "field 'teamTwoWinnerSelection'", SimpleDraweeView.class);
    target.teamTwoNameText = Utils.findRequiredViewAsType(source, R.id.teamTwoNameText, "field 'teamTwoNameText'", TextView.class);
    target.winningPointsText = Utils.findRequiredViewAsType(source, R.id.winningPointsText, "field 'winningPointsText'", TextView.class);
    target.pointsLiteralText = Utils.findRequiredViewAsType(source, R.id.pointsLiteralText, "field 'pointsLiteralText'", TextView.class);
    target.millenialPointsText = Utils.findRequiredViewAsType(source, R.id.millenialPointsText, "field 'millenialPointsText'", TextView.class);
    target.whatHappensIfILieText = Utils.findRequiredViewAsType(source, R.id.whatHappensIfILieText, "field 'whatHappensIfILieText'", TextView.class);
    // statusButton and btn_back are bound as TextView, so the layout may use any TextView subclass
    // for them.
    target.statusButton = Utils.findRequiredViewAsType(source, R.id.statusButton, "field 'statusButton'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", TextView.class);
    // The only non-text, non-image view bound here; its id must refer to a ProgressBar.
    target.progress_bar_timer = Utils.findRequiredViewAsType(source, R.id.progress_bar_timer, "field 'progress_bar_timer'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DuelCompletionActivity target = this.target;
    // Guards against double unbind: the target is read once, checked, and then cleared before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order has no effect; it just lists the same sixteen fields set in the
    // constructor.
    target.teamOneImage = null;
    target.teamTwoImage = null;
    target.winnerSelectionText = null;
    target.whoFinishedDuelText = null;
    target.teamOneWinnerSelection = null;
    target.teamOneNameText = null;
    target.teamTwoWinnerSelection = null;
    target.teamTwoNameText = null;
    target.winningPointsText = null;
    target.pointsLiteralText = null;
    target.millenialPointsText = null;
    target.whatHappensIfILieText = null;
    target.statusButton = null;
    target.btn_back = null;
    target.closeButton = null;
    target.progress_bar_timer = null;
  }
}
