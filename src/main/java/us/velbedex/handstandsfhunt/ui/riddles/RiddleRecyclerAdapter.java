/*
 * Shows riddles as list cards: each bind sets the submission icon, the name in a bold font, the
 * difficulty icon, solve count and points, dimming, and then a click action. A solved riddle whose
 * sequential game has a solved record without an end time gets an orange background and opens
 * MiniHuntDetailActivity; every other row is transparent and opens RiddleDetailActivity.
 * Sequential state comes from RealmUtils lookups, first from the riddle id to the game and then
 * from the game id to its solved record. Binding uses the activity given to the two-argument
 * constructor for fonts, colors and starting screens.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntDetailActivity;
import us.velbedex.handstandsfhunt.ui.adapters.RecyclerViewBaseAdapter;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class RiddleRecyclerAdapter extends RecyclerViewBaseAdapter<Riddle, RiddleRecyclerAdapter.RiddleViewHolder> {
  /**
   * Obtained once per adapter and used to re-query each bound riddle by id.
   */
  private final Realm realm = RealmUtils.getRealm();
  /**
   * Shared across all rows and overwritten on every bind, so it holds only the most recently bound
   * riddle.
   */
  Riddle riddle;
  /**
   * Set only by the two-argument constructor; rows are served from the items added through addAll.
   */
  private List<Riddle> riddleList;
  private Activity activity;
  /**
   * Read when a row is clicked, not when it is bound, so changes reach rows that are already
   * shown.
   */
  private boolean fromBadgesPage;

  public RiddleRecyclerAdapter(List<Riddle> riddleList) {
    addAll(riddleList);
  }

  public RiddleRecyclerAdapter(List<Riddle> riddleList, Activity activity) {
    addAll(riddleList);
    this.riddleList = riddleList;
    this.activity = activity;
  }

  @Override
  public RiddleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the layout_* attributes on the row's root element are not
    // applied.
    return new RiddleViewHolder(View.inflate(parent.getContext(), R.layout.riddles_list_item, null));
  }

  @Override
  public void onBindViewHolder(RiddleViewHolder holder, int position) {
    // If getItem returns null, the recycled holder keeps its previous content and click listener.
    Riddle currRiddle = getItem(position);
    holder.itemView.getResources();
    if (currRiddle != null) {
      setSubmissionTypeIcon(holder.icon, currRiddle.getSubmissionType(), currRiddle.isSolved());
      holder.name.setText(currRiddle.getName());
      // Needs the activity from the two-argument constructor to load the font from assets.
      Typeface typeface = TypefaceUtils.load(activity.getAssets(), "fonts/Nunito-Bold.ttf");
      CalligraphyUtils.applyFontToTextView(holder.name, typeface);
      setDifficultyIcon(holder.difficultyIcon, currRiddle.getDifficulty());
      setNumTimesSolved(holder.pointsValue, holder.pointsText, holder.numTimesSolved, currRiddle);
      setTextOpacity(holder, currRiddle.isSolved());
      determineSequentialGameStatus(holder, currRiddle);
    }
  }

  /**
   * Only the case solved, has a game, game started and no end time marks the row special: orange,
   * clicks open the mini hunt, and isSpecial is true. For example, a solved riddle whose solved
   * game record has an empty endTime turns orange, and once endTime is set it goes back to
   * transparent with the normal detail click. Every branch resets the background because holders
   * are recycled.
   */
  private void determineSequentialGameStatus(final RiddleViewHolder holder, final Riddle currRiddle) {
    boolean isSpecial = false;
    if (currRiddle.isSolved()) {
      if (!doesRiddleHaveSequentialGame(currRiddle)) {
        holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
      } else if (!hasSequentialGameStarted(currRiddle)) {
        holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
      } else if (!isRiddleFullySolved(currRiddle)) {
        holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.handstand_orange));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Open the in-progress sequential game in the mini hunt screen
            SolvedSequentialGame solvedSequentialGame = getSolvedSequentialGame(currRiddle);
            Intent intent = new Intent(activity, MiniHuntDetailActivity.class);
            intent.putExtra("gameRiddleId", solvedSequentialGame.realmGet$id());
            activity.startActivity(intent);
          }
        });
        isSpecial = true;
      } else {
        holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
      }
    } else {
      holder.sequentialRiddleBackground.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
    }

    // findFirst yields null when no riddle has this id, and that null goes into the shared field
    // and the pager adapter.
    RealmQuery<Riddle> riddleRealmQuery = realm.where(Riddle.class);
    riddleRealmQuery.equalTo("id", currRiddle.getId());
    riddle = riddleRealmQuery.findFirst();

    // A fresh pager adapter each bind replaces whatever media the recycled row showed before.
    SolvedRiddleMediaPagerAdapter solvedRiddleMediaPagerAdapter = new SolvedRiddleMediaPagerAdapter(holder.itemView.getContext(), riddle);
    holder.riddle_detail_pager.setAdapter(solvedRiddleMediaPagerAdapter);

    // Non-special rows always get a new listener, which replaces a mini-hunt listener left over
    // from a recycled row.
    if (!isSpecial) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(holder.itemView.getContext(), RiddleDetailActivity.class);
          intent.putExtra("riddle_id", currRiddle.getId());
          // The flag set through setFromBadgesPage is sent along with the riddle id.
          intent.putExtra("fromBadges", fromBadgesPage);
          activity.startActivity(intent);
        }
      });
    }
  }

  /**
   * Each helper below calls this again, so binding a solved riddle that reaches the fully-solved
   * check runs up to four game lookups.
   */
  private SequentialGame getSequentialGameForRiddle(Riddle riddle) {
    return RealmUtils.getSequentialGameFromRiddleId(riddle.getId());
  }

  private boolean doesRiddleHaveSequentialGame(Riddle riddle) {
    return getSequentialGameForRiddle(riddle) != null;
  }

  /**
   * Counts as started once a solved record exists for the game's id, whatever its end time.
   */
  private boolean hasSequentialGameStarted(Riddle riddle) {
    SequentialGame sequentialGame = getSequentialGameForRiddle(riddle);
    if (sequentialGame == null) {
      return false;
    } else if (RealmUtils.getSolvedSequentialGameFromSequentialGameId(sequentialGame.realmGet$id()) == null) {
      return false;
    } else {
      return true;
    }
  }

  private SolvedSequentialGame getSolvedSequentialGame(Riddle riddle) {
    SequentialGame sequentialGame = getSequentialGameForRiddle(riddle);
    if (sequentialGame == null) {
      return null;
    } else {
      return RealmUtils.getSolvedSequentialGameFromSequentialGameId(sequentialGame.realmGet$id());
    }
  }

  /**
   * A riddle without a game is fully solved exactly when it is solved itself. An unsolved riddle
   * without a game falls through, gets null from getSolvedSequentialGame and returns false. With a
   * game, it needs a solved record whose endTime is non-empty.
   */
  private boolean isRiddleFullySolved(Riddle riddle) {
    if (getSequentialGameForRiddle(riddle) == null) {
      if (riddle.isSolved()) {
        return true;
      }
    }

    SolvedSequentialGame solvedSequentialGame = getSolvedSequentialGame(riddle);
    if (solvedSequentialGame == null) {
      return false;
    } else if (TextUtils.isEmpty(solvedSequentialGame.realmGet$endTime())) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Types 0, 3 and 5 share the text icon, 1 is photo, 2 is video and 4 is code; solved riddles get
   * the _done variant. Any other type leaves iconId at 0, so the view keeps whatever drawable it
   * had.
   */
  private void setSubmissionTypeIcon(ImageView icon, int type, boolean riddleIsSolved) {
    int iconId = 0;
    if (riddleIsSolved) {
      switch (type) {
        case 0:
          iconId = R.drawable.ic_text_done;
          break;
        case 1:
          iconId = R.drawable.ic_photo_done;
          break;
        case 2:
          iconId = R.drawable.ic_video_done;
          break;
        case 3:
          iconId = R.drawable.ic_text_done;
          break;
        case 4:
          iconId = R.drawable.ic_code_done;
          break;
        case 5:
          iconId = R.drawable.ic_text_done;
          break;
      }
    } else {
      switch (type) {
        case 0:
          iconId = R.drawable.ic_text;
          break;
        case 1:
          iconId = R.drawable.ic_photo;
          break;
        case 2:
          iconId = R.drawable.ic_video;
          break;
        case 3:
          iconId = R.drawable.ic_text;
          break;
        case 4:
          iconId = R.drawable.ic_code;
          break;
        case 5:
          iconId = R.drawable.ic_text;
          break;
      }
    }
    if (iconId != 0) {
      Drawable icDrawable = ContextCompat.getDrawable(icon.getContext(), iconId);
      icon.setImageDrawable(icDrawable);
    }
  }

  /**
   * A count of 0 shows the green unsolved text with bold black points. Otherwise the count picks
   * the plural and fills it, so 3 gives the "3" form in dark grey with normal-weight points.
   * Points are always shown as the plain number.
   */
  private void setNumTimesSolved(TextView pointsValue, TextView pointsText, TextView textView, Riddle currRiddle) {
    Context context = textView.getContext();
    int numTimesSolved = currRiddle.getNumTimesSolved();
    int pointsAwarded = currRiddle.getPointsAward();
    String riddleSolvedString;
    if (numTimesSolved == 0) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.green));
      textView.setText(context.getString(R.string.riddle_unsolved));

      pointsValue.setText(pointsAwarded + "");
      pointsValue.setTypeface(pointsValue.getTypeface(), Typeface.BOLD);
      pointsValue.setTextColor(Color.BLACK);

      pointsText.setTypeface(pointsText.getTypeface(), Typeface.BOLD);
      pointsText.setTextColor(Color.BLACK);
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
      riddleSolvedString = context.getResources().getQuantityString(R.plurals.riddle_solved, numTimesSolved, numTimesSolved);
      textView.setText(riddleSolvedString);

      pointsValue.setText(pointsAwarded + "");
      // Builds a normal-style typeface from the current one, so a recycled row that was made bold
      // goes back to normal weight.
      pointsValue.setTypeface(Typeface.create(pointsValue.getTypeface(), Typeface.NORMAL));
      pointsValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

      pointsText.setTypeface(Typeface.create(pointsText.getTypeface(), Typeface.NORMAL));
      pointsText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
    }
  }

  /**
   * Difficulties 0, 1 and 2 map to icons 1, 2 and 3; any other value leaves the previous drawable
   * in place.
   */
  private void setDifficultyIcon(ImageView imageView, int difficulty) {
    int iconId = 0;
    switch (difficulty) {
      case 0:
        iconId = R.drawable.ic_difficulty_1;
        break;
      case 1:
        iconId = R.drawable.ic_difficulty_2;
        break;
      case 2:
        iconId = R.drawable.ic_difficulty_3;
        break;
    }
    if (iconId != 0) {
      Drawable icDrawable = ContextCompat.getDrawable(imageView.getContext(), iconId);
      imageView.setImageDrawable(icDrawable);
    }
  }

  /**
   * Uses the riddle's own solved flag, not the sequential state; the points views are left at full
   * opacity.
   */
  private void setTextOpacity(RiddleViewHolder riddleViewHolder, boolean isSolved) {
    final float OPACITY_SOLVED = 0.7f;
    final float OPACITY_UNSOLVED = 1.0f;
    float alpha = isSolved ? OPACITY_SOLVED : OPACITY_UNSOLVED;
    riddleViewHolder.name.setAlpha(alpha);
    riddleViewHolder.numTimesSolved.setAlpha(alpha);
    riddleViewHolder.difficultyLabel.setAlpha(alpha);
    riddleViewHolder.difficultyIcon.setAlpha(alpha);
  }

  /**
   * Shows the header at position 0 when the first item is fully solved. Later, it shows only on a
   * fully solved item whose predecessor is not, marking where the fully solved riddles begin. For
   * example, with unsolved, solved, solved, the header appears at position 1 only.
   */
  private void setIsSolvedHeader(TextView solvedRiddlesHeader, boolean isSolved, int position) {
    if (position == 0) {
      if (isRiddleFullySolved(getItem(position))) {
        solvedRiddlesHeader.setVisibility(View.VISIBLE);
        return;
      } else {
        solvedRiddlesHeader.setVisibility(View.GONE);
        return;
      }
    }
    Riddle currRiddle = getItem(position);
    if (!isRiddleFullySolved(currRiddle)) {
      solvedRiddlesHeader.setVisibility(View.GONE);
      return;
    }
    Riddle previousRiddle = getItem(position - 1);
    if (!isRiddleFullySolved(previousRiddle)) {
      solvedRiddlesHeader.setVisibility(View.VISIBLE);
    } else {
      solvedRiddlesHeader.setVisibility(View.GONE);
    }
  }

  /**
   * Takes effect on the next click without a rebind, because the click listeners read this field
   * when they run.
   */
  public void setFromBadgesPage(boolean fromBadgesPage) {
    this.fromBadgesPage = fromBadgesPage;
  }

  /**
   * Its fields are filled by ButterKnife in the constructor; the difficulty fields use the
   * distance_* ids.
   */
  class RiddleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.num_times_solved)
    TextView numTimesSolved;

    @BindView(R.id.pointsValue)
    TextView pointsValue;

    @BindView(R.id.pointsText)
    TextView pointsText;

    @BindView(R.id.distance_label)
    TextView difficultyLabel;

    @BindView(R.id.distance_icon)
    ImageView difficultyIcon;

    @BindView(R.id.card_container)
    LinearLayout cardContainer;

    @BindView(R.id.sequentialRiddleBackground)
    View sequentialRiddleBackground;

    @BindView(R.id.riddle_detail_viewpager)
    ViewPager riddle_detail_pager;

    RiddleViewHolder(View itemView) {
      super(itemView);
      // Has to run before onBindViewHolder reads any field, which is why it is in the constructor.
      ButterKnife.bind(this, itemView);
    }
  }

}
