/*
 * Checks, under Robolectric, that tapping the ivPersonalized view in SetActivity flips the flag
 * that MoreUiUtil keeps in preferences. It also checks that the view's background switches between
 * R.drawable.aakai while the flag is on and R.drawable.aaguan while it is off, that a newly built
 * SetActivity reads the stored flag, and that the back view finishes the activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.stark.more.MoreUiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SetActivity;
import qcxx.mfydq.segr.R;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * Asks the drawable's shadow which resource it was inflated from, so the test compares
     * resource ids instead of drawable objects, which differ between activities.
     */
    private static int switchIcon(SetActivity activity) {
        View recommendSwitch = activity.findViewById(R.id.ivPersonalized);
        return shadowOf(recommendSwitch.getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchFlipsTheStoredFlagAndIcon() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Nothing is stored yet in a fresh test, so this relies on
        // MoreUiUtil.isPersonalRecommendOpened defaulting to true.
        assertTrue(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(R.drawable.aakai, switchIcon(activity));

        activity.findViewById(R.id.ivPersonalized).performClick();
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(R.drawable.aaguan, switchIcon(activity));
        // A second activity, built after the click, also shows the off icon, so the icon must come
        // from the stored flag and not from the first activity's own fields.
        assertEquals(R.drawable.aaguan, switchIcon(Robolectric.buildActivity(SetActivity.class).setup().get()));

        activity.findViewById(R.id.ivPersonalized).performClick();
        assertTrue(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(R.drawable.aakai, switchIcon(activity));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
