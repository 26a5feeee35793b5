/*
 * Shows one badge's detail screen: a header row with team points, elapsed time and ranking, then
 * the badge's riddles, creative challenges and mini hunts in one RecyclerView. onCreate loads the
 * badge and name-sorted copies of its riddles from Realm, and onCreateView binds the views, sets
 * the title font and builds the adapter rows. fetchTeamBadge asks the server for the team's
 * TeamBadge record, saves it to Realm and rebinds every row. The header, lab and
 * creative-challenge rows read that record back from Realm on each bind. The scoreboard type of
 * the current event decides which row kinds are built and how they look.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.VolleyError
import io.realm.Realm
import java.util.Collections
import org.json.JSONObject
import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener
import us.velbedex.handstandsfhunt.api.NetworkController
import us.velbedex.handstandsfhunt.models.Badge
import us.velbedex.handstandsfhunt.models.Event
import us.velbedex.handstandsfhunt.models.Riddle
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame
import us.velbedex.handstandsfhunt.models.TeamBadge
import us.velbedex.handstandsfhunt.models.bonusPointsReceivedForMiniHunts
import us.velbedex.handstandsfhunt.models.getSolvedSequentialGames
import us.velbedex.handstandsfhunt.models.getTotalMiniHuntPointsReceived
import us.velbedex.handstandsfhunt.ui.activities.onboarding.PermissionsActivity
import us.velbedex.handstandsfhunt.ui.adapters.MiniHuntSequentialGameViewHolder
import us.velbedex.handstandsfhunt.ui.riddles.RiddleDetailActivity
import us.velbedex.handstandsfhunt.ui.riddles.RiddleViewHolder
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog
import us.velbedex.handstandsfhunt.util.CommonUtils
import us.velbedex.handstandsfhunt.util.CountTimer
import us.velbedex.handstandsfhunt.util.FontUtils
import us.velbedex.handstandsfhunt.util.ParsingUtils
import us.velbedex.handstandsfhunt.util.RealmUtils
import us.velbedex.handstandsfhunt.util.TeamUtils
import us.velbedex.handstandsfhunt.util.TimeUtils
import us.velbedex.handstandsfhunt.util.Util
import us.velbedex.handstandsfhunt.util.ViewUtils

/**
 * Two pieces of state are shared across these methods. dialog and dialogDisplayed let only one
 * info popup be open at a time. headerCountTimer holds the header's live timer so the fragment can
 * stop it when its view is destroyed.
 */
class HomeschoolBadgeDetailFragment : Fragment() {

    private lateinit var viewModel: HomeschoolBadgeDetailViewModel
    private lateinit var riddleDetailsAdapter: RiddleDetailsAdapter

    /**
     * Detached copies of the badge's riddles, sorted by name once in onCreate and handed to the
     * adapter in onCreateView.
     */
    private lateinit var riddles: List<Riddle>
    private lateinit var badgeId: String
    private lateinit var badge: Badge

    /**
     * Set when either popup opens and cleared only in dismissDialog; while it is true, further
     * info-icon taps do nothing.
     */
    private var dialogDisplayed = false
    private var dialog: AlertDialog? = null
    /**
     * Points at the timer most recently started by the header holder, so onDestroyView can stop it
     * after the holder itself is gone.
     */
    private var headerCountTimer: CountTimer? = null


    @BindView(R.id.back_button)
    lateinit var backButton: AppCompatImageView

    @BindView(R.id.riddles_recycler)
    lateinit var riddlesRecycler: RecyclerView

