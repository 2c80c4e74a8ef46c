/*
 * Stand-in for the Cocos2d-x engine's activity: not the engine. It asks the subclass for the game's
 * GL view and shows it as the content; no game runs in it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxGLSurfaceView view = onCreateView();
        view.setBlankRenderer();
        setContentView(view);
    }
}
