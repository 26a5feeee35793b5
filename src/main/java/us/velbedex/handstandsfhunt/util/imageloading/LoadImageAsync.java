/*
 * Loads an image in two stages. doInBackground opens the URL and decodes only the bounds to get
 * the size, without building a bitmap. onPostExecute then runs on the UI thread, fills in any
 * missing target dimensions from the aspect ratio, and builds a Fresco controller for the path
 * with matching resize options. The parameters are kept in imageP, which links the two stages and
 * the nested listener. The listener hides the progress bar once the final image is set.
 */
package us.velbedex.handstandsfhunt.util.imageloading;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

public class LoadImageAsync extends AsyncTask<ImageParams, Void, BitmapFactory.Options> {


    /**
     * Set on the background thread and read later on the UI thread. Only the first ImageParams
     * passed to execute is used.
     */
    ImageParams imageP;


    @Override
    protected BitmapFactory.Options doInBackground(ImageParams... imageParams) {


        try {

            imageP = imageParams[0];                //save imageParams for usage later

            //only decode the bounds to get the image size
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With this flag set, decodeStream returns no bitmap and only fills outWidth and
            // outHeight.
            options.inJustDecodeBounds = true;
            // Try-with-resources closes the stream even if decoding throws.
            try (InputStream inputStream = imageParams[0].url.openConnection().getInputStream()) {

                BitmapFactory.decodeStream(inputStream, null, options);
            }

            return options;
        } catch (IOException e) {
            // On an IOException null is returned, and onPostExecute then loads nothing.
            e.printStackTrace();
        }

        return null;

    }

    @Override
    protected void onPostExecute(BitmapFactory.Options options) {
        super.onPostExecute(options);

        if (options!=null){

            // For example, a 1200x800 image gives 1.5.
            float aspectRatio = (float)options.outWidth/(float)options.outHeight;


            if (imageP.height_px == -1 && imageP.width_px == -1){                 //raw size
                imageP.height_px = options.outHeight;
                imageP.width_px = options.outWidth;
            }else if (imageP.height_px == -1 && imageP.width_px!=-1){         //only set the width, height becomes auto
                // For example, width 600 at ratio 1.5 gives height 400; the cast truncates any
                // fraction. Any other combination of sizes is kept as passed.
                imageP.height_px = (int) (imageP.width_px / aspectRatio);
            }

            setImage(imageP.simpleDraweeView, imageP.path, imageP.playGif, imageP.showProgress, aspectRatio);
        }

    }

    private void setImage(SimpleDraweeView simpleDraweeView, String path, boolean playGif, boolean progress, float aspect_ratio){

        if (path!=null){

            // The view then sets its height from its width to match the image's proportions.
            simpleDraweeView.setAspectRatio(aspect_ratio);

            // A resized request, used for both the low-res and the final image
            ImageRequest placeHolder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(path))
                    .setProgressiveRenderingEnabled(true)
                    .setResizeOptions(new ResizeOptions(imageP.width_px, imageP.height_px))
                    .build();

            //optionally show a progress drawable while loading
            if (progress){

                Drawable p = new ImageLoadingProgress();

                simpleDraweeView.getHierarchy().setProgressBarImage(p);

            }

            //get the draweeController and add the listener to it
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(placeHolder)
                    .setImageRequest(placeHolder)
                    .setOldController(simpleDraweeView.getController())
                    .setControllerListener(new MyControllerListener());

            // Auto-play is only set when the path contains ".gif"; otherwise the builder default
            // applies.
            if (path.toString().contains(".gif")){
                //for gif
                controller.setAutoPlayAnimations(playGif);
            }

            simpleDraweeView.setController(controller.build());

        }
    }


    /**
     * Receives a callback when the final image is set and hides the progress bar.
     */
    public class MyControllerListener implements ControllerListener<ImageInfo>{

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {

            //image loading is completed, now make the progress bar gone
            if (imageP != null && imageP.progressBar != null) {
                imageP.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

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

    }
}
