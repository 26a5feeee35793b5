/*
 * Wires the photo chooser's view holder to its item layout: the constructor looks up the image,
 * gallery and root views by ID and stores them in the holder, and unbind clears those references
 * again, once per binding.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class PhotoChooserAdapter$PhotoChooseViewHolder_ViewBinding implements Unbinder {
  private PhotoChooserAdapter.PhotoChooseViewHolder target;

  public PhotoChooserAdapter$PhotoChooseViewHolder_ViewBinding(
      PhotoChooserAdapter.PhotoChooseViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so an item layout lacking one of these IDs fails here instead of
    // leaving a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.ivPlace, "field 'image'", SimpleDraweeView.class);
    target.galleryLayout = Utils.findRequiredView(source, R.id.galleryLayout, "field 'galleryLayout'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoChooserAdapter.PhotoChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.galleryLayout = null;
    target.rootLayout = null;
  }
}
