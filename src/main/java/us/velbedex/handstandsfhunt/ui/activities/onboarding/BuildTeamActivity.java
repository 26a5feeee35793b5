/*
 * Hosts BuildTeamFragment on a screen whose header depends on the onboarding flag. In onboarding
 * it shows a progress step and the event title; otherwise it shows "Your Team" and hides the
 * description and help button. Intent extras read in onCreate may open SendInvitationsActivity
 * straight away, and the onboarding and account flags are handed to the fragment before it is
 * committed. Back in onboarding waits for the fragment's exit animation before finishing with
 * RESULT_CANCELED. Results for PERMISSIONS_REQUEST either tell the fragment it is being returned
 * to or pass RESULT_OK up and finish.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.BuildTeamFragment;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.ViewUtils;

public class BuildTeamActivity extends HuntBaseActivity {
    /**
     * Request code whose results onActivityResult handles; results for any other request code are
     * ignored there.
     */
    public final static int PERMISSIONS_REQUEST = 4;

    @BindView(R.id.whole_content) FrameLayout wholeContent;
    @BindView(R.id.progress_view) LinearLayout progressView;
    @BindView(R.id.back_button) ImageView backButton;
    @BindView(R.id.help_button) ImageView helpButton;
    @BindView(R.id.game_name) TextView gameName;
    @BindView(R.id.page_description) TextView pageDesc;

    /**
     * Created fresh in every onCreate; the back handler, the help dialog and the refresh menu item
     * all call into it.
     */
    BuildTeamFragment fragment;
    boolean isOnboardingFlow;
    boolean wasAccountAlreadyCreated;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_build_team);
        ButterKnife.bind(this);

        // Both invitation flags require savedInstanceState to be null, so recreating the activity,
        // e.g. after rotation, does not open SendInvitationsActivity a second time.
        boolean openSendInvitationsFromNotif = savedInstanceState == null && getIntent().getBooleanExtra("openSendInvitations", false);
        boolean openSendInvitationsFromHome = savedInstanceState == null && getIntent().getBooleanExtra("invitationManagement", false);
        isOnboardingFlow = getIntent().getBooleanExtra("isOnboardingFlow", false);
        wasAccountAlreadyCreated = getIntent().getBooleanExtra("accountAlreadyCreated", false);

        final Event currentEvent = RealmUtils.getCurrentEvent();

        if (isOnboardingFlow) {
            // A returning user sees step 2 of 4; a new signup sees step 6 of 8.
            if (wasAccountAlreadyCreated) {
                ViewUtils.showProgressUpdate(this, progressView, true, 2, 4);
            } else {
                ViewUtils.showProgressUpdate(this, progressView, true, 6, 8);
            }

            gameName.setText(currentEvent.getTitle());
        } else {
            gameName.setText("Your Team");
            pageDesc.setVisibility(View.GONE);
            helpButton.setVisibility(View.GONE);
        }

        if (openSendInvitationsFromNotif) {
            Intent intent = new Intent(this, SendInvitationsActivity.class);
            // The notification path forwards its flag to SendInvitationsActivity; the home path
            // starts it without extras.
            intent.putExtra("openSendInvitations", true);
            startActivity(intent);
        }

        if (openSendInvitationsFromHome) {
            startActivity(new Intent(this, SendInvitationsActivity.class));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });

        // The flags are set on the fragment before the transaction commits, so they are in place
        // when the fragment is attached.
        fragment = new BuildTeamFragment();
        fragment.setOnboardingFlow(isOnboardingFlow);
        fragment.setWasAccountAlreadyCreated(wasAccountAlreadyCreated);

        PubnubManager.getInstance().subscribeIfNecessary(this);
        // replace swaps out any fragment already in main_content, so a recreated activity ends up
        // with the newly built fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the onboarding flow suppresses the default window transition when leaving.
        if (isOnboardingFlow) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (isOnboardingFlow) {
            // In onboarding the fragment plays its exit animation first, and this listener
            // finishes with RESULT_CANCELED at its end; outside onboarding the normal back
            // behaviour applies.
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
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSIONS_REQUEST) {
            // RESULT_CANCELED means the user came back from the launched screen, so the fragment
            // is told to restore itself; RESULT_OK is passed on to this activity's caller. Other
            // result codes are ignored.
            if (resultCode == RESULT_CANCELED) {
                notifyReturningFromBack();
            } else if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public void transitionBackgroundToBlack() {
        // The whole-content background must be a TransitionDrawable or this cast throws;
        // startTransition fades from its first layer to its second over 1000 ms.
        TransitionDrawable transitionDrawable = (TransitionDrawable) wholeContent.getBackground();
        transitionDrawable.startTransition(1000);
    }

    public void transitionBackgroundBackToBlue() {
        // reverseTransition runs the same 1000 ms fade back toward the first layer.
        TransitionDrawable transitionDrawable = (TransitionDrawable) wholeContent.getBackground();
        transitionDrawable.reverseTransition(1000);
    }

    public void notifyReturningFromBack() {
        fragment.returningFromABackClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        menu.getItem(0).setVisible(true);
        return true;
    }

    private void showHelpDialog() {
        View helpView = getLayoutInflater().inflate(R.layout.dialog_three_buttons, null, false);
        // Each of the three buttons dismisses the dialog before acting; the refresh button checks
        // the fragment for null before calling it.
        final AlertDialog alertDialog = new CommonUtils(this).showDialog(helpView);

        TextView title = helpView.findViewById(R.id.dialog_title);
        title.setText("Help");
        TextView description = helpView.findViewById(R.id.dialog_desc);
        description.setText("Don't worry! We're here for you!");
        Button contactSupport = helpView.findViewById(R.id.dialog_button_one);
        contactSupport.setText("Contact Support!");
        contactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(BuildTeamActivity.this, SupportActivity.class);
                startActivity(intent);
            }
        });

        Button refresh = helpView.findViewById(R.id.dialog_button_two);
        refresh.setText("Refresh");
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (fragment != null) {
                    fragment.refresh();
                }
            }
        });

        Button cancel = helpView.findViewById(R.id.dialog_button_three);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_refresh:
                // The refresh item reloads the team through the fragment and consumes the event.
                fragment.fetchCurrentTeamLocal();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
