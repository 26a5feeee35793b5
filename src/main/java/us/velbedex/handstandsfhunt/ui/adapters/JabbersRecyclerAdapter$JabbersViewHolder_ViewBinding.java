/*
 * Assigns the title, time, image and read-indicator views of a jabber row holder from its row
 * view, and nulls them on unbind.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class JabbersRecyclerAdapter$JabbersViewHolder_ViewBinding implements Unbinder {
  private JabbersRecyclerAdapter.JabbersViewHolder target;

  public JabbersRecyclerAdapter$JabbersViewHolder_ViewBinding(
      JabbersRecyclerAdapter.JabbersViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.updatedAtView = Utils.findRequiredViewAsType(source, R.id.updated_at, "field 'updatedAtView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.media, "field 'imageView'", SimpleDraweeView.class);
    // The indicator is looked up as a plain View, since the adapter only changes its visibility.
    target.readIndicator = Utils.findRequiredView(source, R.id.read_indicator, "field 'readIndicator'");
  }

  @Override
  public void unbind() {
    JabbersRecyclerAdapter.JabbersViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.updatedAtView = null;
    target.imageView = null;
    target.readIndicator = null;
  }
}
