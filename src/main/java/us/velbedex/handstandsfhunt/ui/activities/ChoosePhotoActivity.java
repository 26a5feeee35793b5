/*
 * Runs the photo step or the profile photo editor, depending on the isOnboardingFlow extra.
 * onCreate reads the extras, sets up the shared step layout for the chosen mode and installs a
 * ChoosePhotoFragment. In onboarding, the next button animates the photo out and then starts
 * BuildTeamActivity for a result. onActivityResult either closes this step with RESULT_OK or asks
 * the fragment to bring the photo back. Back plays the fragment's exit animation before finishing
 * with RESULT_CANCELED.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.OnboardingActivity;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.ChoosePhotoFragment;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.ViewUtils;

/**
 * Profile photo screen. In onboarding ("isOnboardingFlow") it is a step with progress and a next
 * button, enabled once a photo exists, that continues to BuildTeamActivity; RESULT_OK from the
 * rest of onboarding is passed back. Otherwise it only lets the user change the photo.
 */
public class ChoosePhotoActivity extends HuntBaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the team step's result.
     */
    private static final int BUILD_TEAM_REQUEST = 1;

    private ChoosePhotoFragment fragment;
    private Button actionButton;
    /**
     * Read once in onCreate. It decides the view setup, the back behaviour, the pause transition
     * and the fragment's mode.
     */
    private boolean isOnboardingFlow;
    /**
     * Only forwarded to BuildTeamActivity and used to pick the progress numbers; this screen does
     * nothing else with it.
     */
    private boolean wasAccountAlreadyCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_step);

        // Missing extras read as false, so a plain launch opens the profile photo editor with no
        // onboarding chrome.
        isOnboardingFlow = getIntent().getBooleanExtra("isOnboardingFlow", false);
        wasAccountAlreadyCreated = getIntent().getBooleanExtra("accountAlreadyCreated", false);

        TextView gameName = findViewById(R.id.game_name);
        TextView pageDescription = findViewById(R.id.page_description);
        LinearLayout progressView = findViewById(R.id.progress_view);
        View helpButton = findViewById(R.id.help_button);
        actionButton = findViewById(R.id.action_button);

        if (isOnboardingFlow) {
            // Returning users are on step 1 of 4, new sign-ups on step 5 after the four info steps.
            if (wasAccountAlreadyCreated) {
                // Shows step 1 of a 4-step path for a user whose account already exists.
                ViewUtils.showProgressUpdate(this, progressView, true, 1, 4);
            } else {
                ViewUtils.showProgressUpdate(this, progressView, true, 5, OnboardingActivity.TOTAL_SIGNUP_STEPS);
            }
            ViewUtils.setEventNameToView(gameName);
            pageDescription.setText(R.string.choose_photo_description);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBuildTeam();
                }
            });
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.showCancelAndSupportDialog(ChoosePhotoActivity.this, getLayoutInflater());
                }
            });
        } else {
            // Outside onboarding there is no progress, description, help or next step.
            ViewUtils.showProgressUpdate(this, progressView, false, 0, 1);
            gameName.setText(R.string.your_photo_title);
            pageDescription.setVisibility(View.GONE);
            helpButton.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // actionButton is already assigned at this point, which setActionButtonClickable needs
        // when the fragment calls back into this activity.
        fragment = ChoosePhotoFragment.newInstance(this, isOnboardingFlow);
        // replace rather than add, so main_content holds only this fragment, the one the fragment
        // field points to.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isOnboardingFlow) {
            // During onboarding the system window animation is turned off, so the fragment's own
            // slide animations are the only motion between steps.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The photo slides out, then the team step opens.
     */
    private void goToBuildTeam() {
        fragment.animateProfileImageOut(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(ChoosePhotoActivity.this, BuildTeamActivity.class);
                // The team step always runs in onboarding mode, and carries the same
                // accountAlreadyCreated value on.
                intent.putExtra("isOnboardingFlow", true);
                intent.putExtra("accountAlreadyCreated", wasAccountAlreadyCreated);
                // The activity is started only after the slide-out ends; its result comes back to
                // onActivityResult under BUILD_TEAM_REQUEST.
                startActivityForResult(intent, BUILD_TEAM_REQUEST);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Outside onboarding, back behaves as usual with no animation or result.
        if (!isOnboardingFlow) {
            super.onBackPressed();
            return;
        }
        fragment.onBackClicked(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // RESULT_CANCELED lets the previous onboarding screen know the user stepped back
                // rather than finished.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * OK closes the onboarding chain in turn; a cancelled team step brings the photo back in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BUILD_TEAM_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Passing RESULT_OK on makes each earlier onboarding screen finish in turn once
                // the chain completes.
                setResult(RESULT_OK);
                finish();
            } else {
                // Any other result, including the user pressing back on the team step, restores
                // the photo that goToBuildTeam slid out.
                fragment.returningFromABackClick();
            }
        }
    }

    public void setActionButtonClickable(boolean clickable) {
        // A disabled button ignores clicks; in profile mode the button is GONE, so this has no
        // visible effect there.
        actionButton.setEnabled(clickable);
    }
}
