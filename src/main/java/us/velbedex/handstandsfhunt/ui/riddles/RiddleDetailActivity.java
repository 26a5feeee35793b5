/*
 * Shows one riddle, looked up in Realm by the "riddle_id" extra, and lets the team submit an
 * answer for it. onCreate finishes at once if the id or the record is missing. Otherwise it fills
 * the metadata row, builds a view for each riddle piece in setRiddle, and, for a solved riddle,
 * appends the team's answer in setSolvedRiddle. setIcon records a mode from the submission type,
 * and solveRiddleClicked later uses that mode to choose the submission screen, so setIcon must run
 * first. A listener registered on the event bus in onCreate and removed in onDestroy replaces this
 * screen when a RiddleSolvedEvent for the same riddle arrives.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.io.File;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.RiddleSolvedEvent;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.ui.activities.BaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.MediaFullViewActivity;
import us.velbedex.handstandsfhunt.ui.activities.PlayVideoActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsRiddleActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionCorrectActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionPhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionVideoActivity;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;
import us.velbedex.handstandsfhunt.util.imageloading.FrescoImageDownloadListener;

public class RiddleDetailActivity extends BaseActivity {
  /**
   * Intent extra key for the homeschool-lab flag; onCreate reads it into isHomeschoolLab and
   * defaults to false when it is absent.
   */
  public static final String EXTRA_IS_HOMESCHOOL_LAB = "isHomeschoolLab";
  @BindView(R.id.activity_better_riddle_detail) FrameLayout activityBetterRiddleDetail;
  @BindView(R.id.solve_riddle_fab) FloatingActionButton fab;
  @BindView(R.id.icon) ImageView riddleType;
  @BindView(R.id.name) TextView riddleName;
  @BindView(R.id.num_times_solved) TextView timesSolved;
  @BindView(R.id.difficulty_value) ImageView difficultyIcon;
  @BindView(R.id.difficulty_label) TextView difficultyLabel;
  @BindView(R.id.double_points) ImageView doublePoints;
  @BindView(R.id.riddle_frame) LinearLayout frame;
  @BindView(R.id.card_container) CardView cardContainer;
  @BindColor(R.color.green) int green;
  @BindColor(android.R.color.black) int black;
  @BindView(R.id.toolbar_flat) Toolbar toolbarFlat;
  @BindView(R.id.riddle_metadata_view) View riddleMetadataView;
  /**
   * Reassigned for each text piece in setRiddle and again for a solved text answer, so it ends up
   * holding the last text view created.
   */
  private TextView answerText;
  private SimpleDraweeView answerImage;
  private WebView answerWebView;
  /**
   * Spacing in dp, converted to pixels at each use, for the bottom margins and padding under
   * riddle pieces.
   */
  private int PADDING_BOTTOM = 25;
  private Riddle riddle;
  /**
   * Set only by setIcon: 0 means text, 1 photo, 2 video, and 4 code-styled text. For a submission
   * type outside 0-5 it keeps the int default 0, so the button falls back to text submission.
   */
  private int mode;
  private String riddleId;
  private Event currentEvent;
  private Resources resources;
  /**
   * The resubmission confirmation returned by CommonUtils.showDialog; dismissDialog dismisses it
   * and resets it to null.
   */
  private AlertDialog dialog;
  /**
   * Opened when the activity is constructed; the riddle shown here is a managed object read
   * through this instance.
   */
  private final Realm realm = RealmUtils.getRealm();

  private boolean isHomeschoolLab = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind must run after setContentView so the @BindView and @BindColor fields
    // resolve; all of the setup below depends on them.
    setContentView(R.layout.riddle_detail_activity);
    ButterKnife.bind(this);
    resources = getResources();
    setSupportActionBar(toolbarFlat);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }
    // Without this extra, or without a matching record, the activity finishes and returns before
    // any view setup can dereference a null riddle.
    riddleId = getIntent().getStringExtra("riddle_id");
    if (riddleId == null) {
      finish();
      return;
    }

    RealmQuery<Riddle> query = realm.where(Riddle.class);
    query.equalTo("id", riddleId);
    riddle = query.findFirst();
    if (riddle == null) {
      finish();
      return;
    }
    isHomeschoolLab = getIntent().getBooleanExtra(EXTRA_IS_HOMESCHOOL_LAB, false);
    currentEvent = RealmUtils.getCurrentEvent();

    // Tapping the type icon opens the riddle in GodsRiddleActivity only when god mode is on;
    // otherwise the tap does nothing.
    riddleType.setOnClickListener((view) -> {
      if (GodsPlanActivity.isGodModeOn()) {
        Intent intent = new Intent(this, GodsRiddleActivity.class);
        intent.putExtra("riddleId",riddleId);
        startActivity(intent);
      }
    });
    setIcon(riddle.getSubmissionType());
    // Homeschool events hide the whole metadata row, so the solve count, difficulty and
    // double-points setters are skipped for them.
    if (currentEvent.isHomeSchool()) {
      riddleMetadataView.setVisibility(View.GONE);
    } else {
      riddleMetadataView.setVisibility(View.VISIBLE);
      setNumTimesSolved(riddle.getNumTimesSolved());
      setDifficultyIcon(riddle.getDifficulty());
      setDoublePoints(riddle);
    }

    fab.setOnClickListener(view -> {
      solveRiddleClicked();
    });
    riddleName.setText(riddle.getName());
    CalligraphyUtils.applyFontToTextView(this, riddleName,
        resources.getString(R.string.font_nunito_bold));
    // Riddle pieces are added to the frame before setSolvedRiddle runs, so the divider and the
    // answer appear below the riddle text and media.
    setRiddle(riddle.getRiddle());

    // For an unsolved riddle the button keeps the visibility set in the layout. For a solved one
    // it stays only while the riddle is votable and the game has not ended.
    if (riddle.isSolved()) {
      setSolvedRiddle(riddle);
      if (riddle.isVotable() && !Util.isGameEnded()) {
        fab.show();
      } else {
        fab.hide();
      }
    }

    // Registration happens only after both early-finish checks have passed, so riddleId is
    // non-null whenever the listener compares ids.
    EventBus.register(RiddleSolvedEvent.class, riddleSolvedEventListener);
  }

  @Override public void onDestroy() {
    EventBus.unregister(RiddleSolvedEvent.class, riddleSolvedEventListener);
    super.onDestroy();
  }

  /**
   * A field initializer, so the listener exists before onCreate registers it. It reacts only to
   * RiddleSolvedEvents whose riddle id equals the one shown here.
   */
  private EventBus.EventListener riddleSolvedEventListener = new EventBus.EventListener() {
    @Override
    public void onEvent(EventBus.Event event) {
      if (event instanceof RiddleSolvedEvent) {
        RiddleSolvedEvent riddleSolvedEvent = (RiddleSolvedEvent) event;
        if (riddleSolvedEvent.getRiddleId().equals(riddleId)) {
          riddleSolvedByTeammate(riddleSolvedEvent.getSolvedSequentialGameId());
        }
      }
    }
  };

  /**
   * Opens SubmissionCorrectActivity with this riddle id and the sequential game id carried by the
   * event. It then finishes, so Back does not return to the outdated detail page.
   */
  private void riddleSolvedByTeammate(String solvedSequentialGameId) {
    // if a teammate solves the riddle while we are on the riddle detail page, we want to show
    // a different screen
    Intent intent = new Intent(this, SubmissionCorrectActivity.class);
    intent.putExtra("solved_riddle_id", riddleId);
    intent.putExtra("solved_sequential_riddle_id", solvedSequentialGameId);
    startActivity(intent);
    finish();
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Shows the badge only while the current event has double points active. For a solved riddle the
   * badge appears when the points awarded exceed the base award, for example an award of 10
   * against 20 awarded. For an unsolved riddle it appears only when the solve count is 0. The
   * click handler is attached in every case and opens an explanation dialog with an OK button.
   */
  private void setDoublePoints(Riddle riddle) {
    if (RealmUtils.getCurrentEvent().isDoublePointsActive()) {
      int numTimesSolved = riddle.getNumTimesSolved();
      if (riddle.isSolved()) {
        // more points were awarded than the base award, so double points applied
        if (riddle.getPointsAward() < riddle.getPointsAwarded()) {
          doublePoints.setVisibility(View.VISIBLE);
        } else {
          doublePoints.setVisibility(View.GONE);
        }
      } else {
        // nobody has solved it yet
        if (numTimesSolved == 0) {
          doublePoints.setVisibility(View.VISIBLE);
        } else {
          doublePoints.setVisibility(View.GONE);
        }
      }
    } else {
      doublePoints.setVisibility(View.GONE);
    }
    doublePoints.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Resources resources = getResources();
        String title = resources.getString(R.string.double_points_title);
        String message = resources.getString(R.string.double_points_message);
        new AlertDialog.Builder(RiddleDetailActivity.this).setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
              }
            })
            .show();
      }
    });
  }

  /**
   * Submission types 0, 3 and 5 map to the pencil button, the text icon and mode 0. Type 1 maps to
   * photo and type 2 to video. Type 4 keeps the pencil button but gets the code icon and mode 4.
   * An unknown type leaves the icon at 0, so the type image from the layout stays and mode is
   * untouched.
   */
  private void setIcon(int submissionType) {
    int icon = 0;
    switch (submissionType) {
      case 0:
        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create));
        mode = 0;
        icon = R.drawable.ic_text;
        break;
      case 1:
        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_sil));
        mode = 1;
        icon = R.drawable.ic_photo;
        break;
      case 2:
        fab.setImageDrawable(ContextCompat.getDrawable(this,  R.drawable.ic_video_sil));
        mode = 2;
        icon = R.drawable.ic_video;
        break;
      case 3:
        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create));
        mode = 0;
        icon = R.drawable.ic_text;
        break;
      case 4:
        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create));
        mode = 4;
        icon = R.drawable.ic_code;

        break;
      case 5:
        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create));
        mode = 0;
        icon = R.drawable.ic_text;
        break;
    }
    if (icon != 0) {
      riddleType.setImageDrawable(ContextCompat.getDrawable(this, icon));
    }
  }

  /**
   * A count of 0 shows the unsolved string in green. Any other count uses the plural resource,
   * which picks its form from the count and formats it in, so 3 selects the "other" form with 3
   * inserted, drawn in black.
   */
  private void setNumTimesSolved(int numTimesSolved) {
    if (numTimesSolved == 0) {
      timesSolved.setText(getResources().getString(R.string.riddle_unsolved));
      timesSolved.setTextColor(green);
    } else {
      timesSolved.setText(getResources().getQuantityString(
          R.plurals.riddle_solved, numTimesSolved, numTimesSolved
      ));
      timesSolved.setTextColor(black);
    }
  }

  /**
   * Difficulty 0, 1 and 2 map to icons 1, 2 and 3. Any other value leaves the image from the
   * layout unchanged.
   */
  private void setDifficultyIcon(int difficulty) {
    int icon = 0;
    switch (difficulty) {
      case 0:
        icon = R.drawable.ic_difficulty_1;
        break;
      case 1:
        icon = R.drawable.ic_difficulty_2;
        break;
      case 2:
        icon = R.drawable.ic_difficulty_3;
        break;
    }

    if (icon != 0) {
      difficultyIcon.setImageDrawable(ContextCompat.getDrawable(this, icon));
    }
  }

  /**
   * Wraps the base context with ViewPump so the Calligraphy font interception applies to this
   * activity's inflated views.
   */
  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * Walks the pieces in stored order and appends one view per piece to the frame. Pieces with
   * empty values are skipped, and types other than text, photo and video add nothing. Text pieces
   * are parsed as HTML and then linkified, so web addresses, emails and phone numbers become
   * tappable.
   */
  private void setRiddle(RealmList<RiddlePiece> riddle) {
    for (final RiddlePiece riddlePiece : riddle) {
      if (TextUtils.isEmpty(riddlePiece.getValue())) {
        continue;
      }
      switch (riddlePiece.getType()) {
        case "text":
          answerText = new TextView(this);
          LinearLayout.LayoutParams textParams =
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
          textParams.bottomMargin =
              (int) DisplayUtils.convertDpToPixel(PADDING_BOTTOM, this);
          answerText.setLayoutParams(textParams);
          answerText.setText(Html.fromHtml(riddlePiece.getValue()));
          Linkify.addLinks(answerText, Linkify.ALL);
          answerText.setTextSize(18);
          CalligraphyUtils.applyFontToTextView(this, answerText,
              resources.getString(R.string.font_nunito_light));
          answerText.setTextColor(ContextCompat.getColor(this, android.R.color.black));
          frame.addView(answerText);
          break;
        case "photo":
          // Photo pieces use a Fresco view only as a placeholder holder and Glide target. A file
          // already in Fresco's disk cache is loaded straight away. Otherwise the URL is
          // downloaded into that cache first and the file is looked up again once the download
          // succeeds.
          final SimpleDraweeView imageView = new SimpleDraweeView(this);

          final LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);
          layoutParams.bottomMargin =
              (int) DisplayUtils.convertDpToPixel(PADDING_BOTTOM, this);
          layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
          imageView.setLayoutParams(layoutParams);
          imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
          imageView.setAdjustViewBounds(true);

          imageView.setPadding(0, 0, 0,
              (int) DisplayUtils.convertDpToPixel(PADDING_BOTTOM, this));
          // Static placeholder drawable
          ContextCompat.getDrawable(this, R.drawable.solved_placeholder);
          imageView.getHierarchy().setPlaceholderImage(R.drawable.solved_placeholder);
          final File file = PhotoUtils.getPhotoFileFromFrescoDiskCache(riddlePiece.getValue());
          if (file != null) {
            if (PhotoUtils.isValidContextForGlide(this)) {
              // A ".gif" substring anywhere in the value selects animated loading; everything else
              // is decoded as a single bitmap.
              if (riddlePiece.getValue().contains(".gif")) {
                Glide.with(this).asGif().load(file).into(imageView);
              } else {
                Glide.with(this).asBitmap().load(file).into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // 104857600 bytes is 100 × 1024 × 1024. At 4 bytes per pixel, 5000×5000
                    // (100,000,000 bytes) is still shown, while 6000×5000 (120,000,000 bytes) is
                    // rejected with a toast and the placeholder stays.
                    if (resource.getByteCount() > 104857600) {
                      Toast.makeText(RiddleDetailActivity.this,
                          "Image failed to load, please call support!",
                          Toast.LENGTH_SHORT).show();
                      return;
                    } else {
                      imageView.setImageBitmap(resource);
                    }
                  }
                });
              }
            }
          } else {
            final String url = riddlePiece.getValue();
            PhotoUtils.downloadImageToCache(Uri.parse(url), new FrescoImageDownloadListener() {
              @Override public void onRequestSuccess(ImageRequest request, String requestId,
                  boolean isPrefetch) {
                // The Handler is created inside runOnUiThread because the no-argument Handler
                // constructor binds to the calling thread's Looper, which the main thread has. The
                // cache lookup then runs 100 ms later on that thread.
                RiddleDetailActivity.this.runOnUiThread(() -> {
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      File file =
                          PhotoUtils.getPhotoFileFromFrescoDiskCache(url);
                      // If the file is still not in the cache after the delay, nothing is loaded
                      // and the placeholder remains.
                      if (file != null) {
                        if (PhotoUtils.isValidContextForGlide(RiddleDetailActivity.this)) {
                          if (url.contains(".gif")) {
                            Glide.with(RiddleDetailActivity.this)
                                .asGif()
                                .load(file)
                                .into(imageView);
                          } else {
                            Glide.with(RiddleDetailActivity.this)
                                .asBitmap().load(file)
                                .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource.getByteCount() > 104857600) {
                                      Toast.makeText(RiddleDetailActivity.this,
                                          "Image failed to load, please call support!",
                                          Toast.LENGTH_SHORT).show();
                                      return;
                                    } else {
                                      imageView.setImageBitmap(resource);
                                    }
                                  }
                                });
                          }
                        }
                      }
                    }
                  }, 100);
                });
              }

              // Download failures are ignored, so the view keeps its placeholder.
              @Override
              public void onRequestFailure(ImageRequest request, String requestId,
                  Throwable throwable, boolean isPrefetch) {
              }
            });
          }
          // Tapping opens the full-screen viewer with the piece's original value as the URL, not
          // the cached file.
          imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              Intent intent =
                  new Intent(RiddleDetailActivity.this, MediaFullViewActivity.class);
              intent.putExtra("url", riddlePiece.getValue());
              startActivity(intent);
            }
          });
          frame.addView(imageView);
          break;
        // Video pieces become a frame holding a 250 dp VideoView and a 30 dp centred spinner.
        // Playback starts inline after seeking to 10 ms, and the spinner hides once the player
        // reports it is prepared.
        case "video":
          final FrameLayout fy = new FrameLayout(this);
          LinearLayout.LayoutParams fyParams =
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);
          fy.setLayoutParams(fyParams);
          fy.setFocusable(false);

          final ProgressBar progressBar = new ProgressBar(RiddleDetailActivity.this);
          int progressSize = (int) DisplayUtils.convertDpToPixel(30, this);
          FrameLayout.LayoutParams progressParams =
              new FrameLayout.LayoutParams(progressSize, progressSize);
          progressParams.gravity = Gravity.CENTER;
          progressBar.setLayoutParams(progressParams);

          VideoView videoView = new VideoView(this);
          FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              (int) DisplayUtils.convertDpToPixel(250, this)
          );
          videoParams.gravity = Gravity.CENTER;
          videoParams.bottomMargin = (int) DisplayUtils.convertDpToPixel(PADDING_BOTTOM, this);
          videoView.setLayoutParams(videoParams);

          final Uri uri = Uri.parse(riddlePiece.getValue());
          if (uri != null) {
            videoView.setVideoURI(uri);
            videoView.seekTo(10);
            videoView.start();
            videoView.setFocusable(false);

            if (videoView.hasFocus()) {
              videoView.clearFocus();
            }

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
              @Override public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
              }
            });

            // The tap handler is on the frame rather than the video. It opens PlayVideoActivity
            // with the piece URL and this riddle's seeking permission.
            fy.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                Intent i =
                    new Intent(RiddleDetailActivity.this, PlayVideoActivity.class);
                String uriString = riddlePiece.getValue();
                i.putExtra("videoPath", uriString);
                i.putExtra("allowVideoSeeking",
                    RiddleDetailActivity.this.riddle.getVideosAllowSeeking());
                startActivity(i);
              }
            });

            // The spinner is added after the video, so it draws on top of it in the FrameLayout.
            fy.addView(videoView);
            fy.addView(progressBar);
            frame.addView(fy);
          }
          break;
      }
    }
  }

  /**
   * Appends a 1 dp divider, a centred "your answer" label and then the answer in a form chosen by
   * submission type. Photo answers go through PhotoUtils.setImage, with a flag set when the URL
   * contains ".gif". Exceptions from that call are printed and swallowed, and the non-GIF load is
   * skipped while the activity is finishing. Video answers show a paused frame with a play
   * overlay. Types 0, 3, 4 and 5 show the answer text.
   */
  private void setSolvedRiddle(Riddle riddle) {
    // This resolves to the same riddle_frame view as the bound frame field, so the answer follows
    // the riddle pieces.
    LinearLayout answerLayout = (LinearLayout) findViewById(R.id.riddle_frame);

    View horizontalLine = new View(this);
    int lineHeight = (int) DisplayUtils.convertDpToPixel(1, this);
    LinearLayout.LayoutParams boost_layout = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, lineHeight);
    horizontalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_light));
    horizontalLine.setLayoutParams(boost_layout);

    answerLayout.addView(horizontalLine);

    TextView yourAnswerLabel = new TextView(this);

    boost_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    boost_layout.gravity = Gravity.CENTER;
    int marginTop = (int) DisplayUtils.convertDpToPixel(8, this);
    boost_layout.topMargin = marginTop;

    yourAnswerLabel.setTextSize(20);
    String sAnswer = getResources().getString(R.string.your_answer);
    yourAnswerLabel.setText(sAnswer);
    yourAnswerLabel.setTextColor(ContextCompat.getColor(this, R.color.handstand_blue));
    yourAnswerLabel.setGravity(Gravity.CENTER);
    yourAnswerLabel.setLayoutParams(boost_layout);
    answerLayout.addView(yourAnswerLabel);

    switch (riddle.getSubmissionType()) {
      case 1:
        answerImage = new SimpleDraweeView(this);

        LinearLayout.LayoutParams photoParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        photoParams.gravity = Gravity.CENTER_HORIZONTAL;
        answerImage.setLayoutParams(photoParams);
        answerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        answerImage.setAdjustViewBounds(true);
        GenericDraweeHierarchy hierarchy = answerImage.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.solved_placeholder);
        final int screenWidth = -1;
        final int screenHeight = -1;

        if (riddle.getAnswerMediaUrl() != null && riddle.getAnswerMediaUrl().contains(".gif")) {
          try {
            PhotoUtils.setImage(answerImage, screenWidth,
                screenHeight, riddle.getAnswerMediaUrl(),
                true);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Tapping either photo form opens the full-screen viewer on the answer media URL.
          answerImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

              Intent intent =
                  new Intent(RiddleDetailActivity.this, MediaFullViewActivity.class);
              intent.putExtra("url", riddle.getAnswerMediaUrl());
              startActivity(intent);
            }
          });

        } else {
          if (!isFinishing()) {
            try {
              PhotoUtils.setImage(answerImage, screenWidth,
                  screenHeight, riddle.getAnswerMediaUrl(),
                  false);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          answerImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

              Intent intent =
                  new Intent(RiddleDetailActivity.this, MediaFullViewActivity.class);
              intent.putExtra("url", riddle.getAnswerMediaUrl());
              startActivity(intent);
            }
          });
        }
        answerLayout.addView(answerImage);
        break;
      case 2:
        final FrameLayout fy = new FrameLayout(this);
        LinearLayout.LayoutParams fyParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fy.setLayoutParams(fyParams);
        fy.setFocusable(false);

        ImageView videoOverlay = new ImageView(this);
        videoOverlay.setImageResource(R.drawable.solved_riddle_play_button);
        int size = (int) DisplayUtils.convertDpToPixel(50, this);
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(size, size);
        overlayParams.gravity = Gravity.CENTER;
        videoOverlay.setLayoutParams(overlayParams);
        VideoView videoView = new VideoView(this);

        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (int) DisplayUtils.convertDpToPixel(250, this)

        );
        videoParams.gravity = Gravity.CENTER;

        videoParams.bottomMargin = (int) DisplayUtils.convertDpToPixel(PADDING_BOTTOM, this);
        videoView.setLayoutParams(videoParams);

        // A null answer URL adds no video frame at all, so only the divider and label appear.
        final Uri uri = riddle.getAnswerMediaUrl() != null
            ? Uri.parse(riddle.getAnswerMediaUrl()) : null;
        if (uri != null) {
          videoView.setVideoURI(uri);

          videoView.requestFocus();
          videoView.seekTo(10);
          videoView.setFocusable(false);

          if (videoView.hasFocus()) {
            videoView.clearFocus();
          }

          // The play overlay is added after the video so it draws above it. Unlike riddle videos,
          // this one is not started inline.
          fy.addView(videoView);
          fy.addView(videoOverlay);

          // Unlike the riddle-piece video, this intent carries no seeking flag.
          fy.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              Intent i =
                  new Intent(RiddleDetailActivity.this, PlayVideoActivity.class);
              String uriString = riddle.getAnswerMediaUrl();
              i.putExtra("videoPath", uriString);
              startActivity(i);
            }
          });

          answerLayout.addView(fy);
        }
        break;
      // Every text-like submission type, including code (4), shows the stored answer text as plain
      // text without HTML parsing.
      case 0:
      case 3:
      case 4:
      case 5:
        answerText = new TextView(this);
        answerText.setText(riddle.getAnswerText());
        answerText.setTextSize(20);
        CalligraphyUtils.applyFontToTextView(this, answerText,
            resources.getString(R.string.font_nunito_light));
        answerText.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        answerLayout.addView(answerText);
        break;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up arrow behaves like the Back button.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Modes 0 and 4 both open the text submission screen, and mode 1 opens the photo screen. Mode 2
   * goes through submitVideoRequested, which may ask for confirmation first. Any other mode leaves
   * the intent null, so the tap does nothing.
   */
  public void solveRiddleClicked() {
    Intent intent = null;
    switch (mode) {
      case 0:
        intent = new Intent(this, SubmissionTextActivity.class);
        break;
      case 1:
        intent = new Intent(this, SubmissionPhotoActivity.class);
        break;
      case 2:
        submitVideoRequested();
        return;
      case 4:
        intent = new Intent(this, SubmissionTextActivity.class);
        break;
    }
    if (intent != null) {
      putExtrasInSubmissionIntent(intent);
      startActivity(intent);
    }
  }

  private void submitVideoRequested() {
    // Confirmation is needed only when the riddle is already solved and a previous answer video
    // URL exists. Otherwise the video screen opens as a first submission.
    if (riddle.isSolved() && !TextUtils.isEmpty(riddle.getAnswerMediaUrl())) {
      confirmVideoResubmission();
    } else {
      openVideoSubmissionActivity(false);
    }
  }

  /**
   * The null check and the reset make repeated calls harmless, for example when both a button
   * handler and another path dismiss the dialog.
   */
  private void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Both buttons dismiss the tracked dialog and the HuntQuestionDialog itself. Only the positive
   * button continues, opening the video screen with the resubmitting flag set to true.
   */
  private void confirmVideoResubmission() {
    HuntQuestionDialog.HuntQuestionButton negativeButton =
        new HuntQuestionDialog.HuntQuestionButton("Cancel",
            new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
              @Override public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                dismissDialog();
                huntQuestionDialog.dismiss();
              }
            });

    HuntQuestionDialog.HuntQuestionButton positiveButton =
        new HuntQuestionDialog.HuntQuestionButton("Resubmit Lab",
            new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
              @Override public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                dismissDialog();
                huntQuestionDialog.dismiss();
                openVideoSubmissionActivity(true);
              }
            });

    HuntQuestionDialog dialog =
        new HuntQuestionDialog(this, "Resubmit Lab?",
            "This will replace your other lab submission and is NOT reversible. Are you sure you'd "
                + "like to " +
                "resubmit?",
            R.color.handstand_yellow, R.drawable.ic_hunt_alert_warning, negativeButton,
            positiveButton);
    // The local variable shadows the field, so the field is assigned through this; it stores what
    // showDialog returns so that dismissDialog can close it later.
    this.dialog = new CommonUtils(this).showDialog(dialog);
  }

  /**
   * The video screen receives the shared submission extras plus a flag that tells it whether this
   * upload replaces an existing answer.
   */
  private void openVideoSubmissionActivity(boolean isResubmittingVideo) {
    final Intent intent = new Intent(this, SubmissionVideoActivity.class);
    putExtrasInSubmissionIntent(intent);
    intent.putExtra("isResubmittingVideo", isResubmittingVideo);
    startActivity(intent);
  }

  /**
   * The riddle id comes from the loaded record. The badge id, solved count (default 0) and
   * fromBadges flag (default false) are copied from the intent that opened this screen, so each
   * submission screen gets the same context this activity was started with.
   */
  private void putExtrasInSubmissionIntent(Intent intent) {
    intent.putExtra("riddle_id", riddle.getId());
    intent.putExtra("badge_id", getIntent().getStringExtra("badge_id"));
    intent.putExtra("num_solved", getIntent().getIntExtra("num_solved", 0));
    intent.putExtra("fromBadges", getIntent().getBooleanExtra("fromBadges", false));
  }
}
