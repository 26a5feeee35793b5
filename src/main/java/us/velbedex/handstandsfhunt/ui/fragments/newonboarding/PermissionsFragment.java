/*
 * Shows an onboarding screen with five runtime permissions (location, media, camera, phone,
 * notifications), each with its own text and request button. The continue button is enabled only
 * when all five are granted. onCreateView binds the views, runs each check method (a granted
 * permission's row is grayed out) and wires each button to a request method.
 * onRequestPermissionsResult sends each answer, by request code, to permissionAccepted or
 * didNotAcceptPermissions. After a permanent denial the row's button opens the app's system
 * settings page instead, and onActivityResult re-runs the checks on return.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.AllSetActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.PermissionsUtil;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class PermissionsFragment extends Fragment {
    @BindView(R.id.notificationPermissionText)
    TextView notificationPermissionText;

    @BindView(R.id.notificationPermissionButton)
    Button notificationPermissionButton;

    @BindView(R.id.cameraPermissionText)
    TextView cameraPermissionText;

    @BindView(R.id.cameraPermissionButton)
    Button cameraPermissionButton;

    @BindView(R.id.locationPermissionText)
    TextView locationPermissionText;

    @BindView(R.id.locationPermissionButton)
    Button locationPermissionButton;

    @BindView(R.id.mediaPermissionText)
    TextView mediaPermissionText;

    @BindView(R.id.mediaPermissionButton)
    Button mediaPermissionButton;

    @BindView(R.id.phonePermissionText)
    TextView phonePermissionText;

    @BindView(R.id.phonePermissionButton)
    Button phonePermissionButton;

    @BindView(R.id.continue_button)
    Button continueButton;

    @BindView(R.id.main_content)
    LinearLayout mainContent;

    private AnimateUtils animateUtils;

    /**
     * Request codes tell permissionAccepted and didNotAcceptPermissions which row an answer
     * belongs to, so every code must stay distinct.
     */
    private static final int NOTIFICATIONS_PERMISSIONS_REQUEST = 6;
    private static final int LOCATION_PERMISSIONS_REQUEST = 1;
    private static final int PHOTO_PERMISSIONS_REQUEST = 2;
    private static final int MEDIA_PERMISSIONS_REQUEST = 3;
    private static final int PHONE_PERMISSIONS_REQUEST = 4;
    /**
     * Shared by the system settings screen and the AllSetActivity launch; onActivityResult treats
     * this code as a signal to recheck every permission.
     */
    private static final int REQUEST_PERMISSION_SETTING = 5;



    /**
     * Read only when continue is clicked: true plays the exit animation and opens AllSetActivity,
     * false goes straight to the main activity and finishes the host.
     */
    private boolean isOnboardingFlow = false;
    /**
     * Forwarded to AllSetActivity as the "accountAlreadyCreated" extra.
     */
    private boolean wasAccountAlreadyCreated = false;

    /**
     * Cached in onCreateView; grayOut and didNotAcceptPermissions read it, so they depend on the
     * view having been created first.
     */
    private Resources resources;

    public static PermissionsFragment newInstance() {
        return new PermissionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permissions, container, false);
        ButterKnife.bind(this, view);
        resources = getResources();

        animateUtils = new AnimateUtils(getActivity());

        // Slides the content in from the right over 500 ms each time the view is created.
        Animation animation = animateUtils.inFromRightAnimation(500);
        mainContent.startAnimation(animation);

        // These first checks gray out rows that are already granted; their results are discarded
        // because toggleContinueButton runs the checks again.
        checkLocationPermissions();
        checkMediaPermissions();

        checkPhonePermissions();

        checkPhotoPermissions();
        checkNotificationPermissions();
        toggleContinueButton();

        cameraPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhotoPermissions();
            }
        });

        notificationPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNotificationPermissions();
            }
        });

        locationPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationPermissions();
            }
        });

        mediaPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMediaPermissions();
            }
        });

        phonePermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhonePermissions();
            }
        });

        // For a current event marked home-school, the location row is hidden entirely rather than
        // grayed out.
        Event event = RealmUtils.getCurrentEvent();
        if(event != null && event.isHomeSchool()){
          locationPermissionText.setVisibility(View.GONE);
          locationPermissionButton.setVisibility(View.GONE);
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onboarding path slides the content out to the left, and only when that
                // animation ends does it hide the content and launch AllSetActivity.
                if (isOnboardingFlow) {
                    Animation animation = animateUtils.outToLeftAnimation(500);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Keeps the content from snapping back into view after the slide-out;
                            // onResume makes it visible again when this screen returns.
                            mainContent.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(getActivity(), AllSetActivity.class);
                            intent.putExtra("accountAlreadyCreated", wasAccountAlreadyCreated);
                            getActivity().startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                            // Passing 0, 0 suppresses the window transition, so the slide-out
                            // animation is the only visible motion.
                            getActivity().overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mainContent.startAnimation(animation);
                } else {
                    // Outside onboarding, continue goes straight to the main activity and finishes
                    // the host, so back does not return here.
                    Intent intent = Util.getMainActivityIntent(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions can change while the app is away, for example in system settings, so the
        // continue state is recomputed each time the fragment resumes.
        toggleContinueButton();
        mainContent.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of onBackClicked: the caller uses it to show the content again and slide it in
     * from the left.
     */
    public void returningFromABackClick(){
        mainContent.setVisibility(View.VISIBLE);
        Animation animation = animateUtils.inFromLeftAnimation(500);
        mainContent.startAnimation(animation);
    }

    /**
     * The caller's listener is wrapped so the content is hidden before the caller's onAnimationEnd
     * runs; the caller can then navigate once the slide to the right finishes.
     */
    public void onBackClicked(Animation.AnimationListener animationListener){
        Animation animation = animateUtils.outToRightAnimation(500);
        mainContent.startAnimation(animation);

        animation = animateUtils.outToRightAnimation(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mainContent.setVisibility(View.INVISIBLE);
                animationListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                animationListener.onAnimationRepeat(animation);
            }
        });

        mainContent.startAnimation(animation);
    }

    /**
     * The || chain short-circuits. For example, if location is missing, the media, phone, camera
     * and notification checks are not run in this call, and their rows are not grayed out by it.
     */
    private void toggleContinueButton() {
        if (!checkLocationPermissions() ||
                !checkMediaPermissions() ||
                !checkPhonePermissions() ||
                !checkPhotoPermissions() ||
                !checkNotificationPermissions()) {
            continueButton.setClickable(false);
            // An unclickable continue button gets the input-field background as its disabled look;
            // the white rounded background marks it as enabled.
            continueButton.setBackgroundResource(R.drawable.onboarding_edit_text_background);
        } else {
            continueButton.setClickable(true);
            continueButton.setBackgroundResource(R.drawable.round_corners_6dp_white);
        }
    }

    /**
     * Marks a row as done. Nothing in this class makes the button clickable again, so a grayed row
     * stays inert for the life of the view.
     */
    private void grayOut(TextView text, Button button) {
        text.setTextColor(resources.getColor(R.color.white_alpha_50));
        button.setBackgroundResource(R.drawable.round_corners_6dp_white_alpha_50);
        button.setClickable(false);
    }

    /**
     * Each check method follows the same pattern: query the grant state, gray out the row if
     * granted, and return the result so toggleContinueButton can combine all five.
     */
    private boolean checkLocationPermissions() {
        boolean hasLocationPermissions = PermissionsUtil.hasLocationPermissionsIfRequired(getActivity());
        if (hasLocationPermissions) grayOut(locationPermissionText, locationPermissionButton);
        return hasLocationPermissions;
    }

    private void requestLocationPermissions() {
        // Fine and coarse location are asked for in one system dialog, and both answers come back
        // under LOCATION_PERMISSIONS_REQUEST.
        requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSIONS_REQUEST);
    }

    private boolean checkMediaPermissions() {
        boolean hasMediaPermissions = PermissionsUtil.checkMediaPermissions(getActivity());
        if (hasMediaPermissions) grayOut(mediaPermissionText, mediaPermissionButton);
        return hasMediaPermissions;
    }

    private void requestMediaPermissions() {
        // The set of media permissions to request comes from PermissionsUtil rather than being
        // listed here.
        requestPermissions(PermissionsUtil.getMediaPermissionsRequestList(), MEDIA_PERMISSIONS_REQUEST);
    }

    private boolean checkPhotoPermissions() {
        boolean hasCameraPermission = PermissionsUtil.isPhotoPermissionGranted(getActivity());
        if (hasCameraPermission) grayOut(cameraPermissionText, cameraPermissionButton);

        return hasCameraPermission;
    }

    private boolean checkNotificationPermissions() {
        boolean hasNotificationsPermission = PermissionsUtil.isNotificationPermissionGranted(getActivity());
        if (hasNotificationsPermission) grayOut(notificationPermissionText, notificationPermissionButton);

        return hasNotificationsPermission;
    }

    private void requestPhotoPermissions() {
        requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                PHOTO_PERMISSIONS_REQUEST);
    }

    private void requestNotificationPermissions() {
        requestPermissions(
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                NOTIFICATIONS_PERMISSIONS_REQUEST);
    }

    private boolean checkPhonePermissions() {
        // Unlike the other checks, this one asks ContextCompat directly about CALL_PHONE.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            grayOut(phonePermissionText, phonePermissionButton);
            return true;
        }
    }

    private void requestPhonePermissions() {
        requestPermissions(
                new String[]{Manifest.permission.CALL_PHONE},
                PHONE_PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // A grant counts only if every result is granted. For example, a location request answered
        // [GRANTED, DENIED] leaves the loop through
        // didNotAcceptPermissions(LOCATION_PERMISSIONS_REQUEST, false). An empty result array
        // falls through to the else branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            for(int grantResult : grantResults) {
                if(grantResult != PackageManager.PERMISSION_GRANTED) {
                    didNotAcceptPermissions(requestCode, false);
                    return;
                }
            }

            permissionAccepted(requestCode);
        } else {
            // A denied permission without rationale means "never ask again"
            for(String permission : permissions)
                if(!shouldShowRequestPermissionRationale(permission)) {
                    didNotAcceptPermissions(requestCode, true);
                    return;
                }
            didNotAcceptPermissions(requestCode, false);
        }
    }

    /**
     * Grays out the row for the accepted code and then re-evaluates the continue button. An
     * unknown code only re-evaluates.
     */
    private void permissionAccepted(int requestCode){
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                grayOut(locationPermissionText, locationPermissionButton);
                break;
            }
            case MEDIA_PERMISSIONS_REQUEST: {
                grayOut(mediaPermissionText, mediaPermissionButton);
                break;
            }
            case PHOTO_PERMISSIONS_REQUEST: {
                grayOut(cameraPermissionText, cameraPermissionButton);
                break;
            }
            case PHONE_PERMISSIONS_REQUEST: {
                grayOut(phonePermissionText, phonePermissionButton);
                break;
            }
            case NOTIFICATIONS_PERMISSIONS_REQUEST: {
                grayOut(notificationPermissionText, notificationPermissionButton);
                break;
            }
        }

        toggleContinueButton();
    }

    private void didNotAcceptPermissions(int requestCode, boolean neverAskAgain) {
        // This default message is kept only when the request code matches none of the cases below.
        String toastMessage = resources.getString(R.string.accept_permissions_to_continue);
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                toastMessage = resources.getString(R.string.accept_location_permission);
                // On a permanent denial the system will not show its dialog again, so the button
                // is rebound to route the user to settings instead.
                if (neverAskAgain) openSettingsOnButtonClick(locationPermissionButton);
                break;
            }
            case MEDIA_PERMISSIONS_REQUEST: {
                toastMessage = resources.getString(R.string.accept_media_permission);
                if (neverAskAgain) openSettingsOnButtonClick(mediaPermissionButton);
                break;
            }
            case PHOTO_PERMISSIONS_REQUEST: {
                toastMessage = resources.getString(R.string.accept_photo_permission);
                if (neverAskAgain) openSettingsOnButtonClick(cameraPermissionButton);
                break;
            }
            case PHONE_PERMISSIONS_REQUEST: {
                toastMessage = resources.getString(R.string.accept_phone_permission);
                if (neverAskAgain) openSettingsOnButtonClick(phonePermissionButton);
                break;
            }
            case NOTIFICATIONS_PERMISSIONS_REQUEST: {
                toastMessage = resources.getString(R.string.accept_notifications_permission);
                if (neverAskAgain) openSettingsOnButtonClick(notificationPermissionButton);
                break;
            }
        }
        // The toast shows on every denial, whether permanent or not.
        Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    private void openSettingsOnButtonClick(Button button) {
        // Replaces the button's request listener. From now on a click shows a confirmation dialog
        // instead of the system permission prompt.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(getContext())
                        .setTitle(resources.getString(R.string.pretty_please))
                        .setMessage(resources.getString(R.string.provide_with_permissions))
                        .setPositiveButton(resources.getString(R.string.leggo), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's own details page in system settings, identified
                                // by a "package" URI built from the package name.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                // Started from the fragment so the result returns to this
                                // fragment's onActivityResult under REQUEST_PERMISSION_SETTING.
                                startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-runs each check to gray out rows granted in settings. The continue button itself is
        // updated in onResume, which follows when the fragment returns to the front.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            checkLocationPermissions();
            checkMediaPermissions();
            checkPhonePermissions();
            checkPhotoPermissions();
            checkNotificationPermissions();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Chooses which path the continue button takes; see isOnboardingFlow.
     */
    public void setOnboardingFlow(boolean isOnboardingFlow){
        this.isOnboardingFlow = isOnboardingFlow;
    }

    /**
     * Value forwarded to AllSetActivity when onboarding continues.
     */
    public void setWasAccountAlreadyCreated(boolean wasAccountAlreadyCreated){
        this.wasAccountAlreadyCreated = wasAccountAlreadyCreated;
    }
}
