/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. Told how an exit ended.
 */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
