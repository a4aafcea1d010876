/*
 * Stand-in for SmartRefreshLayout 1.x's spinner style (only 2.x is served): h lists the styles in
 * the order of the srlClassicsSpinnerStyle values, a is a style's index, each wraps the 2.x style.
 */
package Z;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class c {

    public static final c[] h = new c[SpinnerStyle.values.length];

    static {
        for (int i = 0; i < h.length; i++) {
            h[i] = new c(i, SpinnerStyle.values[i]);
        }
    }

    public final int a;
    public final SpinnerStyle style;

    private c(int a, SpinnerStyle style) {
        this.a = a;
        this.style = style;
    }
}
