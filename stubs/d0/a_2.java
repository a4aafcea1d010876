/*
 * Stand-in for SmartRefreshLayout 1.x's arrow drawable (only 2.x is served).
 */
package d0;

import com.scwang.smart.refresh.classics.ArrowDrawable;

public class a_2 extends ArrowDrawable {

    public void a(int color) {
        setColor(color);
    }
}
