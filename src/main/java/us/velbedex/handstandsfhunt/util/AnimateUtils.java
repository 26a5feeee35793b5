/*
 * Plays and builds view animations: slide and fade animations loaded from XML through the stored
 * Context, translate animations measured in fractions of the view's own size, and property
 * animators that resize a view by rewriting its layout params on every frame. The fade helpers
 * attach a listener that sets visibility when the animation ends, so the final state is applied
 * after the motion instead of before it. The nested ValueAnimator subclasses only configure
 * values, interpolator and update listener; ViewExpandedRunnable supplies the duration and starts
 * one, so the two are meant to be used together.
 */
package us.velbedex.handstandsfhunt.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import us.velbedex.handstandsfhunt.R;

public class AnimateUtils {

    /**
     * Used only by the instance methods to load R.anim resources; the static methods take the
     * context from the view instead.
     */
    private Context context;

    public AnimateUtils(Context context) {
        this.context = context;
    }


    /**
     * Starts the slide-in at once and keeps no handle, so callers cannot listen for its end.
     */
    public void slideInBottom(View v) {
        Animation animSlideInBottom = AnimationUtils.loadAnimation(context,
                R.anim.slide_in_bottom);
        v.startAnimation(animSlideInBottom);
    }


    /**
     * Returns the started animation so the caller can attach a listener, for example to hide the
     * view once it has slid out.
     */
    public Animation slideOutBottom(View v) {
        Animation get = AnimationUtils.loadAnimation(context,
                R.anim.slide_out_bottom);
        v.startAnimation(get);
        return get;
    }

    public Animation fadeOut(View view) {
        final Animation animFadeOut = AnimationUtils.loadAnimation(context,
                R.anim.fade_out);
        view.startAnimation(animFadeOut);
        return animFadeOut;
    }

