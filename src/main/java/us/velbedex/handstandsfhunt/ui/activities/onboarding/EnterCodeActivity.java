package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.EnterCodeFragment;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.ViewUtils;

/**
 * Onboarding step where the login code sent to the EMAIL_PHONE extra is typed in. A successful
 * login continues to ChoosePhotoActivity as a returning user; RESULT_OK from the rest of
 * onboarding is passed back, and back returns RESULT_CANCELED.
 */
public class EnterCodeActivity extends HuntBaseActivity {
    /**
     * Intent extra: the phone number or email the code was sent to.
     */
    public static final String EMAIL_PHONE = "emailPhone";

    private static final int CHOOSE_PHOTO_REQUEST = 1;

    private EnterCodeFragment fragment;
    private Button actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_step);

        ViewUtils.setEventNameToView((TextView) findViewById(R.id.game_name));
        ((TextView) findViewById(R.id.page_description)).setText(R.string.enter_code_description);
        // Signing in is not one of the counted sign-up steps.
        ViewUtils.showProgressUpdate(this, (LinearLayout) findViewById(R.id.progress_view), false, 0, 1);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showCancelAndSupportDialog(EnterCodeActivity.this, getLayoutInflater());
            }
        });

        // Enabled by the page once a code is typed.
        actionButton = findViewById(R.id.action_button);
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onNextClicked();
            }
        });

        OnboardingActivity.wireKeypad(getSupportFragmentManager(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment = EnterCodeFragment.newInstance(this, getIntent().getStringExtra(EMAIL_PHONE));
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * The code field slides out first; the screen closes with RESULT_CANCELED when it has.
     */
    @Override
    public void onBackPressed() {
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
        if (requestCode == CHOOSE_PHOTO_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void setActionButtonClickable(boolean clickable) {
        actionButton.setEnabled(clickable);
    }

    /**
     * The login data is stored: the user is logged in and continues with the photo step.
     */
    public void onPhoneCodeEnteredSuccessfully() {
        Util.setLoggedIn(this, true);
        Intent intent = new Intent(this, ChoosePhotoActivity.class);
        intent.putExtra("isOnboardingFlow", true);
        intent.putExtra("accountAlreadyCreated", true);
        startActivityForResult(intent, CHOOSE_PHOTO_REQUEST);
    }
}
