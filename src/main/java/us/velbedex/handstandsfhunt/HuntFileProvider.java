package us.velbedex.handstandsfhunt;

import androidx.core.content.FileProvider;

/**
 * The app's own FileProvider (authority packageName + ".provider"), used to share camera output
 * files through content URIs.
 */
public class HuntFileProvider extends FileProvider {
}
