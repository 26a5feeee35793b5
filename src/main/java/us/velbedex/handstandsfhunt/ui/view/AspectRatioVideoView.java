/*
 * Sizes a VideoView to keep the aspect ratio of a video size given through setVideoSize, shrinking
 * one side of the space the parent allows. Until both sides are positive, it takes the default
 * size from the measure specs.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AspectRatioVideoView extends VideoView {

    private int mVideoWidth;
    private int mVideoHeight;

    public AspectRatioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AspectRatioVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        // Default size for initial view before video sets it
        int width = getDefaultSize(mVideoWidth, wMeasureSpec);
        int height = getDefaultSize(mVideoHeight, hMeasureSpec);

        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Cross-multiplying compares the two ratios without dividing. For 1920x1080 in a
            // 1000x1000 space, 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 = 562 after
            // integer division.
            if (mVideoWidth * height > width * mVideoHeight) {
                height = width * mVideoHeight / mVideoWidth;
            } else if (mVideoWidth * height < width * mVideoHeight) {
                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The stored size is only read in onMeasure, so it takes effect at the next measure pass.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }
}
