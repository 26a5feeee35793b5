/*
 * Builds one fixed-height box in a row of sequential riddles, with a clue name, a point label and
 * a thin black divider at its right edge. Callers drive its look through markSelected,
 * markUnselected and markAnswered. Once answered, the box keeps white name text in both selection
 * styles. A click reports the box's index to the listener, if one was given.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.DisplayUtils;

public class SequentialRiddleBoxView extends RelativeLayout {

    /**
     * Receives the box's index, so one listener can serve every box in the row.
     */
    public interface OnSequentialRiddleBoxClickedListener {
        void onClicked(int sequentialRiddleIndex);
    }

    public static final float BOX_SIZE_DP = 60;

    OnSequentialRiddleBoxClickedListener onSequentialRiddleBoxClickedListenerListener;

    int sequentialRiddleIndex;
    int totalNumRiddles;
    String pointValue;
    String clueName;
    /**
     * Set only by markAnswered and never cleared; it picks the name colour in both selection
     * styles.
     */
    boolean isAnswered;

    ImageView solvedCheckImage;
    TextView pointsText;
    TextView nameText;
    View vertical_line_view;


    public SequentialRiddleBoxView(Context context, String clueName, int pointValue,
                                   int sequentialRiddleIndex, int totalNumRiddles, OnSequentialRiddleBoxClickedListener onSequentialRiddleBoxClickedListenerListener) {
        super(context);

        // Assigned before init so init can put the name and the formatted points label into the
        // text views.
        this.sequentialRiddleIndex = sequentialRiddleIndex;
        this.totalNumRiddles = totalNumRiddles;
        this.onSequentialRiddleBoxClickedListenerListener = onSequentialRiddleBoxClickedListenerListener;

        this.clueName = clueName;
        this.pointValue = getResources().getString(R.string.plus_points, pointValue);

        init();
    }

    /**
     * Constructors without clue data leave clueName and pointValue null and the index at 0, so the
     * texts are empty and clicks report 0.
     */
    public SequentialRiddleBoxView(Context context) {
        super(context);
        init();
    }

    public SequentialRiddleBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SequentialRiddleBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.seq_riddle_box, this);

        // Matches the parent's width and is BOX_SIZE_DP tall, converted to pixels for the screen.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.convertDpToPixel(BOX_SIZE_DP, getContext()));
        setLayoutParams(layoutParams);

        solvedCheckImage = (ImageView) findViewById(R.id.solvedCheckImage);
        nameText = (TextView) findViewById(R.id.nameText);
        pointsText = (TextView) findViewById(R.id.pointsText);

        nameText.setText(clueName);
        pointsText.setText(pointValue);

        // INVISIBLE rather than GONE keeps the check mark's space, so showing it later does not
        // shift the layout.
        solvedCheckImage.setVisibility(View.INVISIBLE);

        vertical_line_view = new View(getContext());
        // 2 pixels wide, 10dp taller than the box, pinned to the right edge.
        RelativeLayout.LayoutParams verticalLineParams = new LayoutParams(
                2, (int) DisplayUtils.convertDpToPixel(BOX_SIZE_DP + 10, getContext()));
        verticalLineParams.addRule(ALIGN_PARENT_RIGHT);

        vertical_line_view.setLayoutParams(verticalLineParams);
        vertical_line_view.setBackgroundColor(getResources().getColor(android.R.color.black));

        addView(vertical_line_view);

        // Default Setting
        markUnselected();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSequentialRiddleBoxClickedListenerListener != null) {
                    onSequentialRiddleBoxClickedListenerListener.onClicked(sequentialRiddleIndex);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Resizes the divider to whatever height the box reports when inflation from XML finishes.
        int height = getHeight();

        ViewGroup.LayoutParams layoutParams = vertical_line_view.getLayoutParams();
        layoutParams.height = height;
        vertical_line_view.setLayoutParams(layoutParams);
    }

    /**
     * Bold style: the name is white on an answered box and black_light otherwise; points are
     * always black_light.
     */
    public void markSelected() {
        if(isAnswered) {
            nameText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.BOLD));
            nameText.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            nameText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.BOLD));
            nameText.setTextColor(getResources().getColor(R.color.black_light));
        }

        pointsText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.BOLD));
        pointsText.setTextColor(getResources().getColor(R.color.black_light));
    }

    /**
     * Same as markSelected in normal weight, with grey_light in place of black_light.
     */
    public void markUnselected() {
        if(isAnswered) {
            nameText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.NORMAL));
            nameText.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            nameText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.NORMAL));
            nameText.setTextColor(getResources().getColor(R.color.grey_light));
        }

        pointsText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.NORMAL));
        pointsText.setTextColor(getResources().getColor(R.color.grey_light));
    }

    public void markAnswered() {
        isAnswered = true;

        // The first box gets left rounded corners, the last right ones and the rest a plain green
        // fill. With 5 riddles, indexes 0 and 4 get the rounded ends. With one riddle, index 0
        // takes the first branch and gets left corners only.
        if(sequentialRiddleIndex == 0) {
            setBackgroundResource(R.drawable.round_left_corners_6dp_green);
        } else if(sequentialRiddleIndex == totalNumRiddles - 1) {
            setBackgroundResource(R.drawable.round_right_corners_6dp_green);
        } else {
            setBackgroundColor(getResources().getColor(R.color.handstand_green));
        }

        nameText.setTypeface(Typeface.create(getContext().getString(R.string.font_san_serif_medium), Typeface.NORMAL));
        nameText.setTextColor(getResources().getColor(android.R.color.white));

        solvedCheckImage.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the label's space, so the check mark replaces it without resizing the
        // box.
        pointsText.setVisibility(View.INVISIBLE);
    }

    public void hideVerticalLine() {
        if(vertical_line_view != null) {
            vertical_line_view.setVisibility(View.GONE);
        }
    }
}
