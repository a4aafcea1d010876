/*
 * Same token type as BookcaseListReadToken, as a separate class holding its own final
 * SaveImageCallback set at construction.
 */
package flc.ast.activity;

import bean.BookcaseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A second TypeToken subclass with the same List<BookcaseBean> target type for Gson.
 */
class BookcaseListWriteToken extends TypeToken<List<BookcaseBean>> {

    final SaveImageCallback callback;

    public BookcaseListWriteToken(SaveImageCallback callback) {
        this.callback = callback;
    }
}
