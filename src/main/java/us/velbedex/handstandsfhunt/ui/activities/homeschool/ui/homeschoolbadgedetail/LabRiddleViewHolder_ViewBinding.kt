/*
 * Assigns a lab row's grade and points text views to its holder in the constructor. unbind drops
 * the holder reference and throws on a second call.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import us.velbedex.handstandsfhunt.R

// Named after the nested holder class so ButterKnife can find it by name
class `HomeschoolBadgeDetailFragment$RiddleDetailsAdapter$LabRiddleViewHolder_ViewBinding`(target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.LabRiddleViewHolder, view: View) : Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private var target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.LabRiddleViewHolder?

    override fun unbind() {
        val target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.LabRiddleViewHolder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    init {
        this.target = target
        target.labGrade = Utils.findRequiredViewAsType(
            view,
            R.id.lab_grade, "field 'labGrade'", AppCompatTextView::class.java
        )
        // The lab row uses its own lab_points_value id rather than the points_value id found in
        // the other row layouts.
        target.labPointsValue = Utils.findRequiredViewAsType(
            view,
            R.id.lab_points_value, "field 'labPointsValue'", AppCompatTextView::class.java
        )
    }
}
