/*
 * Hosts a Cocos2d-x game inside an Android activity and bridges its JavaScript layer to the
 * QuickSDK account, payment and exit services. On the first launch a consent dialog must be
 * accepted before the SDK is set up; later launches initialize it at once. JavaScript calls the
 * static methods (Login, Pay, setGameRoleInfo, exitSDK), which hop onto the UI thread through the
 * shared static context before calling the SDK. The SDK answers through the notifiers registered
 * in initSdk, which build JavaScript call strings and pass them to CallJsFunction for evaluation
 * on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.hyzgldyz.ddx.R;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Copy of the persisted first-launch flag, read once in onCreate; true selects the consent
     * dialog path instead of initializing the SDK directly.
     */
    private boolean isFirstUse;
    /**
     * Set at the start of onCreate and dereferenced by every static bridge method and by initSdk,
     * so none of them may run before onCreate has assigned it.
     */
    public static AppActivity context;
    /**
     * Wraps the text in a SpannableString and marks every occurrence of the two keyword literals
     * with a QMUITouchableSpan built from four platform theme colors, so those terms stand out in
     * the consent dialog. The text itself is left unchanged; only spans are added.
     */
    private SpannableString generateSp(String content){

        //高亮的关键字
        String high_light_1="用户协议";
        String high_light_2="隐私政策";
        SpannableString sp=new SpannableString(content);
        int p=0;
        int p2=0;

        // Each pass searches from p2, the end of the previous match, so successive occurrences are
        // found without overlap; once indexOf returns -1 the loop ends. For a text holding the
        // keyword at offsets 10 and 40, the passes mark 10 to 14 and 40 to 44, then stop.
        while(p>-1){
            p=content.indexOf(high_light_1,p2);
            if(p>-1){
                // p2 becomes the exclusive end of the match and is also where the next search
                // starts; SPAN_INCLUSIVE_EXCLUSIVE lets text typed at the span's start join the
                // span while text added at its end does not.
                p2=p+high_light_1.length();
                //以Span的方式设置高亮
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(android.R.color.background_dark),getResources().getColor(android.R.color.background_dark),getResources().getColor(android.R.color.background_light),getResources().getColor(android.R.color.background_light)) {
                    @Override
                    public void onSpanClick(View widget) {
                    }
                }, p,p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Both indices are reset so the second keyword is searched from the start of the text, not
        // from where the first search ended.
        p=0;
        p2=0;
        while(p>-1){
            p=content.indexOf(high_light_2,p2);
            if(p>-1){
                p2=p+high_light_2.length();
                //放入高亮关键词
                //以Span的方式设置高亮
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(android.R.color.background_dark),getResources().getColor(android.R.color.background_dark),getResources().getColor(android.R.color.background_light),getResources().getColor(android.R.color.background_light)) {
                    @Override
                    public void onSpanClick(View widget) {
                    }
                }, p,p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Returns the styled text; if neither keyword occurs it holds the plain content with no
        // spans.
        return sp;
    }

    /**
     * Supplies the GL surface the engine renders into, with a custom EGL configuration instead of
     * the default.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
          Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
          // Requests 5-6-5 bits of red, green and blue with no alpha channel, a 16-bit depth
          // buffer and an 8-bit stencil buffer, in that argument order.
          glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
          return glSurfaceView;
    }

    /**
     * Sets up the SDK: forwards the create event, registers one notifier per SDK flow (init,
     * login, logout, account switch, payment, exit), then starts initialization. The notifiers are
     * registered before init so that no callback fired during or after initialization is missed.
     */
    public void initSdk(){
        Sdk.getInstance().onCreate(this);
        // The setters are chained, each returning the QuickSDK instance, so all handlers are in
        // place as one unit.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d("AppActivity", "java InitSDK success ");
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        Log.d("AppActivity", "java InitSDK failed:" + msg);
                    }

                })
                .setLoginNotifier(new LoginNotifier() {
                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("AppActivity", "java Login success " + info.getUID());
                        // Fallback channel prefix used when the extras config yields an empty
                        // value or throws.
                        String channelShortName = "jianwan";
                        try {
                            // Any exception from reading the config, such as a missing entry, is
                            // caught below and only logged, so login still reports success with
                            // the fallback prefix.
                            String JWchannelShortName = Extend.getInstance().getExtrasConfig("channelshortname");
                            if(!JWchannelShortName.equals("")){
                                channelShortName = JWchannelShortName;
                            }
                            Log.d("sfwarning--", "JWchannelshortname=" + channelShortName);
                        } catch (Exception e) {
                            Log.d("sfwarning--", "JWchannelshortname=" + e.getMessage());
                        }
                        // The ID sent to the game joins the channel prefix and the SDK user ID
                        // with an underscore; a prefix of "abc" and UID "123" give "abc_123".
                        final String newUserID = channelShortName +"_"+ info.getUID();
                        // User-derived values go through escapeJs because they are spliced into
                        // double-quoted JavaScript literals; the channel type is inserted as is.
                        // The call reaches the script layer as sdkHelper.OnLoginCallBack with five
                        // string arguments, the first always "true".
                        CallJsFunction("sdkHelper.OnLoginCallBack(\"true\",\"" + escapeJs(newUserID) + "\",\"" + escapeJs(info.getUserName()) + "\",\"" + escapeJs(info.getToken()) + "\",\"" + Extend.getInstance().getChannelType() + "\");");
                    }

                    @Override
                    public void onCancel() {
                        Log.d("AppActivity", "java login onCancle:" );
                        // A cancelled login reopens the login screen at once, so the player cannot
                        // continue past it without logging in.
                        Login();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        Log.d("AppActivity", "java InitSDK failed:" + msg);
                        // A failed login likewise reopens the login screen; no failure is reported
                        // to the script layer.
                        Login();
                    }

                })
                .setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        Log.d("AppActivity", "java Logout success ");
                        // Tells the script layer the session ended so it can return to its login
                        // state.
                        CallJsFunction("sdkHelper.OnLogoutCallBack();");
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        Log.d("AppActivity", "java Logout failed:" + msg);
                    }

                })
                .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("AppActivity", "java SwitchAccount success ");
                        String channelShortName = "jianwan";
                        try {
                            String JWchannelShortName = Extend.getInstance().getExtrasConfig("channelshortname");
                            if(!JWchannelShortName.equals("")){
                                channelShortName = JWchannelShortName;
                            }
                            Log.d("sfwarning--", "JWchannelshortname=" + channelShortName);
                        } catch (Exception e) {
                            Log.d("sfwarning--", "JWchannelshortname=" + e.getMessage());
                        }
                        // Same prefix rule as in login, so a switched account gets an ID in the
                        // same channel_UID form.
                        final String newUserID = channelShortName +"_"+ info.getUID();
                        // Mirrors the login callback with the same argument order, but calls
                        // OnSwitchAccountCallBack so the game can tell a switch from a fresh
                        // login.
                        CallJsFunction("sdkHelper.OnSwitchAccountCallBack(\"true\",\"" +
                                escapeJs(newUserID) + "\",\"" +
                                escapeJs(info.getUserName()) + "\",\"" +
                                escapeJs(info.getToken()) + "\",\"" +
                                Extend.getInstance().getChannelType() +
                                "\");");
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        Log.d("AppActivity", "java SwitchAccount failed:" + msg);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("AppActivity", "java SwitchAccount failed:" );
                    }

                })
                .setPayNotifier(new PayNotifier() {
                    @Override
                    public void onSuccess(String orderId, String extrasParams, String cbInfo) {
                        //Do Nothing
                    }

                    @Override
                    public void onCancel(String orderID) {

                        // Reports the cancellation after a one-second delay; a new Timer is
                        // created on each cancel and its task runs on the Timer's own thread,
                        // which is why CallJsFunction is used to reach the GL thread.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() { //延迟1秒执行当前任务run，
                            @Override
                            public void run() {
                                CallJsFunction("sdkHelper.OnPayCancel();");
                                timer.cancel();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailed(String orderID, String quickOrderId, String msg) {
                        // Failures are reported to the script layer the same way as cancellations,
                        // with the same one-second delay and the same OnPayCancel call, so the
                        // game cannot tell the two apart.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() { //延迟1秒执行当前任务run，
                            @Override
                            public void run() {
                                CallJsFunction("sdkHelper.OnPayCancel();");
                                timer.cancel();
                            }
                        }, 1000);
                    }

                })
                .setExitNotifier(new ExitNotifier() {
                    // On success the script layer gets OnSDKExitCallback.
                    @Override
                    public void onSuccess() {
                        //SDK退出成功
                        AppActivity.CallJsFunction("sdkHelper.OnSDKExitCallback();");
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        // When the SDK exit fails, the script layer is asked, through
                        // OnOpenExitUICallback, to handle exiting itself.
                        AppActivity.CallJsFunction("sdkHelper.OnOpenExitUICallback();");
                    }

                });
        // Uses the static context, which onCreate assigns before any path reaches this call.
        Sdk.getInstance().init(context, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // A null value becomes the text null, which inside the caller's quotes reaches JavaScript
        // as the four-character string, not as a JavaScript null.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first; done later, the backslashes added for quotes and line
        // breaks would be doubled again. For example a"b becomes a\"b, and a line break becomes
        // the two characters \n.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Chooses between the consent flow and direct SDK setup from a persisted flag; the SDK is
     * initialized only once the user has accepted, now or on an earlier launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come before initSdk and before any static bridge method runs, since they all read
        // context.
        context=this;
        // Preferences file named isFirstUse opened in private mode; the key also has that
        // name.
        SharedPreferences sharedPreferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        // A missing key counts as a first launch, so a fresh install or cleared data shows the
        // dialog.
        isFirstUse = sharedPreferences.getBoolean("isFirstUse", true);
        // Shown with the generated agreement text, null for the unused tip, a title and
        // agree/disagree labels; the listener below handles both buttons.
        if(isFirstUse) {
            onPause();

            //首次安装,弹隐私政策框

            AgreenmentDialog dialog = new AgreenmentDialog(this, generateSp("APP隐私政策\n【前言】本公司（以下也称“我们”）一向庄严承诺保护使用游戏服务之用户（以下统称“用户”或“您”）的个人信息和隐私安全。您在使用游戏服务时，我们可能会收集和使用您的相关个人信息。我们希望通过《隐私政策》（以下简称“本政策”）向您说明我们在收集和使用您相关个人信息时对应的处理规则等相关事宜，以便更好地保障您的权益。本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" +
                    "1. 适用范围\n" +
                    "(a) 在您注册本应用帐号时，您根据本应用要求提供的个人注册信息；\n" +
                    "(b) 在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据\n" +
                    "(c) 本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                    "您了解并同意，以下信息不适用本隐私权政策：\n" +
                    "(a) 您在使用本应用平台提供的搜索服务时输入的关键字信息；\n" +
                    "(b) 本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
                    "(c) 违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" +
                    "2. 信息使用\n" +
                    "(a)本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
                    "(b) 本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
                    "(c) 为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
                    "3. 信息披露\n" +
                    "在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
                    "(a) 经您事先同意，向第三方披露；\n" +
                    "(b)为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
                    "(c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                    "(d) 如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n" +
                    "(e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                    "(f) 在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
                    "(g) 其它本应用根据法律、法规或者网站政策认为合适的披露。\n" +
                    "4. 信息存储和交换\n" +
                    "本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                    "5. Cookie的使用\n" +
                    "(a) 在您未拒绝接受cookies的情况下，本应用会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的本应用平台服务或功能。本应用使用cookies可为您提供更加周到的个性化服务，包括推广服务。\n" +
                    "(b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的本应用网络服务或功能。\n" +
                    "(c) 通过本应用所设cookies所取得的有关信息，将适用本政策。\n" +
                    "6. 信息安全\n" +
                    "(a) 本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
                    "(b) 在使用本应用网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是本应用用户名及密码发生泄露，请您立即联络本应用客服，以便本应用采取相应措施。\u00a0\n" +
                    "7.您对个人信息的处理\n" +
                    "您在接受或使用本应用所提供的服务的过程中，可采用特殊功能、通过通知或指引、通过客服电话、客服网站与我们联系等方式查询、访问、复制、修改、更正、或删除您的信息。在您查询、访问、复制、修改、更正或删除您的相关信息时，我们可能会要求对您进行身份验证，以保障您的的账号及信息的安全。您的处理需要在您与我们联系后，常规处理时间为30日，如遇您自身原因或其他我们无法控制的原因将相应延长。\n" +
                    "8.第三方信息共享清单\n" +
                    "（1）SDK名称：微信支付\n" +
                    "功能类型：微信支付\n" +
                    "第三方主体：财付通支付科技有限公司\n" +
                    "使用目的：帮助用户使用微信支付服务\n" +
                    "处理方式：采取去标识、加密等方式进行传输和处理\n" +
                    "涉及个人信息类型：用户标识信息、网络IP地址、订单金额\n" +
                    "第三方隐私政策或官网链接：https://www.tenpay.com/v3/helpcenter/low/privacy.shtml\n" +
                    "（2）SDK名称：支付宝\n" +
                    "第三方SDK提供方：支付宝(中国）网络技术有限公司\n" +
                    "应用场景：用于游戏内道具、资源等购买时唤起支付宝app进行支付\n" +
                    "可能收集的个人信息的类型：网络状态、常用设备信息、交易信息\n" +
                    "隐私政策链接：https://render.alipay.com/p/c/k2cx0tg8\n" +
                    "9.本隐私政策的更改\n" +
                    "(a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                    "(b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                    "为防止向第三方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是本应用用户名及密码发生泄露，请您立即联络本应用客服，以便本应用采取相应措施。\n" +
                    "\u00a010.如何联系我们\n" +
                    "\u00a0\u00a0\u00a0我们设立了个人信息保护专职部门，将按照本政策保护您的个人信息。如您有关于个人信息保护的投诉和举报，或您对本政策、的隐私措施、您的信息的相关事宜有任何问题、意见或建议，请与的个人信息保护工作人员联系，可发送邮件\n" +
                    "\u00a0\u00a0\u00a0\u00a0一般情况下，我们将在收到您的问题、意见或建议，并验证您的用户身份后的十五个工作内予以回复。如您不满意我们的回复，还可以向消费者权益保护部门投诉或向有管辖权的法院提起诉讼。\n" +
                    "11.公平游戏声明\n" +
                    "a）请勿相信游戏内世界聊天、公会聊天等任何加群、折扣、首充、充返等信息，一切活动均以官方公告为准，以免上当受骗而造成不必要的损失。官方一旦发现任何个人在世界聊天、公会公告等信息展示位散布以上信息，则会进行永久封号b）解散公会等封禁处理。欢迎大家积极举报，一起构建公平绿色的游戏环境。\n" +
                    "吧）请勿使用外挂、加速器、修改器等破坏游戏平衡性的第三方软件，官方一旦发现违规行为，将视情况对违规账号做出冻结或永久封停等措施。\n" +
                    "c）对于利用游戏漏洞非法获利的玩家，我们郑重提醒：切勿抱有侥幸心理，任何企图使用不正当手段而影响到游戏公平环境的行为，我们都将予以严厉打击！\n" +
                    "d）为了维护游戏的交流环境，保障每位玩家能进行正常的游戏、聊天交流，对于频繁刷屏、辱骂他人、发布低俗不雅言语等类似不文明行为、针对他人取带有辱骂性质的游戏角色名和行会名称的的玩家，都将视情况予以禁言或封号处罚，希望大家能一起抵制不文明用语，做到文明游戏，从我做起！\n" +
                    "\n" +
                    "说明：\n" +
                    "1、玩家在进入游戏之前，请务必仔细阅读本声明；进入游戏的玩家默认已知晓上述声明并自愿遵守。\n" +
                    "2、以上封号、禁言等处罚判定，最终解释权均归研发运营方所有。\n" +
                    "\n" +
                    "\n" +
                    "用户服务协议\n" +
                    "  请务必认真阅读和理解本《用户服务协议》(以下简称《协议》)中规定的所有权利和限制。除非您接受本《协议》条款,否则您无权注册、登录或使用本协议所涉及的相关服务。您一旦注册、登录、使用或以任何方式使用本《协议》所涉及的相关服务的行为将视为对本《协议》的接受,即表示您同意接受本《协议》 各项条款的约束。如果您不同意本《协议》中的条款,请不要注册、登录或使用本《协议》相关服务。本《协议》是用户与公司旗下运营的本公司平台(以下简称本公司)之间的法律协议。\n" +
                    "1.服务内容\n" +
                    "   1.1本公司,完全按照其发布的服务条款和操作规则提供基于互联网以及移动互联网的相关服务(以下简称网络服务)本公司网络服务的具体内容由本公司根据实际情况提供，包括但不限于本公司等。\n" +
                    "   1.2您一旦注册成功成为用户,您将得到一个密码和帐号,您需要对自己在帐户中的所有活动和事件负全责。如果由于您的过失导致您的帐号和密码脱离您的控制,则由此导致的针对您、本公司或任何第三方造成的损害,您将承担全部责任。\n" +
                    "   1.3用户理解并接受,本公司仅提供相关的网络服务,除此之外与相关网络服务有关的设备(如个人电脑、手机、及其他与接入互联网或移动互联网有关的装置)及所需的费用(如为接入互联网而支付的电话费及上网费、为使用移动网而支付的手机费)均应由用.户自行负担。\n" +
                    "2.用户使用规则\n" +
                    "   2.1用户在申请使用本公司网络服务时,必须向本公司提供准确的个人资料,如个人资料有任何变动,必须及时更新。因用户提供个人资料不准确、不真实而引发的一切后果由用户承担。\n" +
                    "   2.2用户不应将其帐号、密码转让、出借或以任何脱离用户控制的形式交由他人使用。如用户发现其帐号遭他人非法使用,应立即通知本公司。因黑客行为或用户的保管疏忽导致帐号、密码遭他人非法使用,本公司不承担任何责任。\n" +
                    "   2.3用户应当为自身注册帐户下的一切行为负责,因用户行为而导致的用户自身或其他任何第三方的任何损失或损害,本公司不承担责任。\n" +
                    "   2.4用户理解并接受我网提供的服务中可能包括广告,用户同意在使用过程中显示本公司和第三方供应商、合作伙伴提供的广告。\n" +
                    "   2.5用户在使用本公司网络服务过程中,必须遵循以下原则:\n" +
                    "   2.5.1遵守中国有关的法律和法规;\n" +
                    "   2.5.2遵守所有与网络服务有关的网络协议、规定和程序;\n" +
                    "   2.5.3不得为任何非法目的而使用网络服务系统;\n" +
                    "   2.5.4不得利用本公司网络服务系统进行任何可能对互联网或移动网正常运转造成不利影响的行为;\n" +
                    "   2.5.5不得利用本公司提供的网络服务上传、展示或传播任何虚假的、骚扰性的、中伤他人的、辱骂性的、恐吓性的、庸俗淫秽的或其他任何非法的信息资料;\n" +
                    "   2.5.6不得侵犯本公司和其他任何第三方的专利权、著作权、商标权、名誉权或其他任何合法权益;\n" +
                    "   2.5.7不得利用本公司网络服务系统进行任何不利于本公司的行为;\n" +
                    "   2.5.8如发现任何非法使用用户帐号或帐号出现安全漏洞的情况,应立即通告本公司。\n" +
                    "   2.6如用户在使用网络服务时违反任何上述规定,本公司或其授权的人有权要求用户改正或直接采取一切必要的措施(包括但不限于更改或删除用户收藏的内容等、暂停或终止用户使用网络服务的权利)以减轻用户不当行为造成的影响。\n" +
                    "3.服务变更、中断或终止\n" +
                    "   3.1鉴于网络服务的特殊性,用户同意本公司有权根据业务发展情况随时变更、中断或终止部分或全部的网络服务而无需通知用户,也无需对任何用户或任何第三方承担任何责任;\n" +
                    "   3.2用户理解,本公司需要定期或不定期地对提供网络服务的平台(如互联网网站、移动网络等)或相关的设备进行检修或者维护,如因此类情况而造成网络服务在合理时间内的中断,本公司无需为此承担任何责任,但本公司应尽可能事先进行通告。\n" +
                    "   3.3如发生下列任何一种情形, 本公司有权随时中断或终止向用户提供本《协议》项下的网络服务(包括收费网络服务)而无需对用户或任何第三方承担任何责任:\n" +
                    "   3.3.1用户提供的个人资料不真实;\n" +
                    "   3.3.2用户违反本《协议》中规定的使用规则。\n" +
                    "4.知识产权\n" +
                    "   4.1本公司提供的网络服务中包含的任何文本、图片、图形、音频和/或视频资料均受版权、商标和/或其它财产所有权法律的保护,未经相关权利人同意, .上述资料均不得用于任何商业目的。\n" +
                    "   4.2本公司为提供网络服务而使用的任何软件（包括但不限于软件中所含的任何图象、照片、动画、录像、录音、音乐、文字和附加程序、随附的帮助材料）的一切权利均属于该软件的著作权人，未经该软件的著作权人许可，用户不得对该软件进行反向工程( reverseengineer)、反向编译（ decompile)或反汇编( disassemble )。\n" +
                    "5.隐私保护\n" +
                    "   5.1保护用户隐私是本公司的一项基本政策，本公司保证不对外公开或向第三方提供单个用户的注册资料及用户在使用网络服务时存储在本公司的非公开内容，但下列情况除外︰\n" +
                    "   5.1.1事先获得用户的明确授权;\n" +
                    "   5.1.2根据有关的法律法规要求;\n" +
                    "   5.1.3按照相关政府主管部门的要求;5.1.4为维护社会公众的利益;\n" +
                    "   5.1.5为维护本公司的合法权益。\n" +
                    "   5.2本公司可能会与第三方合作向用户提供相关的网络服务，在此情况下，如该第三方同意承担与本公司同等的保护用户隐私的责任，则本公司有权将用户的注册资料等提供给该第三方。\n" +
                    "   5.3在不透露单个用户隐私资料的前提下，本公司有权对整个用户数据库进行分析并对用户数据库进行商业上的利用。\n" +
                    "   5.4本公司制定了以下四项隐私权保护原则，指导我们如何来处理产品中涉及到用户隐私权和用户信息等方面的问题:\n" +
                    "  （1）利用我们收集的信息为用户提供有价值的产品和服务。 \n" +
                    "  （2）开发符合隐私权标准和隐私权惯例的产品。\n" +
                    "  （3）将个人信息的收集透明化,并由权威第三方监督。(4)尽最大的努力保护我们掌握的信息。\n" +
                    "   您可通过本公司网站查看我们有关隐私保护的详细内容\n" +
                    "6.免责声明\n" +
                    "   6.1本公司不担保网络服务一定能满足用户的要求，也不担保网络服务不会中断，对网络服务的及时性、安全性、准确性也都不作担保。\n" +
                    "   6.2本公司不保证为向用户提供便利而设置的外部链接的准确性和完整性，同时，对于该等外部链接指向的不由本公司实际控制的任何网页上的内容，本公司不承担任何责任。\n" +
                    "   6.3对于因电信系统或互联网网络故障、计算机故障或病毒、信息损坏或丢失、计算机系统问题或其它任何不可抗力原因而产生损失，本公司不承担任何责任，但将尽力减少因此而给用户造成的损失和影响。\n" +
                    "   6.4本公司有权但无义务，改善或更正本服务任何部分之任何疏漏、错误。\n" +
                    "7.法律及争议解决\n" +
                    "   7.1本协议适用中华人民共和国法律。\n" +
                    "   7.2因本协议引起的或与本协议有关的任何争议，各方应友好协商解决;协商不成的，任何一方均可将有关争议提交至北京仲裁委员会并按照其届时有效的仲裁规则仲裁;仲裁裁决是终局的,对各方均有约束力。\n" +
                    "8.其他条款\n" +
                    "   8.1如果本协议中的任何条款无论因何种原因完全或部分无效或不具有执行力，或违反任何适用的法律，则该条款被视为删除，但本协议的其余条款仍应有效并且有约束力。\n" +
                    "   8.2本公司有权随时根据有关法律、法规的变化以及公司经营状况和经营策略的调整等修改本协议，而无需另行单独通知用户。修改后的协议会在本公司网站上公布。用户可随时通过本公司网站浏览最新服务协议条款。当发生有关争议时，以最新的协议文本为准。如果不同意本公司对本协议相关条款所做的修改，用户有权停止使用网络服务。如果用户继续使用网络服务，则视为用户接受本公司对本协议相关条款所做的修改。\n" +
                    "   8.3用户对服务之任何部分或本服务条款的任何部分之意见及建议可通过客户服务部门与本公司联系，本公司保留本服务条款之解释权与修改权。\n" +
                    "\n" +
                    ""), null, "用户协议及隐私政策")
                    .setBtName("同意", "不同意")
                    .setOnClickListener(new View.OnClickListener() {
                        // Dispatches on the clicked view's ID; any other view falls to default and
                        // does nothing.
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_dialog_ok:
                                    // Persists consent so later launches skip the dialog and go
                                    // straight to initSdk.
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putBoolean("isFirstUse", false);
                                    // commit writes synchronously, so the flag is on disk before
                                    // the SDK starts.
                                    editor.commit();
                                    onResume();

                                    System.out.println("同意");
                                    // Initializes the SDK only after consent has been recorded.
                                    initSdk();
                                    break;
                                case R.id.tv_dialog_no:
                                    System.out.println("不同意");
                                    // Declining ends the process without saving the flag, so the
                                    // dialog appears again on the next launch.
                                    System.exit(0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
            dialog.show();
        }else{
            // Consent was given on an earlier launch.
            initSdk();
        }
    }

    /**
     * This and the following lifecycle overrides all call the framework first, then forward the
     * same event to the SDK, as its activity-callback methods expect.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Callable from any thread, including the SDK callbacks and timer threads above; the script is
     * queued to the GL thread because the JavaScript engine runs there.
     */
    public static void CallJsFunction(final String value){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("AppActivity", "CallJsFunction");
                // The value is evaluated as JavaScript source, so callers must escape any data
                // spliced into string literals.
                Cocos2dxJavascriptJavaBridge.evalString(value);
            }
        });

    }

    /**
     * Asks for confirmation before closing; confirming finishes the activity held in context,
     * while cancelling only dismisses the dialog.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.context);
        builder.setMessage("确定要退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppActivity.context.finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first event of a back press; key-repeat events from holding the
        // button have a repeat count above zero and do not open more dialogs.
        if(KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            dialog();
        }
        return false;
    }

    /**
     * Device and channel queries for the script layer; each returns an empty string, except
     * getChannelName, which returns a fixed label.
     */
    public static String getThirdPartySDKInsertType(){
        return "";
    }

    public static String getChannelName(){
        return "ANDROID-TEST";
    }

    public static String getBundleVersion(){
        return "";
    }

    public static String getOSVersion(){
        return "";
    }

    public static String getDeviceId_2(){
        return "";
    }

    public static String getMacAddress(){
        return "";
    }

    public static String getDeviceModel(){
        return "";
    }

    public static String getCarrierInfo(){
        return "";
    }

    public static String getNetworkType(){
        return "";
    }

    public static String getDeviceResolution(){
        return "";

    }

    /**
     * Accepts data from the script layer and takes no action with it.
     */
    public static void submitExtendData(String param) {
    }

    /**
     * Runs on the UI thread because the SDK exit flow and the fallback dialog both display UI.
     */
    public static void exitSDK() {
        Log.d("AppActivity", "java exitSDK " );
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //调用显示退出框
                if (QuickSDK.getInstance().isShowExitDialog()) {
                    // When the SDK provides its own exit dialog, exit is called directly and the
                    // SDK does the confirming.
                    Log.d("AppActivity", "ShowExitDialog " );
                    Sdk.getInstance().exit(context);
                } else {
                    Log.d("AppActivity", "no ShowExitDialog " );
                    // Otherwise a local confirm dialog is shown; only the confirm button calls
                    // exit, and the cancel button has no listener, so it just dismisses.
                    new AlertDialog.Builder(context)
                            .setTitle("退出")
                            .setMessage("是否退出游戏")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Sdk.getInstance().exit(context);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });
    }

    /**
     * Opens the SDK login screen on the UI thread; results come back through the LoginNotifier
     * registered in initSdk, which also calls this method again after a cancel or failure.
     */
    public static void Login() {
        Log.d("AppActivity", "java Login " );
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //调用显示SDK登入界面
                User.getInstance().login(context);
            }
        });
    }


    /**
     * Expects a JSON object string from the script layer and reports the player's role data to the
     * SDK.
     */
    public static void setGameRoleInfo(final String info) {
        // Parsing also runs on the UI thread, so a slow or failing parse never blocks the caller.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    // getString and getBoolean throw JSONException when a key is missing or cannot
                    // be converted; numeric values are accepted and turned into strings.
                    JSONObject data = new JSONObject(info);
                    // The boolean under key b1 is passed unchanged as the third argument of the
                    // SDK's setGameRoleInfo call.
                    boolean b1 = data.getBoolean("b1");

                    gameRoleInfo.setServerID(data.getString("server_id"));
                    gameRoleInfo.setServerName(data.getString("server_name"));
                    gameRoleInfo.setGameRoleName(data.getString("player_name"));
                    gameRoleInfo.setGameRoleID(data.getString("player_id"));
                    gameRoleInfo.setVipLevel(data.getString("vip_level"));
                    gameRoleInfo.setGameBalance(data.getString("money"));
                    gameRoleInfo.setGameUserLevel(data.getString("player_level"));
                    gameRoleInfo.setGameRolePower(data.getString("player_effective"));
                    gameRoleInfo.setPartyName(data.getString("guild_name"));
                    gameRoleInfo.setRoleCreateTime(data.getString("create_time"));
                    // Reached only if every key above was read; one missing key skips the whole
                    // report.
                    User.getInstance().setGameRoleInfo(context, gameRoleInfo, b1);
                } catch (JSONException e) {
                    // Parse errors are only printed; no result goes back to the script layer.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Expects one JSON object holding both role and order fields, and starts an SDK payment on the
     * UI thread with them.
     */
    public static void Pay(final String info) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    OrderInfo orderInfo = new OrderInfo();

                    // As in setGameRoleInfo, a missing or unconvertible key throws before pay is
                    // reached, so no payment starts; role power is not read here.
                    JSONObject data = new JSONObject(info);

                    gameRoleInfo.setServerID(data.getString("server_id"));
                    gameRoleInfo.setServerName(data.getString("server_name"));
                    gameRoleInfo.setGameRoleName(data.getString("player_name"));
                    gameRoleInfo.setGameRoleID(data.getString("player_id"));
                    gameRoleInfo.setVipLevel(data.getString("vip_level"));
                    gameRoleInfo.setGameBalance(data.getString("money"));
                    gameRoleInfo.setGameUserLevel(data.getString("player_level"));
                    gameRoleInfo.setPartyName(data.getString("guild_name"));
                    gameRoleInfo.setRoleCreateTime(data.getString("create_time"));

                    // order_count and amount are read with getInt, which accepts numbers or
                    // numeric strings; the other order fields are read as strings.
                    orderInfo.setCpOrderID(data.getString("order_id"));
                    orderInfo.setGoodsName(data.getString("order_name"));
                    orderInfo.setCount(data.getInt("order_count"));
                    orderInfo.setAmount(data.getInt("amount"));
                    orderInfo.setGoodsID(data.getString("goods_id"));
                    orderInfo.setExtrasParams(data.getString("param"));

                    orderInfo.setPrice(data.getInt("price"));
                    // The outcome comes back asynchronously through the PayNotifier: success is
                    // ignored there, and cancel or failure reaches the script layer after the
                    // one-second delay.
                    Payment.getInstance().pay(context, orderInfo, gameRoleInfo);

                } catch (JSONException e) {
                    // A malformed request is only printed; the script layer gets no callback, so
                    // it should not wait for one.
                    e.printStackTrace();
                }
            }
        });
    }

}
