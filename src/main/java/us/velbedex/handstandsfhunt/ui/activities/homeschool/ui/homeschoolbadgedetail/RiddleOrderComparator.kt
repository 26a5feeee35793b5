/*
 * Sorts riddles by ascending riddleOrder, so orders 3 and 1 compare as 1. A null on either side
 * compares as equal.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import us.velbedex.handstandsfhunt.models.Riddle

class RiddleOrderComparator : Comparator<Riddle?> {
    override fun compare(e1: Riddle?, e2: Riddle?): Int {
        return if (e1 != null && e2 != null) {
            if (e1.riddleOrder > e2.riddleOrder) 1 else if (e1.riddleOrder < e2.riddleOrder) -1 else 0
        } else 0
    }
}
