/*
 * Shows one team's progress through the hunt as a bar, a percentage and a solved count, or, once
 * every riddle is solved, a flag with the time taken. The riddle count and total points are read
 * from Realm once, at construction. reset then fills the views from a Team, turning its points
 * into a fraction that drives the bar fill, the text and the colors, and applies home-team colors
 * last.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Locale;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;

public class CountUpProgressBarView extends ConstraintLayout {

    @BindView(R.id.progress_bar_view)
    ConstraintLayout progressView;
    @BindView(R.id.finished_flag)
    ImageView finishedFlag;
    @BindView(R.id.finished_time)
    TextView finishedTime;
    @BindView(R.id.progress_text)
    TextView progressPercentage;
    @BindView(R.id.progress_bar)
    ConstraintLayout progressBar;
    @BindView(R.id.progress_bar_base)
    ConstraintLayout progressBarBase;
    @BindView(R.id.riddles_solved)
    TextView riddlesSolved;

    /**
     * Sum of all riddles' points and the riddle count, taken once at construction; later database
     * changes are not reflected in an existing view.
     */
    private int totalRiddlesPoints;
    private int totalNumRiddles;

    public CountUpProgressBarView(Context context) {
        super(context);
        init();
    }

    public CountUpProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountUpProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View v = inflate(getContext(), R.layout.countup_score_layout, this);

        // The Realm is opened only to count the riddles and sum their points, and both values are
        // read before it is closed.
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        RealmResults<Riddle> riddles = realm.where(Riddle.class).findAll();
        totalNumRiddles = riddles.size();
        totalRiddlesPoints = RealmUtils.getTotalRiddlePoints(riddles);
        realm.close();

        // Inflating with this view as root attaches the layout and returns this view, so binding v
        // fills this view's own fields.
        ButterKnife.bind(v);
    }

    /**
     * Order matters: setHomeTeam runs last so its white bar and text colors override the ones
     * chosen by percentage band.
     */
    public void reset(Team team, boolean isHomeTeam){
        FontUtils.applyNunitoBold(progressPercentage);
        FontUtils.applyNunitoBold(finishedTime);

        setViewVisibility(team.getRiddleSolveCount(), totalNumRiddles, team.getStartedAt(), team.getFinishTime());
        setRiddlesSolved(team.getRiddleSolveCount(), totalNumRiddles);
        setProgressBarPercentage(team);
        setHomeTeam(isHomeTeam, team);
    }

    private void setProgressBarColor(int background, float percentage) {
        progressBar.setBackground(getResources().getDrawable(background));
        // Maps the fraction onto the drawable level range of 0 to 10000, so 0.45 becomes level
        // 4500.
        progressBar.getBackground().setLevel((int)(percentage * 10000));
    }

    private void setViewVisibility(int solveCount, int totalNumRiddles, String startedAt, String finishTime) {

        // Finished means the solve count equals the riddle total. The flag and time then replace
        // the bar and the count, which turn INVISIBLE and so still keep their layout space.
        boolean isFinished = solveCount == totalNumRiddles;
        showCompletedView(isFinished, startedAt, finishTime);
        showProgressView(!isFinished);
    }

    private void showProgressView(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        riddlesSolved.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCompletedView(boolean show, String startedAt, String finishTime) {
        finishedFlag.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        finishedTime.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        if(show){
            // Elapsed time from start to finish, formatted as a clock string shown beside the
            // flag.
            long milliFinish = TimeUtils.millisBetweenTime(startedAt, finishTime);
            String clockFinish = TimeUtils.convertTimeToClockLikeCountdownString(milliFinish);
            finishedTime.setText(clockFinish);
        }
    }

    private void setProgressBarPercentage(Team team) {
        float percentage = calculateProgressBarPercentage(team);
        setTextPercentage(percentage);
        setColorsByPercentage(percentage);
    }

    private float calculateProgressBarPercentage(Team team) {
        // Fraction of all available points the team holds, e.g. 30 of 120 points gives 0.25.
        return (float) team.getTotalPoints() / (float) totalRiddlesPoints;
    }

    private void setTextPercentage(float percentage) {
        String percentStr = getResources().getString(R.string.percent);
        // The int cast truncates, so 0.257 shows as 25 followed by the percent string.
        progressPercentage.setText(String.format(Locale.getDefault(), "%d%s", (int)(percentage * 100), percentStr));
    }

    private void setColorsByPercentage(float percentage) {
        // Bands: exactly 0 gets a red bar at level 0 with grey count text; up to 0.3 is red, up to
        // 0.7 yellow, and above that green, so 0.5 is yellow and 0.71 green.
        if(percentage == 0){
            setProgressBarColor(R.drawable.progress_bar_red, percentage);
            riddlesSolved.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_progress_bar));

        } else if(percentage <= 0.3){
            setProgressBarColor(R.drawable.progress_bar_red, percentage);
            riddlesSolved.setTextColor(ContextCompat.getColor(getContext(), R.color.handstand_red));

        } else if(percentage <= 0.7){
            setProgressBarColor(R.drawable.progress_bar_yellow, percentage);
            riddlesSolved.setTextColor(ContextCompat.getColor(getContext(), R.color.handstand_yellow));

        } else {
            setProgressBarColor(R.drawable.progress_bar_green, percentage);
            riddlesSolved.setTextColor(ContextCompat.getColor(getContext(), R.color.handstand_green));
        }
    }

    private void setRiddlesSolved(int solveCount, int totalNumRiddles){
        String slashStr = getResources().getString(R.string.slash);
        String solvedStr = getResources().getString(R.string.solved_text);
        // With 3 of 10 solved, this joins the two numbers with the slash string, then adds a space
        // and the solved text.
        riddlesSolved.setText(String.format(Locale.getDefault(), "%d%s%d %s",
                solveCount, slashStr, totalNumRiddles, solvedStr));
    }

    private void setHomeTeam(boolean isHomeTeam, Team team) {
        // The home team gets a white bar at the same fill level, replacing the band drawable, plus
        // light count and time text. Other teams keep the band colors and get a green finish time.
        if(isHomeTeam){
            setProgressBarColor(R.drawable.progress_bar_white, calculateProgressBarPercentage(team));
            progressPercentage.setTextColor(ContextCompat.getColor(getContext(), R.color.black_dark));
            riddlesSolved.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            finishedTime.setTextColor(ContextCompat.getColor(getContext(), R.color.white_default));
        } else {
            progressPercentage.setTextColor(ContextCompat.getColor(getContext(), R.color.white_default));
            finishedTime.setTextColor(ContextCompat.getColor(getContext(), R.color.handstand_green));
        }
    }
}
