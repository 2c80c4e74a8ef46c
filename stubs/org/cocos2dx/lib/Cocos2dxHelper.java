/*
 * Stand-in for the Cocos2d-x engine's helper: not the engine. Tasks run in order on one thread of
 * their own, standing for the engine's GL thread.
 */
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnGLThread(Runnable task) {
        GL_THREAD.execute(task);
    }
}