    @BindView(R.id.subject_name)
    lateinit var subjectName: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments normally come from newInstance, which stores the id under this same key.
        badgeId = this.arguments?.getString(EXTRA_BADGE_ID) ?: ""
        // The badge must already be in Realm: casting a null result to the non-null Badge type
        // throws.
        this.badge = RealmUtils.getItemById(Badge::class.java, badgeId) as Badge
        val realm = RealmUtils.getRealm()
        realm.beginTransaction()
        // copyFromRealm returns unmanaged objects, so the list can be sorted in place and read
        // without an open Realm.
        riddles = realm.copyFromRealm(realm.where(Riddle::class.java).equalTo("badgeId", badge.id).findAll())
        // compareValues sorts a null name before any non-null one, so names "B", null, "A" end up
        // as null, "A", "B".
        Collections.sort(riddles, object : Comparator<Riddle> {
            override fun compare(first: Riddle, second: Riddle): Int = compareValues(first.name, second.name)
        })
        realm.commitTransaction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.homeschool_badge_detail_fragment, container, false)
        // Binding must happen before updateBadgeUI and the adapter setup below, because both use
        // the bound views.
        ButterKnife.bind(this, view)

        backButton.setOnClickListener {
            this.activity?.finish()
        }

        updateBadgeUI()
        // The success callback of this request notifies riddleDetailsAdapter, so keep that adapter
        // assigned in this same method right after this call.
        fetchTeamBadge()
        riddleDetailsAdapter = RiddleDetailsAdapter()
        riddlesRecycler.adapter = riddleDetailsAdapter
        riddlesRecycler.layoutManager = LinearLayoutManager(context)

        riddleDetailsAdapter.updateRiddles(riddles)

        return view
    }

    /**
     * Runs on every resume, including a return from settings. If any required permission is
     * missing, it shows a toast, opens PermissionsActivity and finishes the host activity.
     */
    override fun onResume() {
        super.onResume()
        if (!Util.checkAllPermissions(requireContext())) {
            val i = Intent(requireContext(), PermissionsActivity::class.java)
            Toast.makeText(
                requireContext(),
                "Please turn on all required permissions in settings before continuing.",
                Toast.LENGTH_LONG
            ).show()
            startActivity(i)
            this.activity?.finish()
        }
    }

    /**
     * Does nothing when there is no current team. The "teamBadge" object from the response is
     * parsed into a TeamBadge and written to Realm in a background transaction. On success every
     * row is rebound, so the header rows re-read the new record. A response without that object,
     * or a network error, leaves the stored record unchanged.
     */
    fun fetchTeamBadge() {
        val team = RealmUtils.getCurrentTeam() ?: return
        NetworkController.getTeamBadge(context, badge.id, team.id, object: JsonObjectRequestListener {
            override fun onResponse(response: JSONObject?) {
                val teamBadge = response?.optJSONObject("teamBadge")
                Log.d("TeamBadges!", "Got team badge! $teamBadge")
                if (teamBadge != null) {
                    RealmUtils.getRealm().executeTransactionAsync({ realm: Realm ->
                        val badgeToSave = ParsingUtils.parseItem(teamBadge.toString(), TeamBadge::class.java)
                        // copyToRealmOrUpdate replaces any stored object with the same primary
                        // key, so the key is filled in first. The rows look the record up with
                        // TeamBadge.getUniqueKey(team.id, badge.id).
                        badgeToSave.generateUniqueKey()
                        realm.copyToRealmOrUpdate(badgeToSave)
                    }, Realm.Transaction.OnSuccess {
                        // Only rebinds the existing rows. The riddles list is not reloaded, so the
                        // row set stays as built in onCreateView.
                        riddleDetailsAdapter.notifyDataSetChanged()
                    })
                }
            }

            override fun onErrorResponse(error: VolleyError?) {}
        })
    }

    /**
     * Locked riddles only show a toast. Unlocked ones open RiddleDetailActivity with the riddle
     * id, this badge's id, the badges flag and the lab flag. The lab flag is true only when the
     * tap comes from the lab folder row. If the fragment has no context, nothing is started.
     */
    fun onRiddleSelected(riddle: Riddle, isHomeschoolLab: Boolean) {
        if (!riddle.isUnlocked) {
            Toast.makeText(context, "You gotta solve another riddle to solve this!", Toast.LENGTH_SHORT).show()
        } else {
            val riddleIntent = Intent(context, RiddleDetailActivity::class.java)
            riddleIntent.putExtra("riddle_id", riddle.id)
            riddleIntent.putExtra("badge_id", badgeId)
            riddleIntent.putExtra("fromBadges", true)
            riddleIntent.putExtra("isHomeschoolLab", isHomeschoolLab)
            context?.startActivity(riddleIntent)
        }
    }

    /**
     * Opens the popup's title and body with an OK button that calls dismissDialog. A second tap
     * while a popup is showing is ignored.
     */
    private fun onInfoIconSelected(infoPopup: HomeschoolHeaderInfoPopups) {
        if (!dialogDisplayed) {
            val okButtonText = resources.getString(R.string.ranking_info_button)
            dialog = CommonUtils(context)
                .showDialog(
                    HuntQuestionDialog(
                        requireContext(),
                        infoPopup.title,
                        infoPopup.body,
                        R.color.handstand_blue,
                        R.drawable.hunt_alert_handstand,
                        HuntQuestionDialog.HuntQuestionButton(okButtonText) {
                            dismissDialog()
                        },
                        null
                    )
                )
            dialogDisplayed = true
        }
    }

    /**
     * Same guard as onInfoIconSelected, but with the fixed suspicious-activity strings and the
     * yellow warning icon. The ranking info icon uses it when the team record is flagged.
     */
    private fun onCheaterInfoClicked() {
        if (!dialogDisplayed) {
            val okButtonText = resources.getString(R.string.ranking_info_button)
            dialog = CommonUtils(context).showDialog(
                HuntQuestionDialog(
                    context!!,
                    resources.getString(R.string.suspicious_activity_title),
                    resources.getString(R.string.suspicious_activity_description),
                    R.color.handstand_yellow,
                    R.drawable.ic_hunt_alert_warning,
                    HuntQuestionDialog.HuntQuestionButton(okButtonText) {
                        dismissDialog()
                    },
                    null
                )
            )
            dialogDisplayed = true
        }
    }

    /**
     * Clears the flag even when no dialog is stored, so a later tap can always open a new popup.
     */
    private fun dismissDialog() {
        dialog?.let {
            it.dismiss()
            dialog = null
        }
        dialogDisplayed = false
    }


    /**
     * The timer's ticks write to a view in the header row, so it is stopped before that view goes
     * away.
     */
    override fun onDestroyView() {
        headerCountTimer?.stop()
        headerCountTimer = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HomeschoolBadgeDetailViewModel::class.java)
    }

    /**
     * Only HOMESCHOOL, NEIGHBORHOOD and BADGES events change the title font; any other type keeps
     * the layout's font.
     */
    fun updateBadgeUI() {
        subjectName.text = badge.name
        when(RealmUtils.getCurrentEvent().scoreboardTypeEnum) {
            Event.Scoreboard.HOMESCHOOL -> FontUtils.applyCaveatBold(subjectName)
            Event.Scoreboard.NEIGHBORHOOD, Event.Scoreboard.BADGES -> FontUtils.applyNunitoBold(subjectName)
            else -> {}
        }
    }

    /**
     * One subtype per adapter row. Each subtype passes a RowType whose ordinal becomes its view
     * type, and onCreateViewHolder turns it back with RowType.entries. Each subtype must therefore
     * name the RowType whose holder onBindViewHolder casts to for it.
     */
    sealed class HomeschoolBadgeDetailRecyclerModel(rowType: RowType) {
        enum class RowType {
            RiddlesHeader,
            ClassicRiddleRow,
            HomeschoolRiddleRow,
            LabRiddleRow,
            CreativeChallengeHeader,
            MiniHuntsHeader,
            MiniHuntRow
        }

        /**
         * For example, MiniHuntRow passes RowType.MiniHuntRow, so its view type is 6, and
         * entries[6] brings back the same constant when the holder is created.
         */
        val itemViewType: Int = rowType.ordinal

        data object RiddlesHeader: HomeschoolBadgeDetailRecyclerModel(RowType.RiddlesHeader)
        /**
         * isForCreativeChallenge is passed to RiddleViewHolder.configure so that rows below the
         * creative challenge header can be drawn differently.
         */
        data class StandardRiddleRow(val riddle: Riddle, val isForCreativeChallenge: Boolean): HomeschoolBadgeDetailRecyclerModel(RowType.ClassicRiddleRow)
        data class HomeschoolRiddleRow(val riddle: Riddle): HomeschoolBadgeDetailRecyclerModel(RowType.HomeschoolRiddleRow)
        data class LabRiddleRow(val riddle: Riddle): HomeschoolBadgeDetailRecyclerModel(RowType.LabRiddleRow)
        data object CreativeChallengeHeader: HomeschoolBadgeDetailRecyclerModel(RowType.CreativeChallengeHeader)
        data object MiniHuntsHeader: HomeschoolBadgeDetailRecyclerModel(RowType.MiniHuntsHeader)
        data class MiniHuntRow(val solvedSequentialGame: SolvedSequentialGame): HomeschoolBadgeDetailRecyclerModel(RowType.MiniHuntRow)
    }

    /**
     * Holds a flat list of row models rebuilt from the riddles list. The view type of each
     * position comes from its model, and each holder type reads the badge and team state it needs
     * when it is bound.
     */
    inner class RiddleDetailsAdapter : RecyclerView.Adapter<ViewHolder>() {
        private val recyclerViewItems = mutableListOf<HomeschoolBadgeDetailRecyclerModel>()
        /**
         * Read once when the adapter is created. Row building and the header's configuration both
         * use this value, not the current event at bind time.
         */
        private val scoreboardType = RealmUtils.getCurrentEvent().scoreboardTypeEnum

        /**
         * Rebuilds the whole row list and redraws everything; there are no per-item change
         * notifications.
         */
        fun updateRiddles(riddles: List<Riddle>) {
            updateRecyclerItems(riddles)
            notifyDataSetChanged()
        }

        /**
         * The riddles header always comes first. For example, with riddles A (not votable) and B
         * (votable) and no mini hunts, a BADGES event gives [RiddlesHeader, StandardRiddleRow(A,
         * false), CreativeChallengeHeader, StandardRiddleRow(B, true)]. HOMESCHOOL gives
         * [RiddlesHeader, HomeschoolRiddleRow(A), LabRiddleRow(B)]. Any other scoreboard type
         * gives only the header.
         */
        private fun updateRecyclerItems(riddles: List<Riddle>) {
            recyclerViewItems.clear()
            recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.RiddlesHeader)

            val nonCreativeChallenges = riddles.filter { !it.isVotable }
            val creativeChallenges = riddles.filter { it.isVotable }
            when(scoreboardType) {
                Event.Scoreboard.NEIGHBORHOOD, Event.Scoreboard.BADGES -> {
                    nonCreativeChallenges.forEach { riddle -> recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.StandardRiddleRow(riddle, false)) }
                    // The creative-challenge header is added only when at least one votable riddle
                    // exists, so there is never an empty section.
                    if (creativeChallenges.isNotEmpty()) {
                        recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.CreativeChallengeHeader)
                        creativeChallenges.forEach { challenge -> recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.StandardRiddleRow(challenge, true)) }
                    }
                    // Mini hunts come from the badge, not from the riddles list. Their section
                    // header is likewise skipped when the list is empty.
                    val miniHunts = badge.getSolvedSequentialGames()
                    if (miniHunts.isNotEmpty()) {
                        recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.MiniHuntsHeader)
                        miniHunts.forEach { miniHunt -> recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.MiniHuntRow(miniHunt)) }
                    }
                }
                Event.Scoreboard.HOMESCHOOL -> {
                    nonCreativeChallenges.forEach { riddle -> recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.HomeschoolRiddleRow(riddle)) }
                    // Only the last creative challenge is shown, as the lab folder
                    creativeChallenges.lastOrNull()?.let { riddle ->
                        recyclerViewItems.add(HomeschoolBadgeDetailRecyclerModel.LabRiddleRow(riddle))
                    }
                }
                else -> {}
            }
        }

        /**
         * RowType.entries[viewType] throws for a view type that is not an ordinal. The when covers
         * every RowType, so a new row kind fails to compile until it has a branch here.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (HomeschoolBadgeDetailRecyclerModel.RowType.entries[viewType]) {
                HomeschoolBadgeDetailRecyclerModel.RowType.RiddlesHeader -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.homeschool_riddle_table_view_header, parent, false)
                    RiddleDetailsHeaderViewHolder(view)
                }
                HomeschoolBadgeDetailRecyclerModel.RowType.ClassicRiddleRow -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.riddles_list_item, parent, false)
                    RiddleViewHolder(view)
                }
                HomeschoolBadgeDetailRecyclerModel.RowType.HomeschoolRiddleRow -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.homeschool_riddle_tableviewcell, parent, false)
                    HomeschoolRiddleDetailsViewHolder(view)
                }
                HomeschoolBadgeDetailRecyclerModel.RowType.LabRiddleRow -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.lab_manilla_folder, parent, false)
                    LabRiddleViewHolder(view)
                }
                HomeschoolBadgeDetailRecyclerModel.RowType.CreativeChallengeHeader -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.creative_challenge_table_view_header, parent, false)
                    CreativeChallengeHeaderViewHolder(view)
                }

                HomeschoolBadgeDetailRecyclerModel.RowType.MiniHuntsHeader -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.mini_hunts_table_view_header, parent, false)
                    MiniHuntsHeaderViewHolder(view)
                }
                HomeschoolBadgeDetailRecyclerModel.RowType.MiniHuntRow -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.minihunt_list_item, parent, false)
                    MiniHuntSequentialGameViewHolder(view)
                }
            }
        }

        /**
         * Each branch casts the holder to the class created for that row's view type, so the
         * pairing with onCreateViewHolder must stay in step. The object rows are matched with ==
         * and the data-class rows with is.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = recyclerViewItems[position]
            when {
                item == HomeschoolBadgeDetailRecyclerModel.RiddlesHeader -> {
                    (holder as RiddleDetailsHeaderViewHolder).configureCell(scoreboardType)
                }
                item is HomeschoolBadgeDetailRecyclerModel.StandardRiddleRow -> {
                    (holder as RiddleViewHolder).configure(item.riddle, true, badgeId, 0, item.isForCreativeChallenge)
                }
                item is HomeschoolBadgeDetailRecyclerModel.HomeschoolRiddleRow -> {
                    (holder as HomeschoolRiddleDetailsViewHolder).configureCell(item.riddle)
                }
                item is HomeschoolBadgeDetailRecyclerModel.LabRiddleRow -> {
                    (holder as LabRiddleViewHolder).configureCell(item.riddle)
                }
                item == HomeschoolBadgeDetailRecyclerModel.CreativeChallengeHeader -> {
                    (holder as CreativeChallengeHeaderViewHolder).configureCell()
                }
                item == HomeschoolBadgeDetailRecyclerModel.MiniHuntsHeader -> {
                    (holder as MiniHuntsHeaderViewHolder).configureCell()
                }
                item is HomeschoolBadgeDetailRecyclerModel.MiniHuntRow -> {
                    val huntRecord = item.solvedSequentialGame
                    // The game definition is looked up from the solved record's id, and both are
                    // handed to the holder.
                    val hunt = RealmUtils.getSequentialGameFromSolvedSequentialGame(huntRecord.id)
                    (holder as MiniHuntSequentialGameViewHolder).configure(hunt, huntRecord, true)
                }

            }
        }

        override fun getItemCount(): Int = recyclerViewItems.size
        override fun getItemViewType(position: Int) = recyclerViewItems[position].itemViewType

        /**
         * Header for the mini-hunt section, with two info icons that open their own popups. Fonts
         * and click listeners are set once per holder, not on every bind.
         */
        inner class MiniHuntsHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.bonus_points_info_icon)
            lateinit var bonusPointsInfo: AppCompatImageView

            @BindView(R.id.bonus_points_label)
            lateinit var bonusPointsLabel: AppCompatTextView

            @BindView(R.id.bonus_points_value)
            lateinit var bonusPointsValue: AppCompatTextView

            @BindView(R.id.mini_hunts_label)
            lateinit var miniHuntsLabel: AppCompatTextView

            @BindView(R.id.points_info_icon)
            lateinit var pointsInfo: AppCompatImageView

            @BindView(R.id.points_label)
            lateinit var pointsLabel: AppCompatTextView

            @BindView(R.id.points_value)
            lateinit var pointsValue: AppCompatTextView

            init {
                ButterKnife.bind(this, itemView)

                pointsInfo.setOnClickListener {
                    onInfoIconSelected(HomeschoolHeaderInfoPopups.RIDDLE_POINTS)
                }
                bonusPointsInfo.setOnClickListener {
                    onInfoIconSelected(HomeschoolHeaderInfoPopups.MINI_HUNT_BONUSES)
                }

                FontUtils.applyNunitoBold(miniHuntsLabel)
                FontUtils.applyNunitoBold(pointsLabel)
                FontUtils.applyNunitoBold(bonusPointsLabel)
            }

            /**
             * The totals come from the badge on each bind. A total of 0 or less shows "••"; a
             * total of 25 shows "25pts". The bonus value follows the same rule.
             */
            fun configureCell() {
                val totalPoints = badge.getTotalMiniHuntPointsReceived(false)
                pointsValue.text = if (totalPoints > 0) "${totalPoints}pts" else "••"
                val bonusPoints = badge.bonusPointsReceivedForMiniHunts()
                bonusPointsValue.text = if (bonusPoints > 0) "${bonusPoints}pts" else "••"
            }
        }

        /**
         * Header for the creative-challenge section. Its status and points come from the stored
         * TeamBadge lab fields.
         */
        inner class CreativeChallengeHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.creative_challenge_label)
            lateinit var creativeChallengeLabel: AppCompatTextView

            @BindView(R.id.points_info_icon)
            lateinit var pointsInfo: AppCompatImageView

            @BindView(R.id.points_label)
            lateinit var pointsLabel: AppCompatTextView

            @BindView(R.id.points_value)
            lateinit var pointsValue: AppCompatTextView

            @BindView(R.id.status_label)
            lateinit var statusLabel: AppCompatTextView

            @BindView(R.id.status_value)
            lateinit var statusValue: AppCompatTextView


            init {
                ButterKnife.bind(this, itemView)

                pointsInfo.setOnClickListener {
                    onInfoIconSelected(HomeschoolHeaderInfoPopups.CREATIVE_POINTS)
                }

                FontUtils.applyNunitoBold(creativeChallengeLabel)
                FontUtils.applyNunitoBold(statusLabel)
                FontUtils.applyNunitoBold(pointsLabel)

            }

            /**
             * Needs a current team, or the !! throws. When no TeamBadge is stored yet, the labels
             * are left as they are until the fetch's rebind fills them.
             */
            fun configureCell() {
                val team = RealmUtils.getCurrentTeam()!!
                val badgeRecord = RealmUtils.getItemById(TeamBadge::class.java, TeamBadge.getUniqueKey(team.id, badge.id))
                if (badgeRecord != null) {
                    // A null grade shows as "Not Submitted"; lab points of 0 or less show "••".
                    statusValue.text = badgeRecord.labGrade ?: "Not Submitted"
                    val points = badgeRecord.labPoints
                    pointsValue.text = if (points > 0) "${points}pts" else "••"
                }
            }
        }

        /**
         * Notebook-style row used only on HOMESCHOOL scoreboards. It shows the riddle's icon, name
         * and point award.
         */
        inner class HomeschoolRiddleDetailsViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.binder_paper_top_line)
            lateinit var binderPaperTopLine: View

            @BindView(R.id.points_value)
            lateinit var pointsValue: AppCompatTextView

            @BindView(R.id.icon)
            lateinit var riddleIcon: ImageView

            @BindView(R.id.riddle_name)
            lateinit var riddleName: AppCompatTextView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun configureCell(riddle: Riddle) {
                // Set on every bind, not in init, because a recycled holder must open the riddle
                // it shows now.
                itemView.setOnClickListener {
                    onRiddleSelected(riddle, false)
                }

                setSubmissionTypeIcon(riddle.submissionType, riddle.isSolved, riddle.isUnlocked)
                riddleName.text = riddle.name
                pointsValue.text = riddle.pointsAward.toString()
            }

            /**
             * Checks are made in order: solved wins over locked, and locked wins over the
             * submission type. A solved riddle that is also locked therefore gets the done icon.
             * Codes 0 to 5 map to drawables, and several codes share the pencil pad. Any other
             * code yields 0, and the image view keeps the drawable it already had.
             */
            private fun setSubmissionTypeIcon(submissionType: Int, isSolved: Boolean, isUnlocked: Boolean) {
                val drawableId = when {
                    isSolved -> R.drawable.riddle_icon_done
                    !isUnlocked -> R.drawable.riddle_icon_lock
                    else -> when (submissionType) {
                        0 -> R.drawable.pencil_pad
                        1 -> R.drawable.ic_photo
                        2 -> R.drawable.ic_video
                        3 -> R.drawable.pencil_pad
                        4 -> R.drawable.ic_code
                        5 -> R.drawable.pencil_pad
                        else -> 0
                    }
                }
                if (drawableId != 0) {
                    riddleIcon.setImageDrawable(ContextCompat.getDrawable(riddleIcon.context, drawableId))
                }
            }
        }

        /**
         * Manila-folder row for the last votable riddle on HOMESCHOOL scoreboards. Tapping it
         * opens the riddle with the lab flag set.
         */
        inner class LabRiddleViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.lab_grade)
            lateinit var labGrade: AppCompatTextView

            @BindView(R.id.lab_points_value)
            lateinit var labPointsValue: AppCompatTextView


            init {
                ButterKnife.bind(this, itemView)
            }

            /**
             * With lab points above 0, the points field shows a letter grade in the grade's
             * colour, and the grade label uses that colour too. With 0 or less, it shows "••" and
             * the label turns black. For example, 85 points gives "A" in green. With no stored
             * TeamBadge, the text is left untouched, but the click listener is still set.
             */
            fun configureCell(riddle: Riddle) {
                val team = RealmUtils.getCurrentTeam()!!
                val badgeRecord = RealmUtils.getItemById(TeamBadge::class.java, TeamBadge.getUniqueKey(team.id, badge.id))
                if (badgeRecord != null) {
                    val color: Int
                    if (badgeRecord.labPoints > 0) {
                        val grade = getLabGrade(badgeRecord.labPoints)
                        color = grade.second
                        labPointsValue.text = grade.first
                        labPointsValue.setTextColor(ContextCompat.getColor(itemView.context, color))
                    } else {
                        labPointsValue.text = "••"
                        color = android.R.color.black
                    }
                    labGrade.text = badgeRecord.labGrade ?: "Not Submitted"
                    labGrade.setTextColor(ContextCompat.getColor(itemView.context, color))
                }

                itemView.setOnClickListener {
                    onRiddleSelected(riddle, true)
                }
            }

            /**
             * Score 100 or more gives A+, 80–99 gives A, 50–79 gives B and 1–49 gives C, all
             * green. 0 or less gives "In Review" in black, and null gives "Not Submitted" in
             * orange. configureCell only calls it with a positive score, so only A+ to C are
             * reached from there.
             */
            fun getLabGrade(score: Int?): Pair<String, Int> {
                if (score == null) return Pair("Not Submitted", R.color.handstand_orange)
                return when {
                    score >= 100 -> Pair("A+", R.color.handstand_green)
                    score >= 80 -> Pair("A", R.color.handstand_green)
                    score >= 50 -> Pair("B", R.color.handstand_green)
                    score >= 1 -> Pair("C", R.color.handstand_green)
                    else -> Pair("In Review", android.R.color.black)
                }
            }
        }

        /**
         * Top row of the list, showing total points, elapsed or live time, assignment bonus and
         * ranking from the team's TeamBadge. Its look depends on the scoreboard type passed in
         * from the adapter.
         */
        inner class RiddleDetailsHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.assignments_emoji)
            lateinit var assignmentsEmoji: AppCompatImageView

            @BindView(R.id.assignments_label)
            lateinit var assignmentsLabel: AppCompatTextView

            @BindView(R.id.binder_paper_line)
            lateinit var binderPaperLine: View

            @BindView(R.id.points_label)
            lateinit var pointsLabel: AppCompatTextView

            @BindView(R.id.points_value)
            lateinit var pointsValue: AppCompatTextView

            @BindView(R.id.ranking_bonus)
            lateinit var rankingBonus: AppCompatTextView

            @BindView(R.id.ranking_info_icon)
            lateinit var rankingInfo: AppCompatImageView

            @BindView(R.id.ranking_label)
            lateinit var rankingLabel: AppCompatTextView

            @BindView(R.id.ranking_value)
            lateinit var rankingValue: AppCompatTextView

            @BindView(R.id.time_label)
            lateinit var timeLabel: AppCompatTextView

            @BindView(R.id.time_value)
            lateinit var timeValue: AppCompatTextView

            @BindView(R.id.timer_view)
            lateinit var timerView: View

            /**
             * Per-holder timer and the running count it increments; both are reset or replaced on
             * each configureCell.
             */
            var countTimer: CountTimer? = null
            var secondsSinceStart = 0

            init {
                ButterKnife.bind(this, itemView)

                FontUtils.applyNunitoBold(assignmentsLabel)
                FontUtils.applyNunitoBold(timeLabel)
                FontUtils.applyNunitoBold(rankingLabel)
                FontUtils.applyNunitoBold(pointsLabel)
                ViewUtils.roundCorners(rankingBonus, 30, 0, android.R.color.white, R.color.handstand_green)
            }

            /**
             * On a HOMESCHOOL scoreboard, the riddle label, emoji and binder line are left as the
             * layout has them, apart from showing the line. On NEIGHBORHOOD and BADGES the label
             * becomes "Riddles" and the emoji and line are hidden. The remaining fields are filled
             * only when a TeamBadge record is stored.
             */
            fun configureCell(scoreboardType: Event.Scoreboard) {
                when (scoreboardType) {
                    Event.Scoreboard.NEIGHBORHOOD, Event.Scoreboard.BADGES -> {
                        assignmentsLabel.text = "Riddles"
                        assignmentsEmoji.visibility = View.GONE
                        binderPaperLine.visibility = View.GONE
                    }
                    Event.Scoreboard.HOMESCHOOL -> binderPaperLine.visibility = View.VISIBLE
                    else -> {}
                }

                // Stops the timer from an earlier bind first, so a rebind after the fetch never
                // leaves two timers counting into the same view.
                countTimer?.stop()
                countTimer = null

                val team = RealmUtils.getCurrentTeam()!!
                val badgeRecord = RealmUtils.getItemById(TeamBadge::class.java, TeamBadge.getUniqueKey(team.id, badge.id))
                if (badgeRecord != null) {
                    // Lab points count toward the header total. For example, 40 assignment points
                    // and 60 lab points show "100pts", and a sum of 0 shows "••".
                    val totalPoints = badgeRecord.assignmentPointsTotal + badgeRecord.labPoints
                    pointsValue.text = if (totalPoints > 0) "${totalPoints}pts" else "••"

                    val startTimeString = badgeRecord.startTime
                    val endTimeString = badgeRecord.endTime
                    // An end time means the badge is finished and shows a fixed duration. In that
                    // case a start time is required, or the !! throws. A start time alone starts a
                    // live timer from the seconds already elapsed, and neither shows "••".
                    if (endTimeString != null) {
                        val formatter = TimeUtils.getHandstandDateFormat()
                        val endTime = formatter.parse(endTimeString)
                        val startTime = formatter.parse(startTimeString!!)
                        val seconds = TimeUtils.secondsBetweenTime(startTimeString, endTimeString)
                        timeValue.text = TimeUtils.convertSecondsToPrettyPrint(itemView.context, seconds)
                    } else if (startTimeString != null) {
                        secondsSinceStart = TimeUtils.secondsSinceTime (startTimeString)
                        setupTimer()
                    } else {
                        timeValue.text = "••"
                    }

                    // The bonus badge is shown only for a positive assignment bonus.
                    if (badgeRecord.assignmentBonus > 0) {
                        rankingBonus.visibility = View.VISIBLE
                        rankingBonus.text = "+${badgeRecord.assignmentBonus} points"
                    } else {
                        rankingBonus.visibility = View.GONE
                    }

                    val rank = badgeRecord.assignmentRank
                    if (rank != null) {
                        // The rank number is followed by the place suffix from TeamUtils; a null
                        // rank shows "••".
                        rankingValue.text = "$rank${TeamUtils.getSuffixForPlace(rank)}"
                    } else {
                        rankingValue.text = "••"
                    }

                    // Compared with true so that a null flag is handled like false. A flagged team
                    // gets the warning label, and its info icon opens the suspicious-activity
                    // popup.
                    if (badgeRecord.hasCheated == true) {
                        rankingLabel.text = "Ranking ⚠️"
                        rankingInfo.visibility = View.VISIBLE
                        rankingInfo.setOnClickListener {
                            onCheaterInfoClicked()
                        }
                    } else {
                        rankingLabel.text = "Ranking"
                        rankingInfo.visibility = View.VISIBLE
                        // The info icon opens a different scoring popup depending on the
                        // scoreboard type. For other types the icon stays visible with no new
                        // listener.
                        when (scoreboardType) {
                            Event.Scoreboard.HOMESCHOOL -> {
                                rankingInfo.setOnClickListener {
                                    (onInfoIconSelected(HomeschoolHeaderInfoPopups.HOMESCHOOL_SCORING))
                                }
                            }
                            Event.Scoreboard.NEIGHBORHOOD, Event.Scoreboard.BADGES -> {
                                rankingInfo.setOnClickListener {
                                    (onInfoIconSelected(HomeschoolHeaderInfoPopups.RIDDLE_POINTS))
                                }
                            }
                            else -> {}
                        }
                    }
                }

                // Applied last so that on BADGES scoreboards the timer, bonus and info icon stay
                // hidden whatever the branches above set.
                if (scoreboardType == Event.Scoreboard.BADGES) {
                    timerView.visibility = View.GONE
                    rankingBonus.visibility = View.GONE
                    rankingInfo.visibility = View.GONE
                }
            }

            /**
             * On BADGES scoreboards, no timer is started, which matches the hidden timer view.
             * Otherwise, each tick adds one to secondsSinceStart and prints the new duration.
             */
            fun setupTimer() {
                if (scoreboardType == Event.Scoreboard.BADGES) {
                    return
                }

                // Counts up the elapsed time every second while the badge is in progress
                val timer = object : CountTimer(1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        secondsSinceStart++
                        val status = TimeUtils.convertSecondsToPrettyPrint(context, secondsSinceStart)
                        timeValue.text = status
                    }
                }
                timer.start();
                countTimer = timer
                // Only one header timer is kept at the fragment level: the previous one is stopped
                // before the new one takes its place, so onDestroyView can stop whichever is
                // current.
                headerCountTimer?.stop()
                headerCountTimer = timer
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate for the badge id.
         */
        val EXTRA_BADGE_ID = "badgeId"

        /**
         * Creates the fragment with the badge id in its arguments, where onCreate reads it back to
         * load the badge.
         */
        fun newInstance(badgeId: String): HomeschoolBadgeDetailFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_BADGE_ID, badgeId)
            val homeschoolBadgeFragment = HomeschoolBadgeDetailFragment()
            homeschoolBadgeFragment.arguments = bundle
            return homeschoolBadgeFragment
        }
    }
}
