/*
 * Connects a creative challenge header row's view holder to six child views. The constructor looks
 * up each id inside the given row view and assigns the result to the matching holder field. unbind
 * clears the stored holder reference, so each binding can be unbound only once.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import us.velbedex.handstandsfhunt.R

// Named after the nested holder class so ButterKnife can find it by name
class `HomeschoolBadgeDetailFragment$RiddleDetailsAdapter$CreativeChallengeHeaderViewHolder_ViewBinding`(
    target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.CreativeChallengeHeaderViewHolder,
    view: View
) :
    Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it only to tell whether it
     * has already run.
     */
    private var target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.CreativeChallengeHeaderViewHolder?

    override fun unbind() {
        // A second call finds target already null and throws IllegalStateException. The holder's
        // view fields are left as they are.
        val target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.CreativeChallengeHeaderViewHolder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    /**
     * Every lookup is a required one: a missing id or a view of the wrong class fails here, and
     * the quoted field name appears in that failure message.
     */
    init {
        this.target = target
        target.creativeChallengeLabel = Utils.findRequiredViewAsType(
            view,
            R.id.creative_challenge_label, "field 'creativeChallengeLabel'",
            AppCompatTextView::class.java
        )
        target.statusLabel = Utils.findRequiredViewAsType(
            view,
            R.id.status_label, "field 'statusLabel'", AppCompatTextView::class.java
        )
        target.statusValue = Utils.findRequiredViewAsType(
            view,
            R.id.status_value, "field 'statusValue'", AppCompatTextView::class.java
        )
        target.pointsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.points_label, "field 'pointsLabel'", AppCompatTextView::class.java
        )
        // pointsInfo is the only image view in this row; the other five lookups are cast to
        // AppCompatTextView.
        target.pointsInfo = Utils.findRequiredViewAsType(
            view,
            R.id.points_info_icon, "field 'pointsInfo'", AppCompatImageView::class.java
        )
        target.pointsValue = Utils.findRequiredViewAsType(
            view,
            R.id.points_value, "field 'pointsValue'", AppCompatTextView::class.java
        )
    }
}
