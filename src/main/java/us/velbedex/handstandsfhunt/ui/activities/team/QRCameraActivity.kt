/*
 * Shows one of two screens for the current team, chosen by a switch: an invite card (team picture,
 * invitation QR image, three gifs) or a live camera preview that scans other teams' QR codes.
 * Turning the switch on checks the camera permission and then calls initCamera, which opens the
 * camera in the surface callback and attaches frameProcessor. Every decoded frame goes through
 * onQRCodeDetected and getOrDownloadTeamName to the join dialog. Accepting the dialog calls
 * joinTeam, and a successful reply reaches joinedTeamByQR, which wipes local team data and leaves
 * the screen. The flag dialogDisplayed is shared by the frame callback and the dialog methods, and
 * cameraStarted keeps the camera from being started more than once.
 */
package us.velbedex.handstandsfhunt.ui.activities.team

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.android.volley.VolleyError
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import io.realm.Realm

import org.json.JSONObject

import us.velbedex.handstandsfhunt.HuntApplication
import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener
import us.velbedex.handstandsfhunt.api.NetworkController
import us.velbedex.handstandsfhunt.api.NetworkUtils
import us.velbedex.handstandsfhunt.api.PubnubManager
import us.velbedex.handstandsfhunt.models.Jabber
import us.velbedex.handstandsfhunt.models.Team
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog
import us.velbedex.handstandsfhunt.util.CommonUtils
import us.velbedex.handstandsfhunt.util.FontUtils
import us.velbedex.handstandsfhunt.util.ParsingUtils
import us.velbedex.handstandsfhunt.util.PhotoUtils
import us.velbedex.handstandsfhunt.util.RealmUtils
import us.velbedex.handstandsfhunt.util.Util

class QRCameraActivity : AppCompatActivity() {

    @BindView(R.id.close) lateinit var closeButton: AppCompatImageView
    @BindView(R.id.switch_nav) lateinit var toggle: SwitchCompat
    @BindView(R.id.camera_view) lateinit var cameraView: SurfaceView
    @BindView(R.id.camera_gradient) lateinit var cameraGradient: View

    @BindView(R.id.team_name) lateinit var teamName: TextView
    @BindView(R.id.instructions) lateinit var ctaText: TextView
    @BindView(R.id.invite_background) lateinit var inviteBackground: View
    @BindView(R.id.card_background) lateinit var teamCard: View

    @BindView(R.id.qr_code) lateinit var qrCode: SimpleDraweeView
    @BindView(R.id.profile_pic) lateinit var profilePic: SimpleDraweeView
    @BindView(R.id.on_text) lateinit var onText: TextView
    @BindView(R.id.off_text) lateinit var offText: TextView

    @BindView(R.id.gif_1) lateinit var gif1: SimpleDraweeView
    @BindView(R.id.gif_2) lateinit var gif2: SimpleDraweeView
    @BindView(R.id.gif_3) lateinit var gif3: SimpleDraweeView
    /**
     * The open join dialog, or null. Only dismissDialog clears it.
     */
    private var dialog: AlertDialog? = null
    /**
     * While true, preview frames are skipped and showJoinTeamDialog opens no second dialog. It is
     * set when the dialog opens and cleared in dismissDialog.
     */
    private var dialogDisplayed: Boolean = false

    /**
     * Read from the "isOnboardingFlow" extra. It decides whether a successful join just goes back
     * or starts BuildTeamActivity.
     */
    var fromOnboarding: Boolean = false

    /**
     * Set once by initCamera and never cleared in this class. Later calls to initCamera or
     * checkPermissionsAndInitCamera do nothing once it is set.
     */
    var cameraStarted: Boolean = false

    // The phone's camera, its preview size (asked for at the screen's size), and the QR decoder its
    // preview frames go to.
    var camera: Camera? = null
    private var previewWidth = 0
    private var previewHeight = 0
    private var qrReader: QRCodeReader? = null
    private var frameProcessor: Camera.PreviewCallback? = null

    val TAG = QRCameraActivity::class.simpleName

