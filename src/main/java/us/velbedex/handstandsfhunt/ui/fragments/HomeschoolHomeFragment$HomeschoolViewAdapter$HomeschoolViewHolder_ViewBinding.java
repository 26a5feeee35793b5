/*
 * Connects sixteen views of a badge card layout to the matching fields of the badge-card holder,
 * and releases them later. The holder's init calls ButterKnife.bind, which runs this constructor
 * once per holder, and every lookup must succeed before the holder can be used. unbind drops the
 * holder reference first and then nulls every bound field, so the binding and the holder stop
 * pointing at the card's views.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public final class HomeschoolHomeFragment$HomeschoolViewAdapter$HomeschoolViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields receive the views. It is null once unbind has run, and that null is how
     * a repeated unbind is detected.
     */
    private HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolViewHolder target;

    public HomeschoolHomeFragment$HomeschoolViewAdapter$HomeschoolViewHolder_ViewBinding(
            HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolViewHolder target,
            View view) {
        this.target = target;
        // Each lookup throws if the id is absent or the found view is not of the requested class,
        // and the message names the field.
        target.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
        target.subjectLogo =
                Utils.findRequiredViewAsType(view, R.id.subject_logo, "field 'subjectLogo'", AppCompatImageView.class);
        target.subjectName =
                Utils.findRequiredViewAsType(view, R.id.subject_name, "field 'subjectName'", AppCompatTextView.class);
        target.badgeIndicator = Utils.findRequiredViewAsType(view, R.id.badge_indicator, "field 'badgeIndicator'",
                AppCompatImageView.class);
        target.subjectDescription = Utils.findRequiredViewAsType(
                view, R.id.subject_description, "field 'subjectDescription'",
                AppCompatTextView.class
        );
        // findRequiredView checks only that the view exists, so this background and labLayout
        // below accept any view class, which matches their plain View fields.
        target.neighborhoodImageCardBackground = Utils.findRequiredView(
                view, R.id.neighborhood_image_card_background,
                "field 'neighborhoodImageCardBackground'"
        );
        target.neighborhoodImage = Utils.findRequiredViewAsType(
                view,
                R.id.neighborhood_image,
                "field 'neighborhoodImage'",
                AppCompatImageView.class
        );
        target.courseLockedText = Utils.findRequiredViewAsType(
                view, R.id.course_locked_text, "field 'courseLockedText'",
                AppCompatTextView.class
        );
        target.assignmentsLabel = Utils.findRequiredViewAsType(
                view, R.id.assignments_label, "field 'assignmentsLabel'",
                AppCompatTextView.class
        );
        target.percentageComplete = Utils.findRequiredViewAsType(
                view, R.id.percentage_complete, "field 'percentageComplete'",
                AppCompatTextView.class
        );
        target.labLayout = Utils.findRequiredView(view, R.id.lab_layout, "field 'labLayout'");
        target.labLabel =
                Utils.findRequiredViewAsType(view, R.id.lab_label, "field 'labLabel'", AppCompatTextView.class);
        target.labStatus =
                Utils.findRequiredViewAsType(view, R.id.lab_status, "field 'labStatus'", AppCompatTextView.class);
        target.pointsLabel =
                Utils.findRequiredViewAsType(view, R.id.points_label, "field 'pointsLabel'", AppCompatTextView.class);
        target.pointsValue =
                Utils.findRequiredViewAsType(view, R.id.points_value, "field 'pointsValue'", AppCompatTextView.class);
        // Requested as ViewGroup, so any ViewGroup subclass in the layout passes the type check.
        target.badgeBottomLayout = Utils.findRequiredViewAsType(view, R.id.badge_bottom_layout,
                "field 'badgeBottomLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolViewHolder target = this.target;
        // The binding is single use, so a second call fails here and does not null the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After the fields below are nulled, the holder's Kotlin lateinit view properties throw if
        // they are read, so the holder must not be bound to data again.
        this.target = null;
        target.cardView = null;
        target.subjectLogo = null;
        target.subjectName = null;
        target.badgeIndicator = null;
        target.subjectDescription = null;
        target.neighborhoodImageCardBackground = null;
        target.neighborhoodImage = null;
        target.courseLockedText = null;
        target.assignmentsLabel = null;
        target.percentageComplete = null;
        target.labLayout = null;
        target.labLabel = null;
        target.labStatus = null;
        target.pointsLabel = null;
        target.pointsValue = null;
        target.badgeBottomLayout = null;
    }
}
