/*
 * Shows a 30dp orange strip that reports a lost network and, later, sync progress. expand grows it
 * from 0 to 30dp and collapse shrinks and hides it, each over 500 ms through AnimateUtils.
 * updatePendingRequestInfo switches the text to a percentage and schedules collapse once syncing
 * ends. When collapse finishes, resetOriginalState restores the offline message.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class NoNetworkIndicator extends LinearLayout {

    @BindView(R.id.noNetworkImage) ImageView noNetworkImage;
    @BindView(R.id.noNetworkText) TextView noNetworkText;

    /**
     * Tied to the looper of the thread that built the view; used to post the expand animation and
     * the delayed collapse.
     */
    private Handler handler;

    public NoNetworkIndicator(Context context) {
        super(context);
        init();
    }

    public NoNetworkIndicator(Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoNetworkIndicator(Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final View view = inflate(getContext(), R.layout.no_network_indicator, this);
        setOrientation(HORIZONTAL);
        int layoutHeight = (int) DisplayUtils.convertDpToPixel(30, getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
        layoutParams.gravity = Gravity.CENTER;
        int layoutPadding = (int) DisplayUtils.convertDpToPixel(4, getContext());
        setPadding(layoutPadding, layoutPadding, layoutPadding, layoutPadding);
        // Setting layout params here means getLayoutParams is non-null in expand even before the
        // view has a parent. A parent that adds this view with its own params replaces them.
        setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.handstand_orange));
        ButterKnife.bind(view);
        handler = new Handler();
    }

    /**
     * Restores the image and the offline message that updatePendingRequestInfo replaces.
     */
    public void resetOriginalState() {
        noNetworkImage.setVisibility(VISIBLE);
        noNetworkText.setText(getResources().getString(R.string.no_internet_connection_your_points_will_sync_later));
    }

    public void collapse() {
        AnimateUtils.collapse(this, 500, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The strip is hidden and reset only after the animation ends, so the sync text
                // stays on screen while it shrinks.
                setVisibility(GONE);
                resetOriginalState();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void expand() {
        int layoutHeight = (int) DisplayUtils.convertDpToPixel(30, getContext());
        ViewGroup.LayoutParams params = getLayoutParams();
        // The height is zeroed before the view is made visible, so the strip grows from nothing
        // instead of starting at its full 30dp.
        params.height = 0;
        setLayoutParams(params);
        setVisibility(VISIBLE);

        AnimateUtils.ViewHeightExpandAnimator viewHeightExpandAnimator
                = new AnimateUtils
                .ViewHeightExpandAnimator(this, 0, layoutHeight);
        AnimateUtils.ViewExpandedRunnable viewExpandedRunnable = new AnimateUtils.ViewExpandedRunnable(viewHeightExpandAnimator, 500);
        // The animation runs from the handler's queue rather than inside this call.
        handler.post(viewExpandedRunnable);
    }

    /**
     * current and max are turned into a percentage by Util.calculatePercentage. When they are
     * equal, or max is 0, collapse is scheduled 500 ms later, but the text below is still updated
     * right away.
     */
    public void updatePendingRequestInfo(int current, int max) {
        if (current == max || max == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    collapse();
                }
            }, 500);
        }
        noNetworkImage.setVisibility(GONE);
        int percent = Util.calculatePercentage(current, max);
        // Any percentage above 100 is shown as 100.
        if (percent > 100) {
            percent = 100;
        }
        // %d takes the clamped integer and %% prints a literal percent sign; the default locale
        // decides how the digits are written.
        noNetworkText.setText(String.format(Locale.getDefault(), "Syncing... %d%% complete", percent));
    }
}
