/*
 * Stand-in for the maker's SDK settings helper (not served by any registry): the stored
 * personal-recommendation switch, on by default.
 */
package com.stark.more;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.SPUtil;

public class MoreUiUtil {

    private static final String KEY = "personal_recommend_opened";

    public static boolean isPersonalRecommendOpened() {
        return SPUtil.getBoolean(Utils.getApp(), KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtil.putBoolean(Utils.getApp(), KEY, opened);
    }
}
