/*
 * Derives a Badge's mini-hunt results: solved riddles, ordered by riddleOrder, are mapped to
 * sequential games, whose solved records give riddle points and whose team bonus may be added.
 * Lookups that return null are dropped rather than failing.
 */
package us.velbedex.handstandsfhunt.models

import us.velbedex.handstandsfhunt.util.RealmUtils

@Suppress("unused")
fun Badge.getSolvedSequentialGames(): List<SolvedSequentialGame> {
    val sequentialGameIds = getSequentialGamesForSolvedRiddles().map {it.id}
    return sequentialGameIds.mapNotNull { RealmUtils.getSolvedSequentialGameFromSequentialGameId(it) }
}

@Suppress("MemberVisibilityCanBePrivate")
fun Badge.getSequentialGamesForSolvedRiddles(): List<SequentialGame> {
    val sortedRiddleIds = riddles
            .filter { it.isSolved }
            .sortedBy { it.riddleOrder }
            .map { it.id }
    return sortedRiddleIds.mapNotNull { RealmUtils.getSequentialGameFromRiddleId(it) }
}

@Suppress("unused")
fun Badge.bonusPointsReceivedForMiniHunts(): Int {
    return getSequentialGamesForSolvedRiddles().sumBy { it.myTeamsBonusPoints() }
}

/**
 * Solved riddles whose SequentialRiddle isn't found add nothing; e.g. found riddles worth 10 and 5
 * with a bonus of 3 return 18, or 15 without bonus.
 */
fun Badge.getTotalMiniHuntPointsReceived(includeBonusPoints: Boolean): Int {
    var score = 0

    for (solvedSequentialGame in getSolvedSequentialGames()) {
        for (solvedRiddle in solvedSequentialGame.solvedSequentialRiddles) {
            if (solvedRiddle.isSolved) {
                RealmUtils.getItemById(SequentialRiddle::class.java, solvedRiddle.sequentialRiddleId)?.let { sequentialRiddle -> score += sequentialRiddle.points }
            }
        }
    }
    if (includeBonusPoints) {
        score += bonusPointsReceivedForMiniHunts()
    }
    return score
}
