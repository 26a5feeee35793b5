/*
 * Holds fixed title and body text pairs for the header info popups, one constant per popup, which
 * callers read through title and body. The body strings carry asterisk-wrapped words and emoji as
 * plain characters inside the text.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

/** Enum for differentiating multiple info popup message on the Riddle Details Header */
enum class HomeschoolHeaderInfoPopups(val  title: String, val  body: String) {
    HOMESCHOOL_SCORING("How Scoring Works", "You are awarded bonus points for ranking *highly* in your class. Your class rank is determined by how many assignments you’ve completed and how *quickly* you’ve completed them 👩‍🏫. The team who completes all of the assignments fastest will be in first place 🥇. Completing your lab 👨‍🔬 is not counted in your time for the course. Take your time and make it good."),
    /**
     * This emoji is written as UTF-16 surrogate escapes rather than as a literal character; each
     * escaped pair forms a single code point.
     */
    CHEATER("Suspicious Activity", "The course smells a little fishy to us \ud83d\udc43\ud83c\udffb. It appears that you had external help solving these challenges. We’ve taken away your points for this challenge, but please call Support if you think we’ve made an error!"),
    /**
     * The body is joined from two literals with +, and the \n\n leaves a blank line between the
     * paragraphs.
     */
    RIDDLE_POINTS("How Points Work", "You are awarded bonus points for solving riddles *faster* the all other teams! Your rank is determined by how many riddles you’ve completed and how *quickly* you’ve completed them.\n\n" +
            "The team who completes all of the riddles fastest will be in first place for this badge 🥇."),
    CREATIVE_POINTS("Creative Points", "Creative submissions can be voted on in the Voting tab! Vote early, and vote often - we expect you'll see some amazing content.\n\n" +
            "At the very end, our fleet of interns will crunch to numbers and award points to teams based on how well their video did!"),
    /**
     * The point amounts here are plain text, and nothing in this enum ties them to the points the
     * app actually awards.
     */
    MINI_HUNT_BONUSES("Bonus Points", "The top three *fastest* teams will get bonus points! 20pts for 1st, 15pts for 2nd, and 10pts for 3rd."),
}
