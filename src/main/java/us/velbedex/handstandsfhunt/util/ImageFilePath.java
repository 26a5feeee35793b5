package us.velbedex.handstandsfhunt.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Turns a picked image's Uri into a path of a readable local file.
 */
public class ImageFilePath {

    /**
     * A file Uri gives its path. A content Uri gives the file the media store records for it when
     * that file can be read, otherwise a private copy of the content. Null when nothing can be
     * read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        String path = null;
        try {
            path = PhotoUtils.getImagePathFromURI(context, uri);
        } catch (RuntimeException e) {
            // No cursor, no row or no data column: fall back to copying the content.
        }
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }

        File copy = PhotoUtils.copyContentUriToFile(context, uri);
        return copy == null ? null : copy.getAbsolutePath();
    }
}
