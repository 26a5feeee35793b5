/*
 * Checks individual runtime permissions with ContextCompat and reports whether each group is
 * granted. The media check and the media request list both branch on SDK 33, so they always name
 * the same two permissions. Other callers combine the media group with the camera check. Location
 * is treated as granted for homeschool events and otherwise needs fine or coarse access.
 */
package us.velbedex.handstandsfhunt.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import us.velbedex.handstandsfhunt.models.Event

class PermissionsUtil {

    companion object {

        //check whether the media permissions have been granted
        @JvmStatic
        fun checkMediaPermissions(context: Context): Boolean {
            // On SDK 33 and above these hold the image and video results. Below that they hold the
            // read and write storage results.
            val permissionCheckRead: Int
            val permissionCheckWrite: Int
            if (Build.VERSION.SDK_INT >= 33) {
                permissionCheckRead = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                permissionCheckWrite = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VIDEO
                )

            } else {
                permissionCheckRead = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                permissionCheckWrite = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // Both permissions must be granted; one alone returns false.
            if (permissionCheckRead == PackageManager.PERMISSION_GRANTED &&
                permissionCheckWrite == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun getMediaPermissionsRequestList(): Array<String> {
            // Returns the same pair checkMediaPermissions tests for the running SDK, so granting
            // this whole list makes that check pass.
            return if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        @JvmStatic
        fun isPhotoPermissionGranted(context: Context): Boolean {
            // Checks only the camera permission. The media permissions are checked separately by
            // checkMediaPermissions.
            val permissionCheckCamera = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            )
            return permissionCheckCamera == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun isNotificationPermissionGranted(context: Context): Boolean {
            val permissionCheckNotifications = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
            return permissionCheckNotifications == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Check for location permission only if it is required
         */
        @JvmStatic
        fun hasLocationPermissionsIfRequired(context: Context): Boolean {
            // A current homeschool event returns true at once. With no current event, or a
            // non-homeschool one, the location checks decide.
            RealmUtils.getCurrentEvent()?.let { event ->
                // Event is homeschool, so location permissions are not necessary
                if (event.isHomeSchool) return true
            }
            val permissionCheckFine = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val permissionCheckCoarse = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Either fine or coarse location alone is enough to return true.
            return permissionCheckFine == PackageManager.PERMISSION_GRANTED || permissionCheckCoarse == PackageManager.PERMISSION_GRANTED
        }
    }
}
