/*
 * Stand-in for SmartRefreshLayout 1.x's styleable arrays (only 2.x is served): the classic
 * header's attributes from the served 2.x classics libraries (each library R holds all the
 * attributes), in the order of their names, which the 2.x ClassicsHeader array does not keep.
 */
package com.scwang.smartrefresh.layout;

import com.scwang.smart.refresh.footer.classics.R.attr;

public final class R {

    public static final class styleable {

        public static final int[] ClassicsHeader = {
                attr.srlAccentColor, attr.srlClassicsSpinnerStyle, attr.srlDrawableArrow, attr.srlDrawableArrowSize,
                attr.srlDrawableMarginRight, attr.srlDrawableProgress, attr.srlDrawableProgressSize,
                attr.srlDrawableSize, attr.srlEnableLastTime,
                attr.srlFinishDuration, attr.srlPrimaryColor, attr.srlTextFailed, attr.srlTextFinish,
                attr.srlTextLoading, attr.srlTextPulling, attr.srlTextRefreshing, attr.srlTextRelease,
                attr.srlTextSecondary,
                attr.srlTextSizeTime, attr.srlTextSizeTitle,
                attr.srlTextTimeMarginTop,
                attr.srlTextUpdate};
    }
}
