/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. Told how an account switch in the channel's user centre ended.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);

    void onCancel();
}
