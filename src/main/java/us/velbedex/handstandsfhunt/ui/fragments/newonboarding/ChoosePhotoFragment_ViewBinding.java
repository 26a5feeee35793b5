/*
 * Binds the two image views of the ChoosePhotoFragment layout to its fields by id, failing with an
 * exception if either is missing, and unbind nulls them once.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class ChoosePhotoFragment_ViewBinding implements Unbinder {
  private ChoosePhotoFragment target;

  public ChoosePhotoFragment_ViewBinding(ChoosePhotoFragment target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    target.noProfileImage = Utils.findRequiredViewAsType(source, R.id.no_profile_image, "field 'noProfileImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoosePhotoFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.noProfileImage = null;
  }
}
