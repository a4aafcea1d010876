/*
 * Stand-in for the maker's SDK intent helper (not served by any registry).
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {

    /** Asks the system's picker for one image; the result comes back with the request code. */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
