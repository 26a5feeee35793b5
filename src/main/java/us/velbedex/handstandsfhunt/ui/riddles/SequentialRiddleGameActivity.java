/*
 * Runs one sequential riddle game for a single solved-game record whose id arrives as an intent
 * extra, showing a row of riddle boxes, a ViewPager of riddle pages and a running timer. onCreate
 * loads the record and its game, binds views, builds the timer and calls setupView, which rebuilds
 * the boxes, the points total and the pager from the stored record. Solved-game events for this
 * record trigger a points dialog that fades from the old total to the new one, after which
 * setupView runs again to refresh everything. Box clicks and page swipes keep the pager and the
 * selected box in step.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.SolvedSequentialGameEvent;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.ui.fragments.SequentialGameCompletedFragment;
import us.velbedex.handstandsfhunt.ui.fragments.SequentialRiddleFragment;
import us.velbedex.handstandsfhunt.ui.view.SequentialRiddleBoxView;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.CountTimer;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SequentialRiddleGameActivity extends AppCompatActivity {
    /**
     * Intent extra key whose value is the id of the solved-game record to show; onCreate finishes
     * the activity when it is absent.
     */
    public static final String SOLVED_SEQUENTIAL_GAME_RIDDLE_ID = "gameRiddleId";
    public static final String POINTS_STRING_FORMAT = "+ %d pts";

    @BindView(R.id.points_layout)
    LinearLayout points_layout;
    @BindView(R.id.totalPointsText)
    TextView totalPointsText;
    List<SequentialRiddleBoxView> seqRiddleViewList;
    @BindView(R.id.timer)
    TextView txt_vw_timer;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.closeButton)
    View closeButton;
    @BindView(R.id.mini_hunt_name)
    TextView miniHuntName;

    private int totalNumSequentialRiddles;
    /**
     * Holds the size of the record's solved-riddle list, not that size plus one; it caps which
     * boxes may be opened and sets the initial page.
     */
    private int numSolvedRiddlesPlusOne;
    private SequentialRiddlesPagerAdapter riddlesPagerAdapter;
    private SequentialGame sequentialGame;
    private SolvedSequentialGame solvedSequentialGame;
    private String solvedSequentialGameRiddleId;
    /**
     * Solved-entry count from the last setupView, compared by the event listener to detect a newly
     * added entry.
     */
    private int currNumSolvedSeqRiddles;
    private CountTimer countTimer;
    int secondsSinceStart;
    private boolean fromMiniHuntFragment;
    private boolean fromHistoryFragment;
    private boolean gameCompleted;
    /**
     * Total shown on screen, used as the starting value of the points animation before the
     * recomputed total replaces it.
     */
    private int currPointsReceived;
    private CommonUtils commonUtils;
    private AlertDialog alertDialog;

    static {
        // Lets vector drawables be used from resources on older platform versions; it runs once
        // when the class loads, before any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Reacts only to events carrying this activity's record id, and ignores all events while
     * offline mode is on and the pending queue reports riddles syncing.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {

        @Override
        public void onEvent(EventBus.Event event) {
            if (RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                if (PendingNetworkQueue.getInstance().areRiddlesSyncing()) {
                    return;
                }
            }

            if (event instanceof SolvedSequentialGameEvent) {
                SolvedSequentialGameEvent solvedSequentialGameEvent = (SolvedSequentialGameEvent) event;
                SolvedSequentialGame solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameEvent.gameId);
                if (solvedSequentialGameEvent.gameId.equals(solvedSequentialGameRiddleId)) {
                    // A finished game refreshes only once, because gameCompleted becomes true in
                    // setupView after the first refresh; an unfinished game refreshes whenever its
                    // solved-entry count differs from the stored count.
                    if (!TextUtils.isEmpty(solvedSequentialGame.realmGet$endTime())) {
                        if (!gameCompleted) {
                            onRiddleSolved();
                        }
                    } else if (currNumSolvedSeqRiddles != solvedSequentialGame.realmGet$solvedSequentialRiddles().size()) {
                        onRiddleSolved();
                    }
                }
            }
        }
    };

    private SequentialRiddleBoxView.OnSequentialRiddleBoxClickedListener onSequentialRiddleBoxClickedListener
            = new SequentialRiddleBoxView.OnSequentialRiddleBoxClickedListener() {
        @Override
        public void onClicked(int pos) {
            // Only boxes up to index size minus one open; with two solved entries, boxes 0 and 1
            // switch pages and box 2 shows a toast.
            if (pos > numSolvedRiddlesPlusOne - 1) {
                Toast.makeText(SequentialRiddleGameActivity.this,
                        getResources().getString(R.string.you_must_solve_the_clues), Toast.LENGTH_SHORT).show();
                return;
            }
            updateViewPager(pos);
        }
    };

    private void animateUpdatedPoints(int currentPoints, int updatedPoints) {
        // Drops a second request while a dialog is still running, so overlapping events cannot
        // stack dialogs or run setupView twice at once.
        if (isAnimating) {
            return;
        }

        isAnimating = true;
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sequential_riddle_points, null, false);
        alertDialog = commonUtils.showDialog(dialogView);
        TextView pointsText = dialogView.findViewById(R.id.seqRiddlePoints);
        pointsText.setText("" + currentPoints);

        // fade in the old total, fade out, then fade in the new total
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(500);
        // Captures the dialog shown here so the delayed dismissal closes this one, even if the
        // alertDialog field is reassigned later.
        AlertDialog tempDialog = alertDialog;

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
                alpha.setDuration(500);
                alpha.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The text swaps only while it is fully faded out, so the old total never
                        // visibly jumps to the new one.
                        pointsText.setText("" + updatedPoints);
                        AlphaAnimation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                        alpha2.setDuration(500);
                        alpha2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                // After three 500 ms fades, the dialog stays on the new total for
                                // another second, about 2.5 seconds in all, before the screen is
                                // rebuilt.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tempDialog.dismiss();
                                        setupView();
                                        // Cleared only after setupView, so events arriving during
                                        // the rebuild are still ignored.
                                        isAnimating = false;
                                    }
                                }, 1000);

                            }
                        });
                        pointsText.startAnimation(alpha2);
                    }
                });
                pointsText.startAnimation(alpha);
            }
        });
        pointsText.startAnimation(animation1);
    }

    /**
     * Guard flag for animateUpdatedPoints; it is declared here but read and written above.
     */
    private boolean isAnimating = false;

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateSelectedRiddle(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void onRiddleSolved() {
        // Reloads the record before summing so the new total reflects the latest stored solved
        // entries.
        solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameRiddleId);
        animateUpdatedPoints(currPointsReceived, getTotalPointsReceived());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onStop, so events arrive only while the activity is in
        // front.
        EventBus.register(SolvedSequentialGameEvent.class, eventListener);
    }

    @Override
    protected void onStop() {
        EventBus.unregister(SolvedSequentialGameEvent.class, eventListener);
        // Closes a points dialog still showing when the activity leaves the foreground.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sequential_riddle_game);
        solvedSequentialGameRiddleId = getIntent().getStringExtra(SOLVED_SEQUENTIAL_GAME_RIDDLE_ID);
        // Each of the three lookups closes the screen early and returns before views are bound or
        // the timer is built.
        if (solvedSequentialGameRiddleId == null) {
            finish();
            return;
        }

        solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameRiddleId);
        if (solvedSequentialGame == null) {
            finish();
            return;
        }

        sequentialGame = RealmUtils.getItemById(SequentialGame.class, solvedSequentialGame.realmGet$sequentialGameId());
        if (sequentialGame == null) {
            finish();
            return;
        }

        fromMiniHuntFragment = getIntent().getBooleanExtra("fromMiniHuntFragment", false);
        fromHistoryFragment = getIntent().getBooleanExtra("openHistoryView", false);
        // Set before init so a finished game never starts the timer.
        if (!TextUtils.isEmpty(solvedSequentialGame.realmGet$endTime())) {
            gameCompleted = true;
        }

        // Binding must come before init, because initTimer writes the starting time into the timer
        // text view.
        ButterKnife.bind(this);
        init();
        if(!gameCompleted) {
            countTimer.start();
        }

        closeButton.setOnClickListener(v -> onClose());
        setupView();
    }

    private void init() {
        commonUtils = new CommonUtils(this);
        initTimer();
    }

    private void setupView() {
        miniHuntName.setText(sequentialGame.realmGet$name());

        // A finished game stops the timer and shows the stored total time instead of a live count.
        if (!TextUtils.isEmpty(solvedSequentialGame.realmGet$endTime())) {
            gameCompleted = true;
            countTimer.stop();
            updateTimerWithEndTime(solvedSequentialGame.realmGet$totalTimeInSeconds());
        }
        if (Util.isGameEnded()) {
            countTimer.stop();
        }

        totalNumSequentialRiddles = sequentialGame.realmGet$sequentialRiddles().size();
        numSolvedRiddlesPlusOne = solvedSequentialGame.realmGet$solvedSequentialRiddles().size();
        currNumSolvedSeqRiddles = solvedSequentialGame.realmGet$solvedSequentialRiddles().size();

        setupBoxView(totalNumSequentialRiddles);
        updateTotalPointsReceived();

        riddlesPagerAdapter = new SequentialRiddlesPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(riddlesPagerAdapter);
        // Keeps every solved page alive when swiping, since the limit equals the solved-entry
        // count.
        viewPager.setOffscreenPageLimit(numSolvedRiddlesPlusOne);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // A finished game opens on the completion page; with five riddles each holding an entry,
        // index 5 is the sixth and last page. Otherwise the last solved entry's page opens and its
        // box is highlighted directly, since setting the current page may not fire onPageSelected.
        if (gameCompleted) {
            updateViewPager(totalNumSequentialRiddles);
        } else {
            updateViewPager(numSolvedRiddlesPlusOne - 1);
            updateSelectedRiddle(numSolvedRiddlesPlusOne - 1);
        }
    }

    private void updateTotalPointsReceived() {
        currPointsReceived = getTotalPointsReceived();
        totalPointsText.setText(getResources().getString(R.string.field_total_points_colon, currPointsReceived));
    }

    /**
     * Sums the points of riddles whose solved entry has an end time; entries without one count as
     * zero. With ended entries worth 10 and 20 and one open entry worth 30, the total is 30.
     */
    private int getTotalPointsReceived() {
        int pointsReceived = 0;
        for (int i = 0; i < solvedSequentialGame.realmGet$solvedSequentialRiddles().size(); i++) {
            SolvedSequentialRiddle solvedSequentialRiddle = solvedSequentialGame.realmGet$solvedSequentialRiddles().get(i);
            if (!TextUtils.isEmpty(solvedSequentialRiddle.realmGet$endTime())) {
                SequentialRiddle sequentialRiddle = RealmUtils.getItemById(SequentialRiddle.class, solvedSequentialRiddle.realmGet$sequentialRiddleId());
                pointsReceived = pointsReceived + sequentialRiddle.realmGet$points();
            }
        }
        return pointsReceived;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer can be null when onCreate finished early, before init ran.
        if (countTimer != null) {
            countTimer.stop();
        }
    }

    /**
     * Opens the main screen carrying the same origin flags this activity received; it does not
     * finish this activity itself.
     */
    public void onClose() {
        Intent intent = Util.getMainActivityIntent(this);
        intent.putExtra("fromMiniHuntFragment", fromMiniHuntFragment);
        intent.putExtra("openHistoryView", fromHistoryFragment);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Back navigation goes through onClose instead of the default finish.
        onClose();
    }

    private void initTimer() {
        secondsSinceStart = TimeUtils.secondsSinceTime(solvedSequentialGame.realmGet$startTime());
        // A start time in the future is clamped to zero, so the timer never shows a negative
        // value.
        if (secondsSinceStart < 0) {
            secondsSinceStart = 0;
        }
        updateTimer(0);

        // The timer is built here but started only from onCreate for an unfinished game; each tick
        // redraws the elapsed time.
        countTimer = new CountTimer(1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimer(millisUntilFinished);
            }
        };
    }

    private void updateTimer(long millisUntilFinished) {
        // Adds the tick value, converted to whole seconds, to the offset from the start time; with
        // 90 seconds since start and 5000 ms passed in, 95 seconds are shown.
        int seconds = (int) (millisUntilFinished / 1000) + secondsSinceStart;
        txt_vw_timer.setText(TimeUtils.convertSecondsToPrettyPrint(this, seconds));
    }

    private void updateTimerWithEndTime(int seconds) {
        txt_vw_timer.setText(TimeUtils.convertSecondsToPrettyPrint(this, seconds));
    }

    private void setupBoxView(int totalNumSequentialRiddles) {
        seqRiddleViewList = new ArrayList<>();
        points_layout.removeAllViews();
        // A weight sum equal to the riddle count with weight 1 and zero width per box gives every
        // box the same width.
        points_layout.setWeightSum(totalNumSequentialRiddles);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParam.weight = 1;

        for (int i = 0; i < totalNumSequentialRiddles; i++) {
            SequentialRiddle sequentialRiddle = sequentialGame.realmGet$sequentialRiddles().get(i);
            SequentialRiddleBoxView view = new SequentialRiddleBoxView(this, sequentialRiddle.realmGet$name(),
                    sequentialRiddle.realmGet$points(), i, totalNumSequentialRiddles, onSequentialRiddleBoxClickedListener);
            view.setLayoutParams(layoutParam);
            points_layout.addView(view);
            // The last box hides its vertical line, as no box follows it.
            if (i == totalNumSequentialRiddles - 1) {
                view.hideVerticalLine();
            }
            // Entries beyond the solved list, or entries without an end time, leave the box
            // unanswered.
            if (i < solvedSequentialGame.realmGet$solvedSequentialRiddles().size()) {
                SolvedSequentialRiddle solvedSeqGameRiddle = solvedSequentialGame.realmGet$solvedSequentialRiddles().get(i);
                if (solvedSeqGameRiddle != null) {
                    if (!TextUtils.isEmpty(solvedSeqGameRiddle.realmGet$endTime())) {
                        view.markAnswered();
                    }
                }
            }
            seqRiddleViewList.add(view);
        }
    }

    private void updateViewPager(int position) {
        viewPager.setCurrentItem(position);
    }

    private void updateSelectedRiddle(int selectedPosition) {
        // Exactly one box is marked selected and every other box is cleared, keeping the box row
        // in step with the pager.
        for (int i = 0; i < seqRiddleViewList.size(); i++) {
            if (i == selectedPosition) {
                seqRiddleViewList.get(i).markSelected();
            } else {
                seqRiddleViewList.get(i).markUnselected();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Provides one riddle page per solved entry, plus one completion page at the end when the game
     * is finished.
     */
    private class SequentialRiddlesPagerAdapter extends FragmentStatePagerAdapter {

        private int riddleCount;
        private int fragmentCount;

        public SequentialRiddlesPagerAdapter(FragmentManager fm) {
            super(fm);
            // Page counts are fixed when the adapter is built, so setupView creates a new adapter
            // each time the record changes.
            fragmentCount = riddleCount = solvedSequentialGame.realmGet$solvedSequentialRiddles().size();
            // extra page for the completion screen
            if (gameCompleted) {
                fragmentCount++;
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The last page index, fragmentCount minus one, is the completion page only when the
            // game is finished; every other position is a riddle page for that index.
            if (gameCompleted && position == fragmentCount - 1) {
                return SequentialGameCompletedFragment.newInstance(sequentialGame.realmGet$id(), solvedSequentialGameRiddleId);
            }
            return SequentialRiddleFragment.newInstance(solvedSequentialGameRiddleId, position);
        }

        @Override
        public int getCount() {
            return fragmentCount;
        }
    }

}
