/*
 * Shows the current team's name, picture and member list, and lets the user rename the team or
 * replace its picture from the camera or gallery. onCreateView binds the views and wires the click
 * handlers. Each onResume fetches the team from the network, replaces the stored copy in Realm in
 * an asynchronous transaction, then refreshes the header and the adapter. A picture change first
 * checks permissions; while they are missing, a pending-action flag remembers the choice until the
 * permission result or the settings screen returns. Picture results arrive in onActivityResult,
 * which shows the image and hands the file to NetworkController for upload.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.adapters.YourTeamRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.PermissionsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Shows the user's current team and lets the user change the team name and picture.
 */

public class TeamManagementFragment extends Fragment {


	/**
	 * Filled by ButterKnife.bind in onCreateView; tapping it opens the take, upload or cancel
	 * dialog.
	 */
	@BindView(R.id.team_image)
	SimpleDraweeView teamImage;

	@BindView(R.id.teamName)
	TextView teamNameView;

	@BindView(R.id.teamNameLine)
	View teamNameLine;

	@BindView(R.id.teamRecyclerView)
	RecyclerView teamRecyclerView;

	/**
	 * Bound to the bottom button bar; tapping it opens SendInvitationsActivity.
	 */
	@BindView(R.id.bottomButtonBar)
	View manageInvitations;

	/**
	 * Last known team name, starting empty. updateViewData and the rename dialog set it, and
	 * teamNameChanged compares new input against it so that an unchanged name sends no request.
	 */
	private String teamName = "";
	/**
	 * Cached from the activity in onCreateView; every dialog and toast string is read from it, so
	 * those methods need the view to have been created first.
	 */
	private Resources resources;

	/**
	 * Request codes that onActivityResult uses to tell the camera, gallery and settings-screen
	 * results apart; they must stay distinct.
	 */
	private static final int REQUEST_IMAGE_CAPTURE = 1;
	private static final int PICK_IMAGE_REQUEST = 2;
	private static final int PERMISSIONS_REQUEST = 3;
	private static final int REQUEST_PERMISSION_SETTING = 4;
	/**
	 * Path and file of the image the camera writes to. takePicture sets them, and onActivityResult
	 * reads the image back through them rather than from the returned intent.
	 */
	private String mCurrentPhotoPath;
	private File photoFile;
	private Uri photoURI;
	/**
	 * Pending-action flags, set when the user picks take or upload without the needed permissions.
	 * They are cleared when that action finally runs or when permissions are refused.
	 */
	private boolean takePhotoRequested = false;

