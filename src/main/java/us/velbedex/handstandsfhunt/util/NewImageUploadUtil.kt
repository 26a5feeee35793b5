/*
 * Runs the choose-or-capture flow for photos and videos, from a choice dialog through runtime
 * permissions to a file and URI handed to the listener. onImageRequested or onVideoRequested shows
 * the dialog. If the permissions are granted, the choice starts a camera or gallery intent through
 * the listener. If not, a pending flag records the choice and a permission request goes out. The
 * host must pass permission results to onPermissionsRequestReceived and activity results to
 * onActivityResult, or the flow stops. Those methods resume the pending choice or finish it. The
 * capture file and URI are kept in fields between launching the camera and getting its result.
 */
package us.velbedex.handstandsfhunt.util

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast

import java.io.File

import timber.log.Timber

import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.api.NetworkManager
import us.velbedex.handstandsfhunt.ui.fragments.TeamManagementFragment

/**
 * context may be null; almost every method then returns early and does nothing. listener receives
 * the results and also performs every launch and permission request.
 */
class NewImageUploadUtil(val context: Context?, val listener: ImageUploadListener) {

    /**
     * Each code must stay distinct, because onActivityResult tells results apart only by these
     * values. PERMISSIONS_REQUEST tags the runtime permission request, and
     * REQUEST_PERMISSION_SETTING tags the return from the app settings screen.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val PICK_IMAGE_REQUEST = 2
    private val PERMISSIONS_REQUEST = 3
    private val REQUEST_PERMISSION_SETTING = 4
    private val REQUEST_VIDEO_CAPTURE = 5
    private val PICK_VIDEO_REQUEST = 6
    /**
     * Pending choices: one is set when a dialog choice has to wait for permissions.
     * acceptedPermissions acts on the first one set, and clearPendingRequests resets all four.
     */
    private var takePhotoRequested: Boolean = false
    private var uploadPhotoRequested: Boolean = false
    private var takeVideoRequested: Boolean = false
    private var uploadVideoRequested: Boolean = false

    /**
     * dispatchTakePictureIntent fills these before launching the camera, and the
     * REQUEST_IMAGE_CAPTURE result reads them back. If this object is recreated in between,
     * photoFile is null and the capture result is only logged.
     */
    private var photoURI: Uri? = null
    private var photoFile: File? = null
    private var photoPath: String? = null

    /**
     * Video counterparts, filled by dispatchTakeVideoIntent and read when the
     * REQUEST_VIDEO_CAPTURE result arrives.
     */
    private var videoURI: Uri? = null
    private var videoFile: File? = null
    private var videoPath: String? = null

    /**
     * Taken once from context at construction. It is null when context is null, and the methods
     * that need it return early then.
     */
    val resources: Resources?

    init {
        resources = context?.resources
    }

    /////////////////// PHOTOS ///////////////////
    fun onImageRequested() {
        // Without a context there is no dialog to build, so nothing happens.
        val ctx: Context = context ?: return
        resources?.let { resources ->

            val items = arrayOf<CharSequence>(
                resources.getString(R.string.take_photo),
                resources.getString(R.string.upload_photo),
                resources.getString(R.string.btn_cancel)
            )
            // The offline check runs after the labels are built but before any dialog, so no
            // dialog appears when offline.
            if (!NetworkManager.isOnline()) {
                NetworkManager.showNetworkRequiredToast()
                return
            }
            val builder = AlertDialog.Builder(ctx)
            builder.setTitle(resources.getString(R.string.what_would_you_like_to_do))
            // The item index follows the items array: 0 takes a photo, 1 picks one and 2 cancels.
            // When either permission check fails, the choice is remembered and resumed by
            // acceptedPermissions after a grant.
            builder.setItems(items) { dialog, item ->
                when (item) {
                    0 -> if (isMediaPermissionsGranted() && isPhotoPermissionGranted()) {
                        takePicture()
                    } else {
                        takePhotoRequested = true
                        requestPermissions()
                    }

                    1 -> if (isMediaPermissionsGranted() && isPhotoPermissionGranted()) {
                        doSelectPicture()
                    } else {
                        uploadPhotoRequested = true
                        requestPermissions()
                    }

                    2 -> dialog.dismiss()
                }
            }
            builder.show()
        }
    }

