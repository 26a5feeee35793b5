/*
 * Creates the directory path and an empty file inside it, returning the File even when either
 * already existed.
 */
package us.velbedex.handstandsfhunt.util;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static File createFile(String dirName, String fileName) throws IOException {
        File dir = new File(dirName);
        dir.mkdirs();
        File file = new File(dir, fileName);
        file.createNewFile();
        return file;
    }

}
