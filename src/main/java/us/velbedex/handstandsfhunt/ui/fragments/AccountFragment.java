/*
 * Builds the account screen: it shows the signed-in user's name, email and profile picture, and
 * routes taps to support, team management, photo capture, sign-out and an account deletion
 * request. onResume checks connectivity, stores the result in networkAvailable and recolors the
 * rows; the photo, support and team handlers read that flag and do nothing while it is false. A
 * photo taken through the camera intent comes back in onActivityResult under
 * REQUEST_IMAGE_CAPTURE, and is then added to the gallery and uploaded using the file, path and
 * name that doTakePicture kept in fields. Five taps on the PubNub credit open a password prompt
 * that leads to an admin screen only when the typed text matches a stored hash.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognito.internal.util.StringUtils;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class AccountFragment extends Fragment {
    /**
     * Ties the camera intent sent in doTakePicture to the result checked in onActivityResult;
     * results with any other request code are ignored there.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 2;

    /**
     * Filled by ButterKnife.bind in onCreateView through AccountFragment_ViewBinding and set back
     * to null by its unbind; each layout and its label below get the same click action, so a tap
     * on either one triggers it.
     */
    @BindView(R.id.contact_support_layout) LinearLayout contact_support_layout;
    @BindView(R.id.contact_support_tv) TextView contact_support_tv;
    @BindView(R.id.manage_team_layout) LinearLayout manage_team_layout;
    @BindView(R.id.manage_team_tv) TextView manage_team_tv;
    /**
     * Shown when the received-invitations request returns at least one entry, hidden when it
     * returns none or fails.
     */
    @BindView(R.id.manage_team_alert) ImageView manageTeamAlert;
    @BindView(R.id.send_videos_layout) LinearLayout send_videos_layout;
    @BindView(R.id.send_videos_tv) TextView send_videos_tv;
    @BindView(R.id.sign_out_layout) LinearLayout sign_out_layout;
    @BindView(R.id.sign_out_tv) TextView sign_out_tv;
    @BindView(R.id.user_email) TextView userEmail;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.user_image) SimpleDraweeView userProfileImg;
    @BindView(R.id.version) TextView version;
    @BindView(R.id.request_account_deletion) TextView requestAccountDeletion;
    @BindView(R.id.poweredByPubnub) TextView poweredByPubnub;

    private GoogleAnalyticsManager mGoogleAnalyticsManager;
    private Uri mFileUri;

    /**
     * Set by doTakePicture and read back in onActivityResult, so they must keep their values until
     * the camera returns; a second capture started before then overwrites them.
     */
    File photoFile;
    private Uri photoUri;
    private String mCurrentPhotoPath;
    String imageFileName;
    /**
     * Counts taps on the PubNub credit; only handlePubnubClick changes it, and it goes back to 0
     * when a prompt opens.
     */
    int pubnubClickCount;
    /**
     * The admin password is kept only as its PBKDF2 hash (HmacSHA1, 10000 rounds, this salt), so
     * the app itself doesn't hold it.
     */
    private static final String ADMIN_PASSWORD_SALT = "4KvpL3Zymu1pWhW0";
    /**
     * Base64 of the 256-bit derived key, decoded and compared byte for byte in isAdminPassword.
     */
    private static final String ADMIN_PASSWORD_HASH = "Xp79fsf+wb43wwRlk6jArb3M4TLkN2yEbWTqw9WEcOV=";

    Fragment fragment;

    View view;
    /**
     * Starts false and is written only in onResume from NetworkManager.isOnline(); onNoNetwork and
     * onNetworkAvailable only recolor labels and leave this flag unchanged.
     */
    boolean networkAvailable;

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity's application to be a HuntApplication, otherwise
        // it throws ClassCastException.
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication)getActivity().getApplication());

    }
    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in a field and reused when the view is requested again, so
        // inflation and binding happen once; the texts and listeners below are still set on every
        // call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_account, container, false);
            ButterKnife.bind(this, view);
        }

        version.setText("3.4.0");

        final HuntUser currHuntUser = Util.getCurrentUser(getActivity());
        if (currHuntUser != null) {
            String profileImageUrl = currHuntUser.getProfileImageUrl();
            // The picture is loaded only when a URL exists and the fragment is attached, since the
            // size conversion from 60dp needs the activity.
            if (!StringUtils.isEmpty(profileImageUrl) && isAdded()) {
                int imageSizePx = (int) DisplayUtils.convertDpToPixel(60, getActivity());
                PhotoUtils.setCircleImage(
                        userProfileImg,
                        imageSizePx,
                        profileImageUrl,
                        true,
                        0,
                        R.color.white);
            }
            userName.setText(String.format(Locale.getDefault(), "%s %s", currHuntUser.getFirstName(), currHuntUser.getLastName()));
            // In corp builds the email label is left as the layout defines it.
            if (!Util.isCorpBuild()) {
                userEmail.setText(currHuntUser.getEmail());
            }
        }

        userProfileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateProfilePic();
            }
        });

        contact_support_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSupport();
            }
        });

        contact_support_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSupport();
            }
        });

        manage_team_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToTeamManagement();
            }
        });

        manage_team_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToTeamManagement();
            }
        });

        send_videos_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doTakePicture();
            }
        });

        send_videos_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doTakePicture();
            }
        });

        sign_out_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.logout(getActivity());
            }
        });

        sign_out_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.logout(getActivity());
            }
        });

        requestAccountDeletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id of the user that was read when this view was set up, not one read
                // at tap time.
                handleAccountDeleteRequest(currHuntUser.getId());
            }
        });

        poweredByPubnub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                handlePubnubClick();
            }
        });

        return view;
    }

    /**
     * Greys the three network-dependent labels; the null checks cover calls made before binding or
     * after unbind.
     */
    public void onNoNetwork() {
        if (contact_support_tv != null && manage_team_tv != null && send_videos_tv != null) {
            final Context context = contact_support_tv.getContext();
            contact_support_tv.setTextColor(ContextCompat.getColor(context, R.color.black_alpha_50));
            manage_team_tv.setTextColor(ContextCompat.getColor(context, R.color.black_alpha_50));
            send_videos_tv.setTextColor(ContextCompat.getColor(context, R.color.black_alpha_50));
        }
    }

    /**
     * Restores the normal text color on the same three labels that onNoNetwork greys.
     */
    public void onNetworkAvailable() {
        if (contact_support_tv != null && manage_team_tv != null && send_videos_tv != null) {
            final Context context = contact_support_tv.getContext();
            contact_support_tv.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
            manage_team_tv.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
            send_videos_tv.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
        }
    }

    /**
     * Like goToSupport and goToTeamManagement, it returns silently with no message to the user
     * when networkAvailable is false.
     */
    private void updateProfilePic() {
        if (!networkAvailable) {
            return;
        }

        Intent intent = new Intent(getActivity(), ChoosePhotoActivity.class);
        startActivity(intent);
    }

    private void goToSupport() {
        if (!networkAvailable) {
            return;
        }

        Intent intent = new Intent(getActivity(), SupportActivity.class);
        startActivity(intent);
    }

    private void goToTeamManagement() {
        if (!networkAvailable) {
            return;
        }

        Intent intent = new Intent(getActivity(), BuildTeamActivity.class);
        startActivity(intent);
    }

    /**
     * Runs on each return to the screen: it refreshes the invitation badge, logs the screen view,
     * and takes a fresh connectivity reading that sets both the flag and the label colors.
     */
    @Override public void onResume() {
        super.onResume();
        fetchReceivedInvitations();
        mGoogleAnalyticsManager.addScreenName("Account");

        if (NetworkManager.isOnline()) {
            networkAvailable = true;
            onNetworkAvailable();
        }
        else {
            networkAvailable = false;
            onNoNetwork();
        }
    }

    public void doTakePicture() {
        if (!networkAvailable) {
            return;
        }

        // createImageFile returns the file and its path as a Pair; onActivityResult later needs
        // the path for the gallery and the file for the upload.
        Pair pair = PhotoUtils.createImageFile();
        photoFile = (File) pair.first;
        mCurrentPhotoPath = (String) pair.second;
        // The upload name is a new random UUID on each capture, independent of photoFile's own
        // name.
        imageFileName = UUID.randomUUID().toString();
        photoUri = PhotoUtils.getUriForFile(getActivity(), photoFile);
        // Passes this fragment and REQUEST_IMAGE_CAPTURE so the result can be matched in
        // onActivityResult.
        PhotoUtils.dispatchTakePictureIntent(this, photoFile, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Cancelled captures and other request codes fall through with no action; the thank-you
        // toast is shown as soon as uploadSupportRiddle returns.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            PhotoUtils.addPicToGallery(getActivity(), mCurrentPhotoPath);
            NetworkController.uploadSupportRiddle(getActivity(), imageFileName, mFileUri, photoFile);
            Toast.makeText(getActivity(), "Thanks! You're the bomb!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the team alert icon from the count of received invitations: one or more shows it, zero
     * or an error hides it.
     */
    private void fetchReceivedInvitations() {
        NetworkController.getReceivedInvitations(
                getActivity(),
                new JsonArrayRequestListener() {
                    public void onResponse(JSONArray response) {
                        if (response.length() > 0) {
                            manageTeamAlert.setVisibility(View.VISIBLE);
                        } else {
                            manageTeamAlert.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        manageTeamAlert.setVisibility(View.GONE);
                    }
                });
    }

    // Asks for confirmation, then sends a Slack message to notify that the user has requested deletion of their account.
    private void handleAccountDeleteRequest(final String userId) {
        // The confirm button sends the request and shows the success toast right after that call,
        // without waiting for any reply; Cancel only closes the dialog.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

        builder1.setTitle("Account Deletion");
        builder1.setMessage("Requesting account deletion will delete your entire account record, along with all associated personal data. This is not reversible. Requests may take up to 48 hours to complete. Would you like to delete your account?");
        builder1.setPositiveButton(
                "Request Deletion",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NetworkController.sendAccountDeletionRequestToSlack(userId);
                        Toast.makeText(getActivity(), "Successfully requested account deletion.", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

        builder1.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog dialog1 = builder1.create();

        // Button colors are set in the show listener because getButton returns the dialog's
        // buttons only once it is being shown.
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dialog1.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.handstand_red));
                dialog1.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(getResources().getColor(android.R.color.black));
            }
        });

        dialog1.show();
    }

    /**
     * Re-derives a key from the typed text with the same salt and parameters as the stored hash
     * and compares the 32 bytes with MessageDigest.isEqual; a missing algorithm or rejected key
     * spec is caught and treated as a wrong password.
     */
    private static boolean isAdminPassword(String typed) {
        try {
            PBEKeySpec spec = new PBEKeySpec(typed.toCharArray(), ADMIN_PASSWORD_SALT.getBytes(StandardCharsets.UTF_8), 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return MessageDigest.isEqual(hash, Base64.decode(ADMIN_PASSWORD_HASH, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * Taps one to four only raise the count; the fifth reaches 5, shows the password dialog and
     * sets the count back to 0, so another prompt needs five more taps. Time and dialog outcome
     * don't reset it.
     */
    private void handlePubnubClick() {
        pubnubClickCount++;

        if (pubnubClickCount >= 5) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

            alert.setTitle("Title");

            final EditText input = new EditText(getActivity());
            input.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            alert.setView(input);

            alert.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // A match shows a toast and opens GodsPlanActivity; any other text
                            // only shows a refusal toast; the dialog closes either way.
                            if (isAdminPassword(input.getText().toString())) {
                                Toast.makeText(getActivity(), "Activated", Toast.LENGTH_SHORT)
                                        .show();
                                Intent intent = new Intent(getActivity(), GodsPlanActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), "Get outta here!", Toast.LENGTH_SHORT)
                                        .show();
                            }
                            dialog.dismiss();
                        }
                    });

            alert.setNegativeButton(
                    "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                        }
                    });

            alert.show();

            pubnubClickCount = 0;
        }
    }
}
