/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. Told how a logout from the channel's user centre ended.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
