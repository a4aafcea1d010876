/*
 * Gives tests three helpers that drive the Robolectric main looper by hand, because work that
 * comes back from background threads only runs when that looper is idled. waitUntil polls a
 * condition, latestToast reads the newest toast whether it is plain or built on its own view, and
 * clickRow forces a layout so that a row's holder exists before it is tapped.
 */
package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Helpers for tests whose work runs on background threads and comes back on the main thread. */
final class TestUtil {

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline is fixed once, and each pass idles, checks and then sleeps 20 ms, so the
        // condition is checked about 500 times before the test fails.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // Idles before checking so that results posted to the main thread since the last pass
            // are applied first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure so that the wait cannot end quietly with
                // the condition unmet.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The text of the latest toast, also for utilcode's toasts, which use a view of their own. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // ShadowToast gives no text for a toast built around a custom view, so the text is read
        // from the android.R.id.message TextView inside that view instead.
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out and taps its row at position. */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. The 480 by
        // 2000 pixel box fixes how many rows exist, so position must fall within the rows that
        // fit, or findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
