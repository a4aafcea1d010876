/*
 * Gson type token for List<BookcaseBean> that also holds a SaveImageCallback, fixed at
 * construction since the field is final.
 */
package flc.ast.activity;

import bean.BookcaseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<BookcaseBean> type available to Gson at runtime.
 */
class BookcaseListReadToken extends TypeToken<List<BookcaseBean>> {

    final SaveImageCallback callback;

    public BookcaseListReadToken(SaveImageCallback callback) {
        this.callback = callback;
    }
}
