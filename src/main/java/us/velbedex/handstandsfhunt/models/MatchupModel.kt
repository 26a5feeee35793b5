/*
 * Realm-stored pairing of two teams' submissions for an event riddle, recording the winner and
 * each side's media; all fields default to null, giving Realm a no-argument constructor.
 */
package us.velbedex.handstandsfhunt.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MatchupModel(
        @PrimaryKey var id: String? = null,
        var assignedUserId: String? = null,
        var eventRiddleId: String? = null,
        var submissionAId: String? = null,
        var submissionBId: String? = null,
        var teamAId: String? = null,
        var teamBId: String? = null,
        var winningSubmissionId: String? = null,
        var submissionAMedia: String? = null,
        var submissionBMedia: String? = null
) : RealmObject()
