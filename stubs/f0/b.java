/*
 * Stand-in for SmartRefreshLayout 1.x's size helper (only 2.x is served).
 */
package f0;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class b {

    /** dp to px. */
    public static int c(float dp) {
        return SmartUtil.dp2px(dp);
    }
}
