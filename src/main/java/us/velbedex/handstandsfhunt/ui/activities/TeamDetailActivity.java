/*
 * Shows one team's details, found by the team id in the launching Intent: name, round image,
 * member grid, rank, points and the duel and block controls. onCreate binds the views, reads the
 * team from Realm, hides the duel section for the user's own team or when duels are off, and draws
 * the screen once. It then sends a request for personalized team info and redraws in both the
 * success and error callbacks. isTeamBully is the state shared by updateTeamInfo, updateBullyText
 * and handleBullyClick: it is seeded from the model on each redraw and flipped only when a block
 * or unblock call succeeds.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkUtils;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.adapters.TeamMemberAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class TeamDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the team id; onCreate finishes the activity when this extra is absent.
     */
    public static final String EXTRA_ID = "team_id";
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, which fills them
     * through TeamDetailActivity_ViewBinding.
     */
    @BindView(R.id.duelsLayout)
    View duelsLayout;
    @BindView(R.id.challenge_button)
    Button challenge;
    @BindView(R.id.block_team_button)
    Button block_team_button;
    @BindView(R.id.whatsADuelText)
    TextView whatsADuelText;

    /**
     * First Realm Team whose id matches teamId, or null; with null, updateTeamInfo draws nothing
     * and onResume finishes the activity.
     */
    private Team mTeam;
    private String teamId;

    @BindView(R.id.action_bar_title)
    TextView nameView;
    @BindView(R.id.team_image)
    SimpleDraweeView imageView;
    @BindView(R.id.duelsDistanceText)
    TextView duelsDistanceText;

    /**
     * Whether this team is blocked; it decides which request handleBullyClick sends and whether
     * the challenge button is enabled.
     */
    private boolean isTeamBully;

    /**
     * Cached in onCreate and read later by network callbacks and updateBullyText.
     */
    private Resources resources;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        // Must run before the listeners below are set, because the bound button and text fields
        // are null until then.
        ButterKnife.bind(this);
        resources = getResources();

        challenge.setOnClickListener(this);
        block_team_button.setOnClickListener(this);
        whatsADuelText.setOnClickListener(this);

        // Header
        int statusBarHeight = Util.getStatusBarHeight(this);
        View actionBar = findViewById(R.id.action_bar);
        // Adds the status bar height to the header's top padding so its content starts below the
        // status bar; a top padding of 16 with a bar of 24 becomes 40.
        actionBar.setPadding( actionBar.getPaddingLeft(),
                actionBar.getPaddingTop()+statusBarHeight,
                actionBar.getPaddingRight(),
                actionBar.getPaddingBottom());

        View settings = actionBar.findViewById(R.id.action_bar_menu);
        settings.setVisibility(View.GONE);

        teamId = getIntent().getStringExtra(EXTRA_ID);
        // finish() does not end this method, so the return is needed to skip the Realm query and
        // the drawing below.
        if (teamId == null) {
            finish();
            return;
        }

        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        // findFirst gives null when no team has this id.
        mTeam = realm.where(Team.class).equalTo("id", teamId).findFirst();

        // No duels with the own team or while duels are off
        if (Util.getTeamId().equals(teamId) || !Util.isDuelsActive()) {
            duelsLayout.setVisibility(View.GONE);
        }

        // Draws from local data right away; getOtherTeamInfo redraws once its request completes.
        updateTeamInfo();

        getOtherTeamInfo();
    }

    private void updateTeamInfo() {
        if(mTeam == null) {
            return;
        }

        nameView.setText(mTeam.getTeamName());

        getResources().getDrawable(R.drawable.team_placeholder);
        // With no image URL the image view is left as it is, with no click handler; a URL
        // containing ".gif" passes true to setCircleImage and any other URL passes false, and both
        // open MediaFullViewActivity on tap.
        if (mTeam.getTeamImageUrl() != null) {
            if (mTeam.getTeamImageUrl() != null
                    && mTeam.getTeamImageUrl().contains(".gif")) {
                // Skips the image load when the activity is already closing, for example when a
                // late callback triggers a redraw.
                if (!isFinishing()) {
                    // 120dp converted for this display; the int cast drops any fraction of a
                    // pixel.
                    int size = (int) DisplayUtils.convertDpToPixel(120, this);

                    PhotoUtils.setCircleImage(imageView, size,
                            mTeam.getTeamImageUrl(), true,
                            R.color.abc_search_url_text, R.color.white_default);
                }


                imageView.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TeamDetailActivity.this,
                                        MediaFullViewActivity.class);
                                // The full-screen viewer receives the image URL under the key
                                // "url".
                                intent.putExtra("url", mTeam.getTeamImageUrl());
                                startActivity(intent);
                            }
                        });
            } else {
                if (!isFinishing()) {
                    int size = (int) DisplayUtils.convertDpToPixel(120, this);
                    PhotoUtils.setCircleImage(imageView, size,
                            mTeam.getTeamImageUrl(), false,
                            R.color.abc_search_url_text, R.color.white_default);
                }


                imageView.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TeamDetailActivity.this,
                                        MediaFullViewActivity.class);
                                intent.putExtra("url", mTeam.getTeamImageUrl());
                                startActivity(intent);
                            }
                        });
            }
        }

        List<HuntUser> activeTeamMembers = mTeam.getMembers();
        GridView gv = (GridView) findViewById(R.id.members);
        if (activeTeamMembers != null) {
            // At most four columns: 2 members give 2 columns, while 7 members give 4 columns over
            // two rows.
            gv.setNumColumns(Math.min(activeTeamMembers.size(), 4));
            gv.setAdapter(new TeamMemberAdapter(
                    getApplicationContext(),
                    R.layout.member_list_item, activeTeamMembers));
        }

        LinearLayout hatGroup = (LinearLayout) findViewById(R.id.hats);

        // Each redraw replaces the local blocked flag with the model's value before the button
        // states are set.
        isTeamBully = mTeam.isBlocked();
        updateBullyText();

        int rank = mTeam.getRanking();
        int points = mTeam.getTotalPoints();
        int riddles = mTeam.getRiddleSolveCount();

        setTeamInfo(rank, points, riddles);
    }

    /**
     * When blocked, the challenge button is disabled and grey and the block button offers
     * unblocking; otherwise the challenge button is enabled and green and the block button offers
     * blocking.
     */
    private void updateBullyText() {
        Realm.getInstance(HuntApplication.realmConfig).close();

        if (isTeamBully) {
            challenge.setEnabled(false);
            challenge.setBackgroundColor(Color.LTGRAY);
            block_team_button.setText(resources.getString(R.string.unblock_team));
        } else {
            challenge.setEnabled(true);
            challenge.setBackgroundColor(getResources().getColor(R.color.handstand_green));
            block_team_button.setText(resources.getString(R.string.block_team));
        }

        // A positive distance is shown with at most two decimals (152.456 prints as "152.46", 12.5
        // as "12.5"); zero or a negative value shows only the plain duels label.
        if (mTeam.getDistanceFromTeam() > 0) {
            DecimalFormat df = new DecimalFormat("#.##");
            duelsDistanceText.setText(resources.getString(R.string.duels_you_are_on) + " " + df.format(mTeam.getDistanceFromTeam()) + " " + resources.getString(R.string.m_away));
        } else {
            duelsDistanceText.setText(resources.getString(R.string.duels));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a team id with no Realm match; the return keeps the analytics line from reading a
        // null team.
        if (mTeam == null) {
            finish();
            return;
        }

        // Screen name carries both the team name and its id.
        mGoogleAnalyticsManager.addScreenName("Team Detail - " + mTeam.getTeamName() + " - " + mTeam.getId());
    }

    /**
     * Positive ranks ending in 1, 2 and 3 get "st", "nd" and "rd", except those ending in 11, 12
     * and 13. Every other value, including 0 and negatives, gets "th", e.g. 4 becomes "4th".
     */
    private String getRankingString(int ranking) {
        String rankingText = "" + ranking;
        // Checked before the last digit so 111 (111 % 100 = 11) gives "111th" rather than "111st",
        // while 21 (21 % 10 = 1) gives "21st".
        if (ranking % 100 >= 11 && ranking % 100 <= 13) {
            return rankingText.concat("th");
        }
        switch (ranking % 10) {
            case 1:
                return rankingText.concat("st");
            case 2:
                return rankingText.concat("nd");
            case 3:
                return rankingText.concat("rd");
            default:
                return rankingText.concat("th");
        }
    }

    /**
     * Fills the rank line as the ordinal plus the "place" string, and passes points and cleans, in
     * that order, as the two format arguments of the team_info string.
     */
    public void setTeamInfo(int rank, int points, int cleans) {
        TextView team_ranking = (TextView) findViewById(R.id.team_ranking);
        team_ranking.setText(getRankingString(rank) + " " + resources.getString(R.string.place));

        TextView team_info = (TextView) findViewById(R.id.team_info);
        team_info.setText(getString(R.string.team_info, points, cleans));
    }

    @Override
    public void onClick(View view) {
        // Routes taps for the three views registered in onCreate; any other id is ignored.
        switch (view.getId()) {
            case R.id.challenge_button:
                // Sends a duel proposal to this team; success shows a toast naming the team, and
                // errors go to NetworkUtils.showError with this activity.
                NetworkController.createDuelProposal(teamId, new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Toast.makeText(HuntApplication.appContext, resources.getString(R.string.challenge_sent_to) + " " + mTeam.getTeamName() + "!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(TeamDetailActivity.this, error);
                    }
                });
                break;
            case R.id.block_team_button:
                handleBullyClick();
                break;
            case R.id.whatsADuelText:
                startActivity(new Intent(this, WhatsADuelActivity.class));
                break;
            default:
                break;
        }
    }

    private void handleBullyClick() {
        // The current flag picks block or unblock; it changes only in a success callback, so a
        // failed request leaves the flag and the buttons unchanged.
        if (!isTeamBully) {
            NetworkController.blockDueler(this, teamId, new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(TeamDetailActivity.this, resources.getString(R.string.blocked) + " " + mTeam.getTeamName() + resources.getString(R.string.exclamation_mark), Toast.LENGTH_SHORT).show();
                    isTeamBully = true;
                    updateBullyText();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failure shows a toast only; isTeamBully and the buttons stay as they were.
                    Toast.makeText(TeamDetailActivity.this, resources.getString(R.string.we_has_error_blocking) + " " + mTeam.getTeamName() + resources.getString(R.string.exclamation_mark), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            NetworkController.unblockDueler(this, teamId, new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(TeamDetailActivity.this, resources.getString(R.string.unblocked) + " " + mTeam.getTeamName() + resources.getString(R.string.exclamation_mark), Toast.LENGTH_SHORT).show();
                    isTeamBully = false;
                    updateBullyText();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(TeamDetailActivity.this, resources.getString(R.string.we_has_error_unblocking) + " " + mTeam.getTeamName() + "!", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    private void getOtherTeamInfo() {
        // The response body is not read here; both outcomes simply redraw from mTeam, so the
        // screen is refreshed even when the request fails.
        NetworkController.getOtherTeamPersonalizedInfo(this, teamId, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                updateTeamInfo();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateTeamInfo();
            }
        });
    }
}
