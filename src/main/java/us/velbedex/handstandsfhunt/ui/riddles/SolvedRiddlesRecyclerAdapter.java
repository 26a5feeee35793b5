/*
 * Feeds a RecyclerView with a mixed list of past results: solved riddles, finished sequential
 * games, duels and a game recap entry. getItemViewType picks one of four view types from each
 * item's class, and onCreateViewHolder inflates the matching row. onBindViewHolder then sends each
 * holder to a configure method that fills texts, colors and a media pager. Sequential game and
 * duel rows build a list of SolvedRiddleMedia slides, show it in a ViewPager and keep a row of
 * dots in step through a page listener. addBottomDots must run before updateBottomDots because it
 * loads the shared dot colors, and tapping a row opens the matching detail screen.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedRiddleMedia;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.DuelCompletionActivity;
import us.velbedex.handstandsfhunt.ui.activities.GameEndRecapEditActivity;
import us.velbedex.handstandsfhunt.ui.adapters.RecyclerViewBaseAdapter;
import us.velbedex.handstandsfhunt.ui.fragments.SolvedRiddlesFragment;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * The item type is Object because the list mixes Riddle, SolvedSequentialGame, Duel and
 * GameRecapRiddleObject entries; rows for any other class get view type -1.
 */
public class SolvedRiddlesRecyclerAdapter extends RecyclerViewBaseAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Opened when the adapter is constructed, and used to look up the stored Riddle for solved
     * riddle rows.
     */
    Realm realm = Realm.getInstance(HuntApplication.realmConfig);
    /**
     * The list that item count, view type and every bind read; the first constructor fills it with
     * the non-null entries only.
     */
    List<Object> riddleList;
    private Activity activity;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int PARENTRIDDLE = 0;
    private final int SEQRIDDLE = 1;
    private final int DUEL = 2;
    private final int GAMERECAP = 3;

    /**
     * Told when a sequential game row cannot be drawn because its game or clue list is not stored
     * locally; may be null.
     */
    private DataRequiredListener dataRequiredListener;

    private boolean fromBadgesPage;

    /**
     * Dot colors loaded by addBottomDots. Only index 0 of each array is used, and updateBottomDots
     * reads colorsInactive, so it depends on addBottomDots having run first.
     */
    int[] colorsActive;
    int[] colorsInactive;

    /**
     * Shared by every row: each sequential or duel bind replaces it with a new list and passes
     * that list to the row's pager adapter.
     */
    List<SolvedRiddleMedia> slideViewRiddleContent;

    /**
     * Lets the host fetch sequential game data that the local store lacks.
     */
    public interface DataRequiredListener {
        void onMissingSequentialRiddles();
    }


    /**
     * Null entries are dropped before the list reaches the base adapter, so positions line up with
     * riddleList and no bind sees a null item. Example: [riddle, null, duel] becomes [riddle,
     * duel] with a count of 2.
     */
    public SolvedRiddlesRecyclerAdapter(List<Object> riddleList, Activity activity, DataRequiredListener dataRequiredListener) {
        this.dataRequiredListener = dataRequiredListener;
        // Empties the base adapter's storage first so that only this list's entries are held.
        clear();
        List<Object> noNullRiddles = new ArrayList<>();
        for (Object object : riddleList) {
            if (object != null) {
                noNullRiddles.add(object);
            }
        }
        addAll(noNullRiddles);
        this.riddleList = noNullRiddles;
        this.activity = activity;
    }

    public SolvedRiddlesRecyclerAdapter(List<Object> riddleList) {
        addAll(riddleList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Three types share riddles_list_item and differ only in how their bind method fills it;
        // the recap row uses its own layout.
        switch (viewType) {
            case PARENTRIDDLE:
                view = inflater.inflate(R.layout.riddles_list_item, parent, false);
                vh = new RiddleViewHolder(view);
                break;
            case SEQRIDDLE:
                view = inflater.inflate(R.layout.riddles_list_item, parent, false);
                vh = new SequentialRiddleViewHolder(view);
                break;
            case DUEL:
                view = inflater.inflate(R.layout.riddles_list_item, parent, false);
                vh = new DuelViewHolder(view);
                break;
            case GAMERECAP:
                view = inflater.inflate(R.layout.game_recap_riddles_list_item, parent, false);
                vh = new GameRecapViewHolder(view);
                break;
        }
        return vh;
    }

    /**
     * Fills a plain riddle row: name, submission icon, points, a details line of solve time and
     * count, and a media pager that appears only once the riddle is solved. Returns early if the
     * holder or the item is null.
     */
    private void configureParentRiddleViewHolder(final RiddleViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }

        final Riddle riddle = (Riddle) riddleList.get(position);

        if (riddle == null) {
            return;
        }

        if (riddle.getName() != null) {
            holder.name.setText(riddle.getName());
            holder.name.setTextColor(activity.getResources().getColor(R.color.black_light));
        }

        // Picks the icon from the submission type code; see setIcon for the mapping.
        setIcon(holder.icon, riddle.getSubmissionType());
        holder.pointsValue.setTypeface(Typeface.DEFAULT_BOLD);
        holder.pointsText.setTypeface(Typeface.DEFAULT_BOLD);
        Typeface font = TypefaceUtils.load(activity.getAssets(), "fonts/Nunito-Bold.ttf");
        CalligraphyUtils.applyFontToTextView(holder.name, font);

        // Plain riddle rows never show the difficulty views.
        holder.difficultyIcon.setVisibility(View.GONE);
        holder.difficultyLabel.setVisibility(View.GONE);

        // Sets the points text, and its weight and color, from the solve count. When the riddle
        // has been solved at least once, the bold typefaces set just above are replaced with
        // normal weight.
        setNumTimesSolved(holder.pointsValue, holder.pointsText, holder.numTimesSolved, riddle);

        //Set the time the challenge was solved at here
        String timestamp = TimeUtils.getHourAndMinOfDay(riddle.getSolvedAt());
        int numSolved = riddle.getNumTimesSolved();

        holder.numTimesSolved.setTextColor(ContextCompat.getColor(holder.numTimesSolved.getContext(), R.color.dark_grey));
        StringBuilder detailsText = new StringBuilder();
        // The time and its separator appear only when TimeUtils returns a non-empty string.
        // Example: time T and 3 solves give "T | " followed by the plural text for 3.
        if (!TextUtils.isEmpty(timestamp)) {
            detailsText.append(timestamp).append(" | ");
        }
        // getQuantityString picks the plural form by numSolved and also passes numSolved into the
        // string as its format argument.
        detailsText.append(holder.numTimesSolved.getContext().getResources().getQuantityString(R.plurals.riddle_solved_count, numSolved, numSolved));
        holder.numTimesSolved.setText(detailsText.toString());

        // isSolved is passed as the disabled flag, so solved riddles get 0.7 alpha on their texts
        // and unsolved ones full opacity.
        setTextOpacity(holder, riddle.isSolved());

        if (riddle.isSolved()) {

            // The pager adapter receives the Riddle read back from Realm by id rather than the
            // list item itself.
            RealmQuery<Riddle> riddleRealmQuery = realm.where(Riddle.class);
            riddleRealmQuery.equalTo("id", riddle.getId());

            Riddle realmRiddle = riddleRealmQuery.findFirst();

            // Solved plain rows keep this background transparent, unlike the orange and green that
            // sequential and duel rows use.
            holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            holder.solvedRiddlesViewPagerLayout.setVisibility(View.VISIBLE);
            holder.riddle_detail_pager.setAdapter(new SolvedRiddleMediaPagerAdapter(holder.itemView.getContext(), realmRiddle));
        } else {
            // Hidden so that an unsolved row, including a reused holder that once showed a solved
            // riddle, has no pager.
            holder.solvedRiddlesViewPagerLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, RiddleDetailActivity.class);
                // The item is read again from riddleList at click time, using the position
                // captured when the row was bound.
                intent.putExtra("riddle_id", ((Riddle) riddleList.get(position)).getId());
                activity.startActivity(intent);

            }
        });

    }

    /**
     * Maps the submission type code to an icon: 0, 3 and 5 show the text icon, 1 photo, 2 video
     * and 4 code. Any other code leaves whatever image the ImageView already had, which for a
     * reused holder is the previous row's icon.
     */
    private void setIcon(ImageView icon, int submissionType) {
        int resourceId = 0;
        switch (submissionType) {

            case 0:
                resourceId = R.drawable.ic_text;
                break;

            case 1://IMAGE
                resourceId = R.drawable.ic_photo;
                break;

            case 2://VIDEO
                resourceId = R.drawable.ic_video;
                break;

            case 3:
                resourceId = R.drawable.ic_text;
                break;

            case 4://CODE
                resourceId = R.drawable.ic_code;
                break;

            case 5://TEXT
                resourceId = R.drawable.ic_text;
                break;
        }
        if (resourceId != 0) {
            icon.setImageResource(resourceId);
        }
    }

    /**
     * Fills a finished sequential game row. It resolves the full SequentialGame from the solved
     * record; if that game or its clue list is missing, it asks the listener for data and returns
     * with the row's views unchanged. Otherwise it sets the total points, an orange card, a
     * details line and a pager of the solved clues' answers and photos.
     */
    private void configureSequentialGameViewHolder(final SequentialRiddleViewHolder holder, final int position) {

        if (holder == null) {
            return;
        }

        final SolvedSequentialGame solvedSequentialGame = (SolvedSequentialGame) riddleList.get(position);

        // Looks up the stored game by the solved game's id.
        final SequentialGame sequentialGame = RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedSequentialGame.getId());

        if (sequentialGame == null || sequentialGame.getSequentialRiddles() == null) {
            if (dataRequiredListener != null) {
                dataRequiredListener.onMissingSequentialRiddles();
            }
            return;
        }

        Typeface font = TypefaceUtils.load(activity.getAssets(), "fonts/Nunito-Bold.ttf");
        CalligraphyUtils.applyFontToTextView(holder.name, font);


        // The total is the sum of all clue points plus the team's bonus, not only the solved
        // clues; see calculateSequentialGameTotalPoints.
        holder.pointsValue.setText(calculateSequentialGameTotalPoints(sequentialGame) + "");
        holder.pointsValue.setTypeface(Typeface.DEFAULT_BOLD);
        holder.pointsText.setTypeface(Typeface.DEFAULT_BOLD);

        holder.difficultyLabel.setVisibility(View.GONE);
        holder.difficultyIcon.setVisibility(View.GONE);
        // Sequential rows hide the submission icon as well as the difficulty views.
        holder.icon.setVisibility(View.GONE);

        holder.riddle_layout.setBackgroundColor(activity.getResources().getColor(R.color.handstand_orange));
        holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.handstand_orange));

        slideViewRiddleContent = new ArrayList<>();

        if (sequentialGame.getName() != null) {
            holder.name.setText(sequentialGame.getName());
            holder.name.setTextColor(activity.getResources().getColor(R.color.white));
        }

        holder.numTimesSolved.setVisibility(View.VISIBLE);

        // Example: 3 solved entries in a game with 5 clues give "3/5 clues solved", prefixed by
        // the end time and " | " when TimeUtils returns one.
        int numSolvedRiddles = solvedSequentialGame.getSolvedSequentialRiddles().size();
        int riddlesAvailable = sequentialGame.getSequentialRiddles().size();

        StringBuilder detailsText = new StringBuilder();

        String timestamp = TimeUtils.getHourAndMinOfDay(solvedSequentialGame.getEndTime());
        if (!TextUtils.isEmpty(timestamp)) {
            detailsText.append(timestamp).append(" | ");
        }

        detailsText.append(numSolvedRiddles+"/"+riddlesAvailable).append(" clues solved");

        // A cheat flag replaces any placement text. Otherwise the current team id is checked
        // against first, second and third place in that order. The first match adds +20, +15 or
        // +10 to the text, and no match adds nothing.
        if (solvedSequentialGame.getHasCheated()) {
            detailsText.append(" | ⚠️ Flagged");
        } else {
            if (sequentialGame.getFirstPlace() != null && sequentialGame.getFirstPlace().equals(Util.getTeamId())) {
                detailsText.append(" | Fastest Time: +20pts");
            } else if (sequentialGame.getSecondPlace() != null && sequentialGame.getSecondPlace().equals(Util.getTeamId())) {
                detailsText.append(" | Fastest Time: +15pts");
            } else if (sequentialGame.getThirdPlace() != null && sequentialGame.getThirdPlace().equals(Util.getTeamId())) {
                detailsText.append(" | Fastest Time: +10pts");
            }
        }
        holder.numTimesSolved.setText(detailsText.toString());
        // White, so the details line stands out on the orange background set above.
        holder.numTimesSolved.setTextColor(Color.WHITE);

        // Each solved clue adds up to two slides. It adds a text slide when its stored answer is
        // non-null and not the literal word null in any case, and a photo slide with the submitted
        // media URL when a photo was required. Example: one text-only clue and one clue with text
        // and photo give three slides.
        for (int i = 0; i < solvedSequentialGame.getSolvedSequentialRiddles().size(); i++) {

            SolvedSequentialRiddle solvedSequentialRiddle = solvedSequentialGame.getSolvedSequentialRiddles().get(i);

            SequentialRiddle sequentialRiddle = RealmUtils.getItemById(SequentialRiddle.class, solvedSequentialRiddle.getSequentialRiddleId());
            if (sequentialRiddle.getTextAnswer() != null && !sequentialRiddle.getTextAnswer().equalsIgnoreCase("null")) {
                SolvedRiddleMedia textRiddle = new SolvedRiddleMedia();
                textRiddle.setAnswer(sequentialRiddle.getTextAnswer());
                textRiddle.setMediaType("text");
                slideViewRiddleContent.add(textRiddle);

            }
            if (sequentialRiddle.getPhotoRequired()) {
                SolvedRiddleMedia photoRiddle = new SolvedRiddleMedia();
                photoRiddle.setMediaType("photo");
                photoRiddle.setMedia(solvedSequentialRiddle.getMediaUrl());
                slideViewRiddleContent.add(photoRiddle);
            }

        }

        // Dots are rebuilt only when at least one slide exists, and the first dot starts active.
        if(slideViewRiddleContent.size() > 0) {
            addBottomDots(holder, 0, slideViewRiddleContent.size());
        }

        // The pager layout is shown even when the slide list is empty.
        holder.solvedRiddlesViewPagerLayout.setVisibility(View.VISIBLE);
        holder.riddle_detail_pager.setAdapter(new SolvedRiddleMediaPagerAdapter(holder.itemView.getContext(), slideViewRiddleContent));

        // Clearing first leaves a reused holder with one page listener, instead of one more added
        // on every bind.
        holder.riddle_detail_pager.clearOnPageChangeListeners();
        holder.riddle_detail_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the dot of the newly selected page and resets the rest.
                updateBottomDots(position, holder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, SequentialRiddleGameActivity.class);
                intent.putExtra("openHistoryView", true);
                // Opens the game screen in its history view for this solved game's id.
                intent.putExtra("gameRiddleId", solvedSequentialGame.getId());
                activity.startActivity(intent);

            }
        });

    }

    /**
     * Adds the points of every clue in the game plus myTeamsBonusPoints. Example: clues worth 10,
     * 20 and 30 with a bonus of 15 give 75. A null game gives 0.
     */
    private int calculateSequentialGameTotalPoints(SequentialGame sequentialGame) {

        int total = 0;

        if (sequentialGame != null) {

            for (SequentialRiddle sequentialRiddle : sequentialGame.getSequentialRiddles()) {
                total = total + sequentialRiddle.getPoints();
            }

            total = total + sequentialGame.myTeamsBonusPoints();
        }

        return total;
    }

    /**
     * Fills a duel row with the opposing team, a status line, the current team's points, a green
     * card and a pager. The pager's first slide is the duel code, followed by one video slide per
     * media entry.
     */
    private void configureDuelViewHolder(final DuelViewHolder duelViewHolder, final int position) {

        if (duelViewHolder == null) {
            return;
        }

        Duel duel = (Duel) riddleList.get(position);

        duelViewHolder.difficultyLabel.setVisibility(View.GONE);
        duelViewHolder.difficultyIcon.setVisibility(View.GONE);

        // Made visible again because an earlier bind of this holder may have hidden the status
        // line.
        duelViewHolder.numTimesSolved.setVisibility(View.VISIBLE);
        duelViewHolder.pointsText.setVisibility(View.VISIBLE);
        duelViewHolder.pointsValue.setVisibility(View.VISIBLE);

        duelViewHolder.icon.setImageResource(R.drawable.ic_duel_swords);

        duelViewHolder.pointsValue.setTypeface(Typeface.DEFAULT_BOLD);
        duelViewHolder.pointsText.setTypeface(Typeface.DEFAULT_BOLD);

        // The status checks run in order and stop at the first match. A forfeit by either side
        // comes before any result, and a lie found after both teams chose a winner comes before
        // win or loss. If only the current team has chosen, it waits; if none apply, the status
        // stays null.
        String status = null;
        if (DuelsUtil.hasCurrentTeamForfeitedDuel(duel)) {
            status = "You Forfeited!";
        } else if (DuelsUtil.hasOtherTeamForfeitedDuel(duel)) {
            status = "They Forfeited!";
        } else if (DuelsUtil.hasBothTeamsSelectedWinner(duel)) {
            if (DuelsUtil.didAnyTeamLie(duel)) {
                status = "Somebody lied...";
            } else if (DuelsUtil.didCurrentTeamWin(duel)) {
                status = "You won!";
            } else {
                status = "You lost!";
            }
        } else if (DuelsUtil.hasCurrentTeamSelectedWinner(duel)) {
            status = "Waiting on the other team...";
        }

        //Set the time the duel ended at here
        String timestamp = TimeUtils.getHourAndMinOfDay(duel.getEndedAt());
        if (!TextUtils.isEmpty(timestamp)) {
            // Example: timestamp T with status "You won!" gives "T | You won!", while T with no
            // status gives just T.
            status = TextUtils.isEmpty(status) ? timestamp : timestamp + " | " + status;
        }

        // With neither a status nor a timestamp, the line is hidden rather than left empty.
        if (!TextUtils.isEmpty(status)) {
            duelViewHolder.numTimesSolved.setText(status);
            duelViewHolder.numTimesSolved.setTextColor(Color.WHITE);
        } else {
            duelViewHolder.numTimesSolved.setVisibility(View.GONE);
        }
        duelViewHolder.pointsValue.setText(DuelsUtil.getCurrentTeamsPoints(duel) + "");


        Typeface font = TypefaceUtils.load(activity.getAssets(), "fonts/Nunito-Bold.ttf");
        CalligraphyUtils.applyFontToTextView(duelViewHolder.name, font);

        duelViewHolder.riddle_layout.setBackgroundColor(activity.getResources().getColor(R.color.handstand_green));
        duelViewHolder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.handstand_green));
        slideViewRiddleContent = new ArrayList<>();

        Team opposingTeam = DuelsUtil.getOpposingTeam(duel);
        if (opposingTeam != null) {
            duelViewHolder.name.setText(opposingTeam.getTeamName());
        } else {
            duelViewHolder.name.setText("Your Duel!");
        }
        // Replaces the name's layout params with WRAP_CONTENT ones that carry a 30 pixel top
        // margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 30, 0, 0);
        duelViewHolder.name.setLayoutParams(layoutParams);
        duelViewHolder.name.setTextColor(activity.getResources().getColor(R.color.white));

        // The first slide always shows the duel code as text, so a duel row always has at least
        // one slide and one dot.
        SolvedRiddleMedia textRiddle = new SolvedRiddleMedia();
        textRiddle.setMediaType("text");
        textRiddle.setType("duel");
        textRiddle.setAnswer(duel.getCode());
        slideViewRiddleContent.add(textRiddle);
        // Example: a media list of two entries adds two video slides, for three slides and three
        // dots in all.
        for (int i = 0; i < duel.getMediaList().length; i++) {

            Timber.d("media list items.." + duel.getMediaList()[i]);
            SolvedRiddleMedia solvedRiddleMedia = new SolvedRiddleMedia();
            solvedRiddleMedia.setMediaType("video");
            solvedRiddleMedia.setMedia(duel.getMediaList()[i]);
            slideViewRiddleContent.add(solvedRiddleMedia);
        }

        if(slideViewRiddleContent.size() > 0) {
            addBottomDots(duelViewHolder, 0, slideViewRiddleContent.size());
        }

        TextView[] dotsLayout = duelViewHolder.dots;
        duelViewHolder.solvedRiddlesViewPagerLayout.setVisibility(View.VISIBLE);

        // As in the sequential row, old page listeners are removed before the new one is added.
        duelViewHolder.riddle_detail_pager.clearOnPageChangeListeners();
        duelViewHolder.riddle_detail_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateBottomDots(position, duelViewHolder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        duelViewHolder.riddle_detail_pager.setAdapter(new SolvedRiddleMediaPagerAdapter(duelViewHolder.itemView.getContext(), slideViewRiddleContent));


        duelViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Context context = duelViewHolder.itemView.getContext();

                Intent intent = new Intent(context, DuelCompletionActivity.class);
                // Starts the completion screen for this duel from the row's own context, passing
                // the duel id.
                intent.putExtra("duelId", duel.getId());

                context.startActivity(intent);

            }
        });
    }

    /**
     * Dispatches on the holder's view type. The recap row needs no per-position data, so its case
     * only casts the holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {

        switch (vh.getItemViewType()) {
            case PARENTRIDDLE:
                configureParentRiddleViewHolder((RiddleViewHolder) vh, position);
                break;
            case SEQRIDDLE:
                configureSequentialGameViewHolder((SequentialRiddleViewHolder) vh, position);
                break;
            case DUEL:
                configureDuelViewHolder((DuelViewHolder) vh, position);
                break;
            case GAMERECAP:
                GameRecapViewHolder gameRecapViewHolder = (GameRecapViewHolder) vh;
                break;
        }


    }

    /**
     * The count comes from riddleList rather than from the base adapter.
     */
    @Override
    public int getItemCount() {
        return riddleList.size();
    }


    /**
     * Chooses the view type from the runtime class of the item, testing Riddle,
     * SolvedSequentialGame, Duel and GameRecapRiddleObject in that order; any other class gives
     * -1.
     */
    @Override
    public int getItemViewType(int position) {

        int type = -1;

        if (riddleList.get(position) instanceof Riddle) {//Normal Riddle
            type = PARENTRIDDLE;
        } else if (riddleList.get(position) instanceof SolvedSequentialGame) {//Game with sequential Riddles
            type = SEQRIDDLE;
        } else if (riddleList.get(position) instanceof Duel) {//Duel
            type = DUEL;
        } else if (riddleList.get(position) instanceof SolvedRiddlesFragment.GameRecapRiddleObject) {//Game Recap
            type = GAMERECAP;
        } else {
            type = -1;
        }

        return type;
    }

    /**
     * Holder for plain riddle rows, whose fields ButterKnife.bind fills in the constructor. It has
     * no riddle_layout or dots fields, so plain rows get neither the colored card nor pager dots.
     */
    class RiddleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.pointsValue)
        TextView pointsValue;

        @BindView(R.id.pointsText)
        TextView pointsText;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.num_times_solved)
        TextView numTimesSolved;

        @BindView(R.id.distance_label)
        TextView difficultyLabel;

        @BindView(R.id.distance_icon)
        ImageView difficultyIcon;

        @BindView(R.id.sequentialRiddleBackground)
        View sequentialRiddleBackground;

        @BindView(R.id.card_container)
        LinearLayout cardContainer;

        @BindView(R.id.solvedRiddlesViewPagerLayout)
        RelativeLayout solvedRiddlesViewPagerLayout;

        @BindView(R.id.riddle_detail_viewpager)
        ViewPager riddle_detail_pager;

        @BindView(R.id.layoutDots)
        LinearLayout dotsLayout;


        RiddleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for the game recap row. Its click handler is set once here rather than on each bind.
     */
    class GameRecapViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.changePhoto)
        Button changePhoto;

        @BindView(R.id.shareSave)
        Button shareSave;

        @BindView(R.id.gameEndRecapView)
        GameEndRecapView gameEndRecapView;


        GameRecapViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Opens the recap edit screen from the button's own context.
            changePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(changePhoto.getContext(), GameEndRecapEditActivity.class);
                    changePhoto.getContext().startActivity(intent);

                }
            });

        }
    }

    /**
     * Holder for sequential game rows. Besides the shared card views, it binds riddle_ll for the
     * orange background.
     */
    class SequentialRiddleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.pointsValue)
        TextView pointsValue;

        @BindView(R.id.pointsText)
        TextView pointsText;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.num_times_solved)
        TextView numTimesSolved;

        @BindView(R.id.distance_label)
        TextView difficultyLabel;

        @BindView(R.id.distance_icon)
        ImageView difficultyIcon;

        @BindView(R.id.card_container)
        LinearLayout cardContainer;

        @BindView(R.id.riddle_ll)
        LinearLayout riddle_layout;

        @BindView(R.id.sequentialRiddleBackground)
        View sequentialRiddleBackground;

        @BindView(R.id.solvedRiddlesViewPagerLayout)
        RelativeLayout solvedRiddlesViewPagerLayout;

        @BindView(R.id.riddle_detail_viewpager)
        ViewPager riddle_detail_pager;

        /**
         * Not bound from the layout: addBottomDots fills it with one TextView per slide, and
         * updateBottomDots recolors them.
         */
        TextView[] dots;
        @BindView(R.id.layoutDots)
        LinearLayout dotsLayout;


        SequentialRiddleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Writes the riddle's award into points and styles it. With zero solves, both the points and
     * their label are bold black; otherwise they switch to normal weight in dark grey. The
     * textView argument is used only for its context.
     */
    private void setNumTimesSolved(TextView points, TextView pointsText, TextView textView, Riddle riddle) {

        Context context = textView.getContext();
        int timesSolved = riddle.getNumTimesSolved();
        int pointsAwarded = riddle.getPointsAward();

        if (timesSolved == 0) {
            points.setText(pointsAwarded + "");
            points.setTypeface(points.getTypeface(), Typeface.BOLD);
            points.setTextColor(Color.BLACK);
            pointsText.setTypeface(pointsText.getTypeface(), Typeface.BOLD);
            pointsText.setTextColor(Color.BLACK);
        } else {
            points.setText(pointsAwarded + "");
            points.setTypeface(Typeface.create(points.getTypeface(), Typeface.NORMAL));
            points.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            pointsText.setTypeface(Typeface.create(pointsText.getTypeface(), Typeface.NORMAL));
            pointsText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        }
    }

    private void setDifficultyIcon(ImageView imageView, int difficulty) {
        int resourceId = 0;
        switch (difficulty) {
            case 0:
                resourceId = R.drawable.ic_difficulty_1;
                break;

            case 1:
                resourceId = R.drawable.ic_difficulty_2;
                break;

            case 2:
                resourceId = R.drawable.ic_difficulty_3;
                break;
        }
        if (resourceId != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resourceId));
        }
    }

    /**
     * Dims the name, details and difficulty views to 0.7 alpha when the flag is true and sets full
     * opacity otherwise, so a reused holder never keeps an old alpha.
     */
    private void setTextOpacity(RiddleViewHolder view, boolean disabled) {
        float opacity = disabled ? .7f : 1f;
        view.name.setAlpha(opacity);
        view.numTimesSolved.setAlpha(opacity);
        view.difficultyLabel.setAlpha(opacity);
        view.difficultyIcon.setAlpha(opacity);
    }

    private void setTextOpacity(SequentialRiddleViewHolder view, boolean disabled) {
        float opacity = disabled ? .7f : 1f;
        view.name.setAlpha(opacity);
        view.numTimesSolved.setAlpha(opacity);
        view.difficultyLabel.setAlpha(opacity);
        view.difficultyIcon.setAlpha(opacity);
    }

    /**
     * Holder for duel rows. It binds the same views as the sequential holder, riddle_ll included,
     * and keeps its own dots array.
     */
    class DuelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.pointsValue)
        TextView pointsValue;

        @BindView(R.id.pointsText)
        TextView pointsText;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.num_times_solved)
        TextView numTimesSolved;

        @BindView(R.id.distance_label)
        TextView difficultyLabel;

        @BindView(R.id.distance_icon)
        ImageView difficultyIcon;

        @BindView(R.id.card_container)
        LinearLayout cardContainer;

        @BindView(R.id.riddle_ll)
        LinearLayout riddle_layout;

        @BindView(R.id.sequentialRiddleBackground)
        View sequentialRiddleBackground;

        @BindView(R.id.solvedRiddlesViewPagerLayout)
        RelativeLayout solvedRiddlesViewPagerLayout;

        @BindView(R.id.riddle_detail_viewpager)
        ViewPager riddle_detail_pager;

        TextView[] dots;
        @BindView(R.id.layoutDots)
        LinearLayout dotsLayout;


        DuelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebuilds the dot row for a sequential holder. It empties the container, creates one dot
     * TextView per slide in the inactive color at 45 sp, and marks the dot at currentPage with the
     * active color. It also reloads the shared color arrays that updateBottomDots later reads.
     * Example: mediaSize 3 and currentPage 0 give three dots with the first one active.
     */
    private void addBottomDots(SequentialRiddleViewHolder view, int currentPage, int mediaSize) {
        view.dots = new TextView[mediaSize];

        colorsInactive = activity.getResources().getIntArray(R.array.array_dot_inactive);
        colorsActive = activity.getResources().getIntArray(R.array.array_dot_active);

        // Clearing first keeps dots from an earlier bind of this reused holder from piling up.
        view.dotsLayout.removeAllViews();
        for (int i = 0; i < view.dots.length; i++) {
            view.dots[i] = new TextView(activity);
            view.dots[i].setText(" " + Html.fromHtml(activity.getResources().getString(R.string.circle)));
            view.dots[i].setTextSize(45);
            view.dots[i].setTextColor(colorsInactive[0]);
            view.dotsLayout.addView(view.dots[i]);

            // A currentPage outside 0 to mediaSize-1 leaves every dot inactive.
            if(i == currentPage){
                view.dots[currentPage].setTextColor(colorsActive[0]);
            }
        }
    }

    /**
     * Builds the dots the same way as the sequential version, for duel rows.
     */
    private void addBottomDots(DuelViewHolder view, int currentPage, int mediaSize) {
        view.dots = new TextView[mediaSize];
        colorsActive = activity.getResources().getIntArray(R.array.array_dot_active);
        colorsInactive = activity.getResources().getIntArray(R.array.array_dot_inactive);

        view.dotsLayout.removeAllViews();
        for (int i = 0; i < view.dots.length; i++) {
            view.dots[i] = new TextView(activity);
            view.dots[i].setText(" " + Html.fromHtml(activity.getResources().getString(R.string.circle)));
            view.dots[i].setTextSize(45);
            view.dots[i].setTextColor(colorsInactive[0]);
            view.dotsLayout.addView(view.dots[i]);
            if(i == currentPage){
                view.dots[currentPage].setTextColor(colorsActive[0]);
            }
        }
    }
    /**
     * Recolors the dots when the pager page changes: the selected one takes the handstand_blue
     * color and the rest take colorsInactive[0]. The work is posted to the UI thread through the
     * activity, and a holder with no dots is left alone.
     */
    private void updateBottomDots(final int currentPage, final SequentialRiddleViewHolder view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view.dots != null && view.dots.length > 0) {
                    for (int i = 0; i < view.dots.length; i++) {
                        if (i == currentPage)
                            view.dots[currentPage].setTextColor(activity.getResources().getColor(R.color.handstand_blue));
                        else
                            view.dots[i].setTextColor(colorsInactive[0]);
                    }
                }
            }
        });
    }
    /**
     * Duel counterpart of the method above, with the same coloring and the same guard for empty
     * dots.
     */
    private void updateBottomDots(final int currentPage, final DuelViewHolder view) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view.dots != null && view.dots.length > 0) {
                    for (int i = 0; i < view.dots.length; i++) {
                        if (i == currentPage)
                            view.dots[currentPage].setTextColor(activity.getResources().getColor(R.color.handstand_blue));
                        else
                            view.dots[i].setTextColor(colorsInactive[0]);
                    }
                }
            }
        });
    }


}
