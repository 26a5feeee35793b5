/*
 * Fills one list row for a riddle: the name's color and font, a distance band from the last known
 * location, the solve count and points, an icon chosen by submission type and solve or lock state,
 * and a click handler that opens the detail screen. The constructor binds the views once, and then
 * configure is called for each riddle shown in the row and calls the private helpers in turn. It
 * reads shared state from the static fields in LocationService and from the current event held by
 * RealmUtils.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import us.velbedex.handstandsfhunt.LocationService;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class RiddleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.num_times_solved) TextView numTimesSolved;
    @BindView(R.id.distance_label) TextView distanceLabel;
    @BindView(R.id.distance_icon) ImageView distanceIcon;
    @BindView(R.id.card_container) LinearLayout cardContainer;
    @BindView(R.id.pointsValue) TextView pointsValue;
    @BindView(R.id.pointsText) TextView pointsText;
    @BindView(R.id.sequentialRiddleBackground) View sequentialRiddleBackground;
    @BindView(R.id.riddle_detail_viewpager) ViewPager riddle_detail_pager;
    @BindView(R.id.card_view) CardView card_view;

    /**
     * The views must be bound here, before configure runs, because every helper writes to the
     * bound fields.
     */
    public RiddleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * When the riddle is unlocked but has a null id, the name keeps whatever color the view
     * already had, and tapping the row does nothing.
     */
    public void configure(final Riddle riddle,final boolean rankBadges, final String badge_id, final int num_solved, final boolean forAdmin) {
        name.setText(riddle.getName());

        Context context = name.getContext();
        if (!riddle.isUnlocked()) {
            name.setTextColor(context.getResources().getColor(R.color.locked_riddle_text_color));
        } else if (riddle.getId() != null) {
            name.setTextColor(context.getResources().getColor(R.color.black_light));
        }

        // The bold font is loaded again on every bind and applied directly, which overrides any
        // font set on the view in the layout.
        Typeface nunitoBoldFont = TypefaceUtils.load(context.getAssets(), context.getResources().getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(name, nunitoBoldFont);

        // A location counts only if its fix is under five minutes old (5*60*1000 = 300000 ms);
        // otherwise the grey placeholder branch runs.
        if (LocationService.lastLocation != null && System.currentTimeMillis() - LocationService.lastLocationTimeStamp < 5*60*1000) {
            Location latest_location = LocationService.lastLocation;
            float accuracy = LocationService.lastLocation.getAccuracy();
            // The fix accuracy, capped at 300 m, widens both distance thresholds. For example,
            // with accuracy 50 a riddle 430 m away passes 430 <= 450 and shows "< 400m". With
            // accuracy 1000 the cap gives thresholds of 700 m and 1300 m.
            float extra_buffer = Math.min(accuracy, 300f);

            // Only the latitude and longitude are used for distanceTo, so the provider name passed
            // here has no effect on the result.
            Location answer_location = new Location("answerLocation"); //values don't matter here
            answer_location.setLatitude(riddle.getAnswerLatitude());
            answer_location.setLongitude(riddle.getAnswerLongitude());

            float distance = answer_location.distanceTo(latest_location);

            if (distance <= 400f + extra_buffer) {
                distanceLabel.setText("< 400m");
                distanceLabel.setTextColor(ContextCompat.getColor(context, R.color.distance_green));
                distanceIcon.setImageResource(R.drawable.riddle_geo_green);
            } else if (distance <= 1000f + extra_buffer) {
                distanceLabel.setText("< 1km");
                distanceLabel.setTextColor(ContextCompat.getColor(context, R.color.distance_yellow));
                distanceIcon.setImageResource(R.drawable.riddle_geo_yellow);
            } else {
                distanceLabel.setText("> 1km");
                distanceLabel.setTextColor(ContextCompat.getColor(context, R.color.distance_red));
                distanceIcon.setImageResource(R.drawable.riddle_geo_red);
            }
        } else {
            distanceLabel.setText("•••");
            distanceLabel.setTextColor(ContextCompat.getColor(context, R.color.medium_grey));
            distanceIcon.setImageResource(R.drawable.riddle_geo_gray);
        }

        // Each helper sets every property it touches in every case, because a recycled row would
        // otherwise keep the styling of the riddle it showed before.
        setNumTimesSolved(pointsValue, pointsText, numTimesSolved, riddle,forAdmin);
        setTextOpacity(riddle.isSolved());
        setSubmissionTypeIcon(icon, riddle.getSubmissionType(), riddle.isSolved(), riddle.isUnlocked());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The lock check comes first, so a locked riddle never opens the detail screen,
                // even when it has an id.
                if (!riddle.isUnlocked()) {
                    Toast.makeText(itemView.getContext(), "You gotta solve another riddle to solve this!", Toast.LENGTH_SHORT).show();
                } else if (riddle.getId() != null) {
                    // The detail screen gets the riddle id plus the badge id, solve count and
                    // badge flag passed into configure.
                    Intent detailIntent = new Intent(itemView.getContext(), RiddleDetailActivity.class);
                    detailIntent.putExtra("riddle_id", riddle.getId());
                    detailIntent.putExtra("badge_id",badge_id);
                    detailIntent.putExtra("num_solved",num_solved);
                    detailIntent.putExtra("fromBadges",rankBadges);
                    context.startActivity(detailIntent);
                }
            }
        });
    }

    /**
     * A zero award is shown as "?" only when forAdmin is set; players see "0".
     */
    private void setNumTimesSolved(TextView pointsValue,TextView pointsText,TextView riddleSolvedText, Riddle riddle, boolean forAdmin) {
        Context context = riddleSolvedText.getContext();
        Event event = RealmUtils.getCurrentEvent();
        int numTimesSolved = riddle.getNumTimesSolved();
        int pointsAward = riddle.getPointsAward();


        String pointsAwardString = String.valueOf(pointsAward);
        if(pointsAward == 0 && forAdmin){
            pointsAwardString = "?";
        }

        // The points views are shown or hidden before any text is set, so hidden views still get
        // their text and style.
        setPointsTextVisibility(event,pointsValue,pointsText);

        // For an unsolved riddle during double points, the bold black style is applied and the
        // method returns early. This skips the grey normal style at the end that every other case
        // falls through to.
        if (numTimesSolved == 0) {
            riddleSolvedText.setTextColor(ContextCompat.getColor(context, R.color.green));
            riddleSolvedText.setText(context.getString(R.string.riddle_unsolved));
            pointsValue.setText(pointsAwardString);

            //make text bold if double points enabled
            if(event != null && event.isDoublePointsActive()){
                pointsValue.setTypeface(pointsValue.getTypeface(), Typeface.BOLD);
                pointsValue.setTextColor(Color.BLACK);
                pointsText.setTypeface(pointsText.getTypeface(), Typeface.BOLD);
                pointsText.setTextColor(Color.BLACK);
                return;
            }

        } else {
            riddleSolvedText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            // The plural string receives numTimesSolved twice: once to pick the plural form and
            // once as the format argument.
            riddleSolvedText.setText(context.getResources().getQuantityString(R.plurals.riddle_solved, numTimesSolved, numTimesSolved));
        }

        pointsValue.setText(pointsAwardString);
        pointsValue.setTypeface(Typeface.create(pointsValue.getTypeface(), Typeface.NORMAL));
        pointsValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        pointsText.setTypeface(Typeface.create(pointsText.getTypeface(), Typeface.NORMAL));
        pointsText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
    }

    /**
     * A count-up event hides both points views. With no current event, or a non-count-up event,
     * they are shown.
     */
    private void setPointsTextVisibility(Event currentEvent,TextView pointsValue,TextView pointsText){
        if(currentEvent != null && currentEvent.isCountUp()){
            pointsValue.setVisibility(View.GONE);
            pointsText.setVisibility(View.GONE);
        } else {
            pointsValue.setVisibility(View.VISIBLE);
            pointsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any difficulty outside 0 to 2 leaves resource at 0, so the icon is left unchanged.
     */
    private void setDifficultyIcon(ImageView difficultyIcon, int difficulty) {
        // difficulty 0-2 maps to icons 1-3
        int resource = 0;
        switch (difficulty) {
            case 0:
                resource = R.drawable.ic_difficulty_1;
                break;
            case 1:
                resource = R.drawable.ic_difficulty_2;
                break;
            case 2:
                resource = R.drawable.ic_difficulty_3;
                break;
        }
        if (resource != 0)
            difficultyIcon.setImageDrawable(ContextCompat.getDrawable(difficultyIcon.getContext(), resource));
    }

    private void setTextOpacity(boolean isSolved) {
        // Solved riddles are dimmed to 0.7. Unsolved ones are reset to full opacity, so a recycled
        // row does not stay dimmed.
        float alpha = isSolved ? 0.7f : 1;
        name.setAlpha(alpha);
        numTimesSolved.setAlpha(alpha);
        distanceLabel.setAlpha(alpha);
        distanceIcon.setAlpha(alpha);
    }

    /**
     * Solved is checked before lock, so a solved riddle shows its done icon even if it is not
     * unlocked. Types 3 and 5 reuse the text icons.
     */
    private void setSubmissionTypeIcon(ImageView imageView, int submissionType, boolean solved, boolean unlocked) {
        int resource = 0;

        if (solved) {
            switch(submissionType) {
                case 0: // text
                    resource = R.drawable.ic_text_done;
                    break;
                case 1: // photo
                    resource = R.drawable.ic_photo_done;
                    break;
                case 2: // video
                    resource = R.drawable.ic_video_done;
                    break;
                case 3:
                    resource = R.drawable.ic_text_done;
                    break;
                case 4: // code
                    resource = R.drawable.ic_code_done;
                    break;
                case 5:
                    resource = R.drawable.ic_text_done;
                    break;
            }
        } else if (!unlocked) {
            resource = R.drawable.riddle_icon_lock;
        } else {
            switch(submissionType) {
                case 0: // text
                    resource = R.drawable.ic_text;
                    break;
                case 1: // photo
                    resource = R.drawable.ic_photo;
                    break;
                case 2: // video
                    resource = R.drawable.ic_video;
                    break;
                case 3:
                    resource = R.drawable.ic_text;
                    break;
                case 4: // code
                    resource = R.drawable.ic_code;
                    break;
                case 5:
                    resource = R.drawable.ic_text;
                    break;
            }
        }

        // An unknown submission type leaves resource at 0, so the image keeps whatever drawable it
        // had before.
        if (resource != 0)
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resource));
    }
}
