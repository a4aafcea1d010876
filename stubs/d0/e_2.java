/*
 * Stand-in for SmartRefreshLayout 1.x's progress drawable (only 2.x is served).
 */
package d0;

import com.scwang.smart.drawable.ProgressDrawable;

public class e_2 extends ProgressDrawable {

    public void a(int color) {
        setColor(color);
    }
}
