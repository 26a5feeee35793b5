/*
 * Shows the last onboarding screen and then either backs out or opens MainActivity. The screen has
 * a progress indicator, the current event's title, a terms-and-conditions link and a check mark.
 * onCreate binds the views, wires the buttons, and places a hidden overlay circle once the first
 * layout pass is done. The continue button runs animateOut, and a fade's listener there hands off
 * to expandCheckMark. Only the end of that circle's growth marks the user logged in, finishes with
 * RESULT_OK and starts MainActivity. Back, whether from the button, the system or the home menu
 * item, slides content out and finishes with RESULT_CANCELED.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.ViewUtils;

public class AllSetActivity extends HuntBaseActivity {
    /**
     * Intent extra key; BuildTeamActivity reads the same literal string to decide whether it is in
     * the onboarding flow.
     */
    public static final String ONBOARDING = "isOnboardingFlow";

    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.check_mark_view)
    FrameLayout checkMarkView;
    @BindView(R.id.top_bar)
    LinearLayout topBar;
    @BindView(R.id.progress_view)
    LinearLayout progressView;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.help_button)
    ImageView helpButton;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.page_description)
    TextView pageDesc;

    @BindView(R.id.circle_behind_check)
    ImageView circleBehindCheck;
    @BindView(R.id.checkmark)
    ImageView checkMark;
    @BindView(R.id.continue_button)
    Button onwardButton;
    @BindView(R.id.terms_and_conditions_text) TextView termsAndConditions;
    @BindView(R.id.circle_behind_check_top_Z) ImageView circleBehindCheckTop;
    @BindView(R.id.nextPageInstructions) TextView nextPageInstructions;

    @BindView(R.id.circleViews) View circleViews;

    /**
     * Created in onCreate and used for the description's slide-in and slide-out; animateOut builds
     * its own local instance instead.
     */
    private AnimateUtils animateUtils;
    /**
     * Read from the "accountAlreadyCreated" extra; true switches the progress indicator to the
     * shorter three-step count.
     */
    private boolean wasAccountAlreadyCreated;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates; it has to happen here, before onCreate inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_set);
        animateUtils = new AnimateUtils(this);
        // Binding has to follow setContentView, because the binder looks views up in the window's
        // decor view and throws if a required one is missing.
        ButterKnife.bind(this);
        wasAccountAlreadyCreated = getIntent().getBooleanExtra("accountAlreadyCreated", false);

        final Event currentEvent = RealmUtils.getCurrentEvent();

        // A returning user sees step 3 of 3; a new signup sees step 7 of
        // OnboardingActivity.TOTAL_SIGNUP_STEPS.
        if (wasAccountAlreadyCreated) {
            showProgressUpdate(true, 3, 3);
        } else {
            showProgressUpdate(true, 7, OnboardingActivity.TOTAL_SIGNUP_STEPS);
        }

        gameName.setText(currentEvent.getTitle());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showCancelAndSupportDialog(AllSetActivity.this, getLayoutInflater());
            }
        });

        onwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateOut();
            }
        });

        // Puts the check mark container last in the frame's child order so it draws above the
        // other children; the layout request makes the reordered frame lay out and draw again.
        mainLayout.bringChildToFront(checkMarkView);
        mainLayout.requestLayout();

        Animation pageDescAnimation = animateUtils.inFromRightAnimation(500);
        pageDesc.startAnimation(pageDescAnimation);

        // The circle's on-screen position is only known after the first layout pass, so this
        // listener waits for it and removes itself at once so it runs a single time.
        circleBehindCheck.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                circleBehindCheck.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Rect rect = new Rect();

                circleBehindCheck.getGlobalVisibleRect(rect);
                // The overlay circle takes the on-screen left edge of the circle behind the check
                // and sits 24dp above its top, staying invisible until expandCheckMark grows it.
                circleBehindCheckTop.setX(rect.left);
                int offset = (int)DisplayUtils.convertDpToPixel(24f, AllSetActivity.this);
                circleBehindCheckTop.setY(rect.top - offset);
                circleBehindCheckTop.setVisibility(View.INVISIBLE);
            }
        });

        termsAndConditions.setClickable(true);
        termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // The link sits between two string resources, and Html.fromHtml turns the combined markup
        // into spans; LinkMovementMethod makes those spans respond to taps.
        String text = getResources().getString(R.string.by_creating_you_agree) + "https://docs.example/legal/terms-and-conditions.pdf" + getResources().getString(R.string.terms_conditions);
        termsAndConditions.setText(Html.fromHtml(text));
        termsAndConditions.setLinkTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0, 0 suppresses the default window animation when leaving, since this screen
        // runs its own slide and fade animations.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Only the description's slide-out has a listener, so its end alone hides both views,
        // returns RESULT_CANCELED and finishes; the check mark's 500 ms slide runs alongside it.
        Animation pageDescAnimation = animateUtils.outToRightAnimation(500);
        pageDescAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pageDesc.setVisibility(View.INVISIBLE);
                checkMarkView.setVisibility(View.INVISIBLE);
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        pageDesc.startAnimation(pageDescAnimation);

        Animation checkAnimation = animateUtils.outToRightAnimation(500);
        checkMarkView.startAnimation(checkAnimation);
    }

    private void updateCheck(int height) {
        // Default size is 100dp in pixels; a non-zero height overrides it with one sixth, e.g. a
        // height of 1800 gives a 300-pixel square check mark.
        int size = (int)DisplayUtils.convertDpToPixel(100, this);
        if (height != 0) {
            size = height / 6;
        }
        ViewGroup.LayoutParams layoutParams = checkMark.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        checkMark.setLayoutParams(layoutParams);
    }

    private void animateOut() {
        // Hides the soft keyboard for the focused view, then fades six views out over 750 ms and
        // leaves them GONE afterwards.
        DisplayUtils.hideKeyboard(AllSetActivity.this, getCurrentFocus());
        int duration = 750;
        AnimateUtils animateUtils = new AnimateUtils(this);
        animateUtils.fadeOutWithPostVisibility(onwardButton, View.GONE, duration);
        animateUtils.fadeOutWithPostVisibility(topBar, View.GONE, duration);
        animateUtils.fadeOutWithPostVisibility(pageDesc, View.GONE, duration);
        animateUtils.fadeOutWithPostVisibility(termsAndConditions, View.GONE, duration);
        animateUtils.fadeOutWithPostVisibility(nextPageInstructions, View.GONE, duration);
        animateUtils.fadeOutWithPostVisibility(checkMark, View.GONE, duration);

        // The listener on this separate check-mark fade is the hand-off point: its end calls
        // expandCheckMark.
        Animation fadeOut = AnimateUtils.fadeOut(checkMark, 750);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                expandCheckMark();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void expandCheckMark() {
        // expand the background
        int screenMaxDimension = (int)(DisplayUtils.getScreenHeight() * 1.5);

        // The target size is 1.5 times the screen height, e.g. 1920 pixels gives 2880, so the
        // circle grows well past the screen edges in both width and height.
        circleBehindCheckTop.setVisibility(View.VISIBLE);

        AnimateUtils.expandWidthAndHeight(circleBehindCheckTop, 500, screenMaxDimension, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the circle finishes growing, location tracking stops if no game is active
                // and the result is set to RESULT_OK. The login flag and MainActivity.justLoggedIn
                // are then set, and MainActivity opens with a fade instead of the default
                // transition.
                if (!Util.isGameActive()) {
                    Util.stopTrackingLocation();
                }
                setResult(RESULT_OK);
                finish();
                Util.setLoggedIn(AllSetActivity.this, true);
                MainActivity.justLoggedIn = true;
                Intent intent = new Intent(AllSetActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // The first item of the refresh menu is forced visible; selecting it is consumed below
        // without further action.
        menu.getItem(0).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item follows the same animated back path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_refresh:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressUpdate(boolean showUpdate, int step, int total) {
        // Hands drawing of the step indicator inside progressView to ViewUtils.
        ViewUtils.showProgressUpdate(this, progressView, showUpdate, step, total);
    }
}
