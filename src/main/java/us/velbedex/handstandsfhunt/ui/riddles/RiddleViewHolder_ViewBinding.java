/*
 * Connects a RiddleViewHolder to its row layout. The constructor finds each view by id and stores
 * it in the matching holder field, using ButterKnife's Utils helpers, which throw if a view is
 * missing or has the wrong type. unbind sets every one of those fields back to null, and it may be
 * called only once.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class RiddleViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. A null value here marks the bindings as already
     * cleared.
     */
    private RiddleViewHolder target;

    public RiddleViewHolder_ViewBinding(RiddleViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(
                source,
                R.id.icon,
                "field 'icon'", 
                ImageView.class);
        target.name = Utils.findRequiredViewAsType(
                source, 
                R.id.name, 
                "field 'name'", 
                TextView.class);
        target.numTimesSolved = Utils.findRequiredViewAsType(
                source,
                R.id.num_times_solved,
                "field 'numTimesSolved'", 
                TextView.class);
        target.distanceLabel = Utils.findRequiredViewAsType(
                source,
                R.id.distance_label,
                "field 'distanceLabel'", 
                TextView.class);
        target.distanceIcon = Utils.findRequiredViewAsType(
                source, 
                R.id.distance_icon,
                "field 'distanceIcon'",
                ImageView.class);
        target.cardContainer =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.card_container,
                        "field 'cardContainer'",
                        LinearLayout.class);

        target.pointsValue = Utils.findRequiredViewAsType(source,R.id.pointsValue,"field 'pointsValue'",TextView.class);
        target.pointsText = Utils.findRequiredViewAsType(source,R.id.pointsText,"field 'pointsText'",TextView.class);

        // The background is kept as a plain View, so it needs no type check, only a check that it
        // is present.
        target.sequentialRiddleBackground = Utils.findRequiredView(source,R.id.sequentialRiddleBackground,"field 'sequentialRiddleBackground'");

        // The row layout must contain this ViewPager and the CardView below. Otherwise
        // construction throws even though configure never uses them.
        target.riddle_detail_pager = Utils.findRequiredViewAsType(source,R.id.riddle_detail_viewpager,"field 'riddle_detail_pager'",ViewPager.class);
        target.card_view = Utils.findRequiredViewAsType(source,R.id.card_view,"field 'card_view'",CardView.class);
    }

    @Override
    public void unbind() {
        RiddleViewHolder target = this.target;
        // A second call to unbind fails here rather than silently clearing an already cleared
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so the binding itself
        // keeps no reference to the holder afterwards.
        this.target = null;

        target.icon = null;
        target.name = null;
        target.numTimesSolved = null;
        target.distanceLabel = null;
        target.distanceIcon = null;
        target.cardContainer = null;
        target.pointsValue = null;
        target.pointsText = null;
        target.sequentialRiddleBackground = null;
        target.riddle_detail_pager = null;
        target.card_view = null;
    }
}
