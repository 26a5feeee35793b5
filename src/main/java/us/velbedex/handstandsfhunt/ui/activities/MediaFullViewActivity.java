/*
 * Displays one image full screen from a URL passed in the "url" extra, fetched at the device's
 * screen size through PhotoUtils into a SimpleDraweeView. GIF URLs take the animated load path and
 * all others the static one. A progress bar stays visible until the image loader reports the final
 * image set, and then it is hidden. The base context is wrapped by ViewPump before any layout is
 * inflated.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.annotation.Nullable;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;

public class MediaFullViewActivity extends AppCompatActivity {

    @BindView(R.id.iv_fullscreen)
    SimpleDraweeView imageView;
    @BindView(R.id.progrss)
    ProgressBar progressBar;

    private String uRL;
    private Resources resources;

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the layout inflated there already goes
        // through ViewPump's wrapped context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        resources = getResources();
        ButterKnife.bind(this);
        // With no extras or no "url" key nothing is loaded, and the progress bar keeps showing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("url")) {
                uRL = getIntent().getExtras().getString("url");


            int screenWidth = DisplayUtils.getScreenWidth();
            int screenHeight = DisplayUtils.getScreenHeight();

            // A plain substring test, so a URL such as "a.gif?w=1" also counts as a GIF and passes
            // true for the animated path.
            if (uRL != null && uRL.contains(".gif")) {
                try {
                    PhotoUtils.setImage(imageView, screenWidth, screenHeight, uRL, true, getControllerListener(progressBar));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!isFinishing()) {
                try {
                    PhotoUtils.setImage(imageView, screenWidth, screenHeight, uRL, false, getControllerListener(progressBar));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Only onFinalImageSet acts; every other callback does nothing, so the bar stays visible
     * unless a final image arrives.
     */
    private ControllerListener getControllerListener(final ProgressBar progressBar) {
        return new ControllerListener() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                // The captured ProgressBar may be null, so it is checked before being hidden.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }

            @Override
            public void onRelease(String id) {

            }
        };
    }




}
