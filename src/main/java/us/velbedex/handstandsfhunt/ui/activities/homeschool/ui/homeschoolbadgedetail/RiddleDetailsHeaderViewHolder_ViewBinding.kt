/*
 * Binds twelve views of the riddle details header to its holder on construction. These are a
 * divider line, the assignments emoji and label, a timer container with its time label and value,
 * the ranking label, info icon, value and bonus text, and the points label and value. unbind nulls
 * the stored holder and throws IllegalStateException if it is repeated.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import us.velbedex.handstandsfhunt.R

// Named after the nested holder class so ButterKnife can find it by name
class `HomeschoolBadgeDetailFragment$RiddleDetailsAdapter$RiddleDetailsHeaderViewHolder_ViewBinding`(
    target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.RiddleDetailsHeaderViewHolder,
    view: View
) :
    Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind checks it to reject a second
     * call.
     */
    private var target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.RiddleDetailsHeaderViewHolder?

    override fun unbind() {
        val target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.RiddleDetailsHeaderViewHolder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    init {
        this.target = target
        // binder_paper_line and timer_view are bound as plain Views with no cast. Every other
        // lookup here is cast to the AppCompat class it is given.
        target.binderPaperLine =
            Utils.findRequiredView(view, R.id.binder_paper_line, "field 'binderPaperLine'")
        target.assignmentsEmoji = Utils.findRequiredViewAsType(
            view,
            R.id.assignments_emoji, "field 'assignmentsEmoji'", AppCompatImageView::class.java
        )
        target.assignmentsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.assignments_label, "field 'assignmentsLabel'", AppCompatTextView::class.java
        )
        target.timerView = Utils.findRequiredView(view, R.id.timer_view, "field 'timerView'")
        target.timeLabel = Utils.findRequiredViewAsType(
            view,
            R.id.time_label, "field 'timeLabel'", AppCompatTextView::class.java
        )
        // RiddleDetailsHeaderTimer rewrites timeValue's text on every tick, so this field must be
        // bound before that timer runs.
        target.timeValue = Utils.findRequiredViewAsType(
            view,
            R.id.time_value, "field 'timeValue'", AppCompatTextView::class.java
        )
        target.rankingLabel = Utils.findRequiredViewAsType(
            view,
            R.id.ranking_label, "field 'rankingLabel'", AppCompatTextView::class.java
        )
        target.rankingInfo = Utils.findRequiredViewAsType(
            view,
            R.id.ranking_info_icon, "field 'rankingInfo'", AppCompatImageView::class.java
        )
        target.rankingValue = Utils.findRequiredViewAsType(
            view,
            R.id.ranking_value, "field 'rankingValue'", AppCompatTextView::class.java
        )
        // rankingBonus is its own text view, bound separately from rankingValue within the ranking
        // group.
        target.rankingBonus = Utils.findRequiredViewAsType(
            view,
            R.id.ranking_bonus, "field 'rankingBonus'", AppCompatTextView::class.java
        )
        target.pointsLabel = Utils.findRequiredViewAsType(
            view,
            R.id.points_label, "field 'pointsLabel'", AppCompatTextView::class.java
        )
        target.pointsValue = Utils.findRequiredViewAsType(
            view,
            R.id.points_value, "field 'pointsValue'", AppCompatTextView::class.java
        )
    }
}