    val CAMERA_ANIMATION_DELAY_MILLIS: Long = 250
    val GIF_IMAGE_URL1 = "https://cdn.example/app/hunt/misc/fresh.gif"
    val GIF_IMAGE_URL2 = "https://cdn.example/app/hunt/misc/ch.gif"
    val GIF_IMAGE_URL3 = "https://cdn.example/app/hunt/misc/sponge.gif"
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult only acts on results
     * that carry this code.
     */
    val PERMISSIONS_REQUEST = 25


    /**
     * Calls buildBarcodeDetector and buildCameraSource before any camera start, because
     * startBarcodeProcessor and surfaceCreated read qrReader and the preview size. The view
     * setters run after ButterKnife.bind because they use the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_camera_activity)
        ButterKnife.bind(this)

        getOnboardingState()
        buildBarcodeDetector()
        buildCameraSource()

        setFonts()
        setToggle()
        setTeamImage()
        setQRCode()
        setTeamName()
        setGifs()
        setClose()
    }

    private fun setFonts() {
        FontUtils.applyNunitoBold(teamName)

        FontUtils.applyNunitoRegular(ctaText)

        FontUtils.applyNunitoBold(onText)
        FontUtils.applyNunitoRegular(offText)
    }

    private fun getOnboardingState() {
        fromOnboarding = intent.getBooleanExtra("isOnboardingFlow", false)
    }

    private fun setToggle() {
        // Checking the switch first starts the camera (or asks for permission) and then hides the
        // invite overlays. Unchecking it only brings the overlays back and does not stop the
        // camera.
        toggle.setOnCheckedChangeListener { _, isCameraOn ->
            toggle.isChecked = isCameraOn
            if (isCameraOn) {
                checkPermissionsAndInitCamera()
                showCameraView()
            } else {
                showInviteView()
            }
        }
    }

    /**
     * Swaps the bold label to offText and turns the close icon and instructions white so they show
     * over the preview. It also hides the card, background and gifs.
     */
    private fun showCameraView() {
        FontUtils.applyNunitoRegular(onText)
        FontUtils.applyNunitoBold(offText)
        closeButton.setColorFilter(ContextCompat.getColor(this, R.color.white_default), PorterDuff.Mode.SRC_IN)

        inviteBackground.visibility = View.GONE
        teamCard.visibility = View.GONE

        ctaText.text = resources.getText(R.string.join_a_team_cta)
        ctaText.setTextColor(ContextCompat.getColor(this, R.color.white_default))

        cameraGradient.visibility = View.VISIBLE
        gif1.visibility = View.GONE
        gif2.visibility = View.GONE
        gif3.visibility = View.GONE
    }

    /**
     * The reverse of showCameraView: dark text and icon, and the card, background and gifs shown.
     * The camera preview, if started, keeps running underneath.
     */
    private fun showInviteView() {
        FontUtils.applyNunitoBold(onText)
        FontUtils.applyNunitoRegular(offText)
        closeButton.setColorFilter(ContextCompat.getColor(this, R.color.black_dark), PorterDuff.Mode.SRC_IN)

        inviteBackground.visibility = View.VISIBLE
        teamCard.visibility = View.VISIBLE

        ctaText.text = resources.getText(R.string.invite_a_friend_cta)
        ctaText.setTextColor(ContextCompat.getColor(this, R.color.black_dark))

        cameraGradient.visibility = View.GONE
        gif1.visibility = View.VISIBLE
        gif2.visibility = View.VISIBLE
        gif3.visibility = View.VISIBLE
    }

    private fun setTeamName() {
        val team = RealmUtils.getCurrentTeam()
        teamName.text = team.teamName
    }

