/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. Told how initialisation ended.
 */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
