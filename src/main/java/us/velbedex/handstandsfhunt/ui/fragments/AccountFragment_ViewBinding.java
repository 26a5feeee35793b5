/*
 * Connects AccountFragment's annotated view fields to views in its inflated layout, and later
 * clears them. The constructor looks up each id in the source view and assigns it to the matching
 * field, while unbind sets each of those fields back to null and drops its reference to the
 * fragment.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, if an id is absent from the layout or its
   * view is not of the expected class, so the layout must hold all fifteen ids.
   */
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.contact_support_layout = Utils.findRequiredViewAsType(source, R.id.contact_support_layout, "field 'contact_support_layout'", LinearLayout.class);
    target.contact_support_tv = Utils.findRequiredViewAsType(source, R.id.contact_support_tv, "field 'contact_support_tv'", TextView.class);
    target.manage_team_layout = Utils.findRequiredViewAsType(source, R.id.manage_team_layout, "field 'manage_team_layout'", LinearLayout.class);
    target.manage_team_tv = Utils.findRequiredViewAsType(source, R.id.manage_team_tv, "field 'manage_team_tv'", TextView.class);
    target.send_videos_layout = Utils.findRequiredViewAsType(source, R.id.send_videos_layout, "field 'send_videos_layout'", LinearLayout.class);
    target.send_videos_tv = Utils.findRequiredViewAsType(source, R.id.send_videos_tv, "field 'send_videos_tv'", TextView.class);
    target.sign_out_layout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'sign_out_layout'", LinearLayout.class);
    target.sign_out_tv = Utils.findRequiredViewAsType(source, R.id.sign_out_tv, "field 'sign_out_tv'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userProfileImg = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userProfileImg'", SimpleDraweeView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.manageTeamAlert = Utils.findRequiredViewAsType(source, R.id.manage_team_alert, "field 'manageTeamAlert'", ImageView.class);
    target.requestAccountDeletion = Utils.findRequiredViewAsType(source, R.id.request_account_deletion, "field 'requestAccountDeletion'", TextView.class);
    target.poweredByPubnub = Utils.findRequiredViewAsType(source, R.id.poweredByPubnub, "field 'poweredByPubnub'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // unbind may run once per binding; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; AccountFragment code that runs after this,
    // such as onNoNetwork, sees null fields.
    target.contact_support_layout = null;
    target.contact_support_tv = null;
    target.manage_team_layout = null;
    target.manage_team_tv = null;
    target.send_videos_layout = null;
    target.send_videos_tv = null;
    target.sign_out_layout = null;
    target.sign_out_tv = null;
    target.userEmail = null;
    target.userName = null;
    target.userProfileImg = null;
    target.version = null;
    target.manageTeamAlert = null;
    target.requestAccountDeletion = null;
    target.poweredByPubnub = null;
  }
}
