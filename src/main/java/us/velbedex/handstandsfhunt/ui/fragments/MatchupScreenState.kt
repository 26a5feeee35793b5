/*
 * Maps each of four screen states to a fixed title and body string through two getters that switch
 * on the constant. HAS_MATCHUP maps to empty strings in both, while the other three carry
 * user-facing messages.
 */
package us.velbedex.handstandsfhunt.ui.fragments

enum class MatchupScreenState {
    FIRST_TIME, NO_SOLVED_RIDDLES, HAS_MATCHUP, NO_MATCHUPS;

    val postItTitle: String
        get() {
            when (this) {
                FIRST_TIME -> {
                    return "Let's grade some labs!"
                }
                NO_SOLVED_RIDDLES -> {
                    return "First, finish a Lab."
                }
                // Empty title here, matching the empty body below, so this state supplies no
                // message text at all.
                HAS_MATCHUP -> {
                    return ""
                }
                NO_MATCHUPS -> {
                    return "That's all, for now."
                }
            }
        }

    val postItBody: String
        get() {
            when (this) {
                FIRST_TIME -> {
                    return "People are creating amazing videos out there, so let’s look at some together. Review the footage and choose a winner from the matchups below. We’ll do the math and finalize a grade."
                }
                NO_SOLVED_RIDDLES -> {
                    return "Then come back here, and vote on your favorites! Take your time with your labs. We’ll be waiting for ya."
                }
                HAS_MATCHUP -> {
                    return ""
                }
                NO_MATCHUPS -> {
                    return "Come back later and we’ll get you some more matchups!"
                }
            }
        }
}
