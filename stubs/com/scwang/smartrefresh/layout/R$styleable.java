/*
 * Stand-in for SmartRefreshLayout 1.x's styleable arrays (only 2.x is served): c holds the classic
 * footer's attributes, d the classic header's, from the served 2.x classics libraries (each library R holds all the attributes), in the
 * order of their names.
 */
package com.scwang.smartrefresh.layout;

import com.scwang.smart.refresh.footer.classics.R.attr;

public final class R$styleable {

    public static final int[] c = {
            attr.srlAccentColor, attr.srlClassicsSpinnerStyle, attr.srlDrawableArrow, attr.srlDrawableArrowSize,
            attr.srlDrawableMarginRight, attr.srlDrawableProgress, attr.srlDrawableProgressSize,
            attr.srlDrawableSize, attr.srlFinishDuration, attr.srlPrimaryColor, attr.srlTextFailed,
            attr.srlTextFinish, attr.srlTextLoading, attr.srlTextNothing, attr.srlTextPulling,
            attr.srlTextRefreshing, attr.srlTextRelease, attr.srlTextSizeTitle};

    public static final int[] d = {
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
