/*
 * Binds a riddle row's view holder to four child views when constructed. unbind nulls the stored
 * holder and throws IllegalStateException if it is called a second time.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import butterknife.Unbinder
import butterknife.internal.Utils

import us.velbedex.handstandsfhunt.R

// Named after the nested holder class so ButterKnife can find it by name
class `HomeschoolBadgeDetailFragment$RiddleDetailsAdapter$HomeschoolRiddleDetailsViewHolder_ViewBinding`(
    target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.HomeschoolRiddleDetailsViewHolder,
    view: View
) :
    Unbinder {
    private var target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.HomeschoolRiddleDetailsViewHolder?

    override fun unbind() {
        val target: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.HomeschoolRiddleDetailsViewHolder =
            this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }

    init {
        this.target = target
        // This lookup is bound as a plain View: findRequiredView does no cast, unlike the typed
        // lookups below.
        target.binderPaperTopLine = Utils.findRequiredView(view, R.id.binder_paper_top_line, "field 'binderPaperTopLine'")
        // The icon is looked up by the generic R.id.icon and cast to a plain ImageView, not to the
        // AppCompat image class used by the header bindings.
        target.riddleIcon = Utils.findRequiredViewAsType(
            view, R.id.icon, "field 'riddleIcon'",
            ImageView::class.java
        )
        target.riddleName = Utils.findRequiredViewAsType(
            view, R.id.riddle_name, "field 'riddleName'", AppCompatTextView::class.java
        )
        target.pointsValue = Utils.findRequiredViewAsType(
            view, R.id.points_value, "field 'pointsValue'", AppCompatTextView::class.java
        )
    }
}
