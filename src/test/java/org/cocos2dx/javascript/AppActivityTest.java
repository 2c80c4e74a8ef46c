package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyzgldyz.ddx.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The role fields are written without braces so that tests can wrap them alone, append order
     * fields, or add keys. The role has no player_effective field, and
     * roleReachesTheSdkUserOnlyWhenComplete shows the role is then not passed on.
     */
    static final String ROLE = "\"server_id\":\"s1\",\"server_name\":\"One\",\"player_name\":\"Ann\","
            + "\"player_id\":\"p7\",\"vip_level\":\"2\",\"money\":\"90\",\"player_level\":\"30\","
            + "\"guild_name\":\"G\",\"create_time\":\"1700000000\"";
    static final String ORDER = ROLE + ",\"order_id\":\"o42\",\"order_name\":\"Gems\",\"order_count\":1,"
            + "\"amount\":60,\"goods_id\":\"g1\",\"param\":\"x\",\"price\":600";

    /** Launches the activity as the host does; a later launch has consent stored already. */
    public static AppActivity launch(boolean firstUse) {
        // The preferences file and its key are both named isFirstUse. commit writes synchronously,
        // so the value is stored before the activity below is built and reads it.
        if (!firstUse) {
            RuntimeEnvironment.getApplication().getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit()
                    .putBoolean("isFirstUse", false).commit();
        }
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The first script handed to the engine that starts with the given text, waited for up to 3 s. */
    public static String awaitScript(String start) throws InterruptedException {
        // There are 30 polls 100 ms apart, about 3 s in all, because a script may be logged after
        // the call that caused it has returned. On timeout it returns null, which then fails an
        // assertEquals or assertNotNull.
        for (int i = 0; i < 30; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
                String script = item.msg.substring("evalString: ".length());
                if (script.startsWith(start)) {
                    return script;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Unlike awaitScript, it looks only once and does not wait. It only finds lines logged before
     * it is called, and returns null when none start with the given text.
     */
    static String channelLog(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickSDK")) {
            if (item.msg.startsWith(start)) {
                return item.msg;
            }
        }
        return null;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog's reaction to the click is handled through the main looper, so idling it lets
        // the dismissal and handlers run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheGameView() {
        AppActivity activity = launch(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void firstLaunchShowsConsentAndAgreeingStoresItAndInitialisesTheSdk() {
        AppActivity activity = launch(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreenmentDialog);
        assertTrue(dialog.isShowing());
        assertEquals("用户协议及隐私政策", ((TextView) dialog.findViewById(R.id.tv_sprint_title)).getText().toString());
        SpannableString text = (SpannableString) ((TextView) dialog.findViewById(R.id.tv_sprint_content)).getText();
        for (QMUITouchableSpan span : text.getSpans(0, text.length(), QMUITouchableSpan.class)) {
            String marked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            assertTrue(marked, marked.equals("用户协议") || marked.equals("隐私政策"));
        }
        String all = text.toString();
        // A split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts every occurrence, even one at the end. For example, "a用户协议b用户协议" gives 3 pieces,
        // so 2 occurrences. Together with the loop above, this means every keyword occurrence
        // carries exactly one span.
        int keywords = all.split("用户协议", -1).length - 1 + all.split("隐私政策", -1).length - 1;
        assertEquals(keywords, text.getSpans(0, text.length(), QMUITouchableSpan.class).length);
        TextView ok = dialog.findViewById(R.id.tv_dialog_ok);
        assertEquals("同意", ok.getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.tv_dialog_no)).getText().toString());
        // The SDK must not be initialised before the user agrees.
        assertEquals(null, channelLog("init"));

        ok.performClick();
        assertFalse(activity.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).getBoolean("isFirstUse", true));
        assertFalse(dialog.isShowing());
        assertNotNull(channelLog("init"));
    }

    @Test
    public void laterLaunchInitialisesTheSdkWithoutDialog() {
        launch(false);
        // A later launch shows no dialog at all, not even a hidden one.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertNotNull(channelLog("init"));
    }

    @Test
    public void callJsFunctionHandsTheScriptUnchangedToTheEngine() throws InterruptedException {
        launch(false);
        // The Java literal is the script sdkHelper.Echo("a\"b\\c");. The assertion expects the
        // identical text back, so no escaping is added or removed.
        AppActivity.CallJsFunction("sdkHelper.Echo(\"a\\\"b\\\\c\");");
        assertEquals("sdkHelper.Echo(\"a\\\"b\\\\c\");", awaitScript("sdkHelper.Echo("));
    }

    @Test
    public void loginReportsTheGuestWithChannelPrefix() throws InterruptedException {
        launch(false);
        AppActivity.Login();
        String script = awaitScript("sdkHelper.OnLoginCallBack(");
        // The uid gets the jianwan_ prefix, the user name starts with guest_, and the token may
        // contain hyphens. The last argument is "0".
        assertTrue(script, script.matches(
                "sdkHelper\\.OnLoginCallBack\\(\"true\",\"jianwan_\\w+\",\"guest_\\w+\",\"[\\w-]+\",\"0\"\\);"));
    }

    @Test
    public void payHandsTheOrderOnAndReportsUnpaidAfterASecond() throws InterruptedException {
        launch(false);
        long start = System.nanoTime();
        AppActivity.Pay("{" + ORDER + "}");
        String order = channelLog("pay ");
        assertTrue(order, order.contains("order o42: 1 x Gems (g1), amount 60, price 600, extras x"));
        assertEquals("sdkHelper.OnPayCancel();", awaitScript("sdkHelper.OnPayCancel"));
        // 1_000_000_000 ns is one second. The unpaid report must not reach the scripts sooner than
        // that after Pay is called.
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
    }

    @Test
    public void payWithMalformedOrIncompleteJsonStartsNoPayment() {
        launch(false);
        // The first call has role fields but no order fields, and the second is not JSON. Neither
        // reaches Payment, so no line starts with "pay ".
        AppActivity.Pay("{" + ROLE + "}");
        AppActivity.Pay("not json");
        assertEquals(null, channelLog("pay "));
    }

    @Test
    public void roleReachesTheSdkUserOnlyWhenComplete() {
        launch(false);
        // Without player_effective nothing reaches User. With it, the value becomes the power of
        // 5000, and b1 true becomes "create role true".
        AppActivity.setGameRoleInfo("{" + ROLE + ",\"b1\":true}");
        assertEquals(null, channelLog("setGameRoleInfo"));
        AppActivity.setGameRoleInfo("{" + ROLE + ",\"player_effective\":\"5000\",\"b1\":true}");
        assertEquals("setGameRoleInfo server s1 (One), role p7 Ann, vip 2, balance 90, level 30, power 5000,"
                + " party G, created 1700000000, create role true", channelLog("setGameRoleInfo"));
    }

    @Test
    public void exitSdkAsksFirstAndOnlyConfirmingExits() throws InterruptedException {
        launch(false);
        AppActivity.exitSDK();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        // Cancelling closes the dialog without calling Sdk.exit, so no "exit" line is logged.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(null, channelLog("exit"));

        AppActivity.exitSDK();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("sdkHelper.OnSDKExitCallback();", awaitScript("sdkHelper.OnSDKExit"));
    }

    @Test
    public void backKeyConfirmsBeforeFinishing() {
        AppActivity activity = launch(false);
        // Only a key-down event is sent. The activity must not be finishing until the confirmation
        // dialog's positive button is clicked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceAndChannelQueriesGiveTheirFixedAnswers() {
        assertEquals("ANDROID-TEST", AppActivity.getChannelName());
        // All nine results are joined and must give empty text, so each prints as nothing. A null
        // would print as "null" and fail.
        assertEquals("", AppActivity.getThirdPartySDKInsertType() + AppActivity.getBundleVersion()
                + AppActivity.getOSVersion() + AppActivity.getDeviceId_2() + AppActivity.getMacAddress()
                + AppActivity.getDeviceModel() + AppActivity.getCarrierInfo() + AppActivity.getNetworkType()
                + AppActivity.getDeviceResolution());
    }
}
