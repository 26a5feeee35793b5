/*
 * Shows other users and teams from the local Realm store and lets the current user either invite
 * selected users or ask to join one selected team, depending on a page type read from the
 * launching intent. Each resume fetches teams, then users, from the network. Whether or not those
 * calls succeed, it copies users (minus the current user) and name-sorted teams out of Realm into
 * the adapter. Adapter callbacks set the bottom button's label and enabled state. Pressing it
 * either fires one invitation per selected user, with onInviteSent tallying outcomes into a
 * summary dialog, or sends a join request after offering to delete any unapproved outstanding
 * request found on resume.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkUtils;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.adapters.InvitationRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Implements the adapter's InviteListener, so selection changes in the list come back through
 * onInviteUserChanged, onRecyclerItemChanged and onRequestToJoinTeamChanged.
 */
public class SendInvitationsActivity extends HuntBaseActivity implements InvitationRecyclerAdapter.InviteListener {

    /**
     * Travels through the intent as its ordinal, so reordering these constants changes what
     * existing callers' extras mean.
     */
    public enum InvitationPageType {
        SEND_INVITE, REQUEST_TO_JOIN
    }

    /**
     * Intent extra key whose int value is an InvitationPageType ordinal.
     */
    public static String EXTRA_PAGE_TYPE = "pageType";

