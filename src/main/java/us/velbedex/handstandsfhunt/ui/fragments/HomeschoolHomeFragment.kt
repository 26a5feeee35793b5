/*
 * Shows a team's home screen as one list. Row 0 is a header with the team's name, standing,
 * points, picture and event clock, and every later row is a badge card built from badges stored in
 * Realm. Each resume reloads the badges, requests the team's progress for each badge and fetches
 * game data; progress is also requested on create. Progress is written into Realm and the list
 * redrawn. Cards read that progress by team and badge. Their unlock countdowns sit in a shared map
 * so that recycling and view teardown can cancel them. Tapping the team picture starts an upload
 * whose results the fragment forwards.
 */
package us.velbedex.handstandsfhunt.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView

import io.realm.Realm

import java.io.File

import org.json.JSONObject

import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.api.BadgesRequest
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener
import us.velbedex.handstandsfhunt.api.NetworkController
import us.velbedex.handstandsfhunt.models.Badge
import us.velbedex.handstandsfhunt.models.Event
import us.velbedex.handstandsfhunt.models.TeamBadge
import us.velbedex.handstandsfhunt.models.getTotalMiniHuntPointsReceived
import us.velbedex.handstandsfhunt.ui.activities.JabberActivity
import us.velbedex.handstandsfhunt.ui.activities.LeaderboardActivity
import us.velbedex.handstandsfhunt.ui.activities.homeschool.HomeschoolBadgeDetailActivity
import us.velbedex.handstandsfhunt.ui.fragments.compose.HomeschoolBadgeView
import us.velbedex.handstandsfhunt.util.DisplayUtils
import us.velbedex.handstandsfhunt.util.FontUtils
import us.velbedex.handstandsfhunt.util.ImageUploadListener
import us.velbedex.handstandsfhunt.util.NewImageUploadUtil
import us.velbedex.handstandsfhunt.util.ParsingUtils
import us.velbedex.handstandsfhunt.util.PhotoUtils
import us.velbedex.handstandsfhunt.util.RealmUtils
import us.velbedex.handstandsfhunt.util.TeamUtils
import us.velbedex.handstandsfhunt.util.TimeUtils
import us.velbedex.handstandsfhunt.util.Util

/**
 * Implements ImageUploadListener for the NewImageUploadUtil it creates with itself as listener.
 * The methods here check permission rationale, start activities for a result and receive the
 * chosen photo.
 */
class HomeschoolHomeFragment : Fragment(), ImageUploadListener {

    @BindView(R.id.subjects_recycler)
    lateinit var subjectsRecyclerView: RecyclerView
    /**
     * Created in onCreateView. fetchBadges and every team-badge callback call into it, so they
     * rely on the view having been created first.
     */
    lateinit var homeschoolViewAdapter: HomeschoolViewAdapter

    /**
     * Read once when the fragment is constructed. The header clock uses this snapshot, while card
     * binds call RealmUtils.getCurrentEvent() again each time.
     */
    private val currentEvent = RealmUtils.getCurrentEvent()
    /**
     * The single header clock timer. updateGameTimer cancels the old one before it starts another,
     * and onDestroyView cancels it.
     */
    private var gameCountdownTimer: CountDownTimer? = null
    /**
     * Running unlock timers, keyed by card holder, so each holder has at most one entry. Entries
     * are removed when the holder is recycled, when it binds an unlocked badge, or when the view
     * is destroyed.
     */
    private val lockedBadgeTimers = HashMap<RecyclerView.ViewHolder, CountDownTimer>()
    /**
     * Local file of a photo that was just picked. setTeamInfo shows it once, then resets it to
     * null so later binds load the team's stored URL.
     */
    private var teamImageUri: Uri? = null
    /**
     * Null until the team picture is first tapped, so permission and activity results that arrive
     * before then are dropped.
     */
    private var uploadUtil: NewImageUploadUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the notifications item never
        // appears.
        setHasOptionsMenu(true)
        // onResume requests progress again, so the first display sends two rounds of team-badge
        // requests.
        fetchTeamBadges()
        NetworkController.getLatestRiddles(activity, true, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter starts with no subjects, so getItemCount is 0 + 1 and only the header shows
        // until onResume calls fetchBadges.
        val view = inflater.inflate(R.layout.fragment_homeschool_home, container, false)
        ButterKnife.bind(this, view)
        homeschoolViewAdapter = HomeschoolViewAdapter()
        subjectsRecyclerView.adapter = homeschoolViewAdapter
        subjectsRecyclerView.layoutManager = LinearLayoutManager(context)
        val intent = activity?.intent
        if (intent != null) {
            // The extra is read but never removed, so every view created under the same activity
            // intent opens the badge detail again.
            if (intent.getBooleanExtra("fromBadges", false)) {
                openBadgeDetailScreen(view)
            }
        }
        return view
    }

