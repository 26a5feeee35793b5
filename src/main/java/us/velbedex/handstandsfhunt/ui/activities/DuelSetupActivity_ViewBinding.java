/*
 * Connects a DuelSetupActivity to the views of its layout and lets it release them again. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up each id beneath a given root and stores each view straight into the
 * activity's fields, so the layout must already be set before either constructor runs. unbind
 * later nulls the same fields and may run only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class DuelSetupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DuelSetupActivity target;

  public DuelSetupActivity_ViewBinding(DuelSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuelSetupActivity_ViewBinding(DuelSetupActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source or the view is not of the given
    // class, it throws, and the quoted text names the field in the error.
    target.teamOneImage = Utils.findRequiredViewAsType(source, R.id.teamOneImage, "field 'teamOneImage'", SimpleDraweeView.class);
    target.teamTwoImage = Utils.findRequiredViewAsType(source, R.id.teamTwoImage, "field 'teamTwoImage'", SimpleDraweeView.class);
    target.opposingTeamMembersLayout = Utils.findRequiredViewAsType(source, R.id.opposingTeamMembersLayout, "field 'opposingTeamMembersLayout'", LinearLayout.class);
    target.phoneExplanationText = Utils.findRequiredViewAsType(source, R.id.phoneExplanationText, "field 'phoneExplanationText'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.phraseExplanationText = Utils.findRequiredViewAsType(source, R.id.phraseExplanationText, "field 'phraseExplanationText'", TextView.class);
    // The field name differs from its id here: codeEditText is bound to R.id.code.
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEditText'", EditText.class);
    target.cancelDuelButton = Utils.findRequiredViewAsType(source, R.id.cancelDuelButton, "field 'cancelDuelButton'", TextView.class);
    target.startDuelButton = Utils.findRequiredViewAsType(source, R.id.startDuelButton, "field 'startDuelButton'", Button.class);
    target.text_game_on = Utils.findRequiredViewAsType(source, R.id.text_game_on, "field 'text_game_on'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", TextView.class);
    // Five required lookups, with ids numbered 1 to 5, are gathered into one list. A required
    // lookup throws rather than yielding null, so the null filter drops nothing and the list keeps
    // all five views in id order, so index 0 is slot 1.
    target.member_layout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.member_layout1, "field 'member_layout'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout2, "field 'member_layout'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout3, "field 'member_layout'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout4, "field 'member_layout'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout5, "field 'member_layout'", LinearLayout.class));
    // The same five-slot pattern holds for member photos, so index i here lines up with index i of
    // member_layout and member_name_views.
    target.member_image_views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_user1, "field 'member_image_views'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_user2, "field 'member_image_views'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_user3, "field 'member_image_views'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_user4, "field 'member_image_views'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_user5, "field 'member_image_views'", SimpleDraweeView.class));
    target.member_name_views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.name_user1, "field 'member_name_views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name_user2, "field 'member_name_views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name_user3, "field 'member_name_views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name_user4, "field 'member_name_views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.name_user5, "field 'member_name_views'", TextView.class));
  }

  @Override
  public void unbind() {
    DuelSetupActivity target = this.target;
    // Guards against a second call: target is null once the first unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer keeps the
    // activity reachable.
    this.target = null;

    target.teamOneImage = null;
    target.teamTwoImage = null;
    target.opposingTeamMembersLayout = null;
    target.phoneExplanationText = null;
    target.phoneNumber = null;
    target.phraseExplanationText = null;
    target.codeEditText = null;
    target.cancelDuelButton = null;
    target.startDuelButton = null;
    target.text_game_on = null;
    target.closeButton = null;
    target.member_layout = null;
    target.member_image_views = null;
    target.member_name_views = null;
  }
}
