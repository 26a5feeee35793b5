/*
 * Builds a square, screen-width recap card for the current event and team. It shows the event
 * title, the date, a city label that appears only inside a fixed coordinate box, a background
 * photo, the team name, member avatars and three tappable stat panels. All data is read once in
 * init from RealmUtils, Util and TeamUtils. Each tap on a stat panel or on the title advances a
 * per-view index through a list filled at setup, while taps on the background image or the share
 * icon go to an optional ImageClickedListener. The image shown is kept in currentImageUrl so that
 * onViewDismissed can store it, and the next recap built picks that image first.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TeamUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class GameEndRecapView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.gameEndRecapRootView)
    FrameLayout gameEndRecapRootView;
    @BindView(R.id.theSFHuntLabel)
    TextView sfHuntLabel;
    @BindView(R.id.alphaOverlay)
    FrameLayout alphaOverlay;
    @BindView(R.id.image)
    ZoomImageView backgroundImage;
    @BindView(R.id.cityName)
    TextView cityNameView;
    @BindView(R.id.date)
    TextView dateView;
    @BindView(R.id.statsLayout1)
    StatsView statsLayout1;
    @BindView(R.id.statsLayout2)
    StatsView statsLayout2;
    @BindView(R.id.statsLayout3)
    StatsView statsLayout3;
    @BindView(R.id.teamName)
    TextView teamNameView;
    @BindView(R.id.teamMembersImages)
    LinearLayout teamMembersLayout;
    @BindView(R.id.shareImage)
    ImageView shareImage;
    /**
     * Optional; set through setImageClickedListener and checked for null before each call in
     * onClick.
     */
    ImageClickedListener imageClickedListener;
    /**
     * Last URL or file path passed to updateBackgroundImage; stays null if handleDefaultImage
     * found no image source.
     */
    private String currentImageUrl;

    /**
     * Stores the shown image only when one was chosen, so an empty value never overwrites an
     * earlier stored photo.
     */
    public void onViewDismissed() {
        if(!TextUtils.isEmpty(currentImageUrl)){
            Util.setLastPostGamePhotoUrl(currentImageUrl);
        }
    }

    public void showShareButton() {
        shareImage.setVisibility(View.VISIBLE);
    }

    public void hideShareButton() {
        shareImage.setVisibility(View.GONE);
    }

    /**
     * Receives the two clicks this view does not handle itself: the background image and the share
     * icon.
     */
    public interface ImageClickedListener {
        public void onImageClicked();

        public void onShareClicked();
    }

    /**
     * Index of the next color that updateSFHuntColor will apply; kept within 0..colors.size()-1.
     */
    private int currentColorIndex = 0;
    private List<Integer> colors = new ArrayList<>();
    /**
     * Each stat panel has its own list and index. The index names the entry the next tap will
     * show, because each update method displays the entry first and advances afterwards.
     */
    private List<StatsData> statsLayout1Data = new ArrayList<>();
    private int statsLayout1Index = 0;
    private List<StatsData> statsLayout2Data = new ArrayList<>();
    private int statsLayout2Index = 0;
    private List<StatsData> statsLayout3Data = new ArrayList<>();
    private int statsLayout3Index = 0;


    public GameEndRecapView(Context context) {
        super(context);
        init();
    }

    public GameEndRecapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameEndRecapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Handler handler;

    /**
     * Order matters here: views must be bound before fonts and text are set, colors must exist
     * before updateSFHuntColor reads them, and the stats lists must be filled before any panel can
     * be tapped.
     */
    private void init() {
        // Because this view is passed as root, inflate attaches the layout and returns this view
        // itself, so the bind call below targets this instance.
        View gameEndRecapView = inflate(getContext(),R.layout.game_end_recap_view, this);
        int screenWidth = DisplayUtils.getScreenWidth();
        // Forces a square of screen width by screen width; the inner root view gets the same size
        // further down.
        ViewGroup.LayoutParams rootViewParam = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        this.setLayoutParams(rootViewParam);
        handler = new Handler();
        // Fills the @BindView fields through GameEndRecapView_ViewBinding; until this runs they
        // are all null.
        ButterKnife.bind(gameEndRecapView);

        Typeface sfHuntTypeface = TypefaceUtils.load(getContext().getAssets(), "fonts/Cera-GR-Black.otf");
        CalligraphyUtils.applyFontToTextView(sfHuntLabel, sfHuntTypeface);
        setupSfHuntLabelSize();

        Typeface typeface = TypefaceUtils.load(getContext().getAssets(), getContext().getResources().getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(cityNameView, typeface);
        CalligraphyUtils.applyFontToTextView(dateView, typeface);
        CalligraphyUtils.applyFontToTextView(teamNameView, typeface);

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        gameEndRecapRootView.setLayoutParams(layoutParams);

        String eventTitle = RealmUtils.getCurrentEvent().getTitle();
        sfHuntLabel.setText(eventTitle);
        setupColors();
        // The first call shows white and leaves the index at 1, so the first tap on the title
        // turns it black.
        updateSFHuntColor();

        Team team = RealmUtils.getCurrentTeam();

        String eventStartTime = RealmUtils.getCurrentEvent().getStartTime();
        dateView.setText(TimeUtils.getMonthDayYearFromHandstandFormat(eventStartTime));

        handleCityView();
        handleDefaultImage();
        teamNameView.setText(team.getTeamName());

        setupStatsData();

        statsLayout1.setOnClickListener(this);
        statsLayout2.setOnClickListener(this);
        statsLayout3.setOnClickListener(this);
        backgroundImage.setOnClickListener(this);
        sfHuntLabel.setOnClickListener(this);
        shareImage.setOnClickListener(this);

        // Adds one 30dp circular avatar per member with 3dp margins on each side; members without
        // a thumbnail URL get the placeholder drawable.
        for(HuntUser member : team.getMembers()){
            ImageView memberImageView = new ImageView(getContext());
            int iconSize = (int) DisplayUtils.convertDpToPixel(30, getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(iconSize, iconSize);
            int margins = (int) DisplayUtils.convertDpToPixel(3, getContext());
            layoutParams1.setMarginStart(margins);
            layoutParams1.setMarginEnd(margins);
            memberImageView.setLayoutParams(layoutParams1);

            String imageUrl = member.getThumbnailProfileImage();
            if(!TextUtils.isEmpty(imageUrl)){
                Glide.with(getContext()).load(imageUrl).thumbnail().apply(RequestOptions.circleCropTransform()).into(memberImageView);
            } else{
                Glide.with(getContext()).load(R.drawable.ic_profile_placeholder).apply(RequestOptions.circleCropTransform()).into(memberImageView);
            }

            teamMembersLayout.addView(memberImageView);
        }
    }

    /**
     * Sets the max width after the first global layout rather than at once, and the listener
     * removes itself so it runs only once. Example: a 1080px-wide screen at density 3 gives 540 +
     * 210 = 750px.
     */
    private void setupSfHuntLabelSize() {
        sfHuntLabel.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int screenWidth = DisplayUtils.getScreenWidth();
                        int paddingSize = (int) DisplayUtils.convertDpToPixel(70,getContext());
                        int maxWidth = (screenWidth/2) + paddingSize;
                        sfHuntLabel.setMaxWidth(maxWidth);
                        sfHuntLabel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Empty input is ignored and the current image stays. A value naming an existing file is
     * loaded through a file Uri; anything else goes to Glide as given. Both paths decode to a
     * Bitmap and set it on backgroundImage when ready, so the image appears asynchronously.
     */
    public void updateBackgroundImage(String newBackgroundImage) {
        if(TextUtils.isEmpty(newBackgroundImage)){
            return;
        }
        currentImageUrl = newBackgroundImage;

        File localImage = new File(newBackgroundImage);
        if(localImage.exists()){
            Uri uri = Uri.fromFile(localImage);
            DisplayUtils.getScreenWidth();
            Glide.with(getContext()).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    backgroundImage.setImageBitmap(resource);
                }
            });
        } else {
            Glide.with(getContext()).asBitmap().load(newBackgroundImage).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    backgroundImage.setImageBitmap(resource);
                }
            });
        }
    }

    public void showTeamMembers() {
        teamMembersLayout.setVisibility(View.VISIBLE);
    }

    public void hideTeamMembers() {
        teamMembersLayout.setVisibility(View.GONE);
    }

    /**
     * The alpha is applied to the background image view.
     */
    public void updateAlphaOverlay(float alpha) {
        backgroundImage.setAlpha(alpha);
    }

    /**
     * Picks the first available source in this order: the last stored post-game photo, the answer
     * media of the event's featured riddle, the team image, then the image of the first completed
     * photo riddle. If none exists, nothing is loaded and currentImageUrl stays null.
     */
    private void handleDefaultImage() {
        String lastPostGameImageUrl = Util.getLastPostGamePhotoUrl();
        if(!TextUtils.isEmpty(lastPostGameImageUrl)){
            currentImageUrl = Util.getLastPostGamePhotoUrl();
            updateBackgroundImage(currentImageUrl);
            return;
        }

        String featuredRiddleId = RealmUtils.getCurrentEvent().getFeaturedRiddleId();
        if(!TextUtils.isEmpty(featuredRiddleId)){
            Riddle riddle = RealmUtils.getItemById(Riddle.class, RealmUtils.getCurrentEvent().getFeaturedRiddleId());
            if(riddle != null && !TextUtils.isEmpty(riddle.getAnswerMediaUrl())){
                currentImageUrl = riddle.getAnswerMediaUrl();
                updateBackgroundImage(currentImageUrl);
                return;
            }
        }

        String teamImage = RealmUtils.getCurrentTeam().getTeamImageUrl();
        if(!TextUtils.isEmpty(teamImage)){
            currentImageUrl = RealmUtils.getCurrentTeam().getTeamImageUrl();
            updateBackgroundImage(currentImageUrl);
            return;
        }

        List<String> imageUrls = RealmUtils.getImageUrlsOfCompletedPhotoRiddles();
        if(imageUrls != null && imageUrls.size() > 0){
            currentImageUrl = imageUrls.get(0);
            updateBackgroundImage(currentImageUrl);
        }
    }

    /**
     * Hides the city name when the event center lies outside a fixed latitude/longitude box. The
     * comparisons are strict, so a center exactly on an edge counts as inside.
     */
    private void handleCityView(){
        Event currentEvent = RealmUtils.getCurrentEvent();
        boolean isOutsideSF =currentEvent.getCenterLatitude() > 37.785843 || currentEvent.getCenterLatitude() < 37.707251 || currentEvent.getCenterLongitude() < -122.537676 || currentEvent.getCenterLongitude() > -122.346789;

        if(isOutsideSF){
            cityNameView.setVisibility(View.GONE);
        } else {
            cityNameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.image:
                if (imageClickedListener != null) {
                    imageClickedListener.onImageClicked();
                }
                break;
            case R.id.statsLayout1:
                updateLayout1StatsView();
                break;
            case R.id.statsLayout2:
                updateLayout2StatsView();
                break;
            case R.id.statsLayout3:
                updateLayout3StatsView();
                break;
            case R.id.theSFHuntLabel:
                updateSFHuntColor();
                break;
            case R.id.shareImage:
                if (imageClickedListener != null) {
                    imageClickedListener.onShareClicked();
                }
                break;
        }
    }

    /**
     * Applies the current color, then advances the index and wraps it. With five colors the index
     * runs 0, 1, 2, 3, 4 and returns to 0 after the fifth tap.
     */
    private void updateSFHuntColor() {
        sfHuntLabel.setTextColor(colors.get(currentColorIndex));
        currentColorIndex++;
        if (currentColorIndex == colors.size()) {
            currentColorIndex = 0;
        }
    }


    /**
     * The order of adds fixes the cycle seen on title taps. This must run before
     * updateSFHuntColor, which would otherwise index an empty list.
     */
    private void setupColors() {
        colors.add(getContext().getResources().getColor(android.R.color.white));
        colors.add(getContext().getResources().getColor(android.R.color.black));
        colors.add(getContext().getResources().getColor(R.color.handstand_blue));
        colors.add(getContext().getResources().getColor(R.color.handstand_green));
        colors.add(getContext().getResources().getColor(R.color.handstand_orange));
    }

    /**
     * Panel 1 gets a single place entry, so tapping it shows the same value again. Panel 3
     * alternates riddles solved out of total riddles with total points. The three update calls at
     * the end show each panel's first entry and advance its index: panel 3 shows riddles and its
     * index becomes 1, so the first tap shows points and resets the index to 0.
     */
    private void setupStatsData() {
        Team team = RealmUtils.getCurrentTeam();

        int numTotalTeams = RealmUtils.getAllTeams().size();
        String placeSuffix = TeamUtils.getSuffixForPlace(team.getRanking());
        StatsData statsData = createNewStatsData("" + team.getRanking(), "PLACE", "" + numTotalTeams);
        // A non-null placeSound makes setStatToView use the four-argument setNewStats.
        statsData.placeSound = placeSuffix;
        statsLayout1Data.add(statsData);

        updateLayout2Stats();

        int totalRiddleSize = RealmUtils.getAll(Riddle.class).size();
        StatsData riddlesCompletedStats = createNewStatsData("" + team.getRiddleSolveCount(), "RIDDLES", "" + totalRiddleSize);
        statsLayout3Data.add(riddlesCompletedStats);

        StatsData pointsEarnedStats = createNewStatsData("" + team.getTotalPoints(), "POINTS", null);
        statsLayout3Data.add(pointsEarnedStats);

        updateLayout1StatsView();
        updateLayout2StatsView();
        updateLayout3StatsView();
    }

    // Rebuilds the rotating stats: miles, then random selfie (or beer) counts in ranges 0-19, 20-39, 40-59, 60-79.
    private void updateLayout2Stats(){
        // Stays null unless the event slug matches, in which case it is added as the last entry.
        StatsData beerStat = null;

        // A new list replaces the old one, so the random counts are drawn again each time this
        // runs.
        statsLayout2Data = new ArrayList<>();
        Team team = RealmUtils.getCurrentTeam();

        String milesIcon = new String(Character.toChars(0x1F30E));
        StatsData milesStatsData = createNewStatsData("" + team.getDistance(), "MILES", milesIcon);
        statsLayout2Data.add(milesStatsData);

        String singularType = "SELFIE";
        String pluralType = "SELFIES";

        Event event = RealmUtils.getCurrentEvent();
        if(event != null && (event.getEventSlug().equals("sfo") || event.getEventSlug().equals("SFO"))){
            String icon = new String(Character.toChars(0x1F922));
            beerStat = new StatsData(icon, "BEERS", null);
            beerStat.isEmoji = true;
            singularType = "BEER";
            pluralType = "BEERS";
        }

        // Runs for i = 0, 20, 40 and 60, giving four entries.
        for(int i = 0; i <= 60; i += 20){
            Random r = new Random();
            // nextInt(20) + i gives a value from i to i+19; for example, i = 40 gives 40..59.
            int x = r.nextInt(i+20-i) + i;
            // Only the first range can give 0 or 1, the only values that get the singular label.
            StatsData selfieStatData = new StatsData("" + x, x <= 1 ? singularType : pluralType, null);
            statsLayout2Data.add(selfieStatData);
        }

        if(beerStat != null) {
            statsLayout2Data.add(beerStat);
        }
    }

    /**
     * The modulo keeps the index in range; with one entry it stays 0.
     */
    private void updateLayout1StatsView() {
        StatsData oldStatsData = statsLayout1Data.get(statsLayout1Index);

        setStatToView(statsLayout1, oldStatsData);

        statsLayout1Index++;
        statsLayout1Index = statsLayout1Index % statsLayout1Data.size();
    }

    /**
     * Unlike the other panels, reaching the end resets the index and rebuilds the list, so the
     * next cycle shows fresh random counts. The list holds five entries, or six with the extra
     * beer entry.
     */
    private void updateLayout2StatsView() {
        StatsData oldStatsData = statsLayout2Data.get(statsLayout2Index);

        setStatToView(statsLayout2, oldStatsData);

        statsLayout2Index++;
        if(statsLayout2Index == statsLayout2Data.size()){
            statsLayout2Index = 0;
            updateLayout2Stats();
        }
    }

    private void updateLayout3StatsView() {

        StatsData oldStatsData = statsLayout3Data.get(statsLayout3Index);

        setStatToView(statsLayout3, oldStatsData);

        statsLayout3Index++;
        statsLayout3Index = statsLayout3Index % statsLayout3Data.size();
    }

    /**
     * Chooses the setNewStats overload by whether placeSound is set.
     */
    private void setStatToView(StatsView statsView, StatsData statsData){
        if(statsData.placeSound != null){
            statsView.setNewStats(statsData.statsValue, statsData.statsType, statsData.outOfStatValue, statsData.placeSound);
        } else {
            statsView.setNewStats(statsData.statsValue, statsData.statsType, statsData.outOfStatValue);
        }
    }

    private StatsData createNewStatsData(String statsValue, String statsType, String outOfStatValue) {
        return new StatsData(statsValue, statsType, outOfStatValue);
    }

    /**
     * Holds one panel value: the main value, its label and an optional out-of value. placeSound
     * and isEmoji are set only after construction.
     */
    class StatsData {
        String statsValue;
        String statsType;
        String outOfStatValue;
        public String placeSound;
        public boolean isEmoji;

        public StatsData(String statsValue, String statsType, String outOfStatValue) {
            this.statsValue = statsValue;
            this.statsType = statsType;
            this.outOfStatValue = outOfStatValue;
        }
    }

    /**
     * Passing null stops forwarding of image and share clicks, since onClick checks for null.
     */
    public void setImageClickedListener(ImageClickedListener imageClickedListener) {
        this.imageClickedListener = imageClickedListener;
    }
}
