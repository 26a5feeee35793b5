/*
 * Connects PermissionsFragment's annotated view fields to the views of an inflated layout and
 * clears them again. The constructor looks up each id under the given root view and casts it to
 * the field's type with Utils.findRequiredViewAsType, which names the field in the error it raises
 * when a view is missing or of the wrong type. unbind nulls every bound field and the stored
 * target, so a second call throws IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class PermissionsFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null means the bindings have already been cleared.
   */
  private PermissionsFragment target;

  /**
   * ButterKnife.bind(this, view) in onCreateView reaches this constructor, which must run on the
   * UI thread after inflation.
   */
  @UiThread
  public PermissionsFragment_ViewBinding(PermissionsFragment target, View source) {
    this.target = target;

    target.notificationPermissionText = Utils.findRequiredViewAsType(source, R.id.notificationPermissionText, "field 'notificationPermissionText'", TextView.class);
    target.notificationPermissionButton = Utils.findRequiredViewAsType(source, R.id.notificationPermissionButton, "field 'notificationPermissionButton'", Button.class);
    target.cameraPermissionText = Utils.findRequiredViewAsType(source, R.id.cameraPermissionText, "field 'cameraPermissionText'", TextView.class);
    target.cameraPermissionButton = Utils.findRequiredViewAsType(source, R.id.cameraPermissionButton, "field 'cameraPermissionButton'", Button.class);
    target.locationPermissionText = Utils.findRequiredViewAsType(source, R.id.locationPermissionText, "field 'locationPermissionText'", TextView.class);
    target.locationPermissionButton = Utils.findRequiredViewAsType(source, R.id.locationPermissionButton, "field 'locationPermissionButton'", Button.class);
    target.mediaPermissionText = Utils.findRequiredViewAsType(source, R.id.mediaPermissionText, "field 'mediaPermissionText'", TextView.class);
    target.mediaPermissionButton = Utils.findRequiredViewAsType(source, R.id.mediaPermissionButton, "field 'mediaPermissionButton'", Button.class);
    target.phonePermissionText = Utils.findRequiredViewAsType(source, R.id.phonePermissionText, "field 'phonePermissionText'", TextView.class);
    target.phonePermissionButton = Utils.findRequiredViewAsType(source, R.id.phonePermissionButton, "field 'phonePermissionButton'", Button.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the fragment.
    PermissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationPermissionText = null;
    target.notificationPermissionButton = null;
    target.cameraPermissionText = null;
    target.cameraPermissionButton = null;
    target.locationPermissionText = null;
    target.locationPermissionButton = null;
    target.mediaPermissionText = null;
    target.mediaPermissionButton = null;
    target.phonePermissionText = null;
    target.phonePermissionButton = null;
    target.continueButton = null;
    target.mainContent = null;
  }
}
