package flc.ast.activity;

import model.BookEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<BookEntry> type available to Gson at runtime.
 */
class CreateFolderActivity$2$1 extends TypeToken<List<BookEntry>> {

    final SaveImageCallback outer$1;

    public CreateFolderActivity$2$1(SaveImageCallback callback) {
        this.outer$1 = callback;
    }
}
