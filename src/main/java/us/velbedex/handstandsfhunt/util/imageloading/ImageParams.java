/*
 * A plain holder for everything LoadImageAsync needs: where to read the image size from, which
 * view and source to load into, and how to size and animate it. The fields are public and are
 * changed in place once the real size is known.
 */
package us.velbedex.handstandsfhunt.util.imageloading;

import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;

import java.net.URL;

//Parameters for loading an image with LoadImageAsync
public class ImageParams {
    public URL url;
    public SimpleDraweeView simpleDraweeView;
    /**
     * Parsed with Uri.parse as the Fresco source, while url is only opened to read the dimensions.
     */
    public String path;
    public boolean playGif;
    public boolean showProgress;
    /**
     * -1 means not set: both -1 gives the raw image size, and only height -1 derives the height
     * from the width.
     */
    public int width_px;
    public int height_px;

    public ProgressBar progressBar;                         //hidden once the final image is set


    public ImageParams(URL url, SimpleDraweeView simpleDraweeView, String path, boolean playGif, boolean showProgress, int width_px, int height_px, ProgressBar progressBar){
        this.url = url;
        this.simpleDraweeView = simpleDraweeView;
        this.path = path;
        this.playGif = playGif;
        this.showProgress = showProgress;
        this.width_px = width_px;
        this.height_px = height_px;
        this.progressBar = progressBar;
    }
}
