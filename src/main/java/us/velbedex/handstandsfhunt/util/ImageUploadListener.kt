/*
 * Declares the callbacks a media-upload helper calls on its host: picked or captured photos and
 * videos come back through them, and permission requests and activity launches go out through
 * them. The host also forwards activity and permission results to the helper.
 */
package us.velbedex.handstandsfhunt.util

import android.content.Intent
import android.net.Uri

import java.io.File

interface ImageUploadListener {

    fun onPhotoSelected(file: File?, photoUri: Uri?, newPhotoTaken: Boolean)

    fun onVideoSelected(file: File?, uri: Uri?)

    fun passActivityResultToUploadUtil(requestCode: Int, resultCode: Int, data: Intent?)

    fun passRequestPermissionsResultToUploadUtil(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )

    open fun determineShouldShowRationaleForPermission(permission: String?): Boolean

    open fun requestPermissions(permissions: Array<out String>, requestCode: Int)

    open fun startActivityForResultWithCode(intent: Intent?, requestCode: Int)
}
