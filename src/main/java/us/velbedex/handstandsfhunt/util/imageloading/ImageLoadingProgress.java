package us.velbedex.handstandsfhunt.util.imageloading;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * Progress bar drawn along the bottom of an image while Fresco loads it (Fresco sets its level),
 * in Fresco's default look.
 */
public class ImageLoadingProgress extends ProgressBarDrawable {
}
