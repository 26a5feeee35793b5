/*
 * Shows an offline banner with the team's points and solved riddles, counting work still queued
 * for upload. expand recomputes those totals, sets the view to zero height and visible, then posts
 * a height animation to the handler. collapse shrinks the view and hides it once the animation
 * ends. The bound child views are filled during init, so any method that touches them relies on
 * init having run in a constructor.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class NoNetworkView extends FrameLayout {

    @BindView(R.id.noNetworkImage) SimpleDraweeView noNetworkImage;
    @BindView(R.id.syncNowButton) Button syncNow;
    @BindView(R.id.syncStatusLinearLayout) LinearLayout syncStatusLinearLayout;
    @BindView(R.id.syncProgressBar) ProgressBar syncProgressBar;
    @BindView(R.id.syncHorizontalScroll) HorizontalScrollView syncHorizontalScroll;
    @BindView(R.id.syncLayout) View syncLayout;

    @BindView(R.id.numPoints) TextView numPoints;
    @BindView(R.id.numRiddles) TextView numRiddles;

    /**
     * Created in init with the no-argument constructor, so it posts to the looper of the thread
     * that built the view, which is where expand's animation runnable runs.
     */
    private Handler handler;

    public NoNetworkView(Context context) {
        super(context);
        init();
    }

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this as root, the layout's children are attached directly to this frame and the
        // returned view is this view itself.
        View view = inflate(getContext(), R.layout.no_network_view, this);
        handler = new Handler();

        setBackgroundResource(R.drawable.no_internet_background);
        // Binding must follow inflation, or the annotated fields stay null and expand fails when
        // it writes the counters.
        ButterKnife.bind(view);
    }

    public void collapse() {
        AnimateUtils.collapse(this, 1000, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE rather than INVISIBLE, so the banner stops taking layout space once it has
                // shrunk.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void expand(int height) {
        updateTotalPointsAndRiddles();

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Starting at zero height with the view visible makes the animation grow the view from
        // nothing instead of showing it at full size first.
        layoutParams.height = 0;
        setLayoutParams(layoutParams);
        setVisibility(View.VISIBLE);

        AnimateUtils.ViewHeightExpandAnimator viewHeightExpandAnimator =
                new AnimateUtils.ViewHeightExpandAnimator(this, 0, height);
        AnimateUtils.ViewExpandedRunnable expandAnimationRunnable =
                new AnimateUtils.ViewExpandedRunnable(viewHeightExpandAnimator, 1000);
        // Posting defers the start until the current message finishes, after the zero-height
        // params have been applied.
        handler.post(expandAnimationRunnable);
    }

    /**
     * Points are the stored team total plus every pending riddle request and every pending
     * sequential-game request with an answered riddle; riddles add only the pending riddle
     * requests. Example: 50 points and 3 solves, pending riddles worth 10 and 5, and one
     * sequential request worth 20, show 85 and 5.
     */
    private void updateTotalPointsAndRiddles() {
        List<PendingRiddleRequest> pendingRiddleRequests =
                PendingNetworkQueue.getInstance().getAllPendingRiddleRequests();
        List<PendingSequentialGameRequest> pendingSequentialGameRequests =
                PendingNetworkQueue.getInstance().getAllPendingSequentialGameRequestsWithAlreadyAnsweredRiddle();
        Team currentTeam = RealmUtils.getCurrentTeam();

        int totalNumPoints = currentTeam.getTotalPoints();
        int totalNumRiddles = currentTeam.getRiddleSolveCount() + pendingRiddleRequests.size();

        for(PendingRiddleRequest pendingRiddleRequest : pendingRiddleRequests) {
            totalNumPoints += pendingRiddleRequest.getPoints();
        }

        for(PendingSequentialGameRequest pendingSequentialGameRequest : pendingSequentialGameRequests) {
            totalNumPoints += pendingSequentialGameRequest.getPoints();
        }

        // The empty string turns the int into text; a bare int passed to setText would be taken as
        // a resource id.
        numPoints.setText(totalNumPoints + "");
        numRiddles.setText(totalNumRiddles + "");
    }

    private void updateNumItemsToSync(int numItemsToSync) {
        // Appends icons to the existing children and removes none. A multiple of 3 gets error,
        // otherwise an even index gets pending and an odd one success, so indexes 0 to 6 read
        // error, success, pending, error, pending, success, error.
        for(int i = 0; i < numItemsToSync; i++) {
            ImageView image = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            image.setLayoutParams(layoutParams);

            if(i % 3 == 0) {
                image.setImageResource(R.drawable.ic_offline_sync_error);
            } else if (i % 2 == 0){
                image.setImageResource(R.drawable.ic_offline_sync_pending);
            } else {
                image.setImageResource(R.drawable.ic_offline_sync_success);
            }

            // Only the last icon gets the 4dp end margin; it still applies because these are the
            // params already set on the image.
            if(i == numItemsToSync - 1) {
                layoutParams.setMarginEnd((int) DisplayUtils.convertDpToPixel(4,
                        getContext()));
            }

            syncStatusLinearLayout.addView(image);
        }
    }

    private void onSyncClicked() {
        // Fades the button out over 500 ms, then replaces it with the sync progress area.
        AnimateUtils animateUtils = new AnimateUtils(getContext());
        animateUtils.fadeOutWithPostVisibility(syncNow, View.GONE, 500)
                    .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            syncNow.setVisibility(View.GONE);
                            syncLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
    }
}
