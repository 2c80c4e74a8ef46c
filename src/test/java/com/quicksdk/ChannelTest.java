package com.quicksdk;

import static org.cocos2dx.javascript.AppActivityTest.awaitScript;
import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the channel's own side reports, reaching the game's scripts through AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void logoutTellsTheScripts() throws InterruptedException {
        launch(false);
        QuickSDK.getInstance().logoutNotifier.onSuccess();
        assertEquals("sdkHelper.OnLogoutCallBack();", awaitScript("sdkHelper.OnLogout"));
    }

    @Test
    public void accountSwitchReportsTheNewAccountLikeALogin() throws InterruptedException {
        launch(false);
        // The uid u9 comes back with the "jianwan_" prefix, and the quotes inside the name come
        // back escaped as \" inside the script's string argument. The last argument is "0".
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(new UserInfo("u9", "Bo \"B\"", "t1"));
        assertEquals("sdkHelper.OnSwitchAccountCallBack(\"true\",\"jianwan_u9\",\"Bo \\\"B\\\"\",\"t1\",\"0\");",
                awaitScript("sdkHelper.OnSwitchAccount"));
    }

    @Test
    public void cancelledOrFailedLoginOpensLoginAgain() throws InterruptedException {
        launch(false);
        QuickSDK.getInstance().loginNotifier.onCancel();
        assertNotNull(awaitScript("sdkHelper.OnLoginCallBack(\"true\""));
        // awaitScript returns the first matching log line. Without clearing, the script logged
        // after onCancel would satisfy the second wait even if onFailed sent nothing.
        ShadowLog.clear();
        QuickSDK.getInstance().loginNotifier.onFailed("network", "-1");
        assertNotNull(awaitScript("sdkHelper.OnLoginCallBack(\"true\""));
    }
}
