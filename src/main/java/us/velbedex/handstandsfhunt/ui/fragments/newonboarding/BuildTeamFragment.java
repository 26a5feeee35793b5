/*
 * Runs the team-building screen, both during onboarding and afterwards. On it a user renames their
 * team, sets a team photo, sees their teammates and how many invitations they have sent, and
 * answers invitations and join requests in a panel that slides up from the bottom. onResume draws
 * the locally stored team and then calls refresh(), which starts the users, received-invitations
 * and sent-invitations requests; their callbacks update the views. Received invitations come from
 * a chain of three requests, and the last callback rebuilds receivedInvitations, resets
 * currInvitationIndex and restarts a Timer that polls again every fetchInterval ms until onStop or
 * a full team stops it. Photo changes pass through a permission prompt, a camera or gallery
 * activity and onActivityResult, and two request flags carry the user's choice across the prompt.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import static android.content.ContentValues.TAG;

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
import android.graphics.drawable.TransitionDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.InvitationEvent;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.PermissionsActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.QRCameraActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.adapters.MyTeamRecyclerAdapater;
import us.velbedex.handstandsfhunt.ui.fragments.BaseFragment;
import us.velbedex.handstandsfhunt.ui.fragments.TeamManagementFragment;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.PermissionsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * The layout views are bound by ButterKnife in onCreateView, so none of them can be used before
 * that call. The two listener fields further down are used as shared callbacks by several network
 * calls.
 */
public class BuildTeamFragment extends BaseFragment {

    private static final String INVITATION_STRING = "%s invited you to join %s!";

    /**
     * Request code for the gallery picker. Its value is 2, which keeps it distinct from the camera
     * (1), permission (3) and settings (4) codes, so onActivityResult can tell which flow a result
     * belongs to.
     */
    private static final int PICK_IMAGE_REQUEST = 0X0002;

    /**
     * Request code passed to PhotoUtils.dispatchTakePictureIntent; a matching RESULT_OK makes
     * onActivityResult upload photoFile.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    /**
     * Request code for the camera-plus-media runtime permission request built in
     * requestPermissions().
     */
    private static final int PERMISSIONS_REQUEST = 3;

    /**
     * Used for two launches: the app-settings screen started from this fragment, and
     * PermissionsActivity started through the host activity. In the second case the result goes to
     * the activity's own onActivityResult.
     */
    private static final int REQUEST_PERMISSION_SETTING = 4;

    /**
     * Minimum vertical travel, in pixels, between the fling's down and up events. With the
     * velocity threshold below, a downward fling of 150 px at 300 px/s closes the invitation
     * panel, while a fling of 100 px does not.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;

    /**
     * Minimum vertical fling speed, in pixels per second as GestureDetector reports it. Both
     * limits must be passed for a swipe to count.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    @BindView(R.id.continue_button)
    Button continueButton;

    @BindView(R.id.team_image)
    SimpleDraweeView teamImage;

    @BindView(R.id.no_profile_image)
    ImageView noProfileImage;

    @BindView(R.id.image_layout)
    FrameLayout imageLayout;

    @BindView(R.id.team_name)
    TextView teamName;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.your_team_text)
    TextView yourTeamText;

    @BindView(R.id.team_recycler)
    RecyclerView teamRecyclerView;

    @BindView(R.id.no_teammates_text)
    TextView noTeammatesText;

    @BindView(R.id.no_team_layout)
    LinearLayout noTeamLayout;

    @BindView(R.id.invite_teammates)
    Button inviteTeammates;

    @BindView(R.id.scan_qr_code_button)
    TextView scanQrCodeButton;

    /**
     * Its background is cast to TransitionDrawable when the panel slides in or out, so the layout
     * must give this view a transition drawable.
     */
    @BindView(R.id.whole_content)
    FrameLayout wholeContent;

    @BindView(R.id.main_content_background)
    FrameLayout mainContentBackground;

    @BindView(R.id.teamNameLayout)
    View teamNameLayout;

    /**
     * The sliding invitation panel. A one-shot layout listener sets its height to the full screen
     * height.
     */
    @BindView(R.id.whole_invitation_layout)
    LinearLayout wholeInvitationLayout;

    @BindView(R.id.invitations_received_view)
    ImageView invitationsReceivedView;

    @BindView(R.id.animation_content)
    FrameLayout animationContent;

    @BindView(R.id.invitationsSent)
    TextView invitationsSent;

    @BindView(R.id.invitation)
    TextView invitationText;

    @BindView(R.id.all_alone_text)
    TextView allAloneText;

    /**
     * A tap here (outside the panel's content) closes the panel.
     */
    @BindView(R.id.outside_invitation_region)
    FrameLayout outsideInvitationRegion;

    /**
     * All touches on this region go to the GestureDetector, so a downward fling closes the panel.
     */
    @BindView(R.id.inside_invitation_region)
    FrameLayout insideInvitationRegion;

    @BindView(R.id.acceptInvitation)
    Button acceptInvitation;

    @BindView(R.id.declineInvitation)
    Button declineInvitation;

    @BindView(R.id.sad_emoji)
    TextView sadEmoji;

    @BindView(R.id.profile_image)
    SimpleDraweeView invitationProfileImage;

    @BindView(R.id.request_to_join_team)
    Button requestToJoinTeam;

    /**
     * Set when "take photo" was chosen but permissions were missing. Once permissions are granted,
     * either in the prompt or in the settings screen, takePicture() runs and the flag is cleared.
     */
    boolean takePhotoRequested;
    /**
     * Same as takePhotoRequested, but for the gallery picker. If both flags were set,
     * acceptedPermissions handles only the camera one.
     */
    boolean uploadPhotoRequested;
    /**
     * Read from RealmUtils in onCreateView. It decides what the request-to-join button does and
     * gives the max team size that stops polling.
     */
    Event currEvent;