    /////////////////// VIDEOS ///////////////////
    fun onVideoRequested() {
        val ctx: Context = context ?: return
        // Mirrors the photo dialog. The choices use the same media-plus-camera permission check
        // and the same permission request as photos.
        resources?.let { resources ->

            val items = arrayOf<CharSequence>(
                resources.getString(R.string.take_video),
                resources.getString(R.string.upload_video),
                resources.getString(R.string.btn_cancel)
            )
            if (!NetworkManager.isOnline()) {
                NetworkManager.showNetworkRequiredToast()
                return
            }

            val builder = AlertDialog.Builder(ctx)
            builder.setTitle(resources.getString(R.string.what_would_you_like_to_do))
            builder.setItems(items) { dialog, item ->
                when (item) {
                    0 -> if (isMediaPermissionsGranted() && isPhotoPermissionGranted()) {
                        takeVideo()
                    } else {
                        takeVideoRequested = true
                        requestPermissions()
                    }

                    1 -> if (isMediaPermissionsGranted() && isPhotoPermissionGranted()) {
                        doSelectVideo()
                    } else {
                        uploadVideoRequested = true
                        requestPermissions()
                    }

                    2 -> dialog.dismiss()
                }
            }
            builder.show()
        }
    }

    /////////////////////////////////////////////

    /**
     * Returns true if the permissions are granted
     */
    private fun isMediaPermissionsGranted(): Boolean {
        // Returns false when context or resources is missing, which sends the dialog choice down
        // the permission-request path.
        val ctx: Context = context ?: return false
        resources ?: return false
        return PermissionsUtil.checkMediaPermissions(ctx)
    }

    private fun isPhotoPermissionGranted(): Boolean {
        val ctx: Context = context ?: return false
        return  PermissionsUtil.isPhotoPermissionGranted ( ctx )
    }

    /**
     * Requests photo permissions
     */
    private fun requestPermissions() {
        // The request is built from CAMERA and the SDK-dependent media list, so a full grant
        // satisfies both checks used by the dialogs.
        val permissionsRequestList = TeamManagementFragment.concatWithCollection<String>(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            PermissionsUtil.getMediaPermissionsRequestList()
        )
        listener.requestPermissions(permissionsRequestList, PERMISSIONS_REQUEST)
    }

