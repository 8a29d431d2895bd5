/*
 * Runs AppActivity under Robolectric and checks its static entry points from outside. It looks at
 * dialogs, toasts, started activities and their request codes, script calls seen in the log, and
 * ad views counted among the window content's children. Each test begins with the default channel
 * and flags and a freshly built activity. later() runs queued main-thread work over a given number
 * of simulated seconds, which is how timers, cooldowns and delays are driven.
 */
package com.cocos.game;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cocos.game.protocol.PrivacyPolicyActivity;
import com.cocos.game.util.SPUtil;
import com.huawei.hms.ads.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Purchase data holding only a token, the field buyResult reads in order to consume a
     * purchase.
     */
    static final String PURCHASE = "{\"purchaseToken\":\"token\"}";
    /**
     * Kept across tests and raised by an hour before each one, so each test starts later than the
     * last and any cooldown stamped by an earlier test lies at least an hour back.
     */
    private static long clock = System.currentTimeMillis();
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void reset() {
        SystemClock.setCurrentTimeMillis(clock += 3600_000);
        // Tests change these shared statics, so the channel and flags are put back to their
        // declared defaults before the activity starts.
        Constants.sChannel = "hw";
        Constants.adProj = true;
        Constants.bKg = true;
        Constants.bZiJian = false;
        // AppActivity statics are reset likewise: no overlay, login state 0, and
        // AccountAuthManager reporting no signed-in account.
        AppActivity.layout = null;
        AppActivity.loginState = 0;
        AppActivity.bWC = true;
        AccountAuthManager.signedIn = false;
        start();
    }

    void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    static void later(int seconds) {
        // Advances the simulated clock by this many seconds and runs every main-thread task due by
        // then; later(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static long logged(String msg) {
        // Counts log lines from any tag whose message equals msg exactly; script calls are checked
        // by their logged text this way.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(msg)).count();
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void press(int button) {
        // Clicks a button on the newest alert dialog, then runs the main-thread work the click
        // queued.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        later(0);
    }

    void offline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    IntentForResult started() {
        // Returns the next activity started for a result, or null when none has started since the
        // last call.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    int count(Class<?> type) {
        // Only direct children of the window content are counted, which is where addContentView
        // puts the ad views.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int n = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) n++;
        }
        return n;
    }

    @Test
    public void startLaysOverlaySetsAdStatusAndStartsAnalytics() {
        assertEquals(activity, AppActivity.layout.getContext());
        assertEquals(1, AppActivity.getStatus());
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void queriesFollowChannelAndFlags() {
        assertTrue(AppActivity.getReward());
        assertTrue(AppActivity.getOrder());
        Constants.nStatus = 0;
        assertFalse(AppActivity.getReward());
        Constants.sChannel = "hwiaa";
        assertFalse(AppActivity.getOrder());
        Constants.adProj = false;
        Constants.bKg = false;
        assertFalse(AppActivity.getReward());
    }

    @Test
    public void tipDialogAndExit() {
        AppActivity.showTip("hello");
        assertEquals("hello", getTextOfLatestToast());
        AppActivity.openDialog("title", "content");
        press(BUTTON_POSITIVE);
        assertEquals(1, logged("window.dialogCallback();"));
        AppActivity.exit();
        assertEquals("是否确定退出?", dialog());
        press(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hideOpensPrivacyPolicy() throws Exception {
        AppActivity.Hide();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(policy.getAssets().open("privacy.html").read() > 0);
    }

    @Test
    public void signInRemovesOverlay() {
        AppActivity.layout.performClick();
        assertEquals("是否登录?", dialog());
        press(BUTTON_POSITIVE);
        IntentForResult signIn = started();
        assertEquals(8888, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("authorizationCode", "code"));
        assertEquals(2, logged("showFloatWindow"));
        assertNull(AppActivity.layout);
    }

    @Test
    public void resumeReadsPlayerAndPauseHidesFloatWindow() {
        controller.pause();
        assertEquals(1, logged("hideFloatWindow"));
        AccountAuthManager.signedIn = true;
        controller.resume();
        assertNull(AppActivity.layout);
    }

    @Test
    public void updateFoundPopsDialog() {
        ApkUpgradeInfo info = new ApkUpgradeInfo();
        new AppActivity.UpdateCallBack(activity).onUpdateInfo(new Intent().putExtra("updatesdk_update_info", info));
        assertEquals(1, logged("update dialog: " + info + ", force false"));
    }

    @Test
    public void failedSignInLetsTheNextTapAskAgain() {
        activity.login();
        activity.login();
        assertEquals("登录中...", getTextOfLatestToast());
        shadowOf(activity).receiveResult(started().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(0, AppActivity.loginState);
        activity.login();
        activity.onActivityResult(7021, Activity.RESULT_CANCELED, null);
        assertEquals(0, AppActivity.loginState);
        AppActivity.layout.performClick();
        assertEquals("是否登录?", dialog());
        press(BUTTON_NEGATIVE);
        offline();
        AppActivity.layout.performClick();
        assertEquals("网络异常,请检查网络后重试", dialog());
        press(BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void paidOrderIsConsumedAndDelivered() {
        AppActivity.pay(2);
        IntentForResult pay = started();
        assertEquals(6666, pay.requestCode);
        assertEquals("2", pay.intent.getStringExtra("productId"));
        IapClient.owned.add(PURCHASE);
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK,
                new Intent().putExtra("returnCode", 0).putExtra("inAppPurchaseData", PURCHASE));
        assertEquals("成功下发商品", getTextOfLatestToast());
        assertEquals(1, logged("window.payCallback(2);"));
        assertTrue(IapClient.owned.isEmpty());
    }

    @Test
    public void ownedPurchaseIsRestoredAtStart() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "orderID", 5);
        IapClient.owned.add(PURCHASE);
        start();
        assertEquals(1, logged("window.payCallback(5);"));
        assertTrue(IapClient.owned.isEmpty());
    }

    @Test
    public void payGuardsAndUnfinishedPay() {
        AppActivity.pay(1);
        IntentForResult pay = started();
        AppActivity.pay(1);
        assertEquals("正在打开支付，请稍后重试", getTextOfLatestToast());
        assertNull(started());
        later(6);
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_CANCELED, new Intent());
        AppActivity.pay(1);
        assertEquals(6666, started().requestCode);
        later(6);
        AppActivity.pay(1);
        assertNull(started());
        assertEquals(1, logged("补单"));
        later(6);
        offline();
        AppActivity.pay(1);
        assertEquals("网络连接失败，请稍后重试", getTextOfLatestToast());
    }

    @Test
    public void videoRewardsTheGame() {
        AppActivity.openVideo();
        assertEquals(1, logged("window.videoCallback();"));
        Constants.adProj = false;
        AppActivity.openVideo();
        assertEquals(2, logged("window.videoCallback();"));
    }

    @Test
    public void nativeIconOpensAndClosesOnHwedu() {
        Constants.sChannel = "hwedu";
        AppActivity.openNativeIcon();
        assertEquals(1, count(NativeView.class));
        AppActivity.closeNativeIcon();
        assertEquals(0, count(NativeView.class));
    }

    @Test
    public void wuchuShowsInsertOnceOverseas() {
        Constants.sChannel = "overseas";
        AppActivity.wuchu();
        assertEquals(1, count(NativeView.class));
        NativeInsertActivity.destroyAd();
        later(Constants.cd);
        AppActivity.wuchu();
        assertEquals(0, count(NativeView.class));
    }

    @Test
    public void timerShowsInsertUntilPaused() {
        later(Constants.adShowTime);
        assertEquals(1, count(NativeView.class));
        NativeInsertActivity.destroyAd();
        AppActivity.timeutils.pauseTimer();
        later(Constants.adShowTime);
        assertEquals(0, count(NativeView.class));
    }

    @Test
    public void changeStateOpensInsertByChannelAndScene() {
        AppActivity.changeState(1);
        assertEquals(1, count(NativeView.class));
        AppActivity.changeState(2);
        AppActivity.openBanner();
        assertEquals(1, count(BannerView.class));
        AppActivity.hideBanner();
        assertEquals(0, count(BannerView.class));
        NativeInsertActivity.destroyAd();
        // Waits out the native cooldown before the next insert is expected.
        later(Constants.cd);
        Constants.sChannel = "hwedu";
        AppActivity.changeState(1);
        assertEquals(1, count(BannerView.class));
        assertEquals(0, count(NativeView.class));
        Constants.sChannel = "hwiaa";
        AppActivity.changeState(1);
        assertEquals(1, count(NativeView.class));
        NativeInsertActivity.destroyAd();
        AppActivity.openInsert();
        assertEquals(0, count(NativeView.class));
        later(Constants.cd);
        Constants.sChannel = "overseas";
        AppActivity.openInsert();
        assertEquals(1, count(NativeView.class));
    }

    @Test
    public void zijianAlternatesEvery30Seconds() {
        Constants.bZiJian = true;
        AppActivity.changeState(1);
        AppActivity.changeState(1);
        assertEquals(1, count(NativeView.class));
        later(31);
        AppActivity.changeState(1);
        assertEquals(1, logged("interstitial shown"));
        later(31);
        AppActivity.changeState(1);
        assertEquals(1, logged("interstitial shown"));
        assertEquals(1, count(NativeView.class));
    }
}
