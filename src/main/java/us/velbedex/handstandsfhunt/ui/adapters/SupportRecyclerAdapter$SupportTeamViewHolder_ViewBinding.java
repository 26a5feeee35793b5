/*
 * Connects the support team view holder to its cell layout: the constructor finds the user icon,
 * name, prompt and call icon views by ID and stores them in the holder, and unbind nulls all four
 * and refuses a second call.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class SupportRecyclerAdapter$SupportTeamViewHolder_ViewBinding implements Unbinder {
  private SupportRecyclerAdapter.SupportTeamViewHolder target;

  public SupportRecyclerAdapter$SupportTeamViewHolder_ViewBinding(
      SupportRecyclerAdapter.SupportTeamViewHolder target, View source) {
    this.target = target;

    target.supportUser = Utils.findRequiredViewAsType(source, R.id.support_user_icon, "field 'supportUser'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    // Because these lookups are required, a cell missing any of these IDs throws here instead of
    // leaving a null field.
    target.callIcon = Utils.findRequiredViewAsType(source, R.id.callIcon, "field 'callIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupportRecyclerAdapter.SupportTeamViewHolder target = this.target;
    // The target reference doubles as the bound flag. It is cleared before the fields, so a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supportUser = null;
    target.name = null;
    target.prompt = null;
    target.callIcon = null;
  }
}
