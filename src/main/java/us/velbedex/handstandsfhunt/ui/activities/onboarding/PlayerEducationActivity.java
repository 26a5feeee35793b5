/*
 * Runs the player onboarding screen. onCreate reads the current event from Realm and shows its
 * title in the header. It builds a three-page ViewPager that opens on the middle countdown page,
 * wires a help menu and a hidden tap-count unlock, subscribes through PubnubManager and records
 * that onboarding was shown. Help entries are DialogButtonHolder objects whose list positions
 * match the menu's item indices. Single-button HuntQuestionDialogs are kept in the shared dialog
 * field so dismissDialog can close them, and the two kept fragment fields let refresh and
 * onActivityResult reach pages created in setupViewPager.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;
import us.velbedex.handstandsfhunt.ui.adapters.ViewPagerFragmentAdapter;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.BuildTeamFragment;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.CountdownFragment;
import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.GameInfoCardFragment;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class PlayerEducationActivity extends AppCompatActivity {

    /**
     * Set in setupViewPager and used by refresh and the CHANGE_DATE_TIME result; null until
     * setupViewPager has run.
     */
    private CountdownFragment countdownFragment;
    private BuildTeamFragment buildTeamFragment;
    private FragmentManager supportFragmentManager;
    /**
     * Holds the latest HuntQuestionDialog shown through CommonUtils; each new dialog overwrites
     * it, and dismissDialog closes it and clears it.
     */
    private AlertDialog dialog;

    /**
     * Filled by ButterKnife.bind in onCreate through PlayerEducationActivity_ViewBinding; all
     * bound views are null before that call.
     */
    @BindView(R.id.game_name)
    AppCompatTextView gameName;
    @BindView(R.id.help_button)
    AppCompatTextView helpButton;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    private boolean isStandalone;
    /**
     * Request code checked in onActivityResult; a returning result with this code restarts the
     * countdown timer.
     */
    private static final int CHANGE_DATE_TIME = 3;
    private static final String HIDDEN_VERSION_FORMAT = "U%s - %s - T%s";

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.viewPagerTabs)
    TabLayout viewPagerTabs;

    private boolean showingVersion = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_education);
        // Must follow setContentView so the views exist, and must come before any bound view is
        // used below.
        ButterKnife.bind(this);

        // Its title fills the header; the help menu later reads the event again for its password.
        Event currentEvent = RealmUtils.getCurrentEvent();
        isStandalone = currentEvent.isStandalone();

        gameName.setText(currentEvent.getTitle());
        FontUtils.applyNunitoBold(gameName);
        FontUtils.applyNunitoBold(helpButton);

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });

        // setupGodMode attaches a listener to gameName, so it depends on the binding above.
        setupViewPager();
        setupGodMode();
        PubnubManager.getInstance().subscribeIfNecessary(this);

        Util.setPlayerOnboardingShown();
    }

    /**
     * Creates the pages in tab order: team editing, a countdown built from
     * TimeUtils.getTimeToStart, and the game info card. It adds them to the adapter with their
     * titles and links the tabs to the pager. It selects index 1 so the countdown shows first,
     * then restyles the tabs.
     */
    private void setupViewPager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = getSupportFragmentManager();
        }
        if (supportFragmentManager != null) {
            ViewPagerFragmentAdapter vpfAdapter = new ViewPagerFragmentAdapter(supportFragmentManager);
            buildTeamFragment = new BuildTeamFragment();
            buildTeamFragment.setOnboardingFlow(true);
            GameInfoCardFragment gameInfoCardFragment = GameInfoCardFragment.newInstance();
            countdownFragment = CountdownFragment.newInstance(TimeUtils.getTimeToStart());

            vpfAdapter.addFragment(buildTeamFragment, getResources().getString(R.string.edit_team));
            vpfAdapter.addFragment(countdownFragment, getResources().getString(R.string.game_info));
            vpfAdapter.addFragment(gameInfoCardFragment, getResources().getString(R.string.how_to_play));
            viewPager.setAdapter(vpfAdapter);
            // Creates one tab per adapter page, so it must follow setAdapter for
            // updateTabLayoutView to find three tabs.
            viewPagerTabs.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(1);
            updateTabLayoutView();
        }
    }

    /**
     * Gives each tab a text-and-icon view chosen by index (0 team, 1 game info, 2 how to play),
     * matching the order the pages were added. Reuses a custom view already set, so calling it
     * again does not inflate a second layout. It also puts 50-pixel left and right margins on each
     * tab's view.
     */
    private void updateTabLayoutView() {
        if (viewPagerTabs == null) {
            return;
        }
        for (int i = 0; i < viewPagerTabs.getTabCount(); i++) {

            TabLayout.Tab tab = viewPagerTabs.getTabAt(i);

            View tabView;
            if (tab.getCustomView() != null) {
                tabView = tab.getCustomView();
            } else {
                // Inflate custom tab layout which containing image view and text view
                tabView = getLayoutInflater().inflate(R.layout.player_education_tabs, null);
            }

            TextView textView = tabView.findViewById(R.id.tabText);
            ImageView imageView = tabView.findViewById(R.id.tabImage);
            // Set tab title and icon
            if (i == 0) {
                textView.setText(getResources().getString(R.string.edit_team));
                imageView.setImageResource(R.drawable.ob_team_icon);
            } else if (i == 1) {
                textView.setText(getResources().getString(R.string.game_info));
                imageView.setImageResource(R.drawable.ob_game_icon);
            } else if (i == 2) {
                textView.setText(getResources().getString(R.string.how_to_play));
                imageView.setImageResource(R.drawable.ob_play_icon);
            }
            if (tab != null) {
                tab.setCustomView(tabView);

                // The TabLayout's first child is the strip holding the tab views, so its child i
                // is the view for tab i; its params are cast to MarginLayoutParams to set the
                // margins.
                View tab1 = ((ViewGroup) viewPagerTabs.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab1.getLayoutParams();
                int left = 50;
                int right = 50;
                p.setMargins(left, 0, right, 0);
                tab1.requestLayout();
            }
        }
    }

    /**
     * Opens the main screen with the extra "override" set to true, then finishes, removing this
     * screen from the back stack.
     */
    private void letThemIn() {
        Intent intent = Util.getMainActivityIntent(this);
        intent.putExtra("override", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only CHANGE_DATE_TIME restarts the countdown; every result is still passed to the
        // superclass afterward.
        if (requestCode == CHANGE_DATE_TIME) {
            if (countdownFragment != null) {
                countdownFragment.startTimer();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Lists Contact Support, Refresh, the join-a-friend explanation, Re-send Game Password only
     * when the event password is non-empty, and Logout. That gives five entries with a password
     * and four without.
     */
    private void showHelpDialog() {
        List<DialogButtonHolder> dialogButtons = new ArrayList<>();
        dialogButtons.add(new DialogButtonHolder(
                "Contact Support",
                true,
                new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(PlayerEducationActivity.this, SupportActivity.class);
                        startActivity(intent);
                    }
                }));
        dialogButtons.add(new DialogButtonHolder(
                "Refresh",
                true,
                new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }));

        dialogButtons.add(new DialogButtonHolder(
                "How do I join a friend's team?",
                true,
                new Runnable() {
                    @Override
                    public void run() {
                        showHowToJoinFriendsTeamDialog();
                    }
                }));

        // Read from Realm each time the menu opens, so the resend entry follows the event's
        // current password.
        String gamePassword = RealmUtils.getCurrentEvent().getPassword();
        if (!TextUtils.isEmpty(gamePassword)) {
            dialogButtons.add(new DialogButtonHolder(
                    "Re-send Game Password",
                    true,
                    new Runnable() {
                        @Override
                        public void run() {
                            resendGamePassword();
                        }
                    }));
        }
        dialogButtons.add(new DialogButtonHolder(
                "Logout",
                true,
                new Runnable() {
                    @Override
                    public void run() {
                        confirmLogout();
                    }
                }));

        // Titles are copied in list order, so dialog item i refers to dialogButtons.get(i).
        String[] buttonTitles = new String[dialogButtons.size()];
        for (int i = 0; i < dialogButtons.size(); i++) {
            buttonTitles[i] = dialogButtons.get(i).getTitle();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                this);
        builder.setTitle("Help");
        builder.setItems(buttonTitles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                DialogButtonHolder dialogButtonHolder = dialogButtons.get(i);
                // Every holder here is built with true, so the menu closes before the action runs,
                // and a follow-up dialog such as the logout confirmation appears alone.
                if (dialogButtonHolder.isShouldDismissDialog()) {
                    dialog.dismiss();
                }
                dialogButtonHolder.getAction().run();
            }
        });
        builder.show();
    }

    /**
     * Asks the server through NetworkController to resend the event password. A response's
     * optional email field, empty when absent, feeds the success dialog, and any Volley error
     * shows the failure dialog.
     */
    private void resendGamePassword() {
        NetworkController.resendGamePassword(this, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                String email = response.optString("email", "");
                showGamePasswordResent(true, email);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showGamePasswordResent(false, null);
            }
        });
    }

    /**
     * Chooses the title, body, color, icon and button text for success or failure, then shows a
     * HuntQuestionDialog and stores it in dialog. On success with email "x" the body reads "to x";
     * with a null or empty email it reads "to the organizer".
     */
    private void showGamePasswordResent(boolean success, String email) {
        String dialogTitle;
        String bodyText;
        int color;
        int icon;
        String buttonTitle;

        if (success) {
            buttonTitle = "Sweet!";
            dialogTitle = "Password Sent";
            boolean hasEmail = !TextUtils.isEmpty(email);
            String emailText = "to " + (hasEmail ? email : "the organizer");
            bodyText = emailText;
            color = R.color.handstand_green;
            icon = R.drawable.ic_hunt_alert_check;
        } else {
            buttonTitle = "Ok";
            dialogTitle = "Hm...";
            bodyText = "There was an issue resending the password. Try again!";
            color = R.color.handstand_yellow;
            icon = R.drawable.ic_hunt_alert_warning;
        }

        HuntQuestionDialog.HuntQuestionButton okButton = new HuntQuestionDialog.HuntQuestionButton(
                buttonTitle,
                new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                        // Closes the tracked wrapper and the HuntQuestionDialog itself;
                        // dismissDialog also clears the field, so a later call does nothing.
                        dismissDialog();
                        huntQuestionDialog.dismiss();
                    }
                });

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(
                this, dialogTitle, bodyText, color, icon, okButton, null);
        // A new CommonUtils is made for each dialog, and the dialog returned by showDialog becomes
        // the tracked one.
        CommonUtils commonUtils = new CommonUtils(this);
        dialog = commonUtils.showDialog(huntQuestionDialog);
    }

    /**
     * Shows a fixed green note that joining another team needs an in-app invite, tracked in dialog
     * like the resend result.
     */
    private void showHowToJoinFriendsTeamDialog() {
        HuntQuestionDialog.HuntQuestionButton okButton = new HuntQuestionDialog.HuntQuestionButton(
                "Sounds Good",
                new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                        dismissDialog();
                        huntQuestionDialog.dismiss();
                    }
                });

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(
                this,
                "Get an Invite!",
                "If you'd like to join somebody else's team, they'll have to invite you through the app!",
                R.color.handstand_green,
                R.drawable.ic_hunt_alert_check,
                okButton, null);

        CommonUtils commonUtils = new CommonUtils(this);
        dialog = commonUtils.showDialog(huntQuestionDialog);
    }

    /**
     * Does nothing when no dialog is stored; otherwise it dismisses the dialog and nulls the field
     * so it is not dismissed twice.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Shows a fixed green "Password Sent" dialog and tracks it in dialog so dismissDialog can
     * close it.
     */
    private void onPasswordSent(boolean sent) {

        HuntQuestionDialog.HuntQuestionButton okButton = new HuntQuestionDialog.HuntQuestionButton(
                "Ok",
                new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                        dismissDialog();
                        huntQuestionDialog.dismiss();
                    }
                });

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(
                this,
                "Password Sent",
                "to...",
                R.color.handstand_green,
                R.drawable.ic_hunt_alert_check,
                okButton, null);

        CommonUtils commonUtils = new CommonUtils(this);
        dialog = commonUtils.showDialog(huntQuestionDialog);
    }

    /**
     * Counts taps on the game name; setupGodMode resets it to 0 whenever the prompt opens, so the
     * prompt appears on every fifth tap.
     */
    int gameNameClickCount;

    /**
     * Asks the countdown and team pages to reload, skipping either while its field is still null,
     * as before setupViewPager runs.
     */
    private void refresh() {
        if (countdownFragment != null) {
            countdownFragment.refresh();
        }
        if (buildTeamFragment != null) {
            buildTeamFragment.refresh();
        }
    }

    private void confirmLogout() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.yo))
                .setMessage(getResources().getString(R.string.sure_to_leave))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Util.logout(PlayerEducationActivity.this);
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.i_ll_stay), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * After five taps on the game name, opens a masked text prompt. OK compares the entry with a
     * fixed string, calling letThemIn on a match and showing a toast otherwise, and Cancel only
     * closes the prompt.
     */
    private void setupGodMode() {
        gameName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameNameClickCount++;

                if (gameNameClickCount >= 5) {
                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PlayerEducationActivity.this);
                    builder.setTitle("Title");

// Set up the input
                    final EditText input = new EditText(PlayerEducationActivity.this);
// Specify the type of input expected; this, for example, sets the input as a password, and will mask the text
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    builder.setView(input);

// Set up the buttons
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String m_Text = input.getText().toString();
                            // The comparison is exact and case-sensitive, and the prompt is
                            // dismissed after either branch.
                            if (m_Text.equals("GOD_MODE_PASSWORD")) {
                                letThemIn();
                            } else {
                                Toast.makeText(PlayerEducationActivity.this, "Get outta here!", Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    builder.show();
                    // Resetting here means five further taps are needed before the prompt opens
                    // again.
                    gameNameClickCount = 0;
                }
            }
        });
    }

    /**
     * Pairs a help-menu title with its action and a flag telling the item click listener whether
     * to close the menu before running the action.
     */
    public class DialogButtonHolder {
        String title;
        Runnable action;
        boolean shouldDismissDialog;

        public DialogButtonHolder(String title, boolean shouldDismissDialog, Runnable action) {
            this.title = title;
            this.action = action;
            this.shouldDismissDialog = shouldDismissDialog;
        }

        public Runnable getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShouldDismissDialog() {
            return shouldDismissDialog;
        }
    }
}
