/*
 * Realm-stored per-team result for one event badge, keyed by teamId joined with eventBadgeId,
 * holding assignment, lab and mini-hunt scores plus timing.
 */
package us.velbedex.handstandsfhunt.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TeamBadge : RealmObject() {

    @PrimaryKey
    lateinit var id: String

    lateinit var teamId: String
    lateinit var eventBadgeId: String

    var assignmentRank: Int? = null
    var assignmentPointsTotal: Int = 0
    var assignmentBonus: Int = 0
    var assignmentCompletion: Double = 0.toDouble()

    var labPoints: Int = 0
    var labGrade: String? = null

    var miniHuntPoints: Int? = null

    var totalTime: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var hasCheated: Boolean? = false

    /**
     * Needs teamId and eventBadgeId set first; reading an unset lateinit property throws.
     */
    fun generateUniqueKey() {
        this.id = getUniqueKey(teamId, eventBadgeId)
    }

    /**
     * A null miniHuntPoints counts as 0, so 40 assignment points with no mini-hunt score give 40.
     */
    fun assignmentPlusMiniHuntPoints(): Int {
        return assignmentPointsTotal + (miniHuntPoints ?: 0)
    }

    companion object {
        @JvmStatic
        fun getUniqueKey(teamId: String, badgeId: String): String {
            return teamId + badgeId
        }
    }
}