    private boolean isOnboardingFlow;
    /**
     * Becomes true after a photo is taken or picked, so updateTeamImage shows teamImage even when
     * the team has no image URL yet. onUserLeftTeam resets it.
     */
    private boolean hasPickedPhoto;
    /**
     * Makes the next updateTeamImage call return early, so the local preview just set in
     * onActivityResult is not replaced right away by the team's stored image URL.
     */
    private boolean justPickedPhoto;
    private File photoFile;
    private AnimateUtils animateUtils;
    private Resources resources;
    private String mCurrentPhotoPath;
    private Uri photoURI;
    /**
     * Index into receivedInvitations of the invitation shown in the panel. Decline advances it,
     * and each completed fetch chain resets it to 0.
     */
    private int currInvitationIndex = 0;
    /**
     * A color resource id, not a color value. It is passed to PhotoUtils.setCircleImage as the
     * image background: blue during onboarding, white otherwise.
     */
    private int backgroundColor;
    private MyTeamRecyclerAdapater myTeamRecyclerAdapater;
    /**
     * Invitations and join requests merged by fetchReceivedInvitationRequests. It is cleared and
     * refilled on every successful chain.
     */
    private List<Invitation> receivedInvitations = new ArrayList<>();
    private List<Invitation> receivedInvitationRequests = new ArrayList<>();
    /**
     * Makes the first successful users fetch also start a received-invitations fetch. The
     * isFetchingInvitations guard drops it if a fetch is already running.
     */
    private boolean firstFetch = true;
    private boolean firstInvitationView = true;
    /**
     * Tracks whether the panel is up, so slideInInvitationsView does not animate it in twice.
     */
    private boolean isInvitationViewShowing = false;
    private boolean wasAccountAlreadyCreated;

