/*
 * Application subclass whose onCreate calls Utils.init(this) right after super, before any
 * activity starts.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts utilcode, which a normal build does through utilcode's own manifest.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
