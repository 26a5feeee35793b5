/*
 * Shows the user's sent invitations that are not yet accepted and the received invitations in one
 * list, with a button that opens the screen for sending more. Each resume calls refresh: the first
 * call loads all teams and, once that response arrives, calls refresh again. From then on, refresh
 * issues requests for sent and received invitations and hands each result to the adapter. Every
 * request reports to the shared HuntProgressBar before it is sent, and once more when it succeeds
 * or fails.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.InvitationManagementActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.adapters.TeamManagementRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.view.HuntProgressBar;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class InvitationManagementFragment extends Fragment {
    private static String TAG = InvitationManagementFragment.class.getSimpleName();

    @BindView(R.id.teamManagementRecyclerView)
    RecyclerView teamManagementRecyclerView;

    @BindView(R.id.bottomButtonBar)
    View inviteOthersButton;

    private TeamManagementRecyclerAdapter teamManagementRecyclerAdapter;
    private String teamName;
    /**
     * Chooses the path in refresh; it stays true until the first refresh has issued its team
     * request.
     */
    private boolean firstLoad = true;

    HuntProgressBar progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_management, container, false);
        ButterKnife.bind(this, view);

        // Extra padding read from the application object. It is added to both the top and the
        // bottom padding below, on top of what the layout already sets.
        int actionBarPadding = ((HuntApplication) getActivity().getApplication()).actionBarPadding;

        //Get the relevant thickness of the action bar
        int actionBarSize = 0;
        TypedValue tv = new TypedValue();
        // actionBarSize stays 0 if the theme lacks the attribute, so the button animation below
        // then moves it nowhere. Otherwise the dimension is converted to pixels; for example, 56dp
        // at density 3 gives 168.
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        view.setPadding(view.getPaddingLeft(), view.getPaddingTop()+actionBarPadding, view.getPaddingRight(), view.getPaddingBottom()+actionBarPadding);

        progressDialog = new HuntProgressBar(getActivity());

        inviteOthersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCreateTeamActivity();
            }
        });

        Team team = Util.getCurrTeam();
        if (team != null) {
            if (getActivity() instanceof InvitationManagementActivity) {
                ((InvitationManagementActivity) getActivity()).setTeamName(team.getTeamName());
            }
        }

        // Only inside MainActivity, the button rises by one action bar height after a one-second
        // delay. It then drops back to zero translation two seconds after reaching the top.
        if (getActivity() instanceof MainActivity) {
            inviteOthersButton.animate().translationY(-1*actionBarSize).setStartDelay(1000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            // animate() hands back the same animator each time, so the listener
                            // must be cleared here. Otherwise the end of the return animation
                            // would run this callback again and the button would bounce forever.
                            inviteOthersButton.animate().setListener(null).setStartDelay(2000).translationY(0);
                        }
                    });
        }

        teamManagementRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamManagementRecyclerAdapter = new TeamManagementRecyclerAdapter(this);
        teamManagementRecyclerView.setAdapter(teamManagementRecyclerAdapter);

        return view;
    }

    public void startCreateTeamActivity() {
        Intent intent = new Intent(getActivity(), SendInvitationsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the lists reload whenever the user comes back, for example from
        // sending invitations.
        refresh();
    }

    private void updateTeamName() {
        // Does nothing while the name is null or empty or the fragment is not added. It also does
        // nothing in any host other than the two activities checked.
        if (!TextUtils.isEmpty(teamName) && isAdded()) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setToolbarTitle(teamName);
            } else if (getActivity() instanceof InvitationManagementActivity) {
                ((InvitationManagementActivity) getActivity()).setTeamName(teamName);
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // With no current team, teamName keeps its previous value, which is null on the first
        // attach.
        Team team = Util.getCurrTeam();
        if (team != null) {
            teamName = team.getTeamName();
        }
        updateTeamName();
    }

    public void updateRequestSent() {
        progressDialog.updateRequestSent();
    }

    private void updateRequestComplete() {
        progressDialog.updateRequestComplete();
    }

    private void startProgressBar() {
        progressDialog.startProgressBar();
    }

    public void refresh() {
        // The bar is started before the branch, so both the team load and the invitation loads run
        // under it.
        startProgressBar();

        if (firstLoad) {
            fetchAllTeams();
            // Cleared as soon as the team request is sent, not when it succeeds. A failed team
            // load is therefore not retried, and later refreshes go straight to the invitation
            // fetches.
            firstLoad = false;
        } else {
            fetchSentInvitations();
            fetchReceivedInvitations();
        }
    }

    private void fetchReceivedInvitations() {
        updateRequestSent();

        NetworkController.getReceivedInvitations(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                updateRequestComplete();

                List<Invitation> invitations = new ArrayList<>();
                // A bad element ends the loop and the exception goes to Crashlytics, but the items
                // parsed before it are still shown. With five entries and the third malformed, two
                // invitations appear.
                try {
                    for (int i = 0; i < response.length(); i++) {
                        invitations.add(ParsingUtils.parseInvitation(response.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Skipped on an error response, so the adapter keeps its previous received list.
                teamManagementRecyclerAdapter.setReceivedInvitationList(invitations);
                teamManagementRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateRequestComplete();
            }
        });
    }

    private void fetchSentInvitations() {
        updateRequestSent();

        NetworkController.getSentInvitations(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                updateRequestComplete();

                // Only invitations that haven't been accepted yet
                List<Invitation> invitations = new ArrayList<>();
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject jsonInvitation = response.getJSONObject(i);
                        Invitation invitation = ParsingUtils.getGson().fromJson(jsonInvitation.toString(), Invitation.class);
                        // Accepted invitations are dropped: from three entries where one has an
                        // acceptedAt value, two are listed.
                        if (invitation.getAcceptedAt() == null) {
                            invitations.add(invitation);
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                teamManagementRecyclerAdapter.setSentInvitationList(invitations);
                teamManagementRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateRequestComplete();
            }
        });
    }

    public void fetchAllTeams() {
        updateRequestSent();

        // The response body is not read here. Success refreshes the adapter and calls refresh,
        // which fetches both invitation lists now that firstLoad is false.
        NetworkController.getAllTeams(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                updateRequestComplete();

                teamManagementRecyclerAdapter.notifyDataSetChanged();
                refresh();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed team load stops here without fetching invitations; they load on the
                // next resume.
                updateRequestComplete();

                Log.d(TAG, "User info received");
            }
        });
    }
}