    /**
     * Registered in onCreateView and unregistered in onDestroy. Any InvitationEvent triggers a
     * full refresh(); other event types are ignored.
     */
    private EventBus.EventListener invitationEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event instanceof InvitationEvent) {
                refresh();
            }
        }
    };

    /**
     * Polling delay and period in milliseconds. With 5000, the first poll comes 5 s after
     * startTimer and then every 5 s.
     */
    int fetchInterval = 5000;
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so startTimer always replaces this
     * with a new instance.
     */
    Timer timer = new Timer();
    /**
     * True while the three-request invitation chain is in flight. It is cleared only in the last
     * request's callbacks, and while it is set, further fetchReceivedInvitations calls are
     * dropped.
     */
    private boolean isFetchingInvitations = false;
    /**
     * Set by teamFetchListener when the team's member count reaches the event's max team size.
     * While it is true, startTimer does not schedule polling.
     */
    private boolean maxTeamSizedReached = false;

    /**
     * Stores the flag directly on the instance field. setOnboardingFlow writes the same field
     * later if needed, and onCreateView reads it to choose the onboarding or in-app styling.
     */
    public static BuildTeamFragment newInstance(boolean isOnboardingFlow) {
        BuildTeamFragment fragment = new BuildTeamFragment();
        fragment.isOnboardingFlow = isOnboardingFlow;
        return fragment;
    }

    /**
     * Binds the views and registers for invitation events. It then wires every click and touch
     * handler, styles the screen for onboarding or in-app use, and sets the request-to-join button
     * by event type. No data is fetched here; that starts in onResume.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build_team, container, false);
        ButterKnife.bind(this, view);
        resources = getResources();

        // Paired with the unregister in onDestroy. Registering here and unregistering there means
        // a re-created view registers the listener again while the fragment still lives.
        EventBus.register(InvitationEvent.class, invitationEventListener);

        animateUtils = new AnimateUtils(getActivity());

        acceptInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards the empty list before indexing. currInvitationIndex is reset to 0
                // whenever the list is refilled.
                if (receivedInvitations.size() == 0) return;
                Invitation invitation = receivedInvitations.get(currInvitationIndex);
                if (invitation == null) {
                    return;
                }

                // Join requests to the user's own team are approved directly. Invitations to
                // another team first need confirmation, because accepting moves the user away from
                // their current team.
                if (invitation.isRequestForApprovalToJoin()) {
                    acceptRequestToJoinYourTeam(invitation);
                } else {
                    showChangeTeamConfirmationDialog(invitation);
                }
            }
        });

        declineInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After declines, the index can run past the end, so this bound check is needed
                // before get().
                if (currInvitationIndex >= receivedInvitations.size()) return;
                Invitation invitation = receivedInvitations.get(currInvitationIndex);
                if (invitation == null) {
                    return;
                }

                // The delete request is sent and the index is advanced without waiting for the
                // server, so the next invitation shows immediately. invitationDeletedListener only
                // hides the progress bar.
                NetworkController.deleteInvitation(getActivity(), invitation.getId(), invitationDeletedListener);
                showProgressBar(true);
                currInvitationIndex++;
                updateReceivedInvitationsView();
            }
        });

        teamImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamImageClicked();
            }
        });

        noProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamImageClicked();
            }
        });



        // In onboarding, Continue slides the content out to the left. Only when that animation
        // ends does it hide the content and open PermissionsActivity, carrying the onboarding and
        // account-created flags.
        if (isOnboardingFlow) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Animation slideOutAnimation = animateUtils.outToLeftAnimation(500);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animationContent.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(getActivity(), PermissionsActivity.class);
                            intent.putExtra("isOnboardingFlow", true);
                            intent.putExtra("accountAlreadyCreated", wasAccountAlreadyCreated);
                            // Started through the host activity, so the result of this launch goes
                            // to the activity's onActivityResult, not to this fragment's.
                            getActivity().startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                            getActivity().overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    animationContent.startAnimation(slideOutAnimation);
                }
            });
            // Continue starts hidden in both modes. slideOutInvitationsView makes it visible in
            // onboarding once no invitation panel is blocking the flow.
            continueButton.setVisibility(View.GONE);
            backgroundColor = R.color.handstand_blue;
        } else {
            // Outside onboarding the screen uses a white background with black text, and the
            // buttons are restyled in orange.
            mainContentBackground.setBackgroundColor(resources.getColor(android.R.color.white));

            noProfileImage.setImageResource(R.drawable.onboarding_take_photo_button_blue);
            teamName.setTextColor(resources.getColor(android.R.color.black));
            yourTeamText.setTextColor(resources.getColor(android.R.color.black));
            noTeammatesText.setTextColor(resources.getColor(android.R.color.black));
            allAloneText.setTextColor(resources.getColor(android.R.color.black));
            FontUtils.applyNunitoBold(scanQrCodeButton);
            continueButton.setBackgroundResource(R.drawable.round_corners_orange_4dp);
            continueButton.setText("Invite Teammates");
            continueButton.setTextColor(resources.getColor(android.R.color.white));
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SendInvitationsActivity.class);
                    intent.putExtra(SendInvitationsActivity.EXTRA_PAGE_TYPE,
                            SendInvitationsActivity.InvitationPageType.SEND_INVITE.ordinal());
                    getActivity().startActivity(intent);
                }
            });
            continueButton.setVisibility(View.GONE);
            backgroundColor = android.R.color.white;

            inviteTeammates.setBackgroundResource(R.drawable.round_corners_orange_4dp);
            requestToJoinTeam.setBackgroundResource(R.drawable.round_corners_orange_4dp);
        }


        // The adapter starts with no team. updateTeamView passes one in once the team has more
        // than one member.
        myTeamRecyclerAdapater = new MyTeamRecyclerAdapater(getActivity(), null, this, isOnboardingFlow);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        teamRecyclerView.setLayoutManager(horizontalLayoutManager);
        teamRecyclerView.setAdapter(myTeamRecyclerAdapater);

        invitationsReceivedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideInInvitationsView();
            }
        });

        // Lets long team names shrink to fit the fixed-size label instead of being cut off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(teamName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        teamNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamNameChangeRequested();
            }
        });

        outsideInvitationRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideOutInvitationsView();
            }
        });

        inviteTeammates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SendInvitationsActivity.class);
                intent.putExtra(SendInvitationsActivity.EXTRA_PAGE_TYPE,
                        SendInvitationsActivity.InvitationPageType.SEND_INVITE.ordinal());
                startActivity(intent);
            }
        });

        scanQrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), QRCameraActivity.class);
                intent.putExtra("isOnboardingFlow", isOnboardingFlow);
                startActivity(intent);
            }
        });

        // The panel's height can only be set after layout. The listener removes itself on its
        // first call, so the screen height is applied once.
        wholeInvitationLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = DisplayUtils.getScreenHeight();
                        wholeInvitationLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams params = wholeInvitationLayout.getLayoutParams();
                        params.height = height;
                        wholeInvitationLayout.setLayoutParams(params);
                    }
                }
        );

        // Character.toChars turns a code point above 0xFFFF into a surrogate pair, so the result
        // is a two-char String.
        String emojiString = new String(Character.toChars(0x1f622));
        sadEmoji.setText(emojiString);

        // The detector receives every touch on the inner invitation region and reports flings to
        // GestureListener.
        final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

        insideInvitationRegion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the inner region, so taps there do not
                // reach the outside region's click listener that would close the panel.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        currEvent = RealmUtils.getCurrentEvent();
        // Standalone events with a login link share that link as plain text through the system
        // chooser. All other events open SendInvitationsActivity in request-to-join mode instead.
        if (currEvent.isStandalone() && !TextUtils.isEmpty(currEvent.getLoginLink())) {
            requestToJoinTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String invitationInfo = currEvent.getLoginLink();
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            invitationInfo);
                    startActivity(Intent.createChooser(sendIntent, "Share Invite Via"));
                }
            });
        } else {
            requestToJoinTeam.setText(resources.getString(R.string.request_team_join));
            requestToJoinTeam.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), SendInvitationsActivity.class);
                intent.putExtra(SendInvitationsActivity.EXTRA_PAGE_TYPE,
                        SendInvitationsActivity.InvitationPageType.REQUEST_TO_JOIN.ordinal());
                startActivity(intent);
            });
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops polling while the screen is hidden. The next onResume calls refresh(), whose
        // invitation chain restarts the timer when it finishes.
        stopTimer();
        super.onStop();
    }

    /**
     * Slides the content back in from the left when the user returns to this step. The content
     * becomes visible only once the animation ends.
     */
    public void returningFromABackClick() {
        Animation outToLeftAnimation = animateUtils.inFromLeftAnimation(500);
        outToLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationContent.startAnimation(outToLeftAnimation);
    }

    /**
     * Slides the content out to the right and forwards each animation callback to the caller's
     * listener. On end, the content is hidden before the caller is told, so the caller can
     * navigate away.
     */
    public void onBackClicked(@NonNull final Animation.AnimationListener animationListener) {
        Animation slideOutAnimation = animateUtils.outToRightAnimation(500);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationContent.setVisibility(View.INVISIBLE);
                animationListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                animationListener.onAnimationRepeat(animation);
            }
        });
        animationContent.startAnimation(slideOutAnimation);
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreateView, so events stop reaching a destroyed fragment.
        EventBus.unregister(InvitationEvent.class, invitationEventListener);
        super.onDestroy();
    }

    /**
     * Builds a two-button dialog from dialog_two_buttons. The first button only dismisses it. The
     * second accepts the invitation for its team and then closes the panel.
     */
    private void showChangeTeamConfirmationDialog(Invitation invitation) {
        CommonUtils commonUtils = new CommonUtils(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_two_buttons, null, false);
        AlertDialog alertDialog = commonUtils.showDialog(dialogView);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        dialogTitle.setText("Changing Teams");

        TextView dialogDesc = (TextView) dialogView.findViewById(R.id.dialog_desc);
        dialogDesc.setText("You're changing teams! Any riddles you have solved will stay with your *old team*. " +
                "Are you sure you want to change?");

        Button noThanksButton = (Button) dialogView.findViewById(R.id.dialog_button_one);
        noThanksButton.setText("No, Stay on This Team");
        noThanksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Button changeTeamButton = (Button) dialogView.findViewById(R.id.dialog_button_two);
        changeTeamButton.setText("Yes, Change Teams");
        changeTeamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showProgressBar(true);
                // The actual team switch happens later, in invitationAcceptedListener, once the
                // server confirms. That listener also deletes the invitation.
                NetworkController.acceptInvitation(
                        getActivity(), invitation.getId(), invitation.getTeamId(), invitationAcceptedListener);
                slideOutInvitationsView();
            }
        });

    }

    /**
     * Approves another user's request to join the current user's team (the team id comes from
     * Util.getTeamId()) and reports the outcome with a toast. The panel closes at once. The list
     * itself changes only when a later refresh or poll rebuilds it.
     */
    private void acceptRequestToJoinYourTeam(Invitation invitation) {
        NetworkController.approveInvitationToJoinTeam(
                getContext(), invitation.getId(), Util.getTeamId(), new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Toast.makeText(
                                getContext(),
                                "Successfully accepted request to join your team!",
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(
                                getContext(),
                                "There was an issue accepting their request to join your team.",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
        );
        slideOutInvitationsView();
    }

    /**
     * Continue is shown during onboarding even if the panel is already hidden. The early return
     * only skips the animation and the background transitions.
     */
    private void slideOutInvitationsView() {
        // With no invitation on screen, onboarding can go on.
        if (isOnboardingFlow) continueButton.setVisibility(View.VISIBLE);
        if (wholeInvitationLayout.getVisibility() == View.GONE) return;
        // Posting to the view queue runs the slide-out after any pending layout pass. This is the
        // case when a fetch callback calls it right after changing the panel's contents.
        wholeInvitationLayout.post(new Runnable() {
            @Override
            public void run() {
                animateUtils.slideOutBottom(wholeInvitationLayout);
                wholeInvitationLayout.setVisibility(View.GONE);
                isInvitationViewShowing = false;
                if (getActivity() != null && getActivity() instanceof BuildTeamActivity) {
                    ((BuildTeamActivity)getActivity()).transitionBackgroundBackToBlue();
                }
                ((TransitionDrawable) wholeContent.getBackground()).reverseTransition(1000);
            }
        });
    }

    /**
     * The isInvitationViewShowing guard prevents a second slide-in while the panel is up.
     * Otherwise repeated polling would replay the animation and restart the background transition.
     */
    private void slideInInvitationsView() {
        if (isInvitationViewShowing) return;
        wholeInvitationLayout.setVisibility(View.VISIBLE);
        animateUtils.slideInBottom(wholeInvitationLayout);
        isInvitationViewShowing = true;
        if (getActivity() != null && getActivity() instanceof BuildTeamActivity) {
            ((BuildTeamActivity)getActivity()).transitionBackgroundToBlack();
        }
        ((TransitionDrawable) wholeContent.getBackground()).startTransition(1000);
    }

    /**
     * When offline the spinner is always hidden, even if show is true, so it cannot stay up for a
     * request that cannot complete.
     */
    public void showProgressBar(boolean show) {
        if (!NetworkManager.isOnline()) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the panel from the invitation at currInvitationIndex and slides it in if it is hidden.
     * When the index has run past the list, it closes the panel and hides the invitations icon
     * instead. For example, declining the last of two invitations moves the index to 2, which
     * takes the else branch.
     */
    private void updateReceivedInvitationsView() {
        if (receivedInvitations.size() > 0 && currInvitationIndex < receivedInvitations.size()) {
            continueButton.setVisibility(View.INVISIBLE);
            invitationsReceivedView.setVisibility(View.VISIBLE);

            Invitation invitation = receivedInvitations.get(currInvitationIndex);

            HuntUser huntUser = RealmUtils.getUserById(invitation.getUserId());
            String invitationSuffix = invitation.getInvitationText();
            String acceptButtonText = invitation.getAcceptButtonText();
            // Used when the sender is not in the local store or has no first name.
            String userFirstName = "Someone";

            String userProfileImageUrl = null;
            if (huntUser != null) {
                RealmUtils.getTeamById(huntUser.getTeamId());
                if (huntUser.getFirstName() != null) {
                    userFirstName = huntUser.getFirstName();
                }
                userProfileImageUrl = huntUser.getProfileImageUrl();
            }

            // An empty or missing profile URL clears the image view, so the previous sender's
            // photo does not stay on screen.
            if (!TextUtils.isEmpty(userProfileImageUrl)) {
                int imageSize = (int) DisplayUtils.convertDpToPixel(75, getActivity());
                PhotoUtils.setCircleImage(invitationProfileImage, imageSize, userProfileImageUrl, false, 0, android.R.color.white);
            } else {
                invitationProfileImage.setImageURI((Uri) null);
            }

            // The name is joined directly to the server-provided suffix, e.g. "Someone" followed
            // by the invitation text.
            String fullInvitationSnippet = userFirstName + invitationSuffix;

            invitationText.setText(fullInvitationSnippet);
            acceptInvitation.setText(acceptButtonText);

            if (!isInvitationViewShowing) {
                slideInInvitationsView();
            }
        } else {
            slideOutInvitationsView();
            invitationsReceivedView.setVisibility(View.GONE);
        }

        firstInvitationView = false;
    }

    /**
     * Zero hides the label. Any other count picks the matching plural form from
     * num_sent_invitations and passes the count as the format argument.
     */
    private void updateSentInvitationsView(int numberSentInvitations) {
        if (numberSentInvitations == 0) {
            invitationsSent.setVisibility(View.GONE);
        } else {

            invitationsSent.setVisibility(View.VISIBLE);
            invitationsSent.setText(invitationsSent.getContext().getResources().getQuantityString(
                    R.plurals.num_sent_invitations, numberSentInvitations, numberSentInvitations));
        }
    }

    /**
     * With a null team the roster views are made visible and the adapter gets null. Otherwise a
     * team of one member or fewer shows the no-teammates layout, and a larger team shows the
     * horizontal roster. The team name label is updated only for a non-null team.
     */
    private void updateTeamView(Team team) {
        if (team == null) {
            noTeamLayout.setVisibility(View.GONE);
            teamRecyclerView.setVisibility(View.VISIBLE);
            myTeamRecyclerAdapater.setTeam(team);
            yourTeamText.setVisibility(View.VISIBLE);
            return;
        }

        teamName.setText(team.getTeamName());

        int memberCount = team.getMembers().size();
        if (memberCount <= 1) {
            noTeamLayout.setVisibility(View.VISIBLE);
            teamRecyclerView.setVisibility(View.GONE);
            yourTeamText.setVisibility(View.GONE);
        } else {
            noTeamLayout.setVisibility(View.GONE);
            teamRecyclerView.setVisibility(View.VISIBLE);
            myTeamRecyclerAdapater.setTeam(team);
            yourTeamText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the locally stored team and image first, so the screen has content before any network
     * reply. refresh() and the game-essentials check then update it.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTeamView(RealmUtils.getCurrentTeam());
        updateTeamImage();
        refresh();

        getGameEssentials();
    }

    /**
     * Starts three requests at once with no ordering between them. Each one updates its own part
     * of the screen when its reply arrives.
     */
    public void refresh() {
        fetchUsersAndTeams();
        fetchReceivedInvitations();
        fetchSentInvitations();
    }

    /**
     * && binds tighter than ||, so the team image shows when the team has a URL and the fragment
     * is attached, or else when a photo was picked locally. A pending justPickedPhoto skips this
     * call once, so the local preview is kept until the next call.
     */
    private void updateTeamImage() {
        Team team = RealmUtils.getCurrentTeam();

        if (team == null) {
            return;
        }

        if (!TextUtils.isEmpty(team.getTeamImageUrl())
                && isAdded()
                && getActivity() != null ||
                hasPickedPhoto) {

            if (justPickedPhoto) {
                justPickedPhoto = false;
                return;
            }

            showTeamImage(true);
            int imageSize = (int) DisplayUtils.convertDpToPixel(100, getActivity());
            // Loads the team's stored URL even when only hasPickedPhoto made the condition true.
            PhotoUtils.setCircleImage(teamImage, imageSize, team.getTeamImageUrl(), true, android.R.color.white, backgroundColor);
        } else {
            showTeamImage(false);
        }
    }

    /**
     * Opens a dialog with an EditText pre-filled with the current team name. Done passes the text
     * to teamNameChanged, and Cancel only dismisses.
     */
    private void teamNameChangeRequested() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alert.setTitle(resources.getString(R.string.team_name));
        alert.setMessage(resources.getString(R.string.what_would_you_name_your_team));
        Team team = RealmUtils.getCurrentTeam();

        // Set an EditText view to get user input
        final EditText input = new EditText(getActivity());
        alert.setView(input);
        input.setText(team.getTeamName());
        input.requestFocus();

        alert.setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = input.getText().toString();
                teamNameChanged(value);
            }
        });

        alert.setNegativeButton(resources.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Empty names and names equal to the stored team name are ignored. Otherwise the label updates
     * immediately, before the server request completes.
     */
    private void teamNameChanged(String newTeamName) {
        if (TextUtils.isEmpty(newTeamName)) {
            return;
        }

        if (newTeamName.equals(RealmUtils.getCurrentTeam().getTeamName())) {
            return;
        }

        teamName.setText(newTeamName);
        NetworkController.updateTeamName(getActivity(), newTeamName);
    }

    /**
     * Offline taps only show the network toast, since both photo paths end in an upload. The
     * dialog items map by position: 0 takes a photo, 1 picks one from the gallery, 2 cancels. If
     * the media or photo permission is missing, the choice is saved in a flag and permissions are
     * requested first.
     */
    private void teamImageClicked() {
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        final CharSequence[] items = {resources.getString(R.string.take_photo),
                resources.getString(R.string.upload_photo),
                resources.getString(R.string.btn_cancel)};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(resources.getString(R.string.what_would_you_like_to_do));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0: // take photo
                        if (!checkMediaPermissions()
                                || !checkPhotoPermissions()) {
                            takePhotoRequested = true;
                            requestPermissions();
                            return;
                        }

                        takePicture();
                        break;
                    case 1: // upload photo
                        if (!checkMediaPermissions()
                                || !checkPhotoPermissions()) {
                            uploadPhotoRequested = true;
                            requestPermissions();
                            return;
                        }

                        doSelectPicture();
                        break;
                    case 2: // cancel
                        dialog.dismiss();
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

    /**
     * Requests the camera permission together with whatever media permissions PermissionsUtil
     * lists for this device, in a single system prompt.
     */
    private void requestPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        permissions = TeamManagementFragment.concatWithCollection(
                permissions, PermissionsUtil.getMediaPermissionsRequestList());

        requestPermissions(permissions, PERMISSIONS_REQUEST);
    }

    /**
     * Success requires every result to be granted; one denial among several counts as not
     * accepted. On denial, any still-missing permission whose rationale is no longer shown is
     * treated as "never ask again", and the user is offered the settings screen. Otherwise a plain
     * toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Handle permission result for Marshmallow.
        // For Lollipop and under, they will be granted at install time from AndroidManifest
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    didNotAcceptPermissions(false);
                    return;
                }
            }

            acceptedPermissions();
        } else {
            // The user may or may not have selected Never show again
            boolean shouldShowPrettyPlease = false;
            for (String permission : permissions) {
                if (Util.checkPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        // Never show again was selected
                        didNotAcceptPermissions(true);
                        shouldShowPrettyPlease = true;
                        break;
                    }
                }
            }

            if (!shouldShowPrettyPlease) {
                didNotAcceptPermissions(false);
            }
        }
    }

    /**
     * With false, both pending flags are cleared and a toast asks for permissions. With true, a
     * dialog offers the app-settings screen, whose return is handled under
     * REQUEST_PERMISSION_SETTING in onActivityResult.
     */
    private void didNotAcceptPermissions(boolean shouldDisplayPrettyPlease) {
        if (!shouldDisplayPrettyPlease) {
            takePhotoRequested = false;
            uploadPhotoRequested = false;
            Toast.makeText(getActivity(), resources.getString(R.string.accept_permissions_to_continue), Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(resources.getString(R.string.pretty_please))
                .setMessage(resources.getString(R.string.provide_with_permissions_profile_pic))
                .setPositiveButton(resources.getString(R.string.leggo), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        i.setData(uri);
                        startActivityForResult(i, REQUEST_PERMISSION_SETTING);
                    }
                })
                .setNegativeButton(resources.getString(R.string.i_will_pass), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        takePhotoRequested = false;
                        uploadPhotoRequested = false;
                    }
                })
                .show();

    }

    /**
     * Resumes whichever action was waiting on the permission prompt. If both flags were set, the
     * camera wins and the upload flag is left set.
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
     * Creates the target file first and keeps both the File and its path in fields, because
     * onActivityResult needs them after the camera activity returns.
     */
    private void takePicture() {
        Pair<File, String> mediaFileAndPath = PhotoUtils.createImageFile();
        photoFile = mediaFileAndPath.first;
        mCurrentPhotoPath = mediaFileAndPath.second;
        photoURI = PhotoUtils.getUriForFile(getActivity(), photoFile);
        PhotoUtils.dispatchTakePictureIntent(this, photoFile, REQUEST_IMAGE_CAPTURE);
    }

    private void showTeamImage(boolean show) {
        if (show) {
            teamImage.setVisibility(View.VISIBLE);
            noProfileImage.setVisibility(View.GONE);
        } else {
            teamImage.setVisibility(View.GONE);
            noProfileImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three flows. Camera results preview and upload photoFile. Gallery results are copied
     * into MediaStore, rotated per EXIF, previewed and uploaded. Returns from the settings screen
     * re-check permissions, since that screen gives no useful result code, and then resume or drop
     * the pending action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // removing from cache so that it gets uploaded again.
            Util.removeUriFromCache(RealmUtils.getCurrentTeam().getTeamImageUrl());

            int imageSize = (int) DisplayUtils.convertDpToPixel(120, getActivity());

            // Relies on mCurrentPhotoPath having been set by takePicture on this same instance
            // before the camera was launched.
            Uri imageUri = PhotoUtils.addPicToGallery(getActivity(), mCurrentPhotoPath);

            showTeamImage(true);
            PhotoUtils.setCircleImage(teamImage, imageSize, imageUri, true, R.color.blue, backgroundColor);

            // Both flags are set so the next onResume's updateTeamImage keeps this local preview
            // instead of reloading the server URL.
            justPickedPhoto = true;
            hasPickedPhoto = true;

            uploadProfilePicToS3(photoFile);
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                // removing from cache so that it gets uploaded again.
                Util.removeUriFromCache(RealmUtils.getCurrentTeam().getTeamImageUrl());

                // The picked image is decoded, inserted into MediaStore as a new item, and that
                // item's file path is resolved. EXIF orientation is read from, and any rotation
                // written to, that copy rather than the source.
                Uri selectedPhotoUri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedPhotoUri);
                Uri uriFromMediaFactory = getImageUri(getActivity(), bitmap);
                String photoAbsolutePath = getRealPathFromURI(uriFromMediaFactory);
                File file = new File(photoAbsolutePath);

                int imageSize = (int) DisplayUtils.convertDpToPixel(120, getActivity());
                try {
                    ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Maps the EXIF tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
                    // ROTATE_270 gives 270, and any other value leaves 0.
                    int rotationAngle = 0;
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                        rotationAngle = 90;
                    else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                        rotationAngle = 180;
                    else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                        rotationAngle = 270;
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationAngle);
                    // Bitmap.createBitmap can return the source bitmap itself. So the copy is
                    // re-encoded only when a new bitmap was produced, and only then is the
                    // original recycled.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    if (rotatedBitmap != bitmap) {
                        bitmap.recycle();
                        // Overwrites the MediaStore copy in place. The File built from its path
                        // then holds the upright image that is previewed and uploaded.
                        try (OutputStream out = getActivity().getContentResolver().openOutputStream(uriFromMediaFactory)) {
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                    }
                    justPickedPhoto = true;
                    hasPickedPhoto = true;
                    showTeamImage(true);
                    PhotoUtils.setCircleImage(teamImage, imageSize, Uri.fromFile(file), true, R.color.blue, backgroundColor);
                } catch (IOException e) {
                    e.printStackTrace();
                    // just show the file we have
                    showTeamImage(true);
                    justPickedPhoto = true;
                    hasPickedPhoto = true;
                    PhotoUtils.setCircleImage(teamImage, imageSize, Uri.fromFile(file), true, R.color.blue, backgroundColor);

                }
                uploadProfilePicToS3(file);


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_PERMISSION_SETTING) {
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
     * Inserts the bitmap into the MediaStore image collection, titled with the title string
     * resource, and parses the returned location string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, resources.getString(R.string.title), null);
        return Uri.parse(path);
    }

    /**
     * Resolves a content Uri to a filesystem path through PhotoUtils, which onActivityResult needs
     * in order to build a File for EXIF reading and upload.
     */
    public String getRealPathFromURI(Uri uri) {
        return PhotoUtils.getImagePathFromURI(getActivity(), uri);
    }

    /**
     * Sends the chosen file to NetworkController.uploadTeamPic. The preview is already on screen
     * before this call.
     */
    private void uploadProfilePicToS3(File file) {
        NetworkController.uploadTeamPic(getActivity(), file);
    }

    private void doSelectPicture() {
        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, resources.getString(R.string.select_profile_pic)), PICK_IMAGE_REQUEST);
    }

    /**
     * Cancelling also discards any scheduled task. After this, the timer must be replaced, which
     * startTimer does.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Always cancels first, so at most one polling task is ever scheduled from here. When the team
     * is full, polling stays off until teamFetchListener sees a smaller team.
     */
    private void startTimer() {
        stopTimer();
        if (maxTeamSizedReached) {
            return;
        }
        timer = new Timer();
        TimerTask timerTask = getTimerTask();
        timer.schedule(timerTask, fetchInterval, fetchInterval);
    }

    /**
     * The task runs on the Timer's background thread, so it checks the fragment is still attached
     * and then moves all work to the UI thread, where the network callbacks touch views.
     */
    private TimerTask getTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (!isAdded() || getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchReceivedInvitations();
                        getGameEssentials();
                        fetchUsersAndTeams();
                    }
                });
            }
        };
    }

    /**
     * First of a three-step chain: received invitations, then the user's own sent join requests,
     * then join requests received by the user's team. Polling is stopped and the busy flag set for
     * the whole chain. A parse failure or request error still continues the chain with an empty
     * list, so the flag is always cleared at the end if the fragment is still attached.
     */
    private void fetchReceivedInvitations() {
        if (isFetchingInvitations) {
            return;
        }

        stopTimer();
        isFetchingInvitations = true;

        NetworkController.getReceivedInvitations(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray invitationsJSON) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                final List<Invitation> justReceivedInvitations = new ArrayList<>();
                try {
                    for (int i = 0; i < invitationsJSON.length(); ++i) {
                        JSONObject invitationJSON = invitationsJSON.getJSONObject(i);
                        Invitation invitation = ParsingUtils.parseInvitation(invitationJSON);
                        justReceivedInvitations.add(invitation);
                    }

                    getOutstandingRequestsToJoinTeam(justReceivedInvitations);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    getOutstandingRequestsToJoinTeam(new ArrayList<>());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                getOutstandingRequestsToJoinTeam(new ArrayList<>());
            }
        });
    }

    /**
     * Adds the user's own join requests to the invitations gathered so far, skipping any without
     * both a requestor id and an approver. A failed request or parse still passes the collected
     * list on to the last step.
     */
    private void getOutstandingRequestsToJoinTeam(List<Invitation> justReceivedInvitations) {
        NetworkController.getSentRequestToJoinTeam(getContext(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                List<Invitation> invitations = new ArrayList<>();
                invitations.addAll(justReceivedInvitations);
                if (response.length() > 0) {
                    try {
                        for (int i = 0; i < response.length(); ++i) {
                            JSONObject invitationJSON = response.getJSONObject(i);
                            Invitation invitation = ParsingUtils.parseInvitation(invitationJSON);
                            if (invitation.getRequestorId() == null || invitation.getApprovedBy() == null) {
                                // skip this one.
                                continue;
                            }
                            invitations.add(invitation);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                fetchReceivedInvitationRequests(invitations);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                List<Invitation> invitations = new ArrayList<>();
                invitations.addAll(justReceivedInvitations);

                fetchReceivedInvitationRequests(invitations);
            }
        });
    }

    /**
     * Last step of the chain. It clears the busy flag, restarts polling, replaces
     * receivedInvitations with the merged list and resets the index to 0. It then appends the
     * team's incoming join requests. If the total is zero, it hides the icon and panel. For
     * example, 2 invitations plus 1 request gives a total of 3 and opens the panel at the first
     * one.
     */
    private void fetchReceivedInvitationRequests(List<Invitation> justReceivedInvitations) {
        NetworkController.getReceivedInvitationsRequests(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray invitationRequestsJSON) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                isFetchingInvitations = false;
                startTimer();

                receivedInvitations.clear();
                receivedInvitations.addAll(justReceivedInvitations);
                currInvitationIndex = 0;

                // Counts the raw JSON entries before parsing, so the empty check does not depend
                // on parsing succeeding.
                int totalInvitations = justReceivedInvitations.size() + invitationRequestsJSON.length();
                if (totalInvitations == 0) {
                    firstInvitationView = false;
                    invitationsReceivedView.setVisibility(View.GONE);
                    slideOutInvitationsView();
                    return;
                }

                try {
                    for (int i = 0; i < invitationRequestsJSON.length(); ++i) {
                        JSONObject invitationJSON = invitationRequestsJSON.getJSONObject(i);
                        Invitation invitation = ParsingUtils.parseInvitation(invitationJSON);
                        receivedInvitations.add(invitation);
                    }

                    updateReceivedInvitationsView();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                isFetchingInvitations = false;
                startTimer();
                invitationsReceivedView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * A null array or a failed request both show zero, which hides the sent-invitations label.
     */
    private void fetchSentInvitations() {
        NetworkController.getSentInvitations(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray invitationsJSON) {
                if (invitationsJSON != null) {
                    updateSentInvitationsView(invitationsJSON.length());
                } else {
                    updateSentInvitationsView(0);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateSentInvitationsView(0);
            }
        });
    }

    /**
     * The first successful users fetch also triggers an invitations fetch. Success and failure
     * alike go on to reload the current team, so the roster still updates when the users request
     * fails.
     */
    public void fetchUsersAndTeams() {
        NetworkController.getAllUsers(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                if (firstFetch) {
                    fetchReceivedInvitations();
                    firstFetch = false;
                }
                fetchCurrentTeamLocal();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error retrieving users.");
                // still try to fetch the team
                fetchCurrentTeamLocal();
            }
        });
    }

    /**
     * Overrides the base fragment's hook and only logs the outcome. Nothing on this screen is
     * redrawn from it.
     */
    @Override
    public void fetchAllTeams() {
        NetworkController.getAllTeams(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "All teams fetched!");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "All teams fetch failed. " + error.getMessage());
            }
        });
    }

    /**
     * Clears the picked-photo flag, so updateTeamImage goes back to the team's stored URL, and
     * then reloads the team.
     */
    public void onUserLeftTeam() {
        hasPickedPhoto = false;
        fetchCurrentTeamLocal();
    }

    /**
     * Shows the spinner before starting the team request. teamFetchListener hides it on both
     * success and error.
     */
    public void fetchCurrentTeamLocal() {
        showProgressBar(true);
        fetchCurrentTeam(teamFetchListener, null);
    }

    /**
     * Success is only logged. On failure, only a 469 response leads to fetchMe, which reads the
     * user's current team and switches to it.
     */
    private void getGameEssentials() {
        NetworkController.getGameEssentials(
                getActivity(),
                new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("game essentials success");
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error == null) {
                            return;
                        }

                        if (error.networkResponse != null && error.networkResponse.statusCode == 469) {
                            System.out.println("game essentials 469 failure");
                            fetchMe();
                        }
                    }
                }
        );
    }

    /**
     * Fetches the current user and, if the reply has a team object, switches to that team's id.
     * Errors are ignored.
     */
    private void fetchMe() {
        NetworkController.getUserById(
                Util.getUserId(),
                new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("My team info: " + response.toString());
                        JSONObject myTeamJSON = response.optJSONObject("team");
                        if (myTeamJSON != null) {
                            String teamId = myTeamJSON.optString("id");
                            if (teamId != null) {
                                System.out.println("Team id: " + teamId);
                                switchTeam(teamId);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
    }

    /**
     * Passes teamFetchListener so the screen redraws with the new team.
     * solvedRiddlesJsonArrayRequestListener is passed as well, and the last three arguments are
     * null.
     */
    private void switchTeam(String teamId) {
        handleTeamSwitch(
                teamId,
                teamFetchListener,
                solvedRiddlesJsonArrayRequestListener,
                null,
                null,
                null
        );
    }

    /**
     * Redraws the roster and image from the parsed team, then checks the size limit. For example,
     * with a max team size of 4, reaching 4 members stops future polling. If the team later drops
     * back below the limit, the flag flips back and polling restarts right away.
     */
    private JsonObjectRequestListener teamFetchListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            Team team = ParsingUtils.parseTeam(response);
            updateTeamView(team);
            updateTeamImage();
            showProgressBar(false);
            int memberCount = team.getMembers().size();
            if (currEvent != null && memberCount >= currEvent.getMaxTeamSize()) {
                maxTeamSizedReached = true;
            } else {
                if (maxTeamSizedReached) {
                    // restart timer
                    startTimer();
                }
                maxTeamSizedReached = false;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            showProgressBar(false);
        }
    };

    /**
     * Writes the same field newInstance sets; it has to be called before onCreateView to affect
     * the styling.
     */
    public void setOnboardingFlow(boolean onboardingFlow) {
        isOnboardingFlow = onboardingFlow;
    }

    /**
     * Shared by the decline button and by invitationAcceptedListener. Both paths only hide the
     * spinner when the delete completes.
     */
    private JsonObjectRequestListener invitationDeletedListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject invitationJSON) {
            Log.d(TAG, "Invitation deleted listener success");
            showProgressBar(false);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Invitation deleted listener failure");
            showProgressBar(false);
        }
    };

    /**
     * After the server accepts, the invitation returned in the reply is deleted and the user is
     * switched to its team. The spinner is hidden here only on error; on success it is hidden when
     * teamFetchListener finishes.
     */
    private JsonObjectRequestListener invitationAcceptedListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            Log.d(TAG, "Invitation accepted listener success");
            JSONObject invitationJSON = response.optJSONObject("invitation");
            Invitation invitation = ParsingUtils.parseItem(invitationJSON.toString(), Invitation.class);
            NetworkController.deleteInvitation(getActivity(), invitation.getId(), invitationDeletedListener);
            switchTeam(invitation.getTeamId());
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d(TAG, "Invitation accepted listener failure");
            showProgressBar(false);
        }
    };

    JsonArrayRequestListener solvedRiddlesJsonArrayRequestListener = new JsonArrayRequestListener() {
        @Override
        public void onResponse(JSONArray response) {

        }

        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };

    public void setWasAccountAlreadyCreated(boolean wasAccountAlreadyCreated) {
        this.wasAccountAlreadyCreated = wasAccountAlreadyCreated;
    }

    /**
     * Only downward flings that pass both thresholds close the panel and consume the gesture.
     * Upward flings are recognised but do nothing and return false.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
            // e1.getY() - e2.getY() is positive for upward movement, since screen y grows
            // downward. A fling from y=500 to y=300 is therefore "up" with a distance of 200.
            if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                //swipe up
            } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                // swipe down
                slideOutInvitationsView();
                return true;
            }
            return false;
        }
    }
}
