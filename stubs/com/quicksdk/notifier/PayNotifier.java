/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. Told how a payment ended.
 */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String cpOrderID, String extrasParams, String callbackInfo);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String quickOrderID, String message);
}
