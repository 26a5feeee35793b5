/*
 * Shows a peer-review screen where the user picks the better of two team submissions for a riddle
 * and sends that choice to the server. onCreateView binds the views, applies fonts for the event's
 * scoreboard type and starts in FIRST_TIME. onResume rebuilds the list of solved riddles. The
 * action button dispatches on matchupScreenState: it either fetches a matchup, which leads to
 * configureVotingView, or submits the chosen submission. configureVotingView may fetch a missing
 * team and call itself again with bypassTeamFetch set to true. The methods share currentMatchup,
 * chosenSubmissionId, matchupScreenState and currentBackgroundColor.
 */
package us.velbedex.handstandsfhunt.ui.fragments

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.lottie.LottieAnimationView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide

import org.json.JSONObject

import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener
import us.velbedex.handstandsfhunt.api.NetworkController
import us.velbedex.handstandsfhunt.api.NetworkUtils
import us.velbedex.handstandsfhunt.models.Badge
import us.velbedex.handstandsfhunt.models.Event
import us.velbedex.handstandsfhunt.models.MatchupModel
import us.velbedex.handstandsfhunt.models.Riddle
import us.velbedex.handstandsfhunt.ui.view.TeamVotingLayoutView
import us.velbedex.handstandsfhunt.ui.view.TeamVotingListener
import us.velbedex.handstandsfhunt.util.FontUtils
import us.velbedex.handstandsfhunt.util.ParsingUtils
import us.velbedex.handstandsfhunt.util.RealmUtils
import us.velbedex.handstandsfhunt.util.ViewUtils

class MatchupsFragment : Fragment() {

    @BindView(R.id.parent_layout)
    lateinit var parentLayout: FrameLayout

    @BindView(R.id.animation_layout)
    lateinit var animationLayout: View

    @BindView(R.id.animation_view)
    lateinit var animationView: LottieAnimationView

    @BindView(R.id.action_button)
    lateinit var actionButton: AppCompatButton

    @BindView(R.id.voting_layout)
    lateinit var votingLayout: ScrollView

    @BindView(R.id.post_it_layout)
    lateinit var postItLayout: View

    @BindView(R.id.post_it_title)
    lateinit var postItTitle: AppCompatTextView

    @BindView(R.id.post_it_body)
    lateinit var postItBody: AppCompatTextView

    @BindView(R.id.team_a_voting_layout)
    lateinit var teamAVotingLayout: TeamVotingLayoutView

