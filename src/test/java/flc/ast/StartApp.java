/*
 * Starts the resource server on a free loopback port, points StkApi at it through the stk.api.host
 * property, and builds MainActivity. It then drives the main looper until the rvTop list holds
 * items, and prints the bottom tabs, the bookcase row count with the tvAdd text, and how many
 * items rvTop loaded. The server stops in a finally block whether or not the activity builds.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MainActivity;
import qcxx.mfydq.segr.R;
import stark.common.api.StkResourceServer;

/**
 * The app's start here: the launcher activity under Robolectric with the stand-in resource server
 * up, printing what the first screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = StkResourceServer.start(0);
        // StkApi.get swaps its HOST prefix for this value at request time, so the property has to
        // be set before setup() lets the activity start its first request.
        System.setProperty("stk.api.host", "http://localhost:" + server.getAddress().getPort());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView top = activity.findViewById(R.id.rvTop);
            // Tries at most 100 times with 50 ms sleeps, so it waits about five seconds. Each pass
            // idles the main looper so that the main-thread callback that fills the adapter can
            // run. If the list is still empty, the loop just ends and 0 is printed; it does not
            // fail.
            for (int i = 0; i < 100 && top.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StringBuilder tabs = new StringBuilder();
            for (int id : new int[]{R.id.tvBookcase, R.id.tvMovie, R.id.tvHistory, R.id.tvSet}) {
                TextView tab = activity.findViewById(id);
                // A selected tab is wrapped in brackets and every tab is followed by two spaces,
                // so tabs A and B with A selected give "[A]  B  ", and the trailing spaces are
                // trimmed when printed.
                tabs.append(tab.isSelected() ? "[" + tab.getText() + "]" : tab.getText()).append("  ");
            }
            System.out.println("Launcher screen: " + activity.getClass().getSimpleName());
            System.out.println("Bottom bar: " + tabs.toString().trim());
            System.out.println("Bookcase: " + ((RecyclerView) activity.findViewById(R.id.rvBookcase)).getAdapter().getItemCount()
                    + " saved books, button " + ((TextView) activity.findViewById(R.id.tvAdd)).getText());
            System.out.println("Movies tab (hidden): " + top.getAdapter().getItemCount() + " featured movies loaded from the stand-in server");
        } finally {
            // stop(0) closes the server without waiting for open exchanges, which frees the port
            // even when building the activity threw.
            server.stop(0);
        }
    }
}
