/*
 * Checks MainActivity's tab setup. Three fragments are added in a fixed order with only the first
 * shown. The history tab swaps which fragment is visible and marks itself selected, and the
 * settings tab starts SetActivity instead of switching fragments.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SetActivity;
import flc.ast.fragment.CommentaryFragment;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;
import qcxx.mfydq.segr.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTabsAndOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments are listed in the order they were added, so index 0 is HomeFragment and index
        // 2 is HistoryFragment.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof CommentaryFragment);
        assertTrue(fragments.get(2) instanceof HistoryFragment);
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());

        // Switching tabs hides the home fragment rather than removing it, so the same list still
        // holds all three.
        activity.findViewById(R.id.tvHistory).performClick();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(2).isHidden());
        assertTrue(activity.findViewById(R.id.tvHistory).isSelected());

        activity.findViewById(R.id.tvSet).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
    }
}
