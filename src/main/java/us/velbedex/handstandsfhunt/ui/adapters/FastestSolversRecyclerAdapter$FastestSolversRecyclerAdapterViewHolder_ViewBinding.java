/*
 * Binds the three view fields of a FastestSolversRecyclerAdapter row holder to views in its
 * layout, and nulls them on unbind.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class FastestSolversRecyclerAdapter$FastestSolversRecyclerAdapterViewHolder_ViewBinding implements Unbinder {
  private FastestSolversRecyclerAdapter.FastestSolversRecyclerAdapterViewHolder target;

  public FastestSolversRecyclerAdapter$FastestSolversRecyclerAdapterViewHolder_ViewBinding(FastestSolversRecyclerAdapter.FastestSolversRecyclerAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The row layout
    // passed in must therefore hold teamName and solvedInText as TextViews and
    // additionalPointsImage as an ImageView.
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.solvedInText = Utils.findRequiredViewAsType(source, R.id.solvedInText, "field 'solvedInText'", TextView.class);
    target.additionalPointsImage = Utils.findRequiredViewAsType(source, R.id.additionalPointsImage, "field 'additionalPointsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FastestSolversRecyclerAdapter.FastestSolversRecyclerAdapterViewHolder target = this.target;
    // A second unbind throws. The target is released before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.solvedInText = null;
    target.additionalPointsImage = null;
  }
}
