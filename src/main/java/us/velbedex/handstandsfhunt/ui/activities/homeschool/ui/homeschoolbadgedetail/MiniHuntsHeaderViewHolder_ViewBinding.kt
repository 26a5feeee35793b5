/*
 * Binds the seven views of a mini-hunts header row to its holder on construction. These are a
 * title label plus two groups of label, info icon and value, one for points and one for bonus
 * points. unbind nulls the stored holder, and a repeated call throws IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import us.velbedex.handstandsfhunt.R

// Named after the nested holder class so ButterKnife can find it by name
class `HomeschoolBadgeDetailFragment$RiddleDetailsAdapter$MiniHuntsHeaderViewHolder_ViewBinding`(
    target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.MiniHuntsHeaderViewHolder,
    view: View
) :
    Unbinder {
    /**
     * Set in init and cleared by the first unbind; unbind relies on the null to detect a second
     * call.
     */
    private var target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.MiniHuntsHeaderViewHolder?

    override fun unbind() {
        val target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.MiniHuntsHeaderViewHolder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    init {
        this.target = target
        target.miniHuntsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.mini_hunts_label, "field 'miniHuntsLabel'", AppCompatTextView::class.java
        )
        // points_label, points_info_icon and points_value also occur in other header layouts. Each
        // lookup searches only this row's view, so the shared ids resolve to this row's own
        // children.
        target.pointsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.points_label, "field 'pointsLabel'", AppCompatTextView::class.java
        )
        target.pointsInfo = Utils.findRequiredViewAsType(
            view,
            R.id.points_info_icon, "field 'pointsInfo'", AppCompatImageView::class.java
        )
        target.pointsValue = Utils.findRequiredViewAsType(
            view,
            R.id.points_value, "field 'pointsValue'", AppCompatTextView::class.java
        )
        target.bonusPointsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.bonus_points_label, "field 'bonusPointsLabel'", AppCompatTextView::class.java
        )
        // The bonus icon has an id separate from points_info_icon, so the holder receives two
        // distinct image views.
        target.bonusPointsInfo = Utils.findRequiredViewAsType(
            view,
            R.id.bonus_points_info_icon, "field 'bonusPointsInfo'", AppCompatImageView::class.java
        )
        target.bonusPointsValue = Utils.findRequiredViewAsType(
            view,
            R.id.bonus_points_value, "field 'bonusPointsValue'", AppCompatTextView::class.java
        )
    }
}