    private InvitationRecyclerAdapter invitationRecyclerAdapter;
    @BindView(R.id.inviteRecyclerView)
    RecyclerView inviteRecyclerView;
    @BindView(R.id.bottomButtonBar)
    View sendInviteButton;
    @BindView(R.id.bottomButtonText)
    TextView inviteButtonText;
    @BindView(R.id.bottom_instructions_text)
    TextView bottomInstructionsText;
    @BindView(R.id.copy_link_layout)
    FrameLayout copyLinkLayout;
    @BindView(R.id.copyLinkCircle)
    View copyLinkCircle;
    @BindView(R.id.copyLinkProgress)
    ImageView copyLinkProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.scan_button)
    View scanButton;
    private ActionBar actionBar;
    private Resources resources;
    /**
     * Replaced in onCreate by the value from the intent.
     */
    private InvitationPageType invitationPageType = InvitationPageType.SEND_INVITE;
    /**
     * Subtitle pattern filled with the selection count, e.g. 3 selected gives "3/5".
     */
    private static String selectedInviteesText = "%d/5";
    /**
     * Batch counters: total is set when sending starts, and the other three are compared against
     * it and reset together once every result has arrived.
     */
    private int totalInvitesToSend = 0;
    private int invitesSent = 0;
    private int successfullySentInvites = 0;
    private int failedInvites = 0;
    /**
     * Unapproved join request found by getOutstandingRequestsToJoinTeam, or null; a non-null value
     * makes a new join request ask to delete it first.
     */
    private Invitation outstandingInvitationRequest;
    /**
     * Dialog returned by CommonUtils.showDialog, kept so dismissDialog can close it from a button
     * callback.
     */
    private AlertDialog dialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_create_team);
        // Must run before any bound view field is touched below.
        ButterKnife.bind(this);
        resources = getResources();

        // Falls back to SEND_INVITE's ordinal when the extra is absent; a value outside the enum's
        // range makes the values() lookup throw.
        int pageTypeIndex = getIntent().getIntExtra(EXTRA_PAGE_TYPE, InvitationPageType.SEND_INVITE.ordinal());
        invitationPageType = InvitationPageType.values()[pageTypeIndex];

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Relies on getSupportActionBar being non-null once the toolbar is installed.
        actionBar.setDisplayHomeAsUpEnabled(true);

        inviteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice, so the adapter has this screen both as its context and as
        // its InviteListener.
        invitationRecyclerAdapter = new InvitationRecyclerAdapter(this, this, invitationPageType);
        inviteRecyclerView.setAdapter(invitationRecyclerAdapter);

        // Sets the button and subtitle from the adapter's current selection; in REQUEST_TO_JOIN
        // mode the branch below then overwrites the button.
        onInviteUserChanged();

        sendInviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single bottom button does a different job per mode.
                if (invitationPageType == InvitationPageType.REQUEST_TO_JOIN) {
                    requestToJoinTeam();
                } else {
                    sendInvites();
                }
            }
        });

        copyLinkCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchInviteLink();
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SendInvitationsActivity.this, QRCameraActivity.class));
            }
        });

        // Join mode has no invite link, so the copy-link control is hidden, and the button starts
        // disabled through a null team.
        if (invitationPageType == InvitationPageType.REQUEST_TO_JOIN) {
            actionBar.setTitle(resources.getString(R.string.request_to_join_team));
            copyLinkLayout.setVisibility(View.GONE);
            bottomInstructionsText.setText(R.string.request_to_join_team_help_text);
            onRequestToJoinTeamChanged(null);
        } else {
            actionBar.setTitle(resources.getString(R.string.invite_friend));
            copyLinkLayout.setVisibility(View.VISIBLE);
            bottomInstructionsText.setText(R.string.create_team_help_text);
            onInviteUserChanged();
        }
    }

    private void fetchInviteLink() {
        // Spinner icon while the request runs; every outcome puts the link icon back.
        copyLinkProgress.setImageResource(R.drawable.ic_spinner_icon);
        NetworkController.getInvitationLink(this, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                copyLinkProgress.setImageResource(R.drawable.ic_onboarding_link_icon);
                try {
                    // Throws JSONException if the key is missing, which leads to the error toast
                    // instead of a clipboard write.
                    String invite_link = response.getString("invite_link");
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("invite_link", invite_link);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(SendInvitationsActivity.this, resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    Toast.makeText(SendInvitationsActivity.this, resources.getString(R.string.error_occured_invitation_link), Toast.LENGTH_SHORT).show();
                    copyLinkProgress.setImageResource(R.drawable.ic_onboarding_link_icon);
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                copyLinkProgress.setImageResource(R.drawable.ic_onboarding_link_icon);
                Toast.makeText(SendInvitationsActivity.this, resources.getString(R.string.error_occured_invitation_link), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the lists and the outstanding request are
        // refreshed each time.
        fetchAllTeamsAndUsers();
        getOutstandingRequestsToJoinTeam();
    }

    /**
     * Rebuilds both adapter lists from Realm, not from any response body. copyFromRealm gives
     * detached copies, so the user list can be edited and handed to the adapter. Only the first
     * user whose id equals Util.getUserId is removed; if none matches, the list is used whole.
     */
    public void onTeamAndUserResponse() {
        RealmResults<HuntUser> users = RealmUtils.getAll(HuntUser.class);
        List<HuntUser> deepCopyUsers = RealmUtils.getRealm().copyFromRealm(users);
        int index = -1;
        for (int i = 0; i < deepCopyUsers.size(); i++) {
            if (deepCopyUsers.get(i).getId().equals(Util.getUserId(this))) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            deepCopyUsers.remove(index);
        }

        invitationRecyclerAdapter.updateUserList(deepCopyUsers);

        RealmResults<Team> teamRealmResults = RealmUtils.getAllTeams().sort("teamName", Sort.ASCENDING);
        // A separate Realm instance is opened only for the copy; the copies are made before close,
        // so the adapter keeps usable objects afterwards.
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        List<Team> deepCopyTeams;
        try {
            deepCopyTeams = realm.copyFromRealm(teamRealmResults);
        } finally {
            realm.close();
        }
        invitationRecyclerAdapter.updateTeamList(deepCopyTeams);
        // One full refresh after both lists are replaced.
        invitationRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Makes sure the first item of menu_refresh, the refresh action, is shown.
        MenuItem item = menu.getItem(0);
        item.setVisible(true);
        return true;
    }

    /**
     * Both callbacks hide the spinner and rebuild from Realm, so a failed call still shows
     * whatever data is stored locally.
     */
    private void fetchUsers() {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.getAllUsers(this, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                onTeamAndUserResponse();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                onTeamAndUserResponse();
            }
        });
    }

    /**
     * Teams, then users, in sequence; fetchUsers runs on success or failure, and the spinner stays
     * visible until the users call finishes.
     */
    private void fetchAllTeamsAndUsers() {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.getAllTeams(this, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                fetchUsers();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fetchUsers();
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
                // Refresh reloads users only; the team list is rebuilt from whatever Realm holds.
                fetchUsers();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Labels the button by selection count: 0 disables it, 1 names that user, 2 names the first
     * plus one other, and 3 or more pass the first name with count minus one. E.g. 4 selected
     * gives the first name and 3, with subtitle "4/5".
     */
    @Override
    public void onInviteUserChanged() {
        String buttonText;
        boolean enabled;
        List<HuntUser> invites = invitationRecyclerAdapter.getSelectedUsers();
        if (invites.size() == 0) {
            buttonText = resources.getString(R.string.select_team_mates);
            enabled = false;
        } else {
            enabled = true;
            if (invites.size() == 1) {
                buttonText = String.format(Locale.getDefault(), resources.getString(R.string.invite_variable), invites.get(0).getFirstName());
            } else if (invites.size() == 2) {
                buttonText = String.format(Locale.getDefault(), resources.getString(R.string.invite_variable_one_other), invites.get(0).getFirstName());
            } else {
                buttonText = String.format(Locale.getDefault(), resources.getString(R.string.invite_variable_one_other_user), invites.get(0).getFirstName(), invites.size() - 1);
            }
        }

        sendInviteButton.setEnabled(enabled);
        updateInvitationButtonText(buttonText, enabled);
        actionBar.setSubtitle(String.format(Locale.getDefault(), selectedInviteesText, invites.size()));
    }

    @Override
    public void onRecyclerItemChanged(final int position) {
        // The item refresh is deferred by 50 ms and posted to the looper of the calling thread,
        // not run inside the callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                invitationRecyclerAdapter.notifyItemChanged(position);
            }
        }, 50);
    }

    @Override
    public void onRequestToJoinTeamChanged(@Nullable Team selectedTeam) {
        // No team selected keeps the button disabled.
        if (selectedTeam == null) {
            sendInviteButton.setEnabled(false);
            updateInvitationButtonText("Select a Team", false);
        } else {
            sendInviteButton.setEnabled(true);
            updateInvitationButtonText("Request to Join " + selectedTeam.getTeamName(), true);
        }
    }

    /**
     * Enabled text is white; disabled text uses the white_alpha_30 colour.
     */
    private void updateInvitationButtonText(String buttonText, boolean isEnabled) {
        inviteButtonText.setText(buttonText);
        if (isEnabled) {
            inviteButtonText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {
            inviteButtonText.setTextColor(ContextCompat.getColor(this, R.color.white_alpha_30));
        }
    }

    /**
     * An empty selection sends nothing and leaves the counters untouched.
     */
    private void sendInvites() {
        List<HuntUser> invites = invitationRecyclerAdapter.getSelectedUsers();
        if (invites == null || invites.size() == 0) {
            return;
        }
        // Set before the sends so onInviteSent knows when the last result has arrived.
        totalInvitesToSend = invites.size();
        for (HuntUser hunter : invites) {
            // No listener is passed here; outcomes are tallied only through onInviteSent.
            NetworkController.sendInvitation(this, hunter);
        }
    }

    /**
     * Counts one result per call and shows the summary only when invitesSent equals
     * totalInvitesToSend. E.g. 3 sent with 2 successes and 1 failure: title "sent", "sweet"
     * button, and a message with count 2, the plural suffix, "1 failed" and the hope_they_say_yes
     * text.
     */
    public void onInviteSent(boolean isSuccessful) {
        invitesSent++;
        if (isSuccessful) {
            successfullySentInvites++;
        } else {
            failedInvites++;
        }
        if (totalInvitesToSend == invitesSent) {
            // show a dialog with how many were sent and how many failed
            String title = successfullySentInvites > 0 ? resources.getString(R.string.sent) : resources.getString(R.string.ah_shucks);
            String positiveText = successfullySentInvites > 0 ? resources.getString(R.string.sweet) : resources.getString(R.string.I_will_try_again);

            // The plural suffix is added for any count but 1, including 0. The failure part
            // appears only when failures exist, and the closing phrase only for more than one
            // success.
            StringBuilder message = new StringBuilder(
                    resources.getString(R.string.you_sent)
                            + " " + successfullySentInvites + " " + resources.getString(R.string.invitation))
                    .append(successfullySentInvites == 1 ? "" : resources.getString(R.string.s))
                    .append(" " + resources.getString(R.string.successfully))
                    .append(failedInvites > 0 ? " " + failedInvites + " " + resources.getString(R.string.failed) : "")
                    .append(successfullySentInvites > 1 ? " " + resources.getString(R.string.hope_they_say_yes) : "");

            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message.toString())
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Confirming leaves the screen.
                            onBackPressed();
                        }
                    }).show();

            // clear counts
            totalInvitesToSend = 0;
            invitesSent = 0;
            successfullySentInvites = 0;
            failedInvites = 0;
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Clears the stored request, then keeps the first parsed entry with a requestor id and no
     * approver; return stops the scan there. A parse error is reported to Crashlytics and leaves
     * whatever was set before it. A failed call keeps the previous value.
     */
    private void getOutstandingRequestsToJoinTeam() {
        NetworkController.getSentRequestToJoinTeam(this, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                outstandingInvitationRequest = null;
                if (response.length() > 0) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            Invitation outstandingRequest = ParsingUtils.parseInvitation(response.getJSONObject(i));
                            if (outstandingRequest.getRequestorId() != null && outstandingRequest.getApprovedBy() == null) {
                                outstandingInvitationRequest = outstandingRequest;
                                return;
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Does nothing until a team is selected in the adapter.
     */
    private void requestToJoinTeam() {
        Team teamToRequest = invitationRecyclerAdapter.getSelectedTeam();
        if (teamToRequest == null) {
            return;
        }
        determineOutstandingRequest(teamToRequest);
    }

    /**
     * With an outstanding request, the user must approve deleting it before a new one goes out.
     */
    private void determineOutstandingRequest(Team newTeamToRequest) {
        if (outstandingInvitationRequest != null) {
            requestToDeleteOutstandingRequest(outstandingInvitationRequest, newTeamToRequest);
        } else {
            sendRequestToJoinTeam(newTeamToRequest);
        }
    }

    private void sendRequestToJoinTeam(final Team teamToRequest) {
        NetworkController.sendRequestToJoinTeam(this, teamToRequest, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Tavrin", response.toString());
                // The parsed result is discarded; only success matters here.
                ParsingUtils.parseInvitation(response);
                onRequestToJoinTeamSuccess(teamToRequest);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Tavrin", error.toString());
                // On failure no success dialog is shown and the activity stays open.
                NetworkUtils.showError(SendInvitationsActivity.this, error);
            }
        });
    }

    private void onRequestToJoinTeamSuccess(Team teamToRequest) {
        String title = "Request Sent";
        String message = "We've sent your request to join " + teamToRequest.getTeamName() + "! If they accept your request, you will be asked to confirm that you would like to join that team.";
        // Dismisses both the stored dialog and the one passed in, then closes the activity.
        HuntQuestionDialog.HuntQuestionButton positiveButton = new HuntQuestionDialog.HuntQuestionButton("Great!", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
                dialog.dismiss();
                finish();
            }
        });


        // Single-button dialog; the second button slot is null.
        HuntQuestionDialog dialog = new HuntQuestionDialog(this, title, message, R.color.handstand_green, R.drawable.ic_hunt_alert_check, positiveButton, null);
        this.dialog = new CommonUtils(this).showDialog(dialog);

    }

    /**
     * Parameters shadow the field of the same name. Cancel only closes the dialog; Delete closes
     * it and starts the delete-then-send chain.
     */
    private void requestToDeleteOutstandingRequest(Invitation outstandingInvitationRequest, Team newTeamToRequest) {
        HuntQuestionDialog.HuntQuestionButton cancel = new HuntQuestionDialog.HuntQuestionButton("Cancel", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
                dialog.dismiss();
            }
        });

        HuntQuestionDialog.HuntQuestionButton delete = new HuntQuestionDialog.HuntQuestionButton("Delete", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
                dialog.dismiss();
                deleteOutstandingRequestAndMakeNewRequest(outstandingInvitationRequest, newTeamToRequest);
            }
        });

        String title = "Delete Outstanding Request?";
        String message = "You already have an outstanding request to join a team. To send another, you must delete this request. Would you like to delete this request?";
        HuntQuestionDialog dialog = new HuntQuestionDialog(this, title, message, R.color.handstand_yellow, R.drawable.ic_hunt_alert_warning, cancel, delete);
        this.dialog = new CommonUtils(this).showDialog(dialog);
    }

    /**
     * The new request is sent only after the delete succeeds; a failed delete shows the error and
     * sends nothing.
     */
    private void deleteOutstandingRequestAndMakeNewRequest(Invitation outstandingInvitationRequest, final Team newTeamToRequest) {
        NetworkController.deleteInvitation(this, outstandingInvitationRequest.getId(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Qualified to reach the field past the shadowing parameter; clearing it stops a
                // later request from prompting again.
                SendInvitationsActivity.this.outstandingInvitationRequest = null;
                sendRequestToJoinTeam(newTeamToRequest);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(SendInvitationsActivity.this, error);
            }
        });
    }
}
