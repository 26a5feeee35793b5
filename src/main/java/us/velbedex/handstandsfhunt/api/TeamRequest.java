/*
 * Fetches team data from the event's server endpoints and passes the results to the screens that
 * asked for them. getSolvedRiddlesAndPoints requests a team's solved riddles and shows their count
 * with the ranking and points already held on the Team. getTeamsAndUsers requests all teams and
 * users, ranks the teams by points and writes both to Realm in an async transaction. It then calls
 * loadTeams on success or loadTeamsError on a network or Realm failure.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;
import us.velbedex.handstandsfhunt.ui.fragments.StandardLeaderboardFragment;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class TeamRequest {

    public static void getSolvedRiddlesAndPoints(final TeamDetailActivity teamDetailActivity, final Team team) {
        // Passes null as the error listener, so the activity is only updated on the success path
        // here.
        JsonArrayRequest solvedRiddlesRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(teamDetailActivity).getRequestUrl("events/" + Util.getEvent(teamDetailActivity) + "/teams/" + team.getId() + "/solved_riddles"), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray solvedRiddles) {
                // Only the array's length is used; ranking and points come from the Team passed
                // in, not from this response.
                teamDetailActivity.setTeamInfo(team.getRanking(), team.getTotalPoints(), solvedRiddles.length());
            }
        }, null, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(teamDetailActivity).addToRequestQueue(solvedRiddlesRequest);
    }

    public static void getTeamsAndUsers(final StandardLeaderboardFragment fragment) {
        JsonObjectRequest teamsRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(fragment.getActivity()).getRequestUrl("events/" + Util.getEvent(fragment.getActivity()) + "/teams"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // Opened on the calling thread and closed in both the success and error callbacks
                // once the transaction ends.
                final Realm realm = Realm.getInstance(HuntApplication.realmConfig);

                // The transaction body receives its own Realm argument, which it uses for the
                // writes instead of the outer instance.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        List<Team> teams = new ArrayList<>();

                        // If the response has no teams key, no teams are written and existing
                        // stored teams are left untouched.
                        if(response.has("teams")) {
                            JSONArray jsonTeams = response.optJSONArray("teams");
                            if(jsonTeams != null) {
                                teams = ParsingUtils.parseTeamsList(jsonTeams);
                            }

                            // Sorts by descending points, so teams with 40, 90 and 70 points end
                            // up ordered 90, 70, 40.
                            Collections.sort(teams, new Comparator<Team>() {
                                @Override
                                public int compare(Team lhs, Team rhs) {
                                    return rhs.getTotalPoints() - lhs.getTotalPoints();
                                }
                            });

                            // Rankings are 1-based list positions, so teams with equal points
                            // still receive different ranks.
                            for(int i = 0; i < teams.size(); i++) {
                                Team team = teams.get(i);
                                team.setRanking(i + 1);
                            }

                            realm.copyToRealmOrUpdate(teams);
                        }

                        if(response.has("users")) {
                            JSONArray jsonUsers = response.optJSONArray("users");
                            if(jsonUsers != null) {
                                // The catch is outside the loop, so one bad entry stops parsing,
                                // but the users parsed before it are still saved.
                                List users = new ArrayList<>();
                                try {
                                    for(int i = 0; i < jsonUsers.length(); i++) {
                                        users.add(ParsingUtils.parseUser(jsonUsers.getJSONObject(i)));
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                                realm.copyToRealmOrUpdate(users);
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The outer Realm is closed before the fragment reloads, so loadTeams must
                        // read from its own instance.
                        realm.close();
                        fragment.loadTeams();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                        fragment.loadTeamsError();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures reach the same loadTeamsError as Realm write failures, so the
                // fragment cannot tell them apart.
                fragment.loadTeamsError();
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(fragment.getActivity()).addToRequestQueue(teamsRequest);
    }
}