    @BindView(R.id.team_b_voting_layout)
    lateinit var teamBVotingLayout: TeamVotingLayoutView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.badge_icon)
    lateinit var badgeIcon: AppCompatImageView

    @BindView(R.id.badge_name)
    lateinit var badgeName: AppCompatTextView

    @BindView(R.id.vs_text)
    lateinit var vsText: AppCompatTextView

    /**
     * Holds only solved riddles and is refilled on every onResume. fetchMatchup and the
     * NO_SOLVED_RIDDLES button branch check its size before contacting the server.
     */
    var votableRiddles: MutableList<Riddle> = ArrayList()
    /**
     * Written when a fetch succeeds and again in configureVotingView. The HAS_MATCHUP setup and
     * submitMatchupWinner do nothing with it while it is null.
     */
    var currentMatchup: MatchupModel? = null
    /**
     * Set by the team voting listeners in configureVotingView and read when the action button is
     * pressed in HAS_MATCHUP.
     */
    var chosenSubmissionId: String? = null
    /**
     * Only setupScreen assigns this. onActionButtonPressed reads it to decide what a tap does.
     */
    var matchupScreenState: MatchupScreenState = MatchupScreenState.FIRST_TIME

    /**
     * Loaded in onCreateView. Indexed by badge order modulo its size, so any badge order maps to a
     * valid color.
     */
    lateinit var backgroundColors: IntArray
    /**
     * The drawable the next background transition starts from. animateBackgroundColor replaces it
     * after every transition.
     */
    lateinit var currentBackgroundColor: ColorDrawable

    // region Lifecycle Methods

    companion object {
        fun newInstance(): MatchupsFragment {
            return MatchupsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_matchups, container, false)
        ButterKnife.bind(this, view)

        // Must be loaded before any voting view is configured, because configureVotingView indexes
        // into it.
        backgroundColors = view.context.resources.getIntArray(R.array.homeschool_backgrounds)

        // HOMESCHOOL uses Caveat for every text view. NEIGHBORHOOD and BADGES use Nunito except
        // for the vs text. Any other type keeps the fonts from the layout.
        val scoreboardType = RealmUtils.getCurrentEvent().scoreboardTypeEnum
        when (scoreboardType) {
            Event.Scoreboard.HOMESCHOOL -> {
                FontUtils.applyCaveatBold(badgeName)
                FontUtils.applyCaveatBold(vsText)
                FontUtils.applyCaveatBold(postItTitle)
                FontUtils.applyCaveatRegular(postItBody)
            }
            Event.Scoreboard.NEIGHBORHOOD,
            Event.Scoreboard.BADGES-> {
                FontUtils.applyNunitoBold(badgeName)
                FontUtils.applyCaveatBold(vsText)
                FontUtils.applyNunitoBold(postItTitle)
                FontUtils.applyNunitoRegular(postItBody)
            }
            else -> {}
        }

        ViewUtils.roundCorners(
            actionButton,
            4,
            1,
            R.color.handstand_orange,
            R.color.handstand_orange
        )
        actionButton.setOnClickListener {
            onActionButtonPressed()
        }

        // Must be set before setupScreen below, because showPostIt calls animateBackgroundColor,
        // which reads this lateinit field.
        currentBackgroundColor =
            ColorDrawable(ContextCompat.getColor(view.context, R.color.homeschool_blue))

        // votableRiddles is usually still empty here because onResume fills it after the view is
        // created. The first background transition fades blue to blue.
        setupScreen(MatchupScreenState.FIRST_TIME)

        return view
    }

    override fun onResume() {
        super.onResume()

        // only solved riddles can be voted on
        val riddles = RealmUtils.getVotableRiddles()
        // Cleared before refilling so repeated resumes don't add the same riddle twice.
        votableRiddles.clear()
        for (riddle in riddles) {
            if (riddle.isSolved) {
                votableRiddles.add(riddle)
            }
        }
    }

    // endregion

    // region Core Methods

    fun setupScreen(state: MatchupScreenState) {
        // Stored first so a later button press acts on the state now shown.
        matchupScreenState = state
        showPostIt(state)
        when (state) {
            MatchupScreenState.FIRST_TIME -> {
                toggleActionButton(enable = true)
                actionButton.text = "Get a Matchup"
            }
            MatchupScreenState.NO_SOLVED_RIDDLES -> {
                toggleActionButton(enable = true)
                actionButton.text = "Get a Matchup"
            }
            MatchupScreenState.NO_MATCHUPS -> {
                toggleActionButton(enable = true)
                actionButton.text = "Get a Matchup"
                // Replaces the TransitionDrawable that showPostIt just installed with a plain blue
                // background. currentBackgroundColor is not changed here.
                parentLayout.setBackgroundResource(R.color.homeschool_blue)
            }
            MatchupScreenState.HAS_MATCHUP -> {
                // If no matchup is stored, the state still becomes HAS_MATCHUP and the voting
                // layout is shown, but nothing is configured.
                currentMatchup?.let { matchup ->
                    toggleActionButton(enable = false)
                    actionButton.text = "Make a selection"
                    teamAVotingLayout.updateVoteButtonText(false)
                    teamBVotingLayout.updateVoteButtonText(false)
                    configureVotingView(matchup, bypassTeamFetch = false)
                }
            }
        }
    }

    fun toggleActionButton(enable: Boolean) {
        if (enable) {
            actionButton.isEnabled = true
            actionButton.alpha = 1.0f
        } else {
            actionButton.isEnabled = false
            actionButton.alpha = 0.5f
        }
    }

    /**
     * HAS_MATCHUP shows the voting layout and leaves the background to configureVotingView. Every
     * other state shows the post-it with the state's title and body and fades the background to
     * blue.
     */
    fun showPostIt(state: MatchupScreenState) {
        postItTitle.text = state.postItTitle
        postItBody.text = state.postItBody
        if (state == MatchupScreenState.HAS_MATCHUP) {
            postItLayout.visibility = View.GONE
            votingLayout.visibility = View.VISIBLE
        } else {
            postItLayout.visibility = View.VISIBLE
            votingLayout.visibility = View.GONE
            animateBackgroundColor(
                ColorDrawable(
                    ContextCompat.getColor(
                        postItLayout.context,
                        R.color.homeschool_blue
                    )
                )
            )
        }
    }

    // endregion

    // region Click Handlers

    fun onActionButtonPressed() {
        // FIRST_TIME and NO_MATCHUPS always try a fetch, and fetchMatchup itself falls back to
        // NO_SOLVED_RIDDLES if no riddle is solved.
        when (matchupScreenState) {
            MatchupScreenState.FIRST_TIME,
            MatchupScreenState.NO_MATCHUPS -> {
                fetchMatchup()
            }
            MatchupScreenState.NO_SOLVED_RIDDLES -> {
                // Checked again because onResume may have added solved riddles since this state
                // was set. Otherwise a dialog explains why no matchup is available.
                if (votableRiddles.size > 0) {
                    fetchMatchup()
                } else {
                    ViewUtils.createInformationDialog(
                        context,
                        "No Completed Labs!",
                        "Before reviewing your peers' work, you must completed a Lab!",
                        "Ok!",
                        true,
                        null
                    )
                        .show()
                }
            }
            MatchupScreenState.HAS_MATCHUP -> {
                // With no team picked nothing is sent. The button is disabled in that case anyway.
                chosenSubmissionId?.let { safeSubmissionId ->
                    submitMatchupWinner(safeSubmissionId)
                }
            }
        }
    }

    // endregion

    // region Networking Methods

    fun fetchMatchup() {
        // Without a solved riddle the request is skipped and the screen switches to the
        // no-solved-riddles state.
        if (votableRiddles.size == 0) {
            setupScreen(MatchupScreenState.NO_SOLVED_RIDDLES)
            return
        } else {
            progressBar.visibility = View.VISIBLE
            NetworkController.getMatchup(
                context,
                object : JsonObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        progressBar.visibility = View.GONE
                        (response.optJSONObject("matchup"))?.let { matchupJson ->
                            val matchup = ParsingUtils.parseItem(
                                matchupJson.toString(),
                                MatchupModel::class.java
                            )
                            // A response that has a "matchup" object moves to HAS_MATCHUP. A
                            // response without that key falls through to the run block and shows
                            // NO_MATCHUPS.
                            currentMatchup = matchup
                            setupScreen(MatchupScreenState.HAS_MATCHUP)
                        }
                            ?: run {
                                setupScreen(MatchupScreenState.NO_MATCHUPS)
                            }
                    }

                    override fun onErrorResponse(error: VolleyError) {
                        progressBar.visibility = View.GONE
                        // A failed request is shown as "no matchups", with no error message.
                        setupScreen(MatchupScreenState.NO_MATCHUPS)
                    }

                }
            )
        }
    }

    /**
     * Sends the match id, the event riddle id and the chosen submission id. The progress bar is
     * shown before the currentMatchup null check.
     */
    fun submitMatchupWinner(submissionId: String) {
        progressBar.visibility = View.VISIBLE
        currentMatchup?.let { safeMatchup ->
            NetworkController.submitMatchupWinner(context,
                safeMatchup.id,
                safeMatchup.eventRiddleId,
                submissionId,
                object : JsonObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        progressBar.visibility = View.GONE
                        // The next matchup is requested right away, so it loads while the
                        // celebration animation plays. Both voting views are reset so the old
                        // selection disappears.
                        fetchMatchup()
                        teamAVotingLayout.resetView()
                        teamBVotingLayout.resetView()
                        animationLayout.visibility = View.VISIBLE
                        animationView.playAnimation()
                        // Hides the animation overlay once playback ends. The other callbacks do
                        // nothing.
                        animationView.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                animationLayout.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}

                        })
                    }

                    override fun onErrorResponse(error: VolleyError) {
                        progressBar.visibility = View.GONE
                        // The screen stays in HAS_MATCHUP with the selection kept, so pressing the
                        // button again retries the submission.
                        NetworkUtils.showError(context, error)
                    }

                })
        }
    }

    fun configureVotingView(matchup: MatchupModel, bypassTeamFetch: Boolean) {
        // Scrolls to the top so a new matchup is seen from the start.
        votingLayout.smoothScrollTo(0, 0)
        currentMatchup = matchup
        // Blank media strings become null, so the check below treats empty and missing media the
        // same way.
        val teamAImage = matchup.submissionAMedia?.takeIf { it.isNotEmpty() }
        val teamBImage = matchup.submissionBMedia?.takeIf { it.isNotEmpty() }

        // Only the post-it is shown and matchupScreenState stays unchanged. For example, a fetched
        // matchup that lacks team B's media leaves the state at HAS_MATCHUP.
        if (teamAImage.isNullOrEmpty() || teamBImage.isNullOrEmpty()) {
            showPostIt(MatchupScreenState.NO_MATCHUPS)
            return
        }

        // The riddle is looked up by the matchup's event riddle id. Without it the badge can't be
        // found, so the screen drops to NO_MATCHUPS.
        val riddle = RealmUtils.getRiddleById(matchup.eventRiddleId)
        if (riddle == null) {
            Toast.makeText(context, "Unable to fetch riddle associated with this matchup.", Toast.LENGTH_SHORT).show()
            setupScreen(MatchupScreenState.NO_MATCHUPS)
            return
        }

        val badge = RealmUtils.getItemById(Badge::class.java, riddle.badgeId)
        // Returns without changing the state, so the voting layout keeps whatever it showed
        // before.
        if (badge == null) {
            Toast.makeText(context, "Unable to fetch badge associated with this matchup.", Toast.LENGTH_SHORT).show()
            return
        }

        badgeName.text = badge.name
        context?.let { safeContext ->
            Glide.with(safeContext)
                .load(badge.imageUrl)
                .into(badgeIcon)
        }

        // The modulo keeps the index in range. For example, badgeOrder 7 with 5 colors picks index
        // 2.
        animateBackgroundColor(
            ColorDrawable(
                backgroundColors[badge.badgeOrder % backgroundColors.size]
            )
        )

        val teamA = RealmUtils.getTeamById(matchup.teamAId)
        val teamB = RealmUtils.getTeamById(matchup.teamBId)
        // Fetches team A first and returns. The fetch callback calls back with bypassTeamFetch
        // true, so a team B that is also missing is not fetched, and a team still missing reaches
        // setupView as null.
        if (teamA == null && !bypassTeamFetch) {
            fetchTeamForMatchup(matchup, matchup.teamAId)
            return
        } else if (teamB == null && !bypassTeamFetch) {
            fetchTeamForMatchup(matchup, matchup.teamBId)
            return
        } else {
            teamAVotingLayout.setupView(
                teamA,
                teamAImage,
                object : TeamVotingListener {
                    // Selecting team A records its submission id, enables the button and resets
                    // team B's vote button text. Team B's listener mirrors this.
                    override fun onVoteSelected() {
                        toggleActionButton(enable = true)
                        chosenSubmissionId = matchup.submissionAId
                        teamBVotingLayout.updateVoteButtonText(false)
                    }
                }
            )
            teamBVotingLayout.setupView(
                teamB,
                teamBImage,
                object : TeamVotingListener {
                    override fun onVoteSelected() {
                        toggleActionButton(enable = true)
                        chosenSubmissionId = matchup.submissionBId
                        teamAVotingLayout.updateVoteButtonText(false)
                    }
                }
            )
        }
    }

    /**
     * Cross-fades from the last color to newColor over 300 ms. Saving newColor makes the next call
     * start from the color now shown.
     */
    private fun animateBackgroundColor(newColor: ColorDrawable) {
        val transition = TransitionDrawable(
            arrayOf(
                currentBackgroundColor,
                newColor
            )
        )
        parentLayout.background = transition
        transition.startTransition(300)
        currentBackgroundColor = newColor
    }

    /**
     * Every path ends in configureVotingView with bypassTeamFetch true, so at most one team fetch
     * happens per configuration. A null id skips the request. On success the team is stored in
     * Realm so getTeamById finds it on the repeated call. On error the view is configured without
     * the team.
     */
    private fun fetchTeamForMatchup(matchup: MatchupModel, teamId: String?) {
        if (teamId == null) {
            configureVotingView(matchup, true)
            return
        }

        progressBar.visibility = View.VISIBLE
        NetworkController.getTeam(
            activity,
            object : JsonObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    progressBar.visibility = View.GONE
                    val team = ParsingUtils.parseTeam(response)
                    RealmUtils.storeTeam(team)
                    configureVotingView(matchup, true)
                }

                override fun onErrorResponse(error: VolleyError) {
                    progressBar.visibility = View.GONE
                    configureVotingView(matchup, true)
                }
            },
            teamId
        )
    }

    // endregion
}
