/*
 * Shows a drawable through an image matrix that starts as a centre crop and is then changed by
 * touch. Every touch event goes to a scale detector and a gesture detector. Pinches scale the
 * matrix about the focus point, between minScale and minScale * MAX_ZOOM, and drags translate it.
 * After either change, keepCovered shifts the image back over any edge that has moved inside the
 * view. resetToCenterCrop recomputes minScale and the matrix whenever the drawable or the view
 * size changes, which drops any zoom or pan.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that starts centre-cropped and can be pinched up to MAX_ZOOM times that size and dragged,
 * always still covering the whole view. A tap counts as a click.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Relative to minScale, not to the drawable's own size: with minScale 0.5 the cap is 2.
     */
    private static final float MAX_ZOOM = 4f;

    // Null while the super constructor runs, which may already set a drawable.
    private Matrix matrix;
    /**
     * Stays 1 until resetToCenterCrop has both a drawable and a laid-out size.
     */
    private float minScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        // Only under MATRIX does setImageMatrix decide how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                matrix.getValues(values);
                // The scale is uniform, so MSCALE_X stands for both axes. Example: minScale 0.5,
                // current 1.5, factor 2 asks for 3, which is capped at 2.
                float current = values[Matrix.MSCALE_X];
                float target = Math.max(minScale, Math.min(current * detector.getScaleFactor(), minScale * MAX_ZOOM));
                // Scaling by the ratio target / current about the focus keeps the pinched point
                // under the fingers.
                matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to make the image follow the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                keepCovered();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        // The super constructor's drawable was skipped while matrix was still null, so it is
        // fitted here.
        resetToCenterCrop();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetToCenterCrop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToCenterCrop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }

    /**
     * Scales the drawable to cover the view (the smallest zoom allowed) and centres it.
     */
    private void resetToCenterCrop() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0. A drawable with no intrinsic size reports a non-positive
        // value and would divide by zero below.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Example: a 1000x500 drawable in a 400x400 view gives max(0.4, 0.8) = 0.8, so the image
        // is 800x400 and is shifted by (-200, 0).
        minScale = Math.max(getWidth() / width, getHeight() / height);
        matrix.setScale(minScale, minScale);
        matrix.postTranslate((getWidth() - width * minScale) / 2, (getHeight() - height * minScale) / 2);
        setImageMatrix(matrix);
    }

    /**
     * Moves the image back so that no edge of it is inside the view.
     */
    private void keepCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        // The scale never goes below minScale, so the image is never narrower than the view and at
        // most one side can be uncovered. Example: left -50 and right 350 in a 400-wide view give
        // dx = 50.
        float dx = bounds.left > 0 ? -bounds.left : Math.max(0, getWidth() - bounds.right);
        float dy = bounds.top > 0 ? -bounds.top : Math.max(0, getHeight() - bounds.bottom);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
