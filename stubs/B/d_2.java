/*
 * Stand-in for SmartRefreshLayout 1.x's refresh kernel (only 2.x is served), wrapping the 2.x one.
 */
package B;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public final class d_2 {

    private final RefreshKernel kernel;

    public d_2(RefreshKernel kernel) {
        this.kernel = kernel;
    }

    /** Asks the layout to draw the component's background in that colour. */
    public void z(RefreshComponent component, int color) {
        kernel.requestDrawBackgroundFor(component, color);
    }
}
