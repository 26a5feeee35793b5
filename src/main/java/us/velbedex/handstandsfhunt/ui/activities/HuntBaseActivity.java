/*
 * Shows jabber and invitation notifications as swipeable snackbars and manages location tracking
 * for the hunt screens. One listener is registered for logout, jabber and invitation events in
 * onCreate and removed in onDestroy, and each event is handled on the UI thread. A logout finishes
 * the activity. A jabber goes through the overridable onJabberReceived hook. An invitation calls
 * the empty onInvitationReceived hook and then shows a snackbar describing it. On resume during an
 * active game, a location mode other than high accuracy starts a GoogleApiClient settings check
 * that may show the system resolution dialog, and tracking is started or stopped depending on
 * whether a game is active.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.InvitationEvent;
import us.velbedex.handstandsfhunt.event.JabberEvent;
import us.velbedex.handstandsfhunt.event.LogoutEvent;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Base activity that shows jabber and invitation notifications and handles location tracking.
 */
public class HuntBaseActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Tag used for both the android Log and Timber error messages in this class.
     */
    public static final String TAG = "HuntBaseActivity";
    /**
     * Horizontal distance, in MotionEvent.getX() pixel units, that a release must exceed from the
     * press to dismiss a snackbar. For example, a press at 40 and a release at 200 differ by 160,
     * which is more than 150, so the snackbar is dismissed.
     */
    static final int MIN_DISTANCE = 150;
    /**
     * Cached in onCreate, so showJabber and showInvitationInfo must not run before onCreate has
     * completed.
     */
    private Resources resources;
    /**
     * Holds a value only from ensureLocationHighAccuracy until the next onPause, which disconnects
     * it and sets it back to null; onConnected reads it for the settings check.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set when the resolution dialog returns without RESULT_OK. onActivityResult runs before
     * onResume, so the next onResume sees the flag, skips the prompt once and then resets it.
     */
    private boolean locationPromptDeclined = false;

    // event listener for events posted to the event bus
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(final EventBus.Event event) {
            // Handling is moved to the UI thread because it shows snackbars and finishes the
            // activity, and the posting thread is not assumed to be the main one.
            HuntBaseActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (event instanceof LogoutEvent) {
                        HuntBaseActivity.this.finish();
                    } else if (event instanceof JabberEvent) {
                        onJabberReceived(((JabberEvent) event).getJabberId());
                    } else if (event instanceof InvitationEvent) {
                        // The hook runs before the snackbar, so overriding onInvitationReceived
                        // cannot stop the snackbar from being shown.
                        onInvitationReceived(((InvitationEvent) event).invitationId);
                        showInvitationInfo((InvitationEvent) event);
                    }
                }
            });
        }
    };

    // used for swipe detection
    float x1 = 0, x2 = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump has to wrap the context here, before any layout is inflated, so that inflated
        // views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        // These registrations stay active until onDestroy, so a stopped but not yet destroyed
        // activity still receives events; a LogoutEvent then finishes it as well.
        EventBus.register(LogoutEvent.class, eventListener);
        EventBus.register(JabberEvent.class, eventListener);
        EventBus.register(InvitationEvent.class, eventListener);
    }

    /**
     * Called when a jabber has been received. Shows it by default; subclasses may override.
     *
     * @param jabberId The ID of the {@link Jabber} object that was received.
     */
    protected void onJabberReceived(String jabberId) {
        showJabber(jabberId);
    }

    /**
     * Empty hook, called for every InvitationEvent just before the invitation snackbar is built;
     * subclasses override it to react.
     */
    protected void onInvitationReceived(String invitationId) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The high-accuracy prompt is only offered during an active game. Each resume in that
        // state, except the one right after the prompt was declined, builds and connects a new
        // GoogleApiClient, which is disconnected again in onPause.
        if (!isHighAccuracyLocationAvailable() && Util.isGameActive() && !locationPromptDeclined) {
            ensureLocationHighAccuracy();
        }
        locationPromptDeclined = false;
        // start or stop location tracking
        if (!Util.isGameActive()) {
            Util.stopTrackingLocation();
        } else {
            Util.startTrackingLocation();
        }
    }

    @Override
    protected void onPause() {
        // This is null when no prompt was attempted on the current resume.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // During an active game, tracking keeps running after the activity stops; otherwise it is
        // stopped here as well as in onResume.
        if (!Util.isGameActive()) {
            Util.stopTrackingLocation();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Each unregister pairs with a register call in onCreate that uses the same listener, so
        // the bus no longer holds this destroyed activity.
        EventBus.unregister(LogoutEvent.class, eventListener);
        EventBus.unregister(JabberEvent.class, eventListener);
        EventBus.unregister(InvitationEvent.class, eventListener);
        super.onDestroy();
    }

    /**
     * Looks the jabber up by id in a freshly opened Realm and shows its message in a snackbar. An
     * id with no stored jabber shows nothing. The Realm is closed before returning in both cases.
     */
    protected void showJabber(final String jabberId) {
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        final Jabber jabber = realm.where(Jabber.class).equalTo("id", jabberId).findFirst();
        if (jabber != null) {
            // LENGTH_INDEFINITE keeps the snackbar on screen until the action is pressed or it is
            // swiped away.
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), jabber.getMessage(), Snackbar.LENGTH_INDEFINITE)
                    .setAction(resources.getString(R.string.view), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // go to main activity if necessary
                            if (HuntBaseActivity.this instanceof MainActivity) {
                                ((MainActivity)HuntBaseActivity.this).goToJabberView();
                            } else {
                                // Outside MainActivity, the openJabberView extra is put on the
                                // intent for MainActivity, and this activity finishes so it does
                                // not stay on the back stack.
                                Intent mainIntent = Util.getMainActivityIntent(HuntBaseActivity.this);
                                mainIntent.putExtra("openJabberView", true);
                                startActivity(mainIntent);
                                finish();
                            }
                        }
                    });
            ((Snackbar.SnackbarLayout)snackbar.getView()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x1 = event.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            // if touch has not started on the view do nothing
                            if (x1 == 0) {
                                return false;
                            }
                            x2 = event.getX();
                            // if we have a swipe execute code and reset variables
                            if (Math.abs(x2 - x1) > MIN_DISTANCE) {
                                // Resetting x1 to 0 marks that no press is pending, so a later
                                // release with no new press is ignored by the check above.
                                snackbar.dismiss();
                                x1 = 0;
                                x2 = 0;
                            }
                            break;
                    }
                    return false;
                }
            });
            snackbar.show();
        }
        // The jabber object is not read after this point: the snackbar already holds its message
        // text, and neither listener reads it.
        realm.close();
    }

    /**
     * Shows a LENGTH_LONG snackbar for the stored invitation, or nothing if the id has no stored
     * invitation. If the current user is the invitee, the message names the team, or uses a
     * generic team phrase when the team is not stored. If the invitation was accepted and belongs
     * to the current user's team, it names the user's first name, or a generic someone. Every
     * other case gets a generic invitation-activity message.
     */
    public void showInvitationInfo(final InvitationEvent event) {
        Invitation invitation = RealmUtils.getItemById(Invitation.class, event.invitationId);

        if (invitation == null) {
            return;
        }

        String message;
        // equals is called on getInviteeId(), so a stored invitation must have a non-null invitee
        // id.
        if (invitation.getInviteeId().equals(Util.getUserId())) {
            // show if an invitation has been received
            final Team team = RealmUtils.getItemById(Team.class, invitation.getTeamId());
            message = resources.getString(R.string.you_have_been_invited) + " " + (team == null ? resources.getString(R.string.a_team) : team.getTeamName() );
        } else if (!TextUtils.isEmpty(invitation.getAcceptedAt()) && Util.getTeamId().equals(invitation.getTeamId())) {
            // show if someone in your team accepted an invitation
            final HuntUser user = RealmUtils.getItemById(HuntUser.class, invitation.getUserId());
            message = (user == null ? resources.getString(R.string.someone) : user.getFirstName()) + " " + resources.getString(R.string.accepted_your_invitation);
        } else {
            message = resources.getString(R.string.invitation_activity);
        }

        // Unlike the jabber snackbar, this one times out on its own; its action leads to team
        // management in the same way the jabber action leads to the jabber view.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction(resources.getString(R.string.view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // go to main activity if necessary
                        if (HuntBaseActivity.this instanceof MainActivity) {
                            ((MainActivity)HuntBaseActivity.this).goToTeamManagementView();
                        } else {
                            Intent mainIntent = Util.getMainActivityIntent(HuntBaseActivity.this);
                            mainIntent.putExtra("manageTeamView", true);
                            startActivity(mainIntent);
                            finish();
                        }
                    }
                });
        ((Snackbar.SnackbarLayout)snackbar.getView()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // if touch has not started on the view do nothing
                        if (x1 == 0) {
                            return false;
                        }
                        x2 = event.getX();
                        // if we have a swipe execute code and reset variables
                        if (Math.abs(x2 - x1) > MIN_DISTANCE) {
                            snackbar.dismiss();
                            x1 = 0;
                            x2 = 0;
                        }
                        break;
                }
                return false;
            }
        });
        snackbar.show();
    }

    /**
     * Reads the system location mode setting, and only LOCATION_MODE_HIGH_ACCURACY counts.
     * Battery-saving, sensors-only or off all return false, and a missing setting is logged and
     * also returns false.
     */
    public boolean isHighAccuracyLocationAvailable() {
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Location mode can't be found.");
            return false;
        }

        // return true if location using GPS
        return (locationMode != Settings.Secure.LOCATION_MODE_OFF && locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /**
     * Builds a new client on each call and stores it, replacing any earlier reference. The
     * settings check itself runs later in onConnected, and a failed connection is only logged.
     */
    public void ensureLocationHighAccuracy() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20001 is the request code passed to startResolutionForResult in onConnected. Any result
        // other than OK, such as the user cancelling, counts as a decline.
        if (requestCode == 20001 && resultCode != RESULT_OK) {
            locationPromptDeclined = true;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A high-accuracy request, so the check asks whether the current device settings can
        // satisfy precise location.
        final LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // mGoogleApiClient is connected at this point, since onConnected is its connection
        // callback.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                final LocationSettingsStates states = locationSettingsResult.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED is acted on. Success and every other status are
                // ignored. The dialog's result arrives in onActivityResult, which notes a decline
                // so the next resume does not prompt again.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        status.startResolutionForResult(HuntBaseActivity.this, 20001);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logged; no reconnect is attempted, and onPause still disconnects the client.
        Timber.tag(TAG).e("Google api connection suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logged, so when the client cannot connect, no settings prompt appears for this
        // resume.
        Timber.tag(TAG).e("Google api connection failed");
    }
}
