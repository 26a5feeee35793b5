/*
 * Gives fragments shared calls to switch teams and refresh team data. handleTeamSwitch saves the
 * new team id, clears solved riddles, deletes the invitations returned by the sent-invitations
 * request, resets PubNub subscriptions and stops location tracking, then deletes stored Team and
 * Jabber records in a background Realm transaction. Only after that transaction succeeds does it
 * refetch the current team, all teams, and sent and received invitations, passing the caller's
 * listeners through. The current-team fetch stores the parsed team before requesting solved
 * riddles, so the solved-riddles listener runs after the team is stored.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import static android.content.ContentValues.TAG;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public abstract class BaseFragment extends Fragment {

    protected void handleTeamSwitch(
            String teamId,
            JsonObjectRequestListener currentTeamFetchListener,
            JsonArrayRequestListener solvedRiddlesJsonArrayRequestListener,
            JsonArrayRequestListener sentInvitationsListener,
            JsonArrayRequestListener receivedInvitationsListener,
            JsonObjectRequestListener invitationDeletedListener) {
        // fetchCurrentTeam reads the id back through Util.getTeamId, so it must be stored before
        // the refetches start.
        Util.setTeamId(getActivity(), teamId);

        // Clean up team's memory, solving progress, etc.
        Util.removeSolvedRiddles();
        // Starts a fetch whose results are deleted one by one; nothing here waits for it, so the
        // refetch of sent invitations below may run before these deletions finish.
        deleteSentInvitations(invitationDeletedListener);
        PubnubManager.getInstance().unsubscribeAllChannels();
        PubnubManager.getInstance().subscribeIfNecessary(getActivity());
        Util.stopTrackingLocation();

        // This Realm instance is closed in both the success and the error callback.
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(Team.class);
                        realm.delete(Jabber.class);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The refetches start only after the Team and Jabber rows are gone, so
                        // newly stored team data is not removed by that delete.
                        fetchCurrentTeam(currentTeamFetchListener, solvedRiddlesJsonArrayRequestListener);
                        fetchAllTeams();
                        fetchSentInvitations(sentInvitationsListener);
                        fetchReceivedInvitations(receivedInvitationsListener);
                        realm.close();
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        realm.close();
                    }
                });
    }

    /**
     * The team is stored in Realm before the caller's listener runs, so the listener can read it
     * there; solved riddles are requested only after a successful fetch, and a failure reaches
     * only the caller's error callback. currentTeamFetchListener may be null.
     */
    public void fetchCurrentTeam(
            final JsonObjectRequestListener currentTeamFetchListener,
            final JsonArrayRequestListener solvedRiddlesListener) {
        NetworkController.getTeam(getActivity(), new JsonObjectRequestListener() {
            public void onResponse (JSONObject response){

                RealmUtils.storeTeam(ParsingUtils.parseTeam(response));
                if (currentTeamFetchListener != null) {
                    currentTeamFetchListener.onResponse(response);
                }

                getTeamsSolvedRiddles(solvedRiddlesListener);
            }

            public void onErrorResponse (VolleyError error){
                Log.d(TAG, "All teams fetch failed. ");
                if (currentTeamFetchListener != null) {
                    currentTeamFetchListener.onErrorResponse(error);
                }
            }
        }, Util.getTeamId(getActivity()));
    }

    private void getTeamsSolvedRiddles(JsonArrayRequestListener listener) {
        NetworkController.getSolvedRiddles(getActivity(), listener);
    }

    /**
     * Each entry is parsed with Gson into an Invitation and deleted by its id; an empty array
     * deletes nothing, and an entry that throws ends the loop in the catch, leaving later entries
     * undeleted.
     */
    private void deleteSentInvitations(final JsonObjectRequestListener invitationDeletedListener) {
        NetworkController.getSentInvitations(
                getActivity(),
                new JsonArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject invitationJson = response.getJSONObject(i);
                                Invitation invite =
                                        ParsingUtils.getGson()
                                                .fromJson(invitationJson.toString(), Invitation.class);
                                NetworkController.deleteInvitation(
                                        getActivity(),
                                        invite.getId(),
                                        invitationDeletedListener);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Error fetching sent invitations. " + error.getMessage());
                    }
                });
    }

    /**
     * Results are only logged; nothing is stored or passed back to the caller here.
     */
    public void fetchAllTeams() {
        NetworkController.getAllTeams(
                getActivity(),
                new JsonObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "All teams fetched!");
                    }

                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "All teams fetch failed. " + error.getMessage());
                    }
                });
    }

    private void fetchSentInvitations(
            JsonArrayRequestListener jsonArrayRequestListener) {
        NetworkController.getSentInvitations(
                getActivity(), jsonArrayRequestListener);
    }

    private void fetchReceivedInvitations(
            JsonArrayRequestListener jsonArrayRequestListener) {
        NetworkController.getReceivedInvitations(
                getActivity(), jsonArrayRequestListener);
    }
}
