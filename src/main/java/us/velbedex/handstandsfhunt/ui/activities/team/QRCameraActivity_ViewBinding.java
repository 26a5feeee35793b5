/*
 * Assigns fifteen view fields of QRCameraActivity by id from a view tree, and unbind sets each of
 * them back to null. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. After unbind, this binder cannot be used again.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public final class QRCameraActivity_ViewBinding implements Unbinder {
  private QRCameraActivity target;

  public QRCameraActivity_ViewBinding(QRCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCameraActivity_ViewBinding(QRCameraActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout. The AsType variants also
    // check the widget class, so changing a widget's type in the layout fails here.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", SurfaceView.class);
    target.offText = Utils.findRequiredViewAsType(source, R.id.off_text, "field 'offText'", TextView.class);
    target.onText = Utils.findRequiredViewAsType(source, R.id.on_text, "field 'onText'", TextView.class);
    // Several field names differ from their ids: ctaText uses instructions, toggle uses
    // switch_nav, closeButton uses close and teamCard uses card_background. Renaming either side
    // means editing this mapping.
    target.ctaText = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'ctaText'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    // teamCard, inviteBackground and cameraGradient are untyped View lookups, so the layout may
    // use any widget class for them.
    target.teamCard = Utils.findRequiredView(source, R.id.card_background, "field 'teamCard'");
    target.inviteBackground = Utils.findRequiredView(source, R.id.invite_background, "field 'inviteBackground'");
    target.cameraGradient = Utils.findRequiredView(source, R.id.camera_gradient, "field 'cameraGradient'");
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", SimpleDraweeView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", SimpleDraweeView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.switch_nav, "field 'toggle'", SwitchCompat.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeButton'", AppCompatImageView.class);
    target.gif1 = Utils.findRequiredViewAsType(source, R.id.gif_1, "field 'gif1'", SimpleDraweeView.class);
    target.gif2 = Utils.findRequiredViewAsType(source, R.id.gif_2, "field 'gif2'", SimpleDraweeView.class);
    target.gif3 = Utils.findRequiredViewAsType(source, R.id.gif_3, "field 'gif3'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    QRCameraActivity target = this.target;
    // A null target means unbind has already run; calling it a second time throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor. Any field added there needs a matching null here, or
    // the activity keeps holding a view from the torn-down layout.
    target.cameraView = null;
    target.offText = null;
    target.onText = null;
    target.ctaText = null;
    target.teamName = null;
    target.teamCard = null;
    target.inviteBackground = null;
    target.cameraGradient = null;
    target.profilePic = null;
    target.qrCode = null;
    target.toggle = null;
    target.closeButton = null;
    target.gif1 = null;
    target.gif2 = null;
    target.gif3 = null;
  }
}
