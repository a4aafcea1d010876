package flc.ast.activity;

import bean.BookcaseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<BookcaseBean> type available to Gson at runtime.
 */
class CreateFolderActivity$2$1 extends TypeToken<List<BookcaseBean>> {

    final SaveImageCallback outer$1;

    public CreateFolderActivity$2$1(SaveImageCallback callback) {
        this.outer$1 = callback;
    }
}
