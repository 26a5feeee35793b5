/*
 * Shows a congratulation screen after a correct riddle submission, then plays a timed chain of
 * animations posted to one main-thread handler. onCreate reads the solved riddle id and an
 * optional solved sequential game id from the intent and loads both through RealmUtils. It then
 * fills in the points, ranking and sequential game totals, wires the click listeners and calls
 * determineBadge to start the chain. The chain runs badge fade-in when there is a badge, then the
 * correct text, the three lines, the points/ranking/did-you-know panels, and finally the
 * sequential game overlay or the continue button. The mini-hunt button opens
 * MiniHuntDetailActivity when the game is stored locally, and otherwise fetches games from the
 * network and tries again after a usable response.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntDetailActivity;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntTutorial;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ExpandableTextViewUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SubmissionCorrectActivity extends AppCompatActivity {

    /**
     * Intent extra keys. A missing SOLVED_RIDDLE_ID makes onCreate finish at once, while a missing
     * SOLVED_SEQUENTIAL_GAME_ID or the value "-1" means the riddle has no sequential game.
     */
    public static final String SOLVED_RIDDLE_ID = "solved_riddle_id";
    public static final String SOLVED_SEQUENTIAL_GAME_ID = "solved_sequential_riddle_id";
    public static final int ANIMATION_DELAY = 500;
    /**
     * Milliseconds used both as the length of each fade or expand and as the gap between chained
     * steps, so the chain after the correct text spans several multiples of this value.
     */
    public static final int ANIMATION_DURATION = 500;

    static {
        // Process-wide AppCompat switch that allows vector drawables to be loaded from resources
        // in places such as selectors; it runs once when the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fallback lines for the did-you-know panel, used only when the solved riddle has no
     * completion message; one is picked at random in animateLines.
     */
    private static String[] didYouKnowRandomTexts = {
            "'Umop apisdn' is 'upside down' spelled upside down with different letters of the alphabet.",
            "Pogonophobia is the fear of beards.",
            "Did you know that mosquitoes can get viruses from you? If you have malaria and get bitten by a mosquito then that mosquito now has malaria.",
            "Is being perfect hard? Your friends are wondering.",
            "A group of owls is called a parliament.",
            "Are you a parking ticket? You've got fine written all over you.",
            "The letter X in 'Xmas' is actually the Greek letter 'Chi', which is the greek abbreviation of the word 'Christ'.",
            "Turtles can breathe through their butts.",
            "Tigers have striped skin, zebras don't.",
            "The dates 4/4, 6/6, 8/8, 10/10, and 12/12 all fall on the same day on the week during any one year.",
            "Happiness is just a side effect of how you make me feel.",
            "Pigeons can't fart.",
            "Oysters can change gender multiple times during their lives.",
            "A moment is a medieval unit of time equal to 90 seconds.",
            "The brain named itself.",
            "Mt. Everest is still growing.",
            "A 'butt load' is an actual unit of measurement, equivalent to 126 gallons.",
            "Don't tell anyone, but you're the hottest person at this party.",
            "Your mirror: thank you for putting your face in front me every day."
    };

    /**
     * Views below are null until ButterKnife.bind runs in onCreate, so no method that touches them
     * may run before that call.
     */
    @BindView(R.id.numPoints)
    TextView numPoints;

    @BindView(R.id.riddleBadge)
    SimpleDraweeView riddleBadge;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.line3)
    View line3;

    @BindView(R.id.correctText)
    View correctText;

    @BindView(R.id.main_layout)
    LinearLayout main_layout;

    @BindView(R.id.overlay_layout)
    LinearLayout overlay_layout;

    @BindView(R.id.sequentialOverlayLayout)
    RelativeLayout challenge_layout;

    @BindView(R.id.rankingLayout)
    View rankingLayout;

    @BindView(R.id.pointsLayout)
    View pointsLayout;

    @BindView(R.id.didYouKnowLayout)
    View didYouKnowLayout;

    @BindView(R.id.didYouKnowText)
    TextView didYouKnowText;

    @BindView(R.id.sequentialRiddleTitle)
    TextView sequentialRiddleTitle;

    @BindView(R.id.rankingValue)
    TextView rankingValue;

    @BindView(R.id.numCluesSequentialRiddle)
    TextView numCluesSequentialRiddle;

    @BindView(R.id.numPointsSequentialRiddle)
    TextView numPointsSequentialRiddle;

    @BindView(R.id.closeButton)
    ImageView img_vw_close;

    @BindView(R.id.backToRiddlingButton)
    Button btn_continue;

    @BindView(R.id.seeMiniHuntButton)
    Button seeMiniHuntButton;

    @BindView(R.id.infoButton)
    ImageView infoButton;

    @BindView(R.id.expandSequentialRiddleButton)
    ImageView expandSequentialRiddleButton;
    /**
     * Created on the main looper in onCreate. Every animation step is posted here, and
     * postRunnableAfterDuration skips posting while it is still null.
     */
    private Handler handler;
    private String solvedRiddleId;
    private Riddle solvedRiddle;
    private String solvedSequentialGameId;
    /**
     * Set only when the sequential game extra is present and not "-1". It decides whether
     * animateSequentialGameOverlay slides the overlay in.
     */
    private boolean doesRiddleHaveSequentialGame;
    /**
     * Guards getSolvedSequentialGames so that repeated taps cannot start overlapping network
     * requests.
     */
    private boolean fetchInProgress = false;
    private String sequentialGameId;
    private ExpandableTextViewUtils textViewUtils;
    private CommonUtils commonUtils;
    private AnimateUtils animateUtils;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submission_correct);

        solvedRiddleId = getIntent().getStringExtra(SOLVED_RIDDLE_ID);

        // Finishing and returning here stops the rest of onCreate, so no view is bound or touched
        // without a riddle.
        if (solvedRiddleId == null) {
            // no riddle to congratulate
            finish();
            return;
        }

        // make sure riddle exists
        solvedRiddle = RealmUtils.getRiddleById(solvedRiddleId);
        // The id can arrive without a matching stored riddle. In that case the screen closes
        // instead of dereferencing null later on.
        if (solvedRiddle == null) {
            finish();
            return;
        }

        solvedSequentialGameId = getIntent().getStringExtra(SOLVED_SEQUENTIAL_GAME_ID);
        // "-1" is treated the same as an absent extra.
        if (solvedSequentialGameId != null && !solvedSequentialGameId.equals("-1")) {
            doesRiddleHaveSequentialGame = true;
        }

        // bind views
        ButterKnife.bind(this);
        init();

        handler = new Handler(Looper.getMainLooper());

        main_layout.setVisibility(View.VISIBLE);
        overlay_layout.setVisibility(View.GONE);
        expandSequentialRiddleButton.setVisibility(View.GONE);

        // Points show as doubled only for a riddle that has never been solved before while the
        // current event has double points active. For example, an award of 50 displays "50 x 2";
        // otherwise it displays "50".
        if (solvedRiddle.getNumTimesSolved() == 0 && RealmUtils.getCurrentEvent().isDoublePointsActive()) {
            numPoints.setText(String.format(Locale.getDefault(), "%d x 2", solvedRiddle.getPointsAward()));
        } else {
            numPoints.setText(String.format(Locale.getDefault(), "%d", solvedRiddle.getPointsAward()));
        }

        Team team = Util.getCurrTeam();
        if (team != null) {
            // Concatenating with "" turns the int ranking into text. Passing the int directly to
            // setText would make Android look it up as a string resource id.
            rankingValue.setText("" + team.getRanking());
        }

        riddleBadge.setOnClickListener((view -> imageClicked()));

        textViewUtils = new ExpandableTextViewUtils(this);
        // Collapses the did-you-know text to three lines with a "see more" expander.
        textViewUtils.makeTextViewResizable(didYouKnowText, 3, getString(R.string.see_more), true);

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubmissionCorrectActivity.this, MiniHuntTutorial.class);
                startActivity(intent);
            }
        });

        seeMiniHuntButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMiniHuntDetailActivity();
            }
        });

        if (doesRiddleHaveSequentialGame) {
            // If no game is found, the title and counts keep their layout defaults. The overlay
            // still slides in later, because doesRiddleHaveSequentialGame stays true.
            SequentialGame game = RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedSequentialGameId);
            if (game != null) {
                sequentialGameId = game.realmGet$id();
                sequentialRiddleTitle.setText(game.realmGet$name());
                numCluesSequentialRiddle.setText("" + getTotalRiddlesInSequentialGame(game));
                numPointsSequentialRiddle.setText("" + calculateSequentialGameTotalPoints(game));
            }
        }

        expandSequentialRiddleButton.setOnClickListener((view -> reshowSequentialRiddlesClicked()));
        btn_continue.setOnClickListener((view -> continueClicked()));
        img_vw_close.setOnClickListener((view -> crossClicked()));

        // Starts the animation chain. It must come last, because every step needs the handler and
        // the bound views set above.
        determineBadge();
    }

    private void init() {
        commonUtils = new CommonUtils(SubmissionCorrectActivity.this);
        animateUtils = new AnimateUtils(this);
    }

    /**
     * Sums the points of every riddle in the game. For example, riddles worth 10, 20 and 30 give
     * 60, and a null game gives 0.
     */
    private int calculateSequentialGameTotalPoints(SequentialGame game) {
        int totalPoints = 0;
        if (game != null) {
            for (SequentialRiddle r : game.realmGet$sequentialRiddles()) {
                totalPoints += r.realmGet$points();
            }
        }
        return totalPoints;
    }

    /**
     * Returns 0 for a null game or a null riddle list; otherwise it returns the list size.
     */
    private int getTotalRiddlesInSequentialGame(SequentialGame game) {
        if (game == null || game.realmGet$sequentialRiddles() == null) {
            return 0;
        } else {
            return game.realmGet$sequentialRiddles().size();
        }
    }

    /**
     * Picks how the chain begins. With no badge id, or with a badge that has no image URL, the
     * badge view is hidden and the correct-text fade starts right away. Otherwise the badge image
     * loads and fades in first.
     */
    private void determineBadge() {
        if (solvedRiddle.getBadgeId() == null) {
            // hide the badge icon, because no badge to display.
            riddleBadge.setVisibility(View.GONE);
            // A zero delay still goes through the message queue, so the animation runs only after
            // onCreate has returned.
            postRunnableAfterDuration(getAnimateCorrectRunnable(), 0);
        } else { // badge
            Badge riddleBadge = RealmUtils.getItemById(Badge.class, solvedRiddle.getBadgeId());
            if (riddleBadge == null || TextUtils.isEmpty(riddleBadge.getImageUrl())) {
                this.riddleBadge.setVisibility(View.GONE);
                // Hides the badge here too; animateCorrectText also posts to the handler, so this
                // branch runs the same animation as the no-badge branch.
                animateCorrectText();
            } else { // badge and badge image url
                // badge: get and show badge
                this.riddleBadge.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image load is skipped while the activity is finishing, but the badge
                // animation below still runs.
                if (!isFinishing()) {
                    // The 100dp circle size is converted to pixels for this screen's density.
                    final int size = (int) DisplayUtils.convertDpToPixel(100, this);
                    PhotoUtils.setCircleImage(this.riddleBadge, size, riddleBadge.getImageUrl(), true, R.color.brown, R.color.bg_green);
                }
                animateBadgeIn();
            }
        }
    }

    /**
     * Makes the badge visible and fades it in. It then posts the correct-text animation
     * ANIMATION_DURATION ms later, so the text starts after the badge fade rather than alongside
     * it.
     */
    private void animateBadgeIn() {
        riddleBadge.setVisibility(View.VISIBLE);
        animateUtils.fadeIn(riddleBadge).setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        postRunnableAfterDuration(getAnimateCorrectRunnable(), ANIMATION_DURATION);
    }

    /**
     * Opens a message dialog that explains badges; its OK button dismisses the dialog.
     */
    public void imageClicked() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_message_prompt, null, false);
        AlertDialog alertDialog = commonUtils.showDialog(layout);
        TextView message = layout.findViewById(R.id.txt_vw_message);
        message.setText(getString(R.string.badges_dialog));
        Button ok = layout.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Reopens the sequential game overlay after crossClicked has dismissed it.
     */
    public void reshowSequentialRiddlesClicked() {
        animateSequentialGameOverlay();
    }

    /**
     * Continue goes through onBackPressed, so both the back key and this button open the main
     * activity with the same extras.
     */
    public void continueClicked() {
        onBackPressed();
    }

    /**
     * With a sequential game, the overlay slides up first and the continue button fades in
     * ANIMATION_DURATION ms later. Without one, only the continue button fades in.
     */
    private void animateSequentialGameOverlay() {
        if (doesRiddleHaveSequentialGame) {
            animateUtils.slideInBottom(challenge_layout); //slide in bottom
            overlay_layout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateUtils.fadeIn(btn_continue);
                    btn_continue.setVisibility(View.VISIBLE);
                }
            }, ANIMATION_DURATION);
        } else {
            animateUtils.fadeIn(btn_continue);
            btn_continue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the expand button so the overlay can be reopened. The overlay container is hidden only
     * when the slide-out ends, so it stays on screen while the slide-out plays.
     */
    public void crossClicked() {
        expandSequentialRiddleButton.setVisibility(View.VISIBLE);
        animateUtils.slideOutBottom(challenge_layout).setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlay_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Forwards badge_id, num_solved and fromBadges from the incoming intent to the main
        // activity. Absent extras become null, 0 and false.
        Intent intent = Util.getMainActivityIntent(this);
        intent.putExtra("badge_id", getIntent().getStringExtra("badge_id"));
        intent.putExtra("num_solved", getIntent().getIntExtra("num_solved", 0));
        intent.putExtra("fromBadges", getIntent().getBooleanExtra("fromBadges", false));
        startActivity(intent);
    }

    /**
     * Post Runnable to handler after given number of milliseconds.
     */
    private void postRunnableAfterDuration(Runnable runnable, int animDuration) {
        // The handler is null only before onCreate assigns it, so posts made earlier are dropped.
        if (handler != null) {
            handler.postDelayed(runnable, animDuration);
        }

    }

    /**
     * Animate correct text. Then slide points into view.
     */
    private void animateCorrectText() {
        // Runs the fade on the next handler message. When the fade ends, it marks the text visible
        // and starts the line animations.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation anim = new AlphaAnimation(0f, 1f);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.setDuration(ANIMATION_DURATION);
                // Prepare for Animation
                anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        correctText.setVisibility(View.VISIBLE);
                        animateLines();
                    }
                });

                anim.setDuration(ANIMATION_DURATION);
                correctText.startAnimation(anim);
            }
        });
    }

    /**
     * Builds the same correct-text fade as animateCorrectText, but returns it as a Runnable so
     * callers can post it with a delay.
     */
    private Runnable getAnimateCorrectRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                AlphaAnimation anim = new AlphaAnimation(0f, 1f);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.setDuration(ANIMATION_DURATION);
                // Prepare for Animation
                anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        correctText.setVisibility(View.VISIBLE);
                        animateLines();
                    }
                });

                anim.setDuration(ANIMATION_DURATION);
                correctText.startAnimation(anim);
            }
        };
    }

    /**
     * Each line's laid-out size is read before its layout params are set to 0, because reading it
     * afterwards would give 0. The expand animators then grow the line from 0 back to that size.
     * Lines that have not been laid out yet report 0 and stay collapsed.
     */
    private void animateLines() {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        int lineWidth = line1.getWidth();
        // line1 grows in width, line2 grows in height, and line3 grows in width through the
        // reverse animator. All three are posted together, so they animate at the same time.
        AnimateUtils.ViewExpandAnimator expandAnimator = new AnimateUtils.ViewExpandAnimator(line1, 0, lineWidth);
        AnimateUtils.ViewExpandedRunnable runnable = new AnimateUtils.ViewExpandedRunnable(expandAnimator, ANIMATION_DURATION);
        ViewGroup.LayoutParams lParams = line1.getLayoutParams();
        lParams.width = 0;
        line1.setLayoutParams(lParams);
        handler.post(runnable);

        int line2Height = line2.getHeight();
        lParams = line2.getLayoutParams();
        lParams.height = 0;
        line2.setLayoutParams(lParams);
        AnimateUtils.ViewHeightExpandAnimator heightExpandAnimator = new AnimateUtils.ViewHeightExpandAnimator(line2, 0, line2Height);
        runnable = new AnimateUtils.ViewExpandedRunnable(heightExpandAnimator, ANIMATION_DURATION);
        handler.post(runnable);


        int line3Width = line3.getWidth();
        lParams = line3.getLayoutParams();
        lParams.width = 0;
        line3.setLayoutParams(lParams);
        AnimateUtils.ReverseViewExpandAnimator reverseExpandAnimator = new AnimateUtils.ReverseViewExpandAnimator(line3, 0, line3Width);
        runnable = new AnimateUtils.ViewExpandedRunnable(reverseExpandAnimator, ANIMATION_DURATION);
        handler.post(runnable);

        // Once the lines have had ANIMATION_DURATION ms to expand, the points, ranking and
        // did-you-know panels fade in together.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                animateUtils.fadeIn(pointsLayout);
                pointsLayout.setVisibility(View.VISIBLE);
                animateUtils.fadeIn(rankingLayout);
                rankingLayout.setVisibility(View.VISIBLE);
                // The riddle's own completion message takes priority. A random fallback line is
                // used only when that message is null or empty.
                if (!TextUtils.isEmpty(solvedRiddle.getCompletionMessage())) {
                    didYouKnowText.setText(solvedRiddle.getCompletionMessage());
                } else {

                    Random random = new Random();
                    // nextInt(length) returns a value from 0 to length - 1, so it always indexes
                    // an existing entry.
                    int position = random.nextInt(didYouKnowRandomTexts.length);
                    didYouKnowText.setText(didYouKnowRandomTexts[position]);
                }

                animateUtils.fadeIn(didYouKnowLayout);
                didYouKnowLayout.setVisibility(View.VISIBLE);

                // The overlay or continue button follows ANIMATION_DURATION ms after the panels,
                // which ends the chain.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSequentialGameOverlay();
                    }
                }, ANIMATION_DURATION);

            }
        }, ANIMATION_DURATION);
    }

    /**
     * fetchInProgress and the disabled button keep a second request from starting while one is
     * pending. Both the response and error paths reset them. A non-empty "eventSequentialGames"
     * array leads back to startMiniHuntDetailActivity only once the game is found locally.
     */
    private void getSolvedSequentialGames() {
        // The flag and the disabled button are set before the request is sent and cleared in both
        // callbacks, so the button is re-enabled whatever the outcome.
        if (!fetchInProgress) {
            fetchInProgress = true;
            seeMiniHuntButton.setEnabled(false);
            NetworkController.fetchSequentialGames(this, new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    fetchInProgress = false;
                    seeMiniHuntButton.setEnabled(true);
                    JSONArray array = response.optJSONArray("eventSequentialGames");

                    // The success path needs a non-empty array and the game to be present in local
                    // storage. It relies on the game being found locally after the fetch; if it is
                    // not, the toast is shown instead of repeating the request.
                    if (array != null && array.length() > 0
                            && RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedSequentialGameId) != null) {
                        startMiniHuntDetailActivity();

                    } else {
                        // handle error
                        onSequentialGameFetchFail();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    fetchInProgress = false;
                    seeMiniHuntButton.setEnabled(true);
                    onSequentialGameFetchFail();
                }
            });
        }
    }

    /**
     * Shows a short toast and leaves the screen as it is, so the user can tap the mini-hunt button
     * again.
     */
    private void onSequentialGameFetchFail() {
        Toast.makeText(SubmissionCorrectActivity.this, getResources().getString(R.string.we_had_problem_try_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the solved game record by its id. A missing record closes the screen; a record
     * whose game is not yet stored triggers a fetch; otherwise MiniHuntDetailActivity opens with
     * the record's id as "gameRiddleId".
     */
    private void startMiniHuntDetailActivity() {
        SolvedSequentialGame solvedRiddle = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameId);
        if (solvedRiddle != null) {
            if (RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedRiddle.realmGet$id()) == null) {
                getSolvedSequentialGames();
            } else {
                Intent intent = new Intent(this, MiniHuntDetailActivity.class);
                intent.putExtra("gameRiddleId", solvedRiddle.realmGet$id());
                startActivity(intent);
            }
        } else {
            // Without a solved game record there is nothing to show, so the screen closes.
            finish();
        }
    }
}