	private boolean uploadPhotoRequested = false;
	private YourTeamRecyclerAdapter yourTeamRecyclerAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_your_team, container, false);

		// Must run before the listener setup below, since it fills the @BindView fields that the
		// setup dereferences.
		ButterKnife.bind(this, rootView);

		resources = getActivity().getResources();

		manageInvitations.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SendInvitationsActivity.class);
				startActivity(intent);
			}
		});

		teamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter starts without teammates; fetchCurrentTeam fills it once the stored team has
		// been replaced.
		yourTeamRecyclerAdapter = new YourTeamRecyclerAdapter(getActivity(), this);
		teamRecyclerView.setAdapter(yourTeamRecyclerAdapter);

		teamImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				teamImageClicked();
			}
		});

		teamNameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				teamNameChangeRequested();
			}
		});

		// Shows whatever team is already stored locally, so the header has content before the
		// network fetch in onResume completes.
		updateViewData();
		return rootView;
	}


	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the screen, including after the invitations screen, camera or
		// gallery close, so the team is refetched each time.
		fetchCurrentTeam();
	}

	/**
	 * Prefills an EditText with the current name. Only Done passes the text on to teamNameChanged;
	 * Cancel just dismisses.
	 */
	private void teamNameChangeRequested() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(resources.getString(R.string.team_name));
		builder.setMessage(resources.getString(R.string.what_would_you_name_your_team));

		final EditText input = new EditText(getActivity());
		builder.setView(input);
		input.setText(teamName);
		input.requestFocus();

		builder.setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				teamNameChanged(input.getText().toString());
			}
		});

		builder.setNegativeButton(resources.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.show();
	}

	/**
	 * Ignores empty input and an unchanged name, so pressing Done without editing sends nothing.
	 * Otherwise the label changes at once and the new name is sent without waiting for a reply.
	 */
	private void teamNameChanged(String newTeamName) {
		if (TextUtils.isEmpty(newTeamName)) {
			return;
		}
		if (newTeamName.equals(teamName)) {
			return;
		}
		teamName = newTeamName;
		teamNameView.setText(teamName);
		NetworkController.updateTeamName(getActivity(), teamName);
	}


	private void teamImageClicked() {
		// The switch below maps index 0 to take photo, 1 to upload and 2 to cancel, so reordering
		// this array means reordering the cases.
		CharSequence options[] = new CharSequence[]{resources.getString(R.string.take_photo),
				resources.getString(R.string.upload_photo),
				resources.getString(R.string.btn_cancel)};

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(resources.getString(R.string.what_would_you_like_to_do));
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case 0:
						// Both checks must pass. If either fails, the choice is recorded in its
						// flag and one combined permission request is made; acceptedPermissions
						// resumes the action afterwards.
						if (!checkMediaPermissions() || !checkPhotoPermissions()) {
							takePhotoRequested = true;
							// Permission
							requestPermissions();
						} else {
							takePicture();
						}
						break;
					case 1:
						if (!checkMediaPermissions() || !checkPhotoPermissions()) {
							uploadPhotoRequested = true;
							// Permission
							requestPermissions();
						} else {
							doSelectPicture();
						}
						break;
					case 2:
						dialog.dismiss();
						break;
				}
			}
		});
		builder.show();
	}

	public void updateViewData() {
		// With no stored team, the views are left as they are. The name is set whenever a team
		// exists, but the image loads only when a URL is present and the fragment is still
		// attached, because sizing needs the activity.
		Team currTeam = Util.getCurrTeam();
		if (currTeam == null) {
			return;
		}

		teamName = currTeam.getTeamName();
		teamNameView.setText(teamName);

		if (TextUtils.isEmpty(currTeam.getTeamImageUrl()) || !isAdded() || getActivity() == null) {
			return;
		}
		int size = (int) DisplayUtils.convertDpToPixel(120, getActivity());
		PhotoUtils.setCircleImage(teamImage, size, currTeam.getTeamImageUrl(), true, R.color.blue, R.color.white_default);
	}


	/**
	 * Network request method to get this user's team
	 */
	public void fetchCurrentTeam() {
		// The response may arrive after the fragment has been detached, so each callback checks
		// isAdded and the activity before touching views.
		NetworkController.getTeam(getActivity(), new JsonObjectRequestListener() {
			@Override
			public void onResponse(final JSONObject response) {
				if (!isAdded() || getActivity() == null) {
					return;
				}
				// A one-element array lets the asynchronous transaction hand the parsed team to
				// onSuccess, since the anonymous classes cannot reassign a local variable.
				final Team[] savedTeam = {null};
				// This instance is closed in both onSuccess and onError, so both outcomes of the
				// transaction release it.
				final Realm realmInstance = Realm.getInstance(HuntApplication.realmConfig);
				realmInstance.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// If a team with the response's id is already stored, every user linked to
						// it has teamId cleared and the team is deleted. The stored team and its
						// links are then rebuilt from the response rather than merged.
						String teamId = response.optString("id");
						if (!TextUtils.isEmpty(teamId)) {
							Team team = realm.where(Team.class).equalTo("id", teamId).findFirst();
							if (team != null) {
								RealmResults<HuntUser> users = realm.where(HuntUser.class).equalTo("teamId", teamId).findAll();
								for (HuntUser user : users) {
									user.setTeamId("");
								}
								team.deleteFromRealm();
							}
						}
						// This runs even when the id is empty; copyToRealmOrUpdate inserts the
						// parsed team or overwrites the stored object with the same primary key.
						savedTeam[0] = ParsingUtils.parseTeam(response);
						realm.copyToRealmOrUpdate(savedTeam[0]);
					}
				}, new Realm.Transaction.OnSuccess() {
					@Override
					public void onSuccess() {
						realmInstance.close();
						// The header is refreshed from the newly stored team, and the adapter
						// receives the parsed team to list its members.
						if (savedTeam[0] != null) {
							updateViewData();
							yourTeamRecyclerAdapter.setTeammatesList(savedTeam[0]);
							yourTeamRecyclerAdapter.notifyDataSetChanged();
						}
					}
				}, new Realm.Transaction.OnError() {
					@Override
					public void onError(Throwable error) {
						realmInstance.close();
					}
				});
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				if (!isAdded() || getActivity() == null) {
					return;
				}

				// The failure is only logged; the views keep showing the last stored team.
				Log.d("ContentValues", "All teams fetch failed. ");
			}
		}, Util.getTeamId(getActivity()));
	}

	/**
	 * Method used to verify whether user has provided the necessary permission to use the photo gallery
	 *
	 * @return Accepted permissions = True
	 */
	private boolean checkMediaPermissions() {
		return PermissionsUtil.checkMediaPermissions(getActivity());
	}

	private boolean checkPhotoPermissions() {
		return PermissionsUtil.isPhotoPermissionGranted(getActivity());
	}

	/**
	 * Request user to provide the camera and media permissions
	 */
	private void requestPermissions() {
		// The camera permission and the media permissions are requested together, so
		// onRequestPermissionsResult sees them all in one callback.
		String[] perms = concatWithCollection(new String[]{Manifest.permission.CAMERA},
				PermissionsUtil.getMediaPermissionsRequestList());
		requestPermissions(perms, PERMISSIONS_REQUEST);
	}

	/**
	 * Returns a new array holding the elements of both arrays.
	 *
	 * @param array1 ex) String[]
	 * @param array2 ex) String[]
	 * @param <T>    ex) String
	 * @return new String[]()
	 */
	static public <T> T[] concatWithCollection(T[] array1, T[] array2) {
		// Elements of array1 come first. For example, String arrays of lengths 1 and 2 give a
		// String array of length 3. The result's element type is taken from array1's runtime
		// component type.
		List<T> resultList = new ArrayList<T>(array1.length + array2.length);
		Collections.addAll(resultList, array1);
		Collections.addAll(resultList, array2);
		@SuppressWarnings("unchecked")
		T[] resultArray = (T[]) Array.newInstance(array1.getClass().getComponentType(), 0);
		return resultList.toArray(resultArray);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Success requires every result to be granted; results of granted then denied fall to the
		// plain refusal toast. An empty result, as on a cancelled request, or a denied first entry
		// goes to the else branch. There, any still-missing permission whose rationale should no
		// longer be shown leads to the settings dialog; otherwise the toast appears.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			for (int result : grantResults) {
				if (result != PackageManager.PERMISSION_GRANTED) {
					didNotAcceptPermissions(false);
					return;
				}
			}
			acceptedPermissions();
		} else {
			for (String permission : permissions) {
				if (Util.checkPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
					if (!shouldShowRequestPermissionRationale(permission)) {
						didNotAcceptPermissions(true);
						return;
					}
				}
			}
			didNotAcceptPermissions(false);
		}
	}

	/**
	 * With showSettings, offers to open this app's system settings page; its return reaches
	 * onActivityResult under REQUEST_PERMISSION_SETTING with the pending flag still set. Declining
	 * clears both flags. Without showSettings, the flags clear at once and a toast is shown.
	 */
	private void didNotAcceptPermissions(boolean showSettings) {
		if (showSettings) {
			new android.app.AlertDialog.Builder(getActivity())
					.setTitle(resources.getString(R.string.pretty_please))
					.setMessage(resources.getString(R.string.provide_with_permissions_profile_pic))
					.setPositiveButton(resources.getString(R.string.leggo), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
							startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
						}
					})
					.setNegativeButton(resources.getString(R.string.i_will_pass), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							takePhotoRequested = false;
							uploadPhotoRequested = false;
						}
					})
					.show();
		} else {
			takePhotoRequested = false;
			uploadPhotoRequested = false;

			Toast.makeText(getActivity(), resources.getString(R.string.accept_permissions_to_continue), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each flag is cleared before its action runs, so a later grant does not repeat it. Take photo
	 * is checked first if both flags are set.
	 */
	private void acceptedPermissions() {
		if (takePhotoRequested) {
			takePhotoRequested = false;
			takePicture();
		} else if (uploadPhotoRequested) {
			uploadPhotoRequested = false;
			doSelectPicture();
		}
	}

	/**
	 * Launch the camera to take a photo to set as the team photo.
	 */
	private void takePicture() {
		// The target file is created before the camera intent is sent, because the result handler
		// finds the captured image only through these fields.
		Pair<File, String> result = PhotoUtils.createImageFile();
		photoFile = result.first;
		mCurrentPhotoPath = result.second;

		photoURI = PhotoUtils.getUriForFile(getActivity(), photoFile);
		PhotoUtils.dispatchTakePictureIntent(TeamManagementFragment.this, photoFile, REQUEST_IMAGE_CAPTURE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Called when user is finished taking a picture.
		if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
			// Camera branch: shows the copy that addPicToGallery returns at 120 dp, and uploads
			// the original file.
			int size = (int) DisplayUtils.convertDpToPixel(120, getActivity());
			Uri photoToSet = PhotoUtils.addPicToGallery(getActivity(), mCurrentPhotoPath);
			PhotoUtils.setCircleImage(teamImage, size, photoToSet,
					true, R.color.blue, R.color.white_default);
			uploadProfilePicToS3(photoFile);
		} else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
			// Called when user has finished picking a photo from the gallery.
			try {
				//Getting the Bitmap from Gallery
				Uri imageUri = data.getData();
				// Gallery branch: the picked image is decoded, then saved again through
				// getImageUri so that a file path can be resolved for the upload and the EXIF
				// read. A failure in decoding ends in the outer catch's toast.
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);

				Uri imagePath = getImageUri(getActivity(), bitmap);
				File name = new File(getRealPathFromURI(imagePath));
				uploadProfilePicToS3(name);
				int size = (int) DisplayUtils.convertDpToPixel(120, getActivity());
				ExifInterface ei = null;
				try {
					ei = new ExifInterface(name.getAbsolutePath());
					// The orientation tag maps to 90, 180 or 270 degrees; any other value,
					// including ORIENTATION_NORMAL, leaves rotate at 0.
					int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
							ExifInterface.ORIENTATION_NORMAL);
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
					Matrix matrix = new Matrix();
					matrix.postRotate(rotate);
					Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					// createBitmap may return the source object itself when no change is needed,
					// so the source is recycled only when a new bitmap was made.
					if (rotatedBitmap != bitmap) {
						bitmap.recycle();
					}
					PhotoUtils.setCircleImage(teamImage, size, Uri.fromFile(name),
							true, R.color.blue, R.color.white_default);

				} catch (IOException e) {
					e.printStackTrace();

					// If the EXIF read fails, the picked image is still shown, just without the
					// orientation step.
					PhotoUtils.setCircleImage(teamImage, size, Uri.fromFile(name),
							true, R.color.blue, R.color.white_default);
				}
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(getActivity(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_PERMISSION_SETTING) {
			// Back from the app settings screen: the pending action runs only if both checks now
			// pass. Otherwise both flags are cleared and the refusal toast is shown.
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
				Toast.makeText(getActivity(), resources.getString(R.string.accept_permissions_to_continue), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Saves the bitmap to the media store and returns its content uri.
	 *
	 * @param inContext
	 * @param inImage
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		// Inserts the bitmap into the media store under the R.string.title string and parses the
		// returned string into the content uri.
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, resources.getString(R.string.title), null);
		return Uri.parse(path);
	}

	public String getRealPathFromURI(Uri contentUri) {
		// onActivityResult builds a File from this path for both the upload and the EXIF read.
		return PhotoUtils.getImagePathFromURI(getActivity(), contentUri);
	}

	private void setProfilePicImage() {
		// Posted to the view's queue so that the view reports its laid-out width and height.
		teamImage.post(new Runnable() {
			@Override
			public void run() {
				// Get the dimensions of the View
				int targetW = teamImage.getWidth();
				int targetH = teamImage.getHeight();

				// Get the dimensions of the bitmap
				BitmapFactory.Options bmOptions = new BitmapFactory.Options();
				// The first decode reads only the bounds. The scale is the smaller whole-number
				// ratio: a 4000x3000 photo in a 400x400 view gives min(10, 7) = 7, which becomes
				// inSampleSize for the real decode.
				bmOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
				int photoW = bmOptions.outWidth;
				int photoH = bmOptions.outHeight;

				// Determine how much to scale down the image
				int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

				// Decode the image file into a Bitmap sized to fill the view
				bmOptions.inJustDecodeBounds = false;
				bmOptions.inSampleSize = scaleFactor;
				bmOptions.inPurgeable = true;

				Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

				ExifInterface ei;

				try {
					// Same orientation handling as the gallery branch, but the rotated bitmap is
					// set directly. On an EXIF failure the unrotated bitmap is shown instead.
					ei = new ExifInterface(mCurrentPhotoPath);
					int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
							ExifInterface.ORIENTATION_NORMAL);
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
					Matrix matrix = new Matrix();
					matrix.postRotate(rotate);
					Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					if (rotatedBitmap != bitmap) {
						bitmap.recycle();
					}
					teamImage.setImageBitmap(rotatedBitmap);

				} catch (IOException e) {
					e.printStackTrace();
					teamImage.setImageBitmap(bitmap);
				}

			}
		});
	}

	private void uploadProfilePicToS3(File photoFile) {
		// The file is handed to NetworkController.uploadTeamPic; nothing here waits for or checks
		// the outcome.
		NetworkController.uploadTeamPic(getActivity(), photoFile);
	}

	private void doSelectPicture() {
		//set up intent object to pick a photo
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent, resources.getString(R.string.select_profile_pic)), PICK_IMAGE_REQUEST);
	}


}
