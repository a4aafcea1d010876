/*
 * Stand-in for the maker's SDK file helper (not served by any registry).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

public class FileUtil {

    /** A new unique path with that extension in the folder under the app's files folder. */
    public static String generateFilePath(String folder, String extension) {
        File dir = new File(Utils.getApp().getFilesDir(), folder);
        return new File(dir, UUID.randomUUID() + extension).getPath();
    }
}