    private fun setTeamImage() {
        val team = RealmUtils.getCurrentTeam()
        // Prefers the small team image, falls back to teamImageUrl, and uses an empty string when
        // both are empty.
        val teamImageUrl = if (TextUtils.isEmpty(team.imageUrlSmall)) team.teamImageUrl else team.imageUrlSmall
        val imageUrl = if (TextUtils.isEmpty(teamImageUrl)) "" else teamImageUrl

        val viewTreeObserver = profilePic.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            // Waits for the first layout pass so profilePic.width is measured. The listener
            // removes itself, so the image is set only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    profilePic.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    PhotoUtils.setCircleImage(profilePic, profilePic.width, imageUrl, true, R.color.grey_progress_bar, android.R.color.white)
                }
            })
        }
    }

    private fun setQRCode() {
        val team = RealmUtils.getCurrentTeam()
        val imageUrl = team.qrInvitationImageUrl

        val viewTreeObserver = qrCode.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            // Same one-shot layout wait as setTeamImage, so the QR image is requested at the
            // view's measured width and height.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    qrCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    PhotoUtils.setImage(qrCode, qrCode.width, qrCode.height, imageUrl, false)
                }
            })
        }
    }

    private fun setGifs() {
        val gif1Observer: ViewTreeObserver = gif1.viewTreeObserver
        if (gif1Observer.isAlive) {
            gif1Observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gif1.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Unlike the QR image, the gifs are sized from the invite_gif dimension and
                    // not from the measured view.
                    PhotoUtils.setImage(gif1,
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            GIF_IMAGE_URL1, true)
                }
            })
        }

        val gif2Observer: ViewTreeObserver = gif2.viewTreeObserver
        if (gif2Observer.isAlive) {
            gif2Observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gif2.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    PhotoUtils.setImage(gif2,
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            GIF_IMAGE_URL2, true)
                }
            })
        }

        val gif3Observer: ViewTreeObserver = gif3.viewTreeObserver
        if (gif3Observer.isAlive) {
            gif3Observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gif3.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    PhotoUtils.setImage(gif3,
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            resources.getDimension(R.dimen.invite_gif).toInt(),
                            GIF_IMAGE_URL3, true)
                }
            })
        }
    }

    private fun setClose() {
        closeButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Synchronized with initCamera, and cameraStarted makes a repeat toggle after the camera is
     * running a no-op. Without permission it only asks; onRequestPermissionsResult calls
     * initCamera if the user grants it.
     */
    @Synchronized
    private fun checkPermissionsAndInitCamera() {
        if (cameraStarted) {
            return
        }
        if (checkCameraPermissions()) {
            initCamera()
        } else {
            requestCameraPermission()
        }
    }


    @Synchronized
    private fun initCamera() {
        if (cameraStarted) {
            return
        }
        // Set before the delayed post, so a second call during the 250 ms wait returns at the
        // check above.
        cameraStarted = true
        // After CAMERA_ANIMATION_DELAY_MILLIS the surface is made visible and the surface callback
        // is registered. The camera itself opens only when surfaceCreated fires.
        Handler().postDelayed({
            cameraView.visibility = View.VISIBLE

            startCamera()
            startBarcodeProcessor()
        }, CAMERA_ANIMATION_DELAY_MILLIS)
    }


    private fun buildBarcodeDetector() {
        qrReader = QRCodeReader()
    }

    /**
     * Stores the screen size as the preview size to aim for. For example, a 1080x2280 portrait
     * screen gives previewWidth 2280 and previewHeight 1080.
     */
    private fun buildCameraSource() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // Camera sizes are given landscape.
        previewWidth = Math.max(widthPixels, heightPixels)
        previewHeight = Math.min(widthPixels, heightPixels)
    }

    private fun startCamera() {
        cameraView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Camera.open() returns null when the device has no back-facing camera. In that
                // case nothing starts and camera stays null.
                val cam = Camera.open() ?: return
                val parameters = cam.parameters
                // Picks the supported size with the smallest summed width and height difference.
                // For a 2280x1080 target, 1920x1080 scores 360 and 2560x1440 scores 640, so
                // 1920x1080 is chosen.
                val size = parameters.supportedPreviewSizes.minByOrNull { Math.abs(it.width - previewWidth) + Math.abs(it.height - previewHeight) }!!
                parameters.setPreviewSize(size.width, size.height)
                cam.parameters = parameters
                // Overwrites the target with the chosen size, because the frame callback uses
                // these fields as the real frame dimensions when it reads the luminance plane.
                previewWidth = size.width
                previewHeight = size.height
                cam.setPreviewDisplay(holder)
                // Whichever of this and startBarcodeProcessor runs later, the callback reaches the
                // camera. This line installs the current frameProcessor, and startBarcodeProcessor
                // covers a camera that is already open.
                cam.setPreviewCallback(frameProcessor)
                cam.startPreview()
                camera = cam
            }

            // Detaches the callback before stopping and releasing, and clears camera so no later
            // call reaches a released camera.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                camera?.setPreviewCallback(null)
                camera?.stopPreview()
                camera?.release()
                camera = null
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // The preview keeps the size chosen when the surface was created.
            }
        })
    }

    /**
     * Each preview frame (NV21: its luminance comes first) is searched for a QR code while no join
     * dialog is open.
     */
    private fun startBarcodeProcessor() {
        // Frames arriving while a join dialog is open are dropped before any decoding work.
        frameProcessor = Camera.PreviewCallback { data, _ ->
            if (dialogDisplayed) return@PreviewCallback
            // Reads the whole frame as a previewWidth x previewHeight luminance plane, with no
            // crop and no horizontal flip.
            val source = PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth, previewHeight, false)
            try {
                // A successful decode passes the code's text on as a team id. Frames with no
                // readable code throw ReaderException and are ignored.
                onQRCodeDetected(qrReader!!.decode(BinaryBitmap(HybridBinarizer(source))).text)
            } catch (e: ReaderException) {
                // No QR code in this frame.
            } finally {
                // Clears the reader's state after every frame, whether the decode succeeded or
                // failed.
                qrReader!!.reset()
            }
        }
        camera?.setPreviewCallback(frameProcessor)
    }

    /**
     * Only fades the preview view out. The camera keeps delivering frames, which the frame
     * callback skips while dialogDisplayed is true.
     */
    private fun pauseCamera() {
        cameraView.animate().alpha(0f).duration = 200
    }

    private fun resumeCamera() {
        cameraView.animate().alpha(1f).duration = 200
    }


    private fun onQRCodeDetected(decoded: String) {
        Log.i(TAG, "Scanned QR code: $decoded")

        // Runs on the view's message queue. It first resets the instructions, which clears any
        // earlier error, and then looks up the name.
        ctaText.post {
            ctaText.text = resources.getText(R.string.join_a_team_cta)

            getOrDownloadTeamName(decoded, object : TeamNameListener {
                // Every frame that decodes can reach this point before the dialog opens. The
                // dialogDisplayed check in showJoinTeamDialog makes the first answer open the
                // dialog and later ones do nothing.
                override fun onResponse(name: String) {
                    showJoinTeamDialog(decoded, name)
                }

                override fun onErrorResponse(error: VolleyError?) {
                    Log.e(TAG, "Error scanning QR Code: $error")
                    val errorMessage = getString(R.string.join_team_qr_error)
                    showError(errorMessage)
                }
            })
        }
    }

    /**
     * The error replaces the instruction text and stays there until the next detected code resets
     * it.
     */
    internal fun showError(errorText: String) {
        ctaText.text = errorText
    }

    private fun checkCameraPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty result array counts as a denial. Unchecking the switch then fires its
            // listener, which restores the invite view.
            if (grantResults.isNotEmpty() && (grantResults.get(0) == PackageManager.PERMISSION_GRANTED)) {
                initCamera()
            } else {
                toggle.isChecked = false
            }
        }
    }

    /**
     * Treats the decoded text as a team id. A team already in Realm answers at once; otherwise the
     * name is fetched from the server.
     */
    private fun getOrDownloadTeamName(decoded: String, listener: TeamNameListener) {
        val teamFromRealm = RealmUtils.getTeamById(decoded)
        if (teamFromRealm != null) {
            val name = teamFromRealm.teamName
            listener.onResponse(name)
            return
        }

        downloadTeamName(decoded, listener)

    }

    private fun downloadTeamName(decoded: String, listener: TeamNameListener) {
        val requestListener = object : JsonObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                val team = ParsingUtils.parseTeam(response)
                // A reply whose parsed team has no name is reported as an error with a null
                // VolleyError. onQRCodeDetected logs it and shows the generic QR error.
                if (team.teamName != null) {
                    val name = team.teamName
                    listener.onResponse(name)
                } else {
                    listener.onErrorResponse(null)
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                listener.onErrorResponse(error)
            }
        }

        NetworkController.getTeam(this, requestListener, decoded)
    }


    /**
     * Fades the camera, builds cancel and accept buttons, and formats the team name into the title
     * and text. Setting dialogDisplayed last still happens in the same synchronized call, so a
     * second call cannot open another dialog.
     */
    @Synchronized
    internal fun showJoinTeamDialog(@NonNull decoded: String, @NonNull teamName: String) {
        if (!dialogDisplayed) {
            pauseCamera()

            val listener = object : JsonObjectRequestListener {
                // A successful join clears local state and leaves the screen, then closes the
                // dialog. A failure closes the dialog and shows the server's error body, or the
                // generic message.
                override fun onResponse(response: JSONObject) {
                    joinedTeamByQR(decoded)
                    dismissDialog()
                }

                override fun onErrorResponse(error: VolleyError) {
                    Log.e(TAG, "Error joining team: $error")

                    dismissDialog()

                    val errorText = NetworkUtils.getErrorBody(error, getString(R.string.join_team_qr_error))
                    showError(errorText)
                }
            }

            val cancel = getCancelButton()
            val accept = getAcceptButton(decoded, listener)

            val dialogTitle = String.format(resources.getString(R.string.join_team_dialog_title), teamName)
            val dialogCta = String.format(resources.getString(R.string.join_team_dialog_cta), teamName)

            val view = HuntQuestionDialog(this, dialogTitle, dialogCta, R.color.handstand_blue, R.drawable.ic_hunt_alert_check, cancel, accept)
            dialog = CommonUtils(this).showDialog(view)
            dialogDisplayed = true
        }
    }

    private fun getCancelButton(): HuntQuestionDialog.HuntQuestionButton {
        // The dialog stays open after the accept button is pressed until the join request answers.
        // Only cancel closes it at once.
        return HuntQuestionDialog.HuntQuestionButton(resources.getString(R.string.join_team_dialog_cancel), { dialog ->
            dismissDialog()
            dialog.dismiss()
        })
    }

    private fun getAcceptButton(@NonNull decoded: String, @NonNull listener: JsonObjectRequestListener): HuntQuestionDialog.HuntQuestionButton {
        return HuntQuestionDialog.HuntQuestionButton(resources.getString(R.string.join_team_dialog_accept), {
            NetworkController.joinTeam(this, decoded, listener)
        })
    }

    /**
     * Clears the dialog and flag, then fades the preview back in. Scanning resumes with the next
     * frame.
     */
    @Synchronized
    private fun dismissDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
        dialogDisplayed = false
        resumeCamera()
    }


    private fun joinedTeamByQR(teamId: String) {
        Log.i(TAG, "Joining team from QR Code: $teamId")

        // Clears the old team's state (saved fetch prefs, solved riddles, channel subscriptions,
        // location tracking) and stores the new team id, before the Realm wipe below.
        Util.removeAllFetchSharedPrefs()
        Util.setTeamId(this, teamId)
        Util.removeSolvedRiddles()
        PubnubManager.getInstance().unsubscribeAllChannels()
        Util.stopTrackingLocation()

        val realm = Realm.getInstance(HuntApplication.realmConfig)
        // Deletes every Team and Jabber object in a background transaction. The Realm opened here
        // is closed in both the success and the error callback, and only success leaves the
        // screen.
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.delete(Team::class.java)
            bgRealm.delete(Jabber::class.java)
        }, {
            realm.close()
            returnToBuildTeam()
        }) { e ->
            realm.close()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun returnToBuildTeam() {
        // In onboarding the screen just goes back. Otherwise BuildTeamActivity starts with
        // CLEAR_TOP, which removes activities above an existing instance of it.
        if (fromOnboarding) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, BuildTeamActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finish()
            startActivity(intent)
        }
    }


    /**
     * Delivers the resolved team name, or an error. The error is null when the server reply had no
     * team name.
     */
    interface TeamNameListener {
        fun onResponse(name: String)
        fun onErrorResponse(error: VolleyError?)
    }
}
