/*
 * Stand-in for the Cocos2d-x engine's script bridge: not the engine. It logs each script it is given
 * and evaluates nothing.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
