/*
 * On each tick, rewrites the header's time text as the holder's secondsSinceStart plus the whole
 * seconds counted by this timer, using the 1000 interval passed to CountTimer.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import us.velbedex.handstandsfhunt.util.CountTimer
import us.velbedex.handstandsfhunt.util.TimeUtils

/**
 * A timer that updates the header's time value once a second.
 */
class RiddleDetailsHeaderTimer(private val holder: HomeschoolBadgeDetailFragment.RiddleDetailsAdapter.RiddleDetailsHeaderViewHolder) :
    CountTimer(1000) {
    override fun onTick(millisElapsed: Long) {
        // Integer division drops the fraction: 2999 ms elapsed gives 2 seconds, so a
        // secondsSinceStart of 60 is formatted as 62 seconds.
        val messageMillis = (millisElapsed / 1000).toInt()
        val totalElapsedSeconds = holder.secondsSinceStart + messageMillis
        val timeValue = TimeUtils.convertSecondsToPrettyPrint(holder.itemView.context, totalElapsedSeconds)
        holder.timeValue.text = timeValue
    }
}
