/*
 * A frame layout that shows a team's name, round avatar and a video thumbnail next to a vote
 * button. Each constructor inflates the layout, binds the views and wires the vote button.
 * setupView then fills the views, starts a background frame grab for the thumbnail and installs a
 * tap that opens PlayVideoActivity. resetView clears that state so the same view can be filled
 * again. Pressing vote switches the button to its "Winner!" look and then notifies the listener.
 */
package us.velbedex.handstandsfhunt.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.drawee.view.SimpleDraweeView

import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.models.Team
import us.velbedex.handstandsfhunt.ui.activities.PlayVideoActivity
import us.velbedex.handstandsfhunt.util.DisplayUtils
import us.velbedex.handstandsfhunt.util.PhotoUtils
import us.velbedex.handstandsfhunt.util.ViewUtils

class TeamVotingLayoutView : FrameLayout {
    @BindView(R.id.team_image)
    lateinit var teamImage: SimpleDraweeView

    @BindView(R.id.team_name)
    lateinit var teamName: AppCompatTextView

    @BindView(R.id.no_profile_image)
    lateinit var noProfileImage: ImageView

    @BindView(R.id.video_thumbnail)
    lateinit var videoThumbnail: AppCompatImageView

    @BindView(R.id.play_button)
    lateinit var playButton: AppCompatImageView

    @BindView(R.id.vote_button)
    lateinit var voteButton: AppCompatButton

    @BindView(R.id.video_layout)
    lateinit var videoLayout: View

    @BindView(R.id.image_layout)
    lateinit var imageLayout: FrameLayout

    /**
     * Set by loadThumbnailImage to the running frame-grab task so that resetView can cancel it.
     */
    var downloadThumbnailTask: ThumbnailAsyncTask? = null

    /**
     * Notified when the vote button is pressed. resetView clears it, so a click after a reset only
     * changes the button's look.
     */
    var teamVotingListener: TeamVotingListener? = null

    constructor(context: Context) : super(context) {
        val view = View.inflate(context, R.layout.team_voting_layout, this)
        ButterKnife.bind(view)
        // The click marks this view as the winner before telling the listener. The same wiring
        // repeats in each constructor because each one inflates and binds on its own.
        voteButton.setOnClickListener {
            updateVoteButtonText(true)
            teamVotingListener?.onVoteSelected()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = View.inflate(context, R.layout.team_voting_layout, this)
        ButterKnife.bind(view)
        voteButton.setOnClickListener {
            updateVoteButtonText(true)
            teamVotingListener?.onVoteSelected()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, R.layout.team_voting_layout, this)
        ButterKnife.bind(view)
        voteButton.setOnClickListener {
            updateVoteButtonText(true)
            teamVotingListener?.onVoteSelected()
        }
    }

    /**
     * Returns every view to its blank state, then cancels any thumbnail task still running.
     * Cancelling leads to onCancelled, which passes null to updateThumbnail, so the placeholder
     * set here stays.
     */
    fun resetView() {
        teamName.text = ""
        teamVotingListener = null
        updateVoteButtonText(false)
        updateTeamImage(null)
        videoThumbnail.setImageResource(R.drawable.ic_picture_placeholder)
        downloadThumbnailTask?.cancel(true)
    }

    /**
     * The vote button always starts unselected. A null team gets a generic name and the
     * placeholder avatar.
     */
    fun setupView(team: Team?, videoUrl: String, teamVotingListener: TeamVotingListener) {
        this.teamVotingListener = teamVotingListener
        updateVoteButtonText(false)
        if (team != null) {
            teamName.text = team.teamName
            // Prefers the small image URL and falls back to teamImageUrl. If both are null, the
            // placeholder is shown.
            updateTeamImage(team.imageUrlSmall ?: team.teamImageUrl)
        } else {
            teamName.text = "An Amazing Team"
            updateTeamImage(null)
        }
        loadThumbnailImage(videoUrl)
        // Tapping the thumbnail opens PlayVideoActivity with the URL under the "videoPath" extra,
        // even when that URL is empty.
        videoThumbnail.setOnClickListener {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("videoPath", videoUrl)
            context.startActivity(intent)
        }
    }

    fun updateTeamImage(imageUrl: String?) {
        if (imageUrl != null) {
            // The size handed to PhotoUtils is computed from 100 dp by DisplayUtils and truncated
            // to Int.
            val smallSize = DisplayUtils.convertDpToPixel(100f, context).toInt()
            PhotoUtils.setCircleImage(teamImage, smallSize, imageUrl, true, android.R.color.white, android.R.color.white)
        } else {
            teamImage.setActualImageResource(R.drawable.ic_picture_placeholder)
        }
    }

    private fun loadThumbnailImage(url: String) {
        // An empty or null URL starts no task and keeps whatever thumbnail is currently shown.
        if (TextUtils.isEmpty(url)) {
            updateThumbnail(null)
            return
        }
        val backgroundTask = ThumbnailAsyncTask(context)
        backgroundTask.execute(url)
        downloadThumbnailTask = backgroundTask
    }

    private fun updateThumbnail(drawable: BitmapDrawable?) {
        // Null means no frame was obtained, and the current image stays as it is.
        if (drawable == null) {
            return
        }
        // post queues the change on the view's message queue so it runs on the UI thread.
        videoThumbnail.post { videoThumbnail.setImageDrawable(drawable) }
    }

    /**
     * true shows the "Winner!" label with green colours, and false shows the "Vote" label with
     * white.
     */
    fun updateVoteButtonText(winner: Boolean) {
        if (winner) {
            voteButton.text = "Winner!"
            ViewUtils.roundCorners(
                voteButton,
                4,
                1,
                R.color.handstand_green,
                R.color.homeschool_green
            )
        } else {
            voteButton.text = "Vote"
            ViewUtils.roundCorners(
                voteButton,
                4,
                1,
                android.R.color.white,
                android.R.color.white
            )
        }
    }

    /**
     * Grabs one frame from the video at the given URL off the main thread and hands it to
     * updateThumbnail. As an inner class it holds a reference to this view, and context inside it
     * refers to the enclosing view's context.
     */
    inner class ThumbnailAsyncTask(context: Context) : AsyncTask<String, Int, Bitmap?>() {
        override fun doInBackground(vararg params: String): Bitmap? {
            val fileName = params[0]

            var bitmap: Bitmap?
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                // The empty header map makes setDataSource treat the string as a network URI with
                // no extra request headers.
                retriever.setDataSource(fileName, HashMap<String, String>())
                // The time is in microseconds, so 1000 asks for the frame closest to one
                // millisecond in. OPTION_CLOSEST may return a frame that is not a key frame.
                bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (ex: Exception) {
                bitmap = null
            } finally {
                // The retriever is released on both the success path and the failure path. It is
                // null here only if its constructor threw.
                retriever?.release()
            }
            return bitmap
        }

        /**
         * Cancellation from resetView lands here, and passing null keeps the placeholder that
         * resetView set.
         */
        override fun onCancelled() {
            updateThumbnail(null)
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            if (context == null) return
            // A null bitmap leaves the current thumbnail unchanged.
            if (bitmap != null) {
                updateThumbnail(BitmapDrawable(context?.resources, bitmap))
            } else {
                updateThumbnail(null)
            }
        }
    }
}