    fun onPermissionsRequestReceived(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val ctx: Context = context ?: return
        resources ?: return
        // Success needs every entry granted. For example, grantResults of [GRANTED, DENIED] gives
        // permissionsDenied = 1 and calls didNotAcceptPermissions(false), which shows a toast and
        // drops the pending choice.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            var permissionsDenied = 0
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionsDenied = 1
                    break
                }
            }
            if (permissionsDenied == 0) {
                acceptedPermissions()
            } else {
                didNotAcceptPermissions(false)
            }
        } else {
            // Reached when grantResults is empty or its first entry is denied. Each permission
            // still not granted is passed to the listener's rationale check, and the first false
            // answer stops the loop and becomes cantAskAgain = true.
            var shouldShowRequestPermission = true
            for (permission in permissions) {
                if (Util.checkPermission(
                        ctx,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    shouldShowRequestPermission = listener.determineShouldShowRationaleForPermission(permission)

                    if (!shouldShowRequestPermission) {
                        break
                    }
                }
            }
            didNotAcceptPermissions(!shouldShowRequestPermission)
        }
    }

    /**
     * With cantAskAgain true, a dialog offers the app settings screen. The pending flags are kept
     * so the REQUEST_PERMISSION_SETTING result can resume the choice, and only the negative button
     * clears them.
     */
    private fun didNotAcceptPermissions(cantAskAgain: Boolean) {
        val ctx: Context = context ?: return
        val resources: Resources = resources ?: return

        if (cantAskAgain) {
            AlertDialog.Builder(ctx)
                .setTitle(resources.getString(R.string.pretty_please))
                .setMessage(resources.getString(R.string.message_pretty_please))
                .setPositiveButton(resources.getString(R.string.leggo)) { dialog, which ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI points the settings intent at this app's own details page.
                    val uri = Uri.fromParts("package", ctx.packageName, null)
                    intent.data = uri
                    listener.startActivityForResultWithCode(intent, REQUEST_PERMISSION_SETTING)
                }
                .setNegativeButton(resources.getString(R.string.i_will_pass)) { dialog, which ->
                    dialog.dismiss()
                    clearPendingRequests()
                }
                .show()
        } else {
            clearPendingRequests()
            Toast.makeText(
                ctx,
                resources.getString(R.string.accept_permissions_to_continue),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun clearPendingRequests() {
        takePhotoRequested = false
        uploadPhotoRequested = false
        takeVideoRequested = false
        uploadVideoRequested = false
    }

    /**
     * Only the first set flag, in this order, is acted on. Each flag is cleared before its action
     * runs so that a later grant does not repeat it.
     */
    private fun acceptedPermissions() {
        if (takePhotoRequested) {
            takePhotoRequested = false
            takePicture()
        } else if (uploadPhotoRequested) {
            uploadPhotoRequested = false
            doSelectPicture()
        } else if (takeVideoRequested) {
            takeVideoRequested = false
            takeVideo()
        } else if (uploadVideoRequested) {
            uploadVideoRequested = false
            doSelectVideo()
        }
    }

    ////// PHOTOS //////
    private fun takePicture() {
        val ctx: Context = context ?: return
        resources ?: return
        dispatchTakePictureIntent(false)
    }

    private fun doSelectPicture() {
        val ctx: Context = context ?: return
        resources ?: return
        // ACTION_PICK over external images, wrapped in a chooser. The picked item's URI comes back
        // in data under PICK_IMAGE_REQUEST.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        listener.startActivityForResultWithCode(
            Intent.createChooser(intent, "Select Image From"),
            PICK_IMAGE_REQUEST
        )
    }

    ////// VIDEOS //////
    private fun takeVideo() {
        val ctx: Context = context ?: return
        resources ?: return
        dispatchTakeVideoIntent()
    }

    /**
     * Result comes into requestCode = PICK_VIDEO_REQUEST, resultCode = -1 (good) or 0 (canceled)
     */
    private fun doSelectVideo() {
        val ctx: Context = context ?: return
        resources ?: return
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        listener.startActivityForResultWithCode(
            Intent.createChooser(intent, "Select Video From"),
            PICK_VIDEO_REQUEST
        )
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     * @return True if onActivityResult was handled
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false when there is no context or resources, or when the request code and result
        // pair matches no branch.
        val ctx: Context = context ?: return false
        resources ?: return false

        // The camera wrote into photoFile through EXTRA_OUTPUT, so the URI is rebuilt from that
        // file. The photo is added to the gallery, and the listener is told it is new.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val selectedPhotoUri = PhotoUtils.getUriForFile(ctx, photoFile)
            PhotoUtils.addPicToGallery(ctx, photoPath)
            photoFile?.let { listener.onPhotoSelected(it, selectedPhotoUri, true)}
            if (photoFile == null) {
                Timber.d("Photo file null, can't continue.")
            }
            return true
        }
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // The picked image is decoded to a bitmap and saved again through
            // PhotoUtils.getImageUri, and a file path is resolved from the new URI. If either step
            // returns null, the branch returns true with no callback.
            val selectedImageUri = data?.data
            val bitmap = MediaStore.Images.Media.getBitmap(ctx.contentResolver, selectedImageUri)
            val selectedBmpUri = PhotoUtils.getImageUri(ctx, bitmap) ?: return true
            val selectedPhotoFile = File(PhotoUtils.getImagePathFromURI(ctx, selectedBmpUri) ?: return true)
            listener.onPhotoSelected(selectedPhotoFile, selectedBmpUri, false)
            return true
        }
        // resultCode is not consulted here. Permissions are checked again: a grant resumes the
        // pending choice, otherwise the pending choices are cleared and a toast is shown.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (isMediaPermissionsGranted() && isPhotoPermissionGranted()) {
                acceptedPermissions()
                return true
            } else {
                clearPendingRequests()
                Toast.makeText(ctx, resources!!.getString(R.string.accept_permissions_to_continue), Toast.LENGTH_SHORT).show()
            }
            return false
        }
        // The listener is called only when the URI stored before launch is non-null. It is passed
        // the file created by dispatchTakeVideoIntent.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK) {
            if (videoURI != null) {
                listener.onVideoSelected(videoFile, videoURI)
            }
            return true
        }
        // The picked content is copied into a file, and the listener gets both the copy and the
        // original content URI. The branch then falls through to return false.
        if (requestCode == PICK_VIDEO_REQUEST && resultCode == RESULT_OK) {
            val selectedVideoUri = data?.data
            if (selectedVideoUri != null) {
                val selectedFile = PhotoUtils.copyContentUriToFile(ctx, selectedVideoUri)
                listener.onVideoSelected(selectedFile, selectedVideoUri)
            }
        }
        return false
    }

    /**
     * The output file and URI are created and stored before checking for a camera app, so the
     * photo fields change even when launching fails. Returns true only when the intent was handed
     * to the listener.
     */
    private fun dispatchTakePictureIntent(selfieMode: Boolean): Boolean {
        val ctx: Context = context ?: return false
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //Create the photoFile where the photo will go
        val photoInfo = PhotoUtils.createImageFile()
        photoFile = photoInfo.first
        photoPath = photoInfo.second
        photoURI = PhotoUtils.getUriForFile(ctx, photoFile)
        //Verify that something can handle this intent
        return if (takePictureIntent.resolveActivity(ctx.packageManager) != null) {
            //Only continue if photoFile successfully created
            if (photoFile != null) {
                // A null URI means no shareable URI could be made for the file, so the camera is
                // not launched.
                val photoURI = PhotoUtils.getUriForFile( ctx, photoFile )
                if (photoURI == null) {
                    //File could not be created properly
                    showToast("There was an error trying to open the camera.")
                    return false
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                if (selfieMode) {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                }
                listener.startActivityForResultWithCode(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                true
            } else {
                showToast("There was an error trying to open the camera.")
                false
            }
        } else {
            //There was no activity to handle the intent
            showToast("There was an error trying to open the camera.")
            false
        }
    }

    /**
     * Same sequence as dispatchTakePictureIntent. The stored videoURI is what the
     * REQUEST_VIDEO_CAPTURE result checks before calling the listener.
     */
    private fun dispatchTakeVideoIntent(): Boolean {
        val ctx: Context = context ?: return false
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        //Create the videoFile where the video will go
        videoFile = PhotoUtils.createVideoFile()
        videoURI = PhotoUtils.getUriForFile( ctx, videoFile!! )
        return if (takeVideoIntent.resolveActivity(ctx.packageManager) != null) {
            if (videoURI == null) {
                showToast("There was an error trying to open the camera.")
                return false
            }
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI)
            takeVideoIntent.putExtra("android.intent.extra.videoQuality", 0) //0 lower quality
            listener.startActivityForResultWithCode(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
            true
        } else {
            showToast("There was an error trying to open the camera.")
            false
        }
    }

    /**
     * Public helper that does nothing when there is no context.
     */
    fun showToast(message: String) {
        val ctx: Context = context ?: return
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }
}