    /**
     * Static variant that needs no instance: it loads the same fade through the view's own context
     * and overrides the XML duration with the given milliseconds.
     */
    public static Animation fadeOut(View view, int duration) {
        final Animation animFadeOut = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.fade_out);
        animFadeOut.setDuration(duration);
        view.startAnimation(animFadeOut);
        return animFadeOut;
    }

    /**
     * Uses a default duration of 1000 ms.
     */
    public Animation fadeOutWithPostVisibility(View view, int postVisiblity) {
        return fadeOutWithPostVisibility(view, postVisiblity, 1000);
    }

    /**
     * The visibility passed, such as View.GONE or View.INVISIBLE, is applied only when the fade
     * ends, so the view keeps its place while it fades. An Animation holds a single listener, so a
     * caller that calls setAnimationListener on the returned object replaces this one and the
     * visibility change no longer happens.
     */
    public Animation fadeOutWithPostVisibility(final View view, final int postVisiblity, int duration) {

        final Animation animFadeOut = AnimationUtils.loadAnimation(context,
                R.anim.fade_out);
        animFadeOut.setDuration(duration);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(postVisiblity);

            }
        });
        view.startAnimation(animFadeOut);
        return animFadeOut;
    }


    /**
     * Keeps the duration from the XML resource and switches the view to VISIBLE only when the
     * animation ends; as with fadeOutWithPostVisibility, setting another listener on the returned
     * Animation drops that step.
     */
    public Animation fadeIn(final View view) {
        final Animation animFadeIn = AnimationUtils.loadAnimation(context,
                R.anim.fade_in);
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(View.VISIBLE);
            }
        });


        view.startAnimation(animFadeIn);
        return animFadeIn;
    }

    //to the left
    public Animation outToLeftAnimation(long duration) {
        // Values are fractions of the view's own width: X moves from 0 to -1 and Y stays 0, so a
        // 200 px wide view ends 200 px left of where it started. The animation is returned
        // unstarted; the caller must apply it to a view.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoLeft.setDuration(duration);
        return outtoLeft;
    }

    //to the right
    public Animation outToRightAnimation(long duration) {
        // Mirrors outToLeftAnimation, with the X end at +1, one full width of the view to the
        // right.
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                +1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoRight.setDuration(duration);
        return outtoRight;
    }

    public Animation inFromLeftAnimation(long duration) {
        // Starts one own width to the left (-1) and ends at the view's laid-out position (0), so a
        // 200 px view slides in from 200 px to the left.
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        inFromLeft.setDuration(duration);
        return inFromLeft;
    }

    public Animation inFromRightAnimation(long duration) {
        // Mirror of inFromLeftAnimation, entering from one own width to the right.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        inFromRight.setDuration(duration);
        return inFromRight;
    }

    public static void expand(final View v, int duration, int targetHeight,
                              Animator.AnimatorListener listener) {

        // The current laid-out height is the start value; a view that has not been laid out yet,
        // or was gone, reports 0 and grows from nothing.
        int prevHeight = v.getHeight();

        // Made visible before animating so the layout passes triggered on each frame can size and
        // draw it.
        v.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writing the layout param alone does not resize the view; requestLayout makes the
                // parent measure it again with the new height.
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        // The listener is optional; pass one to react at the end, for example to start the next
        // step.
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.start();
    }

    /**
     * Same as expand, but writes the animated value to both width and height, so the view is
     * square during and after the animation and targetHeight is also its final width. The start
     * value is still taken from the height only.
     */
    public static void expandWidthAndHeight(final View v, int duration, int targetHeight,
                                            Animator.AnimatorListener listener) {

        int prevHeight = v.getHeight();

        v.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.getLayoutParams().width = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.start();
    }


    /**
     * Shrinks the height from its current value to targetHeight without touching visibility, so a
     * caller that wants the view gone must do that in the listener's end callback.
     */
    public static void collapse(final View v, int duration, int targetHeight,
                                Animator.AnimatorListener listener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(v.getHeight(), targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.start();
    }


    /**
     * Animates the layout-params height between the given values on an accelerate-decelerate
     * curve. The constructor sets no duration and does not start; ViewExpandedRunnable or the
     * caller must do both.
     */
    public static class ViewHeightExpandAnimator extends ValueAnimator {
        private View animatedView;

        public ViewHeightExpandAnimator(View animatedView, int startValue, int endValue) {
            this.animatedView = animatedView;

            setIntValues(startValue, endValue);
            setInterpolator(new AccelerateDecelerateInterpolator());
            addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (ViewHeightExpandAnimator.this.animatedView != null) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams params = ViewHeightExpandAnimator.this.animatedView.getLayoutParams();
                        params.height = value;
                        // setLayoutParams is called instead of only mutating the params, because
                        // it also requests a new layout of the view.
                        ViewHeightExpandAnimator.this.animatedView.setLayoutParams(params);
                    }
                }
            });
        }
    }


    /**
     * Holds an animator and a duration until run, so starting can be queued as a Runnable; each
     * run sets the duration again and starts the animator.
     */
    public static class ViewExpandedRunnable implements Runnable {
        private Animator mAnimator;
        private int duration;

        public ViewExpandedRunnable(Animator animator, int duration) {
            mAnimator = animator;
            this.duration = duration;
        }

        @Override
        public void run() {
            mAnimator.setDuration(duration).start();
        }
    }

    /**
     * Width counterpart of ViewHeightExpandAnimator, with the same need for a duration and a start
     * from outside.
     */
    public static class ViewExpandAnimator extends ValueAnimator {
        private View animatedView;

        public ViewExpandAnimator(View animatedView, int startValue, int endValue) {
            this.animatedView = animatedView;

            setIntValues(startValue, endValue);
            setInterpolator(new AccelerateDecelerateInterpolator());
            addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (ViewExpandAnimator.this.animatedView != null) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams params = ViewExpandAnimator.this.animatedView.getLayoutParams();
                        params.width = value;
                        ViewExpandAnimator.this.animatedView.setLayoutParams(params);
                    }
                }
            });
        }
    }

    public static class ReverseViewExpandAnimator extends ValueAnimator {
        private View animatedView;

        /**
         * Grows the width leftward while the right edge stays still. The constructor changes the
         * view at once: it records the right edge, sets the width to 0 and moves x to that edge,
         * so build it only when ready to animate.
         */
        public ReverseViewExpandAnimator(View animatedView, int startValue, int endValue) {
            this.animatedView = animatedView;
            // The right edge is measured before the width is zeroed; for example x 100 and width
            // 300 give 400.
            final float endOfView = animatedView.getX() + animatedView.getWidth();
            setIntValues(startValue, endValue);
            setInterpolator(new AccelerateDecelerateInterpolator());
            ViewGroup.LayoutParams params = this.animatedView.getLayoutParams();
            params.width = 0;
            this.animatedView.setLayoutParams(params);

            this.animatedView.setX(endOfView);
            addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (ReverseViewExpandAnimator.this.animatedView != null) {
                        int value = (int) animation.getAnimatedValue();
                        // Each frame puts the left edge value pixels left of the saved right edge:
                        // at value 120, x becomes 280 and width 120, so the right edge stays at
                        // 400.
                        ReverseViewExpandAnimator.this.animatedView.setX(endOfView - value);
                        ViewGroup.LayoutParams params = ReverseViewExpandAnimator.this.animatedView.getLayoutParams();
                        params.width = value;

                        ReverseViewExpandAnimator.this.animatedView.setLayoutParams(params);
                    }
                }
            });
        }
    }

}