    private fun openBadgeDetailScreen(v: View) {
        // A missing badge_id is passed on as an empty string.
        startActivity(
            HomeschoolBadgeDetailActivity.getIntent(
                activity!!.intent.getStringExtra("badge_id") ?: "",
                v.context
            )
        )
    }

    override fun onDestroyView() {
        // Timers are cancelled before the views go away, so ticks and finishes stop writing to
        // detached text views and stop posting list refreshes. Clearing the map also drops the
        // references to the old holders.
        gameCountdownTimer?.cancel()
        lockedBadgeTimers.values.forEach { it.cancel() }
        lockedBadgeTimers.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads badges from Realm, asks again for team progress and
        // fetches game data. The game-data reply may trigger one more progress round.
        fetchBadges()
        fetchTeamBadges()
        getGameEssentials()
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun fetchBadges() {
        // updateSubjects replaces the list and redraws every row, the header included.
        homeschoolViewAdapter.updateSubjects(BadgesRequest.loadBadges(RealmUtils.getRealm()))
    }

    private fun getGameEssentials() {
        // Errors are ignored, and only the reply's solvedRiddles array is used.
        NetworkController.getGameEssentials(activity, object : JsonObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                // If this request had solved riddles, reload team badge info to display earned points
                val solvedRiddles = response.optJSONArray("solvedRiddles")
                // A missing array gives null from optJSONArray, and an empty one has length 0.
                // Neither triggers a new progress round.
                if (solvedRiddles != null) {
                    if (solvedRiddles.length() > 0) {
                        fetchTeamBadges()
                    }
                }
            }

            override fun onErrorResponse(error: VolleyError) {}
        })
    }

    /**
     * Requests this team's progress for every badge at once and stores each result in Realm.
     * Nothing is requested when there is no current team. The list is redrawn when responses
     * plus errors reach the badge count, and again when a write commits after that. With zero badges no request is sent and no redraw
     * happens.
     */
    private fun fetchTeamBadges() {
        // The team is read once here. Every listener captures this team id and this badge count.
        val team = RealmUtils.getCurrentTeam() ?: return

        val badges = BadgesRequest.loadBadges(RealmUtils.getRealm())
        val totalBadgesCount = badges.size
        // This counter is shared by all listeners and raised once per reply, whether it succeeds
        // or fails. Example: with three badges where the second request fails, the count reaches 3
        // on the last reply and the list redraws. Any write that commits after that redraws once
        // more, and any write that committed earlier is already in Realm for that redraw.
        var fetchesComplete = 0

        for (badge in badges) {
            NetworkController.getTeamBadge(context, badge.id, team.id, object : JsonObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    fetchesComplete++
                    val teamBadgeJson = response?.optJSONObject("teamBadge")
                    Log.d("TeamBadges!", "Got team badge! $teamBadgeJson")
                    // A null response, or one without teamBadge, still counts toward completion
                    // but writes nothing.
                    if (teamBadgeJson != null) {
                        // The transaction runs off the main thread on the Realm instance passed to
                        // the lambda. Parsing happens inside it, so a parse failure ends that
                        // transaction without calling OnSuccess and without a redraw from it.
                        RealmUtils.getRealm().executeTransactionAsync({ realm ->
                            val teamBadge = ParsingUtils.parseItem(teamBadgeJson.toString(), TeamBadge::class.java)
                            teamBadge.generateUniqueKey()
                            // copyToRealmOrUpdate overwrites the stored row that has the same
                            // primary key, so repeated fetches update progress instead of adding
                            // rows.
                            realm.copyToRealmOrUpdate(teamBadge)
                        }, Realm.Transaction.OnSuccess {
                            // Runs on the requesting thread after commit. The counter is read at
                            // that point, not when the reply arrived.
                            if (fetchesComplete == totalBadgesCount) {
                                homeschoolViewAdapter.notifyDataSetChanged()
                            }
                        })
                    }

                    // When this is the last reply, the list redraws at once, before this reply's
                    // own write (if any) commits. That write's OnSuccess then redraws again.
                    if (fetchesComplete == totalBadgesCount) {
                        homeschoolViewAdapter.notifyDataSetChanged()
                    }
                }

                override fun onErrorResponse(error: VolleyError?) {
                    // Failed replies count as well, so an error does not keep the list from
                    // redrawing.
                    fetchesComplete++
                    if (fetchesComplete == totalBadgesCount) {
                        homeschoolViewAdapter.notifyDataSetChanged()
                    }
                }

            })
        }

    }

    fun teamImageClicked() {
        // Each tap makes a new helper with this fragment as listener, replacing any earlier one.
        uploadUtil = NewImageUploadUtil(context, this)
        uploadUtil!!.onImageRequested()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // onOptionsItemSelected matches the JABBER_MENU_ITEM id to open JabberActivity, and the
        // item always shows in the action bar.
        menu.add(
            Menu.NONE, JABBER_MENU_ITEM,
            Menu.NONE, "Notifications"
        ).setIcon(R.drawable.ic_homeschool_jabber_white)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == JABBER_MENU_ITEM) {
            startActivity(Intent(context, JabberActivity::class.java))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results reach the upload helper before the superclass sees them.
        passRequestPermissionsResultToUploadUtil(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded whatever its request code, so any filtering by code
        // happens in the helper.
        passActivityResultToUploadUtil(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun passRequestPermissionsResultToUploadUtil(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (uploadUtil != null) {
            uploadUtil!!.onPermissionsRequestReceived(requestCode, permissions, grantResults)
        }
    }

    override fun determineShouldShowRationaleForPermission(permission: String?): Boolean {
        // Throws if null is passed.
        return shouldShowRequestPermissionRationale(permission!!)
    }

    override fun startActivityForResultWithCode(intent: Intent?, requestCode: Int) {
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult and from there to the helper.
        startActivityForResult(intent, requestCode)
    }

    override fun passActivityResultToUploadUtil(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadUtil != null) {
            uploadUtil!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPhotoSelected(file: File?, photoUri: Uri?, newPhotoTaken: Boolean) {
        // Throws NullPointerException when no file was given, before any state changes.
        file!!.absolutePath
        // The header shows this local file on its next bind, which notifyItemChanged(0) triggers.
        teamImageUri = Uri.fromFile(file)
        homeschoolViewAdapter.notifyItemChanged(0)
        val team = RealmUtils.getCurrentTeam()
        if (team != null) {
            // The team's current picture URL goes to Util.removeUriFromCache before the upload.
            // With no current team this step is skipped, but the upload still runs.
            Util.removeUriFromCache(team.teamImageUrl)
        }
        NetworkController.uploadTeamPic(context, file)
    }

    override fun onVideoSelected(file: File?, uri: Uri?) {
        // Nothing to do
    }

    /**
     * Row 0 is the team header, and each row p of 1 or more shows subjects[p - 1]. Example: with 3
     * badges getItemCount returns 4 and row 2 shows subjects[1].
     */
    inner class HomeschoolViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var TYPE_TEAM_INFO = 0
        private val TYPE_SUBJECT = 1

        var subjects: List<Badge> = emptyList()

        /**
         * The list is kept as given, not copied, and every row is redrawn.
         */
        fun updateSubjects(subjects: List<Badge>) {
            this.subjects = subjects
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every view type other than TYPE_TEAM_INFO gets a badge card holder.
            if (viewType == TYPE_TEAM_INFO) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homeschool_team_info, parent, false)
                return TeamInfoViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homeschool_badge_tableviewcell, parent, false)
                return HomeschoolViewHolder(view)
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // The recycled holder's unlock timer is cancelled and unregistered, so it stops
            // updating the text of a cell that will show another badge.
            lockedBadgeTimers.remove(holder)?.cancel()
            super.onViewRecycled(holder)
        }

        override fun getItemCount(): Int {
            // The extra row is the header, so an empty list still gives 1.
            return subjects.size + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Dispatch goes by holder class, while getItemViewType decides by position, so row 0
            // always gets the header holder.
            if (holder is TeamInfoViewHolder) {
                holder.configureCell()
            } else {
                if (holder is HomeschoolViewHolder) {
                    val badge = subjects[position - 1]
                    // The event is read again on each bind to choose the card style.
                    holder.configureSubject(badge, position, RealmUtils.getCurrentEvent().scoreboardTypeEnum)
                } else if (holder is HomeschoolComposeViewHolder) {
                    val badge = subjects[position - 1]
                    holder.configureSubject(badge, position)
                }
            }
        }

        /**
         * Called when an unlock timer finishes. The refresh is posted 50 ms later on the calling
         * thread's looper, and it rebinds that row so the card reads badge.isLocked again.
         */
        fun notifyBadgeChanged(position: Int) {
            // Refresh the item after a short delay
            Handler().postDelayed({ homeschoolViewAdapter.notifyItemChanged(position) }, 50)
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                TYPE_TEAM_INFO
            } else {
                TYPE_SUBJECT
            }
        }

        /**
         * One badge card. Binding fills the shared fields first, then the style for the event's
         * scoreboard type, and keeps at most one unlock timer per holder.
         */
        inner class HomeschoolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.badge_bottom_layout)
            lateinit var badgeBottomLayout: ViewGroup

            @BindView(R.id.card_view)
            lateinit var cardView: CardView

            @BindView(R.id.subject_logo)
            lateinit var subjectLogo: AppCompatImageView

            @BindView(R.id.subject_name)
            lateinit var subjectName: AppCompatTextView

            @BindView(R.id.badge_indicator)
            lateinit var badgeIndicator: AppCompatImageView

            @BindView(R.id.subject_description)
            lateinit var subjectDescription: AppCompatTextView

            @BindView(R.id.neighborhood_image_card_background)
            lateinit var neighborhoodImageCardBackground: View

            @BindView(R.id.neighborhood_image)
            lateinit var neighborhoodImage: AppCompatImageView

            @BindView(R.id.course_locked_text)
            lateinit var courseLockedText: AppCompatTextView

            @BindView(R.id.assignments_label)
            lateinit var assignmentsLabel: AppCompatTextView

            @BindView(R.id.percentage_complete)
            lateinit var percentageComplete: AppCompatTextView

            @BindView(R.id.lab_layout)
            lateinit var labLayout: View
            @BindView(R.id.lab_label)
            lateinit var labLabel: AppCompatTextView
            @BindView(R.id.lab_status)
            lateinit var labStatus: AppCompatTextView

            @BindView(R.id.points_label)
            lateinit var pointsLabel: AppCompatTextView
            @BindView(R.id.points_value)
            lateinit var pointsValue: AppCompatTextView

            var backgroundColors: IntArray

            private var lockedBadgeCountdownTimer: CountDownTimer? = null

            init {
                ButterKnife.bind(this, itemView)
                // Card colours are read once per holder from the homeschool_backgrounds array, and
                // sharedSetup picks one by badge order.
                backgroundColors =
                    itemView.context.resources.getIntArray(R.array.homeschool_backgrounds)
                // The position is read at tap time, not captured at bind time. NO_POSITION (-1) is
                // skipped because it would index subjects[-2].
                itemView.setOnClickListener {
                    // adapterPosition - 1 skips the header. Taps on locked badges do nothing.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val badge = subjects[adapterPosition - 1]
                    if (!badge.isLocked) {
                        startActivity(
                            HomeschoolBadgeDetailActivity.getIntent(
                                badge.id,
                                itemView.context
                            )
                        )
                    }
                }
            }

            fun configureSubject(badge: Badge, recyclerPosition: Int, scoreboardType: Event.Scoreboard) {
                // currentTeam!! throws when there is no current team. The stored TeamBadge is null
                // until fetchTeamBadges has written one for this team and badge.
                val currentTeam = RealmUtils.getCurrentTeam()
                val teamBadge = RealmUtils.getItemById(
                    TeamBadge::class.java,
                    TeamBadge.getUniqueKey(currentTeam!!.id, badge.id)
                )
                // sharedSetup runs first because the neighborhood and badges style then overrides
                // some of what it sets, such as the name colour and the description's visibility.
                sharedSetup(badge, teamBadge, recyclerPosition)

                // Other scoreboard types get only sharedSetup, which never sets the name text or
                // the points value.
                when (scoreboardType) {
                    Event.Scoreboard.HOMESCHOOL -> {
                        homeschoolSetup(badge, teamBadge)
                    }
                    Event.Scoreboard.NEIGHBORHOOD, Event.Scoreboard.BADGES-> {
                        neighborhoodOrBadgesSetup(badge, teamBadge)
                    }
                    else -> {
                    }
                }
            }

            private fun homeschoolSetup(
                badge: Badge,
                teamBadge: TeamBadge?
            ) {
                // Homeschool cards show the badge logo in place of the neighborhood image card.
                labLabel.text = "Lab Grade"
                subjectName.text = badge.name
                neighborhoodImageCardBackground.visibility = View.GONE
                subjectLogo.visibility = View.VISIBLE
                Glide.with(itemView.context).load(badge.imageUrl).into(subjectLogo)

                if (teamBadge != null) {
                    // Points here are assignment plus lab points. Example: 40 and 10 show "50pts".
                    // A total of 0 or below, or no stored progress, shows the dot placeholder.
                    val points = teamBadge.assignmentPointsTotal + teamBadge.labPoints
                    pointsValue.text = if (points > 0) {
                        "${points}pts"
                    } else {
                        "••"
                    }
                } else {
                    pointsValue.text = "••"
                }

                // This style uses Caveat bold and the other uses Nunito bold, so rebinding a
                // holder under a different scoreboard type switches fonts.
                FontUtils.applyCaveatBold(subjectName)
                FontUtils.applyCaveatBold(assignmentsLabel)

                FontUtils.applyCaveatBold(labLabel)

                FontUtils.applyCaveatBold(pointsLabel)
                FontUtils.applyCaveatBold(courseLockedText)
            }

            private fun neighborhoodOrBadgesSetup(
                badge: Badge,
                teamBadge: TeamBadge?
            ) {
                // The logo is hidden, and an unlocked badge's image goes in the neighborhood image
                // card instead.
                subjectLogo.visibility = View.GONE
                labLabel.text = "Creative"

                // A locked card shows placeholder text in place of its name and keeps the white
                // name colour that sharedSetup set.
                if (badge.isLocked) {
                    subjectName.text = "Coming soon..."
                    subjectDescription.visibility = View.GONE
                    neighborhoodImageCardBackground.visibility = View.GONE
                } else {
                    subjectName.text = badge.name
                    subjectName.setTextColor(resources.getColor(android.R.color.black))
                    subjectDescription.visibility = View.VISIBLE
                    neighborhoodImageCardBackground.visibility = View.VISIBLE
                    Glide.with(itemView.context).load(badge.imageUrl).into(neighborhoodImage)
                }



                if (teamBadge != null) {

                    // Mini hunt points are added only in this style. Example: 30 assignment, 0 lab
                    // and 15 mini hunt points show "45pts".
                    val miniHuntPoints = badge.getTotalMiniHuntPointsReceived(true)
                    val points = teamBadge.assignmentPointsTotal + teamBadge.labPoints + miniHuntPoints

                    pointsValue.text = if (points > 0) {
                        "${points}pts"
                    } else {
                        "••"
                    }
                } else {
                    pointsValue.text = "••"
                }

                FontUtils.applyNunitoBold(subjectName)
                FontUtils.applyNunitoBold(assignmentsLabel)

                FontUtils.applyNunitoBold(labLabel)
                FontUtils.applyNunitoBold(pointsLabel)
                FontUtils.applyNunitoBold(courseLockedText)
            }

            private fun sharedSetup(badge: Badge, teamBadge: TeamBadge?, recyclerPosition: Int) {
                // The colour cycles through the array by badge order: with 4 colours, order 6
                // picks index 2. Locked cards override it with dark grey below.
                cardView.setCardBackgroundColor(backgroundColors[badge.badgeOrder % backgroundColors.size])

                if (teamBadge != null) {
                    // Only an explicit true adds the warning mark.
                    assignmentsLabel.text = if (teamBadge.hasCheated == true) {
                        "⚠️ Completion"
                    } else {
                        "Completion"
                    }
                } else {
                    assignmentsLabel.text = "Completion"
                }

                if (badge.isLocked) {
                    subjectDescription.visibility = View.GONE
                    badgeBottomLayout.visibility = View.GONE
                    courseLockedText.visibility = View.VISIBLE
                    // resources here is the fragment's, so it requires the fragment to be
                    // attached.
                    subjectName.setTextColor(resources.getColor(android.R.color.white))
                    courseLockedText.setTextColor(resources.getColor(android.R.color.white))
                    // Each bind of a locked card restarts the countdown from badge.timeToUnlock,
                    // replacing this holder's earlier timer.
                    startLockedBadgeCountdownTimer(badge, recyclerPosition)
                    badgeIndicator.setImageResource(R.drawable.riddle_icon_lock)
                    cardView.setCardBackgroundColor(resources.getColor(R.color.hunt_dark_grey_text))
                } else {
                    // The holder may still carry a timer from a locked badge it showed before, so
                    // it is stopped here.
                    stopLockedBadgeTimer()
                    badgeBottomLayout.visibility = View.VISIBLE
                    courseLockedText.visibility = View.GONE
                    subjectName.setTextColor(resources.getColor(android.R.color.black))
                    subjectDescription.visibility = View.VISIBLE
                    subjectDescription.text = badge.longDescription
                    badgeIndicator.setImageResource(R.drawable.ic_gray_arrow_right)

                    if (teamBadge != null) {
                        // Completion is a fraction truncated to a whole percent: 0.876 becomes 87
                        // and shows "87%".
                        val finalCompletedPercentage =
                            (teamBadge.assignmentCompletion * 100).toInt()
                        percentageComplete.text = "$finalCompletedPercentage%"

                        val labGrade = teamBadge.labGrade
                        labStatus.text = labGrade ?: "Not Submitted"
                    } else {
                        // Without stored progress the percentage is left blank.
                        percentageComplete.text = ""
                        labStatus.text = "Not Submitted"
                    }
                }

                // Lab row visibility depends only on votable riddles, so it is set for locked and
                // unlocked cards alike.
                if (badge.hasAtLeastOneVotableRiddle()) {
                    labLayout.visibility = View.VISIBLE
                } else {
                    labLayout.visibility = View.GONE
                }
            }

            private fun startLockedBadgeCountdownTimer(badge: Badge, recyclerPosition: Int) {
                // Only one timer per holder: the previous one is cancelled first.
                lockedBadgeCountdownTimer?.cancel()
                // The text is set before the timer starts, so the card shows the remaining time at
                // once.
                courseLockedText.text =
                    "It will unlock in: ${TimeUtils.convertTimeToCountdownString(badge.timeToUnlock)}"
                // timeToUnlock is the countdown length in milliseconds, and the text updates once
                // per second.
                lockedBadgeCountdownTimer =
                    object : CountDownTimer(badge.timeToUnlock, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            courseLockedText.text =
                                "It will unlock in: ${TimeUtils.convertTimeToCountdownString(
                                    millisUntilFinished
                                )}"
                        }

                        // Refreshes the row index captured at bind time, and the rebind decides
                        // the card's state again.
                        override fun onFinish() {
                            // Notify the adapter that this state has changed.
                            notifyBadgeChanged(recyclerPosition)
                        }
                    }
                lockedBadgeCountdownTimer!!.start()
                // Registered in the shared map so that recycling and onDestroyView can cancel it.
                lockedBadgeTimers[this] = lockedBadgeCountdownTimer!!
            }

            private fun stopLockedBadgeTimer() {
                lockedBadgeCountdownTimer?.cancel()
                lockedBadgeCountdownTimer = null
                lockedBadgeTimers.remove(this)
            }
        }

        /**
         * Card holder drawn with Compose. configureSubject sets content showing
         * HomeschoolBadgeView with the holder's state text and a fixed description, and the
         * trailing lambda replaces that text. state is a Compose mutableStateOf read inside
         * setContent, so a change redraws the content. The value stays with the holder across
         * rebinds.
         */
        inner class HomeschoolComposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.compose_view)
            lateinit var composeView: ComposeView

            init {
                ButterKnife.bind(this, itemView)
            }

            val state = mutableStateOf("Hello")

            fun configureSubject(badge: Badge, recyclerPosition: Int) {
                composeView.setContent {
                    MaterialTheme {
                        HomeschoolBadgeView(
                            state.value,
                            "Longggg description"
                        ) {
                            state.value = "Updated state here!"
                        }
                    }
                }
            }
        }

        /**
         * Header row holder. Its listeners and fonts are set once per holder in init, while
         * configureCell refreshes the data on each bind.
         */
        inner class TeamInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.team_name)
            lateinit var teamName: TextView

            @BindView(R.id.team_image)
            lateinit var teamImage: SimpleDraweeView

            @BindView(R.id.no_profile_image)
            lateinit var noProfileImage: ImageView

            @BindView(R.id.team_information_view)
            lateinit var teamInformationView: View

            @BindView(R.id.team_standing)
            lateinit var teamStanding: AppCompatTextView

            @BindView(R.id.num_points)
            lateinit var numPoints: AppCompatTextView

            @BindView(R.id.game_clock)
            lateinit var gameClock: AppCompatTextView

            init {
                ButterKnife.bind(this, itemView)

                // Both the picture and its placeholder start the team picture upload.
                teamImage.setOnClickListener { teamImageClicked() }
                noProfileImage.setOnClickListener { teamImageClicked() }

                teamInformationView.setOnClickListener {
                    val leaderboardIntent = Intent(context, LeaderboardActivity::class.java)
                    context?.startActivity(leaderboardIntent)
                }

                FontUtils.applyNunitoBold(teamName)
                FontUtils.applyNunitoBold(teamStanding)
                FontUtils.applyNunitoBold(numPoints)
                FontUtils.applyNunitoBold(gameClock)
            }

            fun configureCell() {
                // Team data first, then the clock.
                setTeamInfo()
                updateGameTimer()
            }

            fun updateGameTimer() {
                // Uses the snapshot taken at construction. No event, or no end time, shows N/A.
                if (currentEvent != null) {
                    if (currentEvent.endTime == null) {
                        gameClock.text = "N/A"
                        return
                    }
                    val simpleDateFormat = TimeUtils.getHandstandDateFormat()
                    // Any exception from parsing or from timer setup shows time_unavailable in
                    // place of the clock.
                    try {
                        // Example: an end time 90 seconds away gives 90000 ms, which is shown at
                        // once and then updated each second until the timer finishes.
                        val endTime = simpleDateFormat.parse(currentEvent.endTime).time
                        val now = System.currentTimeMillis()
                        val difference = endTime - now
                        if (difference > 0) {
                            // Rebinding the header cancels the previous clock, so only one timer
                            // writes to it.
                            gameCountdownTimer?.cancel()
                            gameClock.text = TimeUtils.convertTimeToClockLikeCountdownString(
                                difference
                            )
                            gameCountdownTimer =
                                object : CountDownTimer(difference, 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        gameClock.text =
                                            TimeUtils.convertTimeToClockLikeCountdownString(
                                                millisUntilFinished
                                            )
                                    }

                                    override fun onFinish() {
                                        gameClock.setText(R.string.finished)
                                        NetworkController.getEvent(activity, null)
                                    }
                                }
                            gameCountdownTimer!!.start()
                        } else {
                            gameClock.setText(R.string.finished)
                        }
                    } catch (e: Exception) {
                        gameClock.setText(R.string.time_unavailable)
                    }
                } else {
                    gameClock.text = "N/A"
                }
            }

            fun setTeamInfo() {
                // Skips binds while the fragment is not attached, since the image sizing below
                // uses its activity.
                if (!isAdded || activity == null) {
                    return
                }
                val currentTeam = RealmUtils.getCurrentTeam()
                if (currentTeam != null) {
                    teamName.text = currentTeam.teamName
                    // Standing is the ranking followed by the suffix TeamUtils returns for it.
                    teamStanding.text = String.format(
                        "%s%s",
                        currentTeam.ranking.toString(),
                        TeamUtils.getSuffixForPlace(currentTeam.ranking)
                    )
                    numPoints.text = currentTeam.totalPoints.toString()
                    // A freshly picked local photo takes priority over the stored URL and is shown
                    // at 120 dp just once. Clearing it makes the next bind load teamImageUrl at
                    // 100 dp.
                    if (teamImageUri != null) {
                        val teamImageSize =
                            DisplayUtils.convertDpToPixel(120F, itemView.context).toInt()
                        showTeamImage(true)
                        PhotoUtils.setCircleImage(
                            teamImage,
                            teamImageSize,
                            teamImageUri,
                            false,
                            android.R.color.white,
                            android.R.color.white
                        )
                        teamImageUri = null
                    } else if (currentTeam.teamImageUrl != null) {
                        val teamImageSize = DisplayUtils.convertDpToPixel(100F, activity).toInt()
                        PhotoUtils.setCircleImage(
                            teamImage,
                            teamImageSize,
                            currentTeam.teamImageUrl,
                            true,
                            android.R.color.white,
                            android.R.color.white
                        )
                        showTeamImage(true)
                    } else {
                        showTeamImage(false)
                    }
                } else {
                    // Without a team, all text is cleared and the placeholder shows.
                    showTeamImage(false)
                    teamName.text = ""
                    teamStanding.text = ""
                    numPoints.text = ""
                }
            }

            /**
             * Exactly one of the team picture and the placeholder is visible.
             */
            private fun showTeamImage(shouldShow: Boolean) {
                if (shouldShow) {
                    teamImage.visibility = View.VISIBLE
                    noProfileImage.visibility = View.GONE
                } else {
                    teamImage.visibility = View.GONE
                    noProfileImage.visibility = View.VISIBLE
                }
            }

        }

    }

    companion object {
        /**
         * Menu item id, shared by onCreateOptionsMenu and onOptionsItemSelected.
         */
        private const val JABBER_MENU_ITEM = 19473
    }
}

/**
 * Composable that shows one fixed line of text in a Compose Text element.
 */
@Composable
fun MessageContent() {
    Text("Hello from compose!")
}
