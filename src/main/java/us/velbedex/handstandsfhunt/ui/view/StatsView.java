/*
 * Shows a statistic's value and type in a vertical block, optionally with a " / total" suffix and
 * an underlined extra label. Construction applies one bold typeface to all four text views. The
 * setNewStats overloads then decide which optional views show, falling back to the two-argument
 * form when the total is empty.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import us.velbedex.handstandsfhunt.R;

public class StatsView extends LinearLayout {

    Handler handler;
    @BindView(R.id.statsValue) TextView statsValueView;
    @BindView(R.id.statsType) TextView statsTypeView;
    @BindView(R.id.placeSound) TextView placeSound;
    @BindView(R.id.outOfStat) TextView outOfStat;

    public StatsView(Context context) {
        super(context);
        init();
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.stats_view, this);
        handler = new Handler();
        setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(view);

        // Loaded from assets by the path in the font_nunito_bold string and applied to each bound
        // view explicitly.
        Typeface boldTypeface = TypefaceUtils.load(
                getContext().getAssets(),
                getContext().getResources().getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(statsValueView, boldTypeface);
        CalligraphyUtils.applyFontToTextView(statsTypeView, boldTypeface);
        CalligraphyUtils.applyFontToTextView(outOfStat, boldTypeface);
        CalligraphyUtils.applyFontToTextView(placeSound, boldTypeface);
    }

    /**
     * Extras become INVISIBLE, not GONE, so the block keeps the same size whichever overload ran
     * last.
     */
    public void setNewStats(String newStatsValue, String newStatsType) {
        statsValueView.setText(newStatsValue);
        statsTypeView.setText(newStatsType);
        outOfStat.setVisibility(View.INVISIBLE);
        placeSound.setVisibility(View.INVISIBLE);
    }

    public void setNewStats(String newStatsValue, String newStatsType, String outOf) {
        // TextUtils.isEmpty treats null and "" alike; either hides both extras.
        if (TextUtils.isEmpty(outOf)){
            setNewStats(newStatsValue,newStatsType);
        } else {
            placeSound.setVisibility(View.INVISIBLE);
            statsValueView.setText(newStatsValue);
            statsTypeView.setText(newStatsType);
            outOfStat.setVisibility(View.VISIBLE);
            // A total of "12" shows as " / 12".
            outOfStat.setText(" / " + outOf);
        }
    }

    /**
     * The parameter shadows the field, hence this.placeSound for the view. An empty total still
     * falls back, so the extra label never shows without a total.
     */
    public void setNewStats(String newStatsValue, String newStatsType, String outOf,String placeSound) {
        if (TextUtils.isEmpty(outOf)){
            setNewStats(newStatsValue,newStatsType);
        } else {
            this.placeSound.setVisibility(View.VISIBLE);

            SpannableString content = new SpannableString(placeSound);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            this.placeSound.setText(content);
            statsValueView.setText(newStatsValue);
            statsTypeView.setText(newStatsType);
            outOfStat.setVisibility(View.VISIBLE);
            outOfStat.setText(" / " + outOf);
        }
    }

    /**
     * The extra label keeps its own colour; only value, type and total change.
     */
    public void setTextColor(int textColor) {
        statsValueView.setTextColor(textColor);
        statsTypeView.setTextColor(textColor);
        outOfStat.setTextColor(textColor);
    }
}
