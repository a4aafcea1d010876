package flc.ast.activity;

import bean.BookcaseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A second TypeToken subclass with the same List<BookcaseBean> target type for Gson.
 */
class CreateFolderActivity$2$2 extends TypeToken<List<BookcaseBean>> {

    final SaveImageCallback outer$1;

    public CreateFolderActivity$2$2(SaveImageCallback callback) {
        this.outer$1 = callback;
    }
}
