/*
 * Shows one badge in detail: its name, circular image, completion ring, long description and the
 * list of its riddles. onCreate reads the badge id and solved count from the launching intent. It
 * finishes at once when the id is absent or matches no stored badge, and otherwise copies the
 * badge and its riddles out of Realm before closing it. bindBadge then fills the views, and its
 * helpers share the riddles field, whose size sets the total for the progress ring and whose
 * order, unsolved first, feeds the riddle list adapter.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.ui.activities.BaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.MediaFullViewActivity;
import us.velbedex.handstandsfhunt.ui.riddles.UnSolvedRiddlesRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class BadgeDetailActivity extends BaseActivity {

  /**
   * Intent keys; the badges grid puts the badge id and the badge's solved-riddle count under these
   * when it opens this screen.
   */
  public static final String EXTRA_ID = "badge_id";
  public static final String NUM_SOLVED = "num_solved";
  /**
   * Realm field name matched against the badge id in the lookup below.
   */
  private static final String ID = "id";
  @BindView(R.id.badge_title) TextView badgeTitle;
  @BindView(R.id.donut_progress) CircleProgressView progress;
  @BindView(R.id.image) SimpleDraweeView icon;
  @BindView(R.id.riddles) RecyclerView riddleList;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.badge_description) TextView badgeDescription;
  @BindView(R.id.num_completed) TextView numCompleted;
  /**
   * Unmanaged copies taken in onCreate, so they stay readable after the Realm instance there is
   * closed; riddles supplies both the total count and the adapter data.
   */
  private Badge mBadge;
  private List<Riddle> riddles;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.badge_detail_activity);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    String id = getIntent().getStringExtra(EXTRA_ID);
    if (id == null) {
      finish();
      return;
    }

    // Defaults to 0 solved when the extra is absent.
    int numSolved = getIntent().getIntExtra(NUM_SOLVED, 0);
    Realm realm = Realm.getInstance(HuntApplication.realmConfig);
    Badge found = realm.where(Badge.class).equalTo(ID, id).findFirst();
    // copyFromRealm detaches the badge from this instance, which is needed because a managed
    // object can no longer be read once realm.close() below has run.
    mBadge = found == null ? null : realm.copyFromRealm(found);
    if (mBadge == null) {
      realm.close();
      finish();
      return;
    }
    realm.beginTransaction();
    riddles = realm.copyFromRealm(realm.where(Riddle.class).equalTo("badgeId", mBadge.getId()).findAll());
    // Sorting happens before bindBadge, so the adapter receives the unsolved riddles first.
    Collections.sort(riddles, createSolvedRiddleComparator());
    realm.commitTransaction();
    realm.close();
    // Runs only after riddles is filled, because setNumCompleted and initRecycler both read it.
    bindBadge(mBadge, numSolved);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mBadge == null) {
      finish();
    }
    mGoogleAnalyticsManager.addScreenName("Badge Detail - " + mBadge.getName() + " - " + mBadge.getId());
  }

  @Override
  protected void onDestroy() {
    // Letting go of the adapter unregisters its location listener.
    riddleList.setAdapter(null);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar up arrow, enabled in onCreate, behaves like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  // Unsolved riddles first, solved ones last
  private Comparator<Riddle> createSolvedRiddleComparator() {
    // Ranks a solved riddle after an unsolved one and treats two riddles in the same state as
    // equal; Collections.sort is stable, so each group keeps its query order, e.g. S1, U1, S2, U2
    // becomes U1, U2, S1, S2.
    return new Comparator<Riddle>() {
      @Override public int compare(Riddle o1, Riddle o2) {
        if (o1.isSolved() && o2.isSolved()) {
          return 0;
        } else if (o1.isSolved()) {
          return 1;
        } else if (o2.isSolved()) {
          return -1;
        } else {
          return 0;
        }
      }
    };
  }

  private void bindBadge(final Badge badge, int numSolved) {
    badgeTitle.setText(badge.getName());

    // Both branches load the image as a 130 dp circle and open it full screen on tap, passing its
    // URL under the key url.
    if (badge.getImageUrl() != null && badge.getImageUrl().contains(".gif")) {
      // Image loading is skipped when the activity is already finishing.
      if (!isFinishing()) {
        int size = (int) DisplayUtils.convertDpToPixel(130, this);
        PhotoUtils.setCircleImage(icon, size, badge.getImageUrl(), true, 0, R.color.white_default);
      }
      icon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(BadgeDetailActivity.this, MediaFullViewActivity.class);
          intent.putExtra("url", badge.getImageUrl());
          startActivity(intent);
        }
      });
    } else {
      if (!isFinishing()) {
        int size = (int) DisplayUtils.convertDpToPixel(130, this);
        PhotoUtils.setCircleImage(icon, size, badge.getImageUrl(), true, 0, R.color.white_default);
      }
      icon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(BadgeDetailActivity.this, MediaFullViewActivity.class);
          intent.putExtra("url", badge.getImageUrl());
          startActivity(intent);
        }
      });
    }
    setNumCompleted(badge, numSolved);
    setBadgeDescription(badge.getLongDescription());
    initRecycler(badge);
  }

  /**
   * Wrapping the base context with ViewPump lets Calligraphy apply fonts to the views this
   * activity inflates.
   */
  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  private void initRecycler(Badge detail) {
    UnSolvedRiddlesRecyclerAdapter adapter = new UnSolvedRiddlesRecyclerAdapter(riddles, this);
    // The adapter gets the badge id and solved count straight from the intent, the same values
    // onCreate read.
    adapter.setFromBadgesPage(getIntent().getStringExtra(EXTRA_ID),
        getIntent().getIntExtra(NUM_SOLVED, 0), true);
    riddleList.setLayoutManager(new LinearLayoutManager(this));
    riddleList.setAdapter(adapter);
  }

  private void setBadgeDescription(String description) {
    badgeDescription.setText(description);
    // The light font asset named in resources is applied after the text is set.
    Typeface tf = TypefaceUtils.load(getAssets(), getResources().getString(R.string.font_nunito_light));
    CalligraphyUtils.applyFontToTextView(badgeDescription, tf);
  }

  /**
   * Fills the ring and caption from numSolved against the number of riddles loaded for the badge.
   * With 3 of 5 solved, the caption is the badge_num_completed format filled with 3 and 5. Once
   * numSolved reaches or passes the total, the badge_complete text is shown instead; this includes
   * a badge with no riddles, where 0 is not below 0.
   */
  private void setNumCompleted(Badge prize, int numSolved) {
    int totalRiddles = riddles.size();
    int value = Util.calculatePercentage(numSolved, totalRiddles);
    progress.setValue(value);
    // The bar only ever turns green here and is not reset, since each screen binds its badge once.
    if (value == 100) {
      progress.setBarColor(progress.getContext().getResources().getColor(R.color.soft_green));
    }
    if (numSolved < totalRiddles) {
      numCompleted.setText(String.format(getString(R.string.badge_num_completed), numSolved, totalRiddles));
    } else {
      numCompleted.setText(R.string.badge_complete);
    }
    Typeface tf = TypefaceUtils.load(getAssets(), getResources().getString(R.string.font_nunito_bold));
    CalligraphyUtils.applyFontToTextView(numCompleted, tf);
  }
}
