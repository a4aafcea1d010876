/*
 * Routes a view click to the static back-click handler of CreateFolderActivity or HistoryActivity,
 * chosen by the which code fixed at construction.
 */
package listener;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.CreateFolderActivity;
import flc.ast.activity.HistoryActivity;

/**
 * Click listener that hands a click to a screen's handler: 3 is CreateFolderActivity's back
 * button, 4 is HistoryActivity's.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int which;

    public ActivityClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Codes other than 3 and 4 leave the click unhandled. The cast requires activity to be an
        // instance of the class the code selects, or it throws ClassCastException.
        switch (which) {
            case 3:
                CreateFolderActivity.handleBackClick((CreateFolderActivity) activity, view);
                break;
            case 4:
                HistoryActivity.handleBackClick((HistoryActivity) activity, view);
                break;
        }
    }
}
