package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.iClasses.OnboardingScreenUpdateListener;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.adapters.OnboardingViewPagerAdapter;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.BaseOnboardingFragment;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.EnterPhoneEmailFragment;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.GatherUserInfoFragment;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.ViewUtils;

/**
 * First onboarding screen after a game is found: the phone/email page, and the sign-up page added
 * behind it when that entry has no account. A sent login code continues to EnterCodeActivity, a
 * created account to ChoosePhotoActivity. When the rest of onboarding finishes, RESULT_OK goes back
 * to EnterGameNameActivity.
 */
public class OnboardingActivity extends HuntBaseActivity implements OnboardingScreenUpdateListener {
    /**
     * Steps of a new sign-up: four user-info steps, photo (5), team (6), all set (7) and one more.
     */
    public static final int TOTAL_SIGNUP_STEPS = 8;

    private static final int ENTER_CODE_REQUEST = 1;
    private static final int CHOOSE_PHOTO_REQUEST = 2;

    /**
     * The on-screen keypad of the phone/email and code pages; the pages handle these clicks.
     */
    static final int[] KEYPAD_BUTTON_IDS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.buttonABC, R.id.buttonDelete};

    private ViewPager viewPager;
    private OnboardingViewPagerAdapter adapter;
    private LinearLayout progressView;
    private TextView pageDescription;
    private Button actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        viewPager = findViewById(R.id.onboarding_view_pager);
        progressView = findViewById(R.id.progress_view);
        pageDescription = findViewById(R.id.page_description);
        actionButton = findViewById(R.id.action_button);
        TextView gameName = findViewById(R.id.game_name);
        gameName.setText(getIntent().getStringExtra("selected_event_name"));

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adapter.notifyHelpClicked(viewPager.getCurrentItem())) {
                    Util.showCancelAndSupportDialog(OnboardingActivity.this, getLayoutInflater());
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.notifyNextClicked(viewPager.getCurrentItem());
            }
        });

        wireKeypad(getSupportFragmentManager(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.notifyViewClicked(v, viewPager.getCurrentItem());
            }
        });

        adapter = new OnboardingViewPagerAdapter.Holder(getSupportFragmentManager())
                .add(EnterPhoneEmailFragment.newInstance(this))
                .set();
        viewPager.setAdapter(adapter);
    }

    /**
     * Sends clicks on any keypad button of a page to the listener once the page's view exists.
     */
    static void wireKeypad(FragmentManager fragmentManager, final View.OnClickListener listener) {
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                for (int id : KEYPAD_BUTTON_IDS) {
                    View button = v.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(listener);
                    }
                }
            }
        }, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pages animate their own views, so no window transition is played.
        overridePendingTransition(0, 0);
    }

    /**
     * The current page may step back inside itself (the sign-up steps). Otherwise the sign-up page
     * is removed and the phone/email page shown again; on that first page, back leaves with
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        int current = viewPager.getCurrentItem();
        if (adapter.notifyBackClicked(current)) {
            return;
        }
        if (current > 0) {
            BaseOnboardingFragment removed = adapter.getItem(current);
            adapter.removeFragment(viewPager);
            // Dropped from the fragment manager too, so a later sign-up gets a fresh page.
            getSupportFragmentManager().beginTransaction().remove(removed).commitNowAllowingStateLoss();
            int shown = viewPager.getCurrentItem();
            // The page kept the removed page's texts and progress on screen.
            adapter.getItem(shown).setMainScreenInfo();
            adapter.notifyReturningFromBack(shown);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * A finished onboarding (RESULT_OK) closes this screen too; a step the user backed out of
     * brings the current page back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ENTER_CODE_REQUEST && requestCode != CHOOSE_PHOTO_REQUEST) {
            return;
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            adapter.notifyReturningFromBack(viewPager.getCurrentItem());
        }
    }

    @Override
    public void setPageDescription(String text) {
        pageDescription.setText(text);
    }

    @Override
    public void setActionButtonText(String text) {
        actionButton.setText(text);
    }

    @Override
    public void setActionButtonClickable(boolean clickable) {
        actionButton.setEnabled(clickable);
    }

    @Override
    public void showProgressUpdate(boolean show, int step, int total) {
        ViewUtils.showProgressUpdate(this, progressView, show, step, total);
    }

    /**
     * The entry has no account: the sign-up page opens with it prefilled.
     */
    @Override
    public void onAccountCreationRequested(String enteredValue) {
        adapter.addFragment(viewPager, GatherUserInfoFragment.newInstance(this, enteredValue));
        // Both pages resume while the pager is rebuilt; the shown one sets the screen last.
        adapter.getItem(viewPager.getCurrentItem()).setMainScreenInfo();
    }

    /**
     * A login code was sent to the entry: it is typed in on the next screen.
     */
    @Override
    public void onPhoneEmailEnteredSuccessfully(String value) {
        Intent intent = new Intent(this, EnterCodeActivity.class);
        intent.putExtra(EnterCodeActivity.EMAIL_PHONE, value);
        startActivityForResult(intent, ENTER_CODE_REQUEST);
    }

    /**
     * The account exists and the user is logged in: onboarding continues with the photo.
     */
    @Override
    public void onAccountCreationCompleted() {
        Intent intent = new Intent(this, ChoosePhotoActivity.class);
        intent.putExtra("isOnboardingFlow", true);
        intent.putExtra("accountAlreadyCreated", false);
        startActivityForResult(intent, CHOOSE_PHOTO_REQUEST);
    }
}
