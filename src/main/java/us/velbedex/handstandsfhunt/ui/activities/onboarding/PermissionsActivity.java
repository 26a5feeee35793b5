/*
 * Shows the permissions page either as an onboarding step or on its own, decided by the
 * isOnboardingFlow extra. That flag chooses the progress display, whether window transitions are
 * suppressed and whether back animates the page out before closing. The accountAlreadyCreated
 * extra only picks which progress step shows and is passed to the fragment. Results from the
 * all-set screen are matched by request code.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.PermissionsFragment;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.ViewUtils;

/**
 * Hosts PermissionsFragment. In onboarding its continue button opens AllSetActivity through this
 * activity; RESULT_OK from there is passed back, RESULT_CANCELED brings the page back in.
 */
public class PermissionsActivity extends HuntBaseActivity {
    /**
     * Request code PermissionsFragment uses when it starts AllSetActivity.
     */
    private static final int ALL_SET_REQUEST = 5;

    /**
     * Created in onCreate; back presses and returning results both go through it.
     */
    private PermissionsFragment fragment;
    /**
     * Read once from the intent; false when the extra is absent.
     */
    private boolean isOnboardingFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_team);

        isOnboardingFlow = getIntent().getBooleanExtra("isOnboardingFlow", false);
        boolean wasAccountAlreadyCreated = getIntent().getBooleanExtra("accountAlreadyCreated", false);

        LinearLayout progressView = findViewById(R.id.progress_view);
        if (!isOnboardingFlow) {
            // Outside onboarding the progress view is hidden.
            ViewUtils.showProgressUpdate(this, progressView, false, 0, 1);
        } else if (wasAccountAlreadyCreated) {
            // Between the team step (2 of 4) and all set.
            ViewUtils.showProgressUpdate(this, progressView, true, 3, 4);
        } else {
            // A new sign-up shows this page as step 7 of OnboardingActivity.TOTAL_SIGNUP_STEPS
            // (8).
            ViewUtils.showProgressUpdate(this, progressView, true, 7, OnboardingActivity.TOTAL_SIGNUP_STEPS);
        }
        ViewUtils.setEventNameToView((TextView) findViewById(R.id.game_name));
        ((TextView) findViewById(R.id.page_description)).setText(R.string.permissions_description);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showCancelAndSupportDialog(PermissionsActivity.this, getLayoutInflater());
            }
        });

        // The flags are set before the fragment is attached, so its continue button sees them.
        fragment = PermissionsFragment.newInstance();
        fragment.setOnboardingFlow(isOnboardingFlow);
        fragment.setWasAccountAlreadyCreated(wasAccountAlreadyCreated);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isOnboardingFlow) {
            // Only onboarding suppresses the window transition; standalone use keeps the default
            // animation.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isOnboardingFlow) {
            // Standalone use falls back to the default back handling and sets no result.
            super.onBackPressed();
            return;
        }
        // The activity finishes only from onAnimationEnd, so the page's exit animation plays out
        // first.
        fragment.onBackClicked(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode == ALL_SET_REQUEST) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                // Only RESULT_CANCELED restores the page; any other result code leaves the screen
                // as it is.
                fragment.returningFromABackClick();
            }
        }
    }
}
