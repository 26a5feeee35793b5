/*
 * Lets the user set a profile picture, either by taking one with the camera or by choosing an
 * image from the device, then shows it as a circle and uploads it. A tap on either image view
 * opens a dialog. The chosen action first checks camera and media permissions; when they are
 * missing it records the action in takePhotoRequested or uploadPhotoRequested, asks for them, and
 * resumes it from onRequestPermissionsResult or on return from the app settings. Results arrive in
 * onActivityResult, which sets hasPickedPhoto. That flag decides which image view is shown and
 * which one the slide animations move, and, when isOnboarding is set, whether the host activity's
 * action button is clickable.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognito.internal.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.IOException;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.fragments.TeamManagementFragment;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PermissionsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class ChoosePhotoFragment extends Fragment {

  /**
   * Both are set in onCreateView, so the dialogs, toasts and animations that use them must not run
   * before the view exists.
   */
  private AnimateUtils animateUtils;
  private Resources resources;

  /**
   * Codes 1 and 2 let onActivityResult tell a camera capture from a gallery pick; 3 tags the
   * runtime permission request and 4 the return from the app settings screen.
   */
  private static final int REQUEST_IMAGE_CAPTURE = 1;
  private static final int PICK_IMAGE_REQUEST = 2;
  private static final int PERMISSIONS_REQUEST = 3;
  private static final int REQUEST_PERMISSION_SETTING = 4;
  private ChoosePhotoActivity choosePhotoActivity;
  /**
   * Pending action flags: set when permissions were missing, consumed once permissions are
   * granted, and cleared when the user refuses.
   */
  private boolean takePhotoRequested = false;
  private boolean uploadPhotoRequested = false;
  /**
   * Set by takePicture before the camera starts and saved in onSaveInstanceState, so the capture
   * result can still be located after the fragment is recreated.
   */
  private File photoFile;
  private Uri photoURI;
  private String mCurrentPhotoPath;

  /**
   * True once a picture exists, from the stored user or from a new capture or pick; the
   * visibility, button and animation code all branch on it.
   */
  private boolean hasPickedPhoto;

  @BindView(R.id.profile_image)
  SimpleDraweeView profileImage;
  @BindView(R.id.no_profile_image)
  ImageView noProfileImage;

  /**
   * When false, choosePhotoActivity is never called, so it may be left null.
   */
  private boolean isOnboarding;

  /**
   * The activity and flag are written straight into fields, not into an arguments Bundle.
   */
  public static ChoosePhotoFragment newInstance(ChoosePhotoActivity choosePhotoActivity,
      boolean isOnboarding) {
    ChoosePhotoFragment fragment = new ChoosePhotoFragment();
    fragment.choosePhotoActivity = choosePhotoActivity;
    fragment.isOnboarding = isOnboarding;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores only when photoFile is still unset, so a file this instance already holds is not
    // overwritten.
    if (savedInstanceState != null && photoFile == null) {
      String filePath = savedInstanceState.getString("photoFile");
      if (filePath != null) {
        photoFile = new File(filePath);
      }
      mCurrentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (photoFile != null) {
      outState.putString("photoFile", photoFile.getAbsolutePath());
    }
    outState.putString("currentPhotoPath", mCurrentPhotoPath);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_choose_photo, container, false);
    ButterKnife.bind(this, view);
    resources = getActivity().getResources();
    animateUtils = new AnimateUtils(getActivity());
    HuntUser user = RealmUtils.getCurrentUser();
    // A non-empty stored URL counts as an existing picture: it is drawn as a circle and the action
    // button can be enabled right away.
    if (!StringUtils.isEmpty(user.getProfileImageUrl())) {
      if (isAdded()) {
        // 150 dp is converted to pixels for the current screen density before the image is sized.
        int imageSize = (int) DisplayUtils.convertDpToPixel(150, getActivity());
        PhotoUtils.setCircleImage(profileImage, imageSize, user.getProfileImageUrl(), true,
            R.color.blue, R.color.handstand_blue);
        noProfileImage.setVisibility(View.GONE);
        profileImage.setVisibility(View.VISIBLE);
        hasPickedPhoto = true;
        if (isOnboarding) {
          choosePhotoActivity.setActionButtonClickable(true);
          Animation in = animateUtils.inFromRightAnimation(500);
          profileImage.startAnimation(in);
        }
      }
    } else {
      noProfileImage.setVisibility(View.VISIBLE);
      profileImage.setVisibility(View.GONE);
      if (isOnboarding) {
        // Without a picture, onboarding keeps the action button disabled until a capture or pick
        // succeeds.
        choosePhotoActivity.setActionButtonClickable(false);
        Animation in = animateUtils.inFromRightAnimation(500);
        noProfileImage.startAnimation(in);
      }
    }
    // Both views open the same dialog, so the user can replace an existing picture or add one from
    // the placeholder.
    profileImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        profileImageClicked();
      }
    });

    noProfileImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        profileImageClicked();
      }
    });
    hideKeyboard();
    return view;
  }

  /**
   * Slides the profile image out to the left over 500 ms, hides it with GONE on completion, and
   * forwards every callback to the caller's listener, so the caller learns when the view is
   * already hidden.
   */
  public void animateProfileImageOut(final Animation.AnimationListener animationListener) {
    Animation out = animateUtils.outToLeftAnimation(500);
    out.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        animationListener.onAnimationStart(animation);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        profileImage.setVisibility(View.GONE);
        animationListener.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        animationListener.onAnimationRepeat(animation);
      }
    });
    profileImage.startAnimation(out);
  }

  /**
   * Slides out to the right whichever view is showing, then makes both INVISIBLE rather than GONE,
   * so the layout keeps their space for the slide back in.
   */
  public void onBackClicked(final Animation.AnimationListener animationListener) {
    Animation out = animateUtils.outToRightAnimation(500);
    out.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        animationListener.onAnimationStart(animation);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        profileImage.setVisibility(View.INVISIBLE);
        noProfileImage.setVisibility(View.INVISIBLE);
        animationListener.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        animationListener.onAnimationRepeat(animation);
      }
    });
    if (hasPickedPhoto) {
      profileImage.startAnimation(out);
    } else {
      noProfileImage.startAnimation(out);
    }
  }

  /**
   * Mirror of onBackClicked: slides the same view back in from the left over 500 ms.
   */
  public void returningFromABackClick() {
    Animation in = animateUtils.inFromLeftAnimation(500);
    if (hasPickedPhoto) {
      profileImage.startAnimation(in);
    } else {
      noProfileImage.startAnimation(in);
    }
  }

  /**
   * Brings the visible view and the action button into line with hasPickedPhoto.
   */
  public void setupButtonAndImage() {
    if (hasPickedPhoto) {
      noProfileImage.setVisibility(View.GONE);
      profileImage.setVisibility(View.VISIBLE);
      if (isOnboarding) {
        choosePhotoActivity.setActionButtonClickable(true);
      }
    } else {
      noProfileImage.setVisibility(View.VISIBLE);
      profileImage.setVisibility(View.GONE);
      if (isOnboarding) {
        choosePhotoActivity.setActionButtonClickable(false);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    hideKeyboard();
    // Runs on each resume, so state changed in onActivityResult while another screen was on top is
    // shown once the fragment is visible again.
    setupButtonAndImage();
  }

  private void profileImageClicked() {
    AlertDialog.Builder builder;
    final CharSequence[] items = {resources.getString(R.string.take_photo),
        resources.getString(R.string.upload_photo), resources.getString(R.string.btn_cancel)};
    // Without a network connection no dialog is shown, since a new picture would have to be
    // uploaded.
    if (!NetworkManager.isOnline()) {
      NetworkManager.showNetworkRequiredToast();
      return;
    }
    builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(resources.getString(R.string.what_would_you_like_to_do));
    builder.setItems(items, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {
        // item is the index into items: 0 takes a photo, 1 picks an existing image, 2 cancels.
        switch (item) {
          case 0:
            // Both camera and media permissions are required for either action; when one is
            // missing the action is remembered and resumed after the grant.
            if (checkMediaPermissions() && checkPhotoPermissions()) {
              takePicture();
            } else {
              takePhotoRequested = true;
              requestPermissions();
            }
            break;
          case 1:
            if (checkMediaPermissions() && checkPhotoPermissions()) {
              doSelectPicture();
            } else {
              uploadPhotoRequested = true;
              requestPermissions();
            }
            break;
          case 2:
            dialog.dismiss();
            break;
          default:
            break;
        }
      }
    });
    builder.show();
  }

  private boolean checkMediaPermissions() {
    return PermissionsUtil.checkMediaPermissions(getActivity());
  }

  private boolean checkPhotoPermissions() {
    return PermissionsUtil.isPhotoPermissionGranted(getActivity());
  }

  private void requestPermissions() {
    // Asks for CAMERA plus the media permission list in a single request, so one answer covers
    // both actions.
    requestPermissions(TeamManagementFragment.concatWithCollection(
        new String[]{Manifest.permission.CAMERA},
        PermissionsUtil.getMediaPermissionsRequestList()), PERMISSIONS_REQUEST);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Success needs every entry granted; for example CAMERA granted but a media permission denied
    // ends in the short toast, not the action. An empty result array is handled as a denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      for (int result : grantResults) {
        if (result != PackageManager.PERMISSION_GRANTED) {
          didNotAcceptPermissions(false);
          return;
        }
      }
      acceptedPermissions();
    } else {
      //noinspection ConstantConditions
      for (String permission : permissions) {
        // A permission still denied for which no rationale should be shown counts as permanently
        // refused, so the settings dialog is offered, because asking again would show no prompt.
        if (Util.checkPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED
            && !shouldShowRequestPermissionRationale(permission)) {
          didNotAcceptPermissions(true);
          return;
        }
      }
      didNotAcceptPermissions(false);
    }
  }

  /**
   * @param showedDialog Whether a permission was denied for good, so the user is offered to open
   *                     the app settings instead.
   */
  private void didNotAcceptPermissions(boolean showedDialog) {
    if (showedDialog) {
      new AlertDialog.Builder(getActivity())
          .setTitle(resources.getString(R.string.pretty_please))
          .setMessage(resources.getString(R.string.message_pretty_please))
          .setPositiveButton(resources.getString(R.string.leggo), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              // Opens this app's details page in system settings; the result returns with code 4,
              // where permissions are checked again and the pending flags are kept until then.
              Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
              startActivityForResult(i, REQUEST_PERMISSION_SETTING);
            }
          })
          .setNegativeButton(resources.getString(R.string.i_will_pass), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              // Declining clears the pending action, so a later grant does not start it unasked.
              takePhotoRequested = false;
              uploadPhotoRequested = false;
            }
          })
          .show();
    } else {
      takePhotoRequested = false;
      uploadPhotoRequested = false;
      Toast.makeText(getActivity(), resources.getString(R.string.accept_permissions_to_continue),
          Toast.LENGTH_SHORT).show();
    }
  }

  private void acceptedPermissions() {
    // If both flags were set, the camera wins and the upload request stays pending.
    if (takePhotoRequested) {
      takePhotoRequested = false;
      takePicture();
    } else if (uploadPhotoRequested) {
      uploadPhotoRequested = false;
      doSelectPicture();
    }
  }

  private void takePicture() {
    // The file and its path are kept in fields because the camera writes into the file and
    // onActivityResult reads it afterwards.
    Pair<File, String> data = PhotoUtils.createImageFile();
    photoFile = data.first;
    mCurrentPhotoPath = data.second;
    photoURI = PhotoUtils.getUriForFile(getActivity(), photoFile);
    PhotoUtils.dispatchTakePictureIntent(this, photoFile, REQUEST_IMAGE_CAPTURE, true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Camera result: the image is read from mCurrentPhotoPath, since this code does not take it
    // from the Intent.
    if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
      hasPickedPhoto = true;
      // The old profile URL is dropped from the image cache so the previous picture is not shown
      // again.
      Util.removeUriFromCache(RealmUtils.getCurrentUser().getProfileImageUrl());
      // New pictures are drawn at 130 dp, smaller than the 150 dp used in onCreateView.
      int imageSize = (int) DisplayUtils.convertDpToPixel(130, getActivity());
      Uri uri = PhotoUtils.addPicToGallery(getActivity(), mCurrentPhotoPath);
      PhotoUtils.setCircleImage(profileImage, imageSize, uri, true, R.color.blue,
          R.color.handstand_blue);
      profileImage.setVisibility(View.VISIBLE);
      noProfileImage.setVisibility(View.GONE);
      PhotoUtils.uploadProfilePicToS3(getContext(), photoFile);
      if (isOnboarding) {
        choosePhotoActivity.setActionButtonClickable(true);
      }
    } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
      try {
        Util.removeUriFromCache(RealmUtils.getCurrentUser().getProfileImageUrl());
        // The picked image is decoded, saved again through getImageUri, and resolved to a file
        // path, so the rest of this branch works on a local file.
        Uri uri = data.getData();
        Bitmap bitmap =
            MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
        Uri mImageUri = PhotoUtils.getImageUri(getActivity(), bitmap);
        String filePath = PhotoUtils.getImagePathFromURI(getContext(), mImageUri);
        File file = new File(filePath);
        hasPickedPhoto = true;
        int imageSize = (int) DisplayUtils.convertDpToPixel(130, getActivity());
        try {
          ExifInterface exif = new ExifInterface(file.getAbsolutePath());
          // A missing orientation tag reads as 1, normal; only the 90, 180 and 270 rotations are
          // applied, and any other value leaves rotate at 0.
          int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
          int rotate = 0;
          switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
              rotate = 90;
              break;
            case ExifInterface.ORIENTATION_ROTATE_180:
              rotate = 180;
              break;
            case ExifInterface.ORIENTATION_ROTATE_270:
              rotate = 270;
              break;
          }
          Matrix matrixRotate = new Matrix();
          matrixRotate.postRotate(rotate);
          // With rotate at 0 the matrix is the identity, and createBitmap may return the same
          // object; only a new bitmap causes the old one to be recycled and the rotated one
          // written to a new file.
          Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixRotate, true);
          if (rotated != bitmap) {
            bitmap.recycle();
            file = new File(PhotoUtils.getImagePathFromURI(getContext(),
                PhotoUtils.getImageUri(getActivity(), rotated)));
          }
          PhotoUtils.uploadProfilePicToS3(getContext(), file);

          PhotoUtils.setCircleImage(profileImage, imageSize, Uri.fromFile(file), true, R.color.blue, R.color.handstand_blue);
          profileImage.setVisibility(View.VISIBLE);
          noProfileImage.setVisibility(View.GONE);
          if (isOnboarding) {
            choosePhotoActivity.setActionButtonClickable(true);
          }
        } catch (IOException exception) {
          // If the EXIF data cannot be read, the unrotated file is uploaded and shown instead.
          exception.printStackTrace();
          PhotoUtils.uploadProfilePicToS3(getContext(), file);
          PhotoUtils.setCircleImage(profileImage, imageSize, Uri.fromFile(file), true, R.color.blue, R.color.handstand_blue);
          profileImage.setVisibility(View.VISIBLE);
          noProfileImage.setVisibility(View.GONE);
          if (isOnboarding) {
            choosePhotoActivity.setActionButtonClickable(true);
          }
        }
      } catch (IOException exception) {
        // A failure to decode or save the picked image leaves hasPickedPhoto and the views
        // unchanged.
        exception.printStackTrace();
      }
    } else if (requestCode == REQUEST_PERMISSION_SETTING) {
      // resultCode is not checked here; the permissions are read again, and the pending action
      // runs only if both are now granted.
      if (checkMediaPermissions() && checkPhotoPermissions()) {
        if (takePhotoRequested) {
          takePhotoRequested = false;
          takePicture();
        } else if (uploadPhotoRequested) {
          uploadPhotoRequested = false;
          doSelectPicture();
        }
      } else {
        takePhotoRequested = false;
        uploadPhotoRequested = false;
        Toast.makeText(getActivity(), resources.getString(R.string.accept_permissions_to_continue),
            Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void doSelectPicture() {
    // Checked again because this method is also reached after a permission grant, which skips the
    // dialog's own online check.
    if (!NetworkManager.isOnline()) {
      NetworkManager.showNetworkRequiredToast();
      return;
    }
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    startActivityForResult(Intent.createChooser(intent,
        resources.getString(R.string.select_profile_pic)), PICK_IMAGE_REQUEST);
  }

  private void hideKeyboard() {
    Activity activity = getActivity();
    // Hiding the keyboard needs the window token of the focused view, so nothing happens when
    // there is no activity or no focused view.
    if (activity != null && activity.getCurrentFocus() != null) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }
}
