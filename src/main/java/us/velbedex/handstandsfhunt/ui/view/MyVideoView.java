/*
 * A VideoView that, after setVideoSize, shrinks one side of the space it is offered so the
 * measured size matches the video's aspect ratio.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    private int mVideoWidth;
    private int mVideoHeight;

    public MyVideoView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public MyVideoView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    public MyVideoView(Context context) {
        super(context);
    }

    protected void onMeasure(int i, int j) {

        int width = getDefaultSize(mVideoWidth, i);
        int height = getDefaultSize(mVideoHeight, j);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Cross-multiplying compares aspect ratios without division. For a 1920x1080 video in
            // a 1000x1000 space, 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 = 562.
            if (mVideoWidth * height > width * mVideoHeight) {

                height = width * mVideoHeight / mVideoWidth;
            } else if (mVideoWidth * height < width * mVideoHeight) {

                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Only stores the size; it takes effect at the next measure pass.
     */
    public void setVideoSize(int i, int j) {
        mVideoWidth = i;
        mVideoHeight = j;
    }

}
