/*
 * Hosts the Cocos game activity and exposes static entry points that the game script calls for
 * login, payment, ads, dialogs and exit. onCreate makes the window fullscreen, adds a login-gate
 * overlay for some channels, starts HwManager and, when Constants.adProj is set, picks the ad
 * status and cooldown and prepares the ad modules. Login moves through the static loginState: 0
 * idle, 1 sign-in started, 2 account authorized, 3 gate passed and overlay removed. Payments keep
 * an unfinished-order flag through SPUtil under "bFinishPay", so a later pay call reconciles
 * through HwManager.budan instead of starting a new purchase. Results go back to the game by
 * evaluating JavaScript on the game thread.
 */
package com.cocos.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cocos.game.protocol.PrivacyPolicyActivity;
import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.SPUtil;
import com.cocos.game.util.TimeUtils;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.umeng.commonsdk.UMConfigure;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class AppActivity extends CocosActivity {
    private static String TAG = "test main";

    /**
     * Static handle set in onCreate; the static login, pay and dialog helpers dereference it, so
     * they can only run after onCreate.
     */
    public static AppActivity activity;
    /**
     * Id from the last pay call; buySuccess reports it for a normal purchase, and pay also stores
     * it under "orderID" for reconciled purchases.
     */
    public static int orderID;
    /**
     * Guard so one overlay tap opens at most one dialog; every dialog button clears it again.
     */
    static boolean bShowDia;

    /**
     * Full-screen overlay that catches taps until login passes; it is null before showDialog
     * builds it and after loginSuc removes it, which lets showDialog rebuild it later.
     */
    static RelativeLayout layout;

    /**
     * 0 idle, 1 sign-in in progress, 2 account authorized, 3 overlay dismissed; see login,
     * loginSuc and loginFail for the transitions.
     */
    static int loginState;

    /**
     * Last nonzero id passed to changeState; the value 2 makes openInsert show a banner instead of
     * a native insert on the hw and hwiaa channels.
     */
    public static int sceneNum;
    /**
     * Count of ads shown by zijian; once it reaches 2, zijian shows no more ads.
     */
    private static int adNum;

    private static long lLastAdClickTime;
    /**
     * Minimum gap of 30 seconds between ads accepted by isFastAdClick.
     */
    private static final long CLICK_AD = 30 * 1000;

    private static long lLastPayClickTime;
    /**
     * Minimum gap of 5 seconds between pay calls accepted by isFastPayClick.
     */
    private static final long CLICK_PAY = 5 * 1000;

    /**
     * Stays true until wuchu shows its one overseas native ad; only after that do onResume and
     * onPause pause the timer.
     */
    public static boolean bWC = true;

    /**
     * Last upgrade info delivered by UpdateCallBack.
     */
    public static ApkUpgradeInfo apkUpgradeInfo;

    /**
     * Created only when adProj is set and nStatus is nonzero, which is why every pauseTimer call
     * also checks nStatus != 0.
     */
    public static TimeUtils timeutils;
    /**
     * Order matters: activity must be assigned before showDialog, which builds the overlay from
     * AppActivity.activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // On API 28 and above, hides the status bar and lets content extend into the display
        // cutout on the short edges, so the game also draws beside a notch.
        if (Build.VERSION.SDK_INT >= 28)
        {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//全面屏适配2 以刘海屏



            WindowManager.LayoutParams attributes = window.getAttributes();

            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            window.setAttributes(attributes);
        }
        showDialog();


        HwManager.setActivity(activity);

        // budan is also called at startup, besides after failed or owned purchases.
        HwManager.init();
        HwManager.budan();



        // The whole ad setup runs only for ad builds; otherwise nStatus, cd and the timer keep
        // their defaults.
        if(Constants.adProj){

            // bZiJian forces bKg off, so the time-based status branch below never runs for those
            // builds.
            if(Constants.bZiJian){
                Constants.bKg = false;
            }
            if (Constants.bKg) {
                // Status is 0 while GetData reports the current time is before its cutoff and 1
                // afterwards, with the click count reset.
                Constants.nStatus = GetData() ? 0 : 1;
                Constants.clickNum = 0;
                DebugUtil.d("adStatus", "test\n"+ Constants.nStatus);
            }else if(Constants.sChannel == "overseas"){
                Constants.nStatus = 1;
                Constants.adShowTime = 15;
                Constants.clickNum = 0;
                Constants.nPlan = 1;

            }

            // Constants.cd is 30 for bZiJian builds and 3 otherwise.
            if(Constants.bZiJian){
                Constants.cd = 30;
            }else{
                Constants.cd = 3;
            }

            RewardActivity.loadRewardAd();

            NativeInsertActivity.Init();
            BannerActivity.Init();


            // The timer only exists for a nonzero status; the pause calls elsewhere rely on this
            // same check to avoid a null timeutils.
            if(Constants.nStatus != 0){
                timeutils = new TimeUtils();
                timeutils.startTimer(activity);
            }

        }
        // Reports the privacy grant as accepted, then initializes UMConfigure with the app key and
        // channel from Constants.
        UMConfigure.submitPolicyGrantResult(this.getApplication(),true);
        UMConfigure.init(activity, Constants.UMAppKey, Constants.sChannel, UMConfigure.DEVICE_TYPE_PHONE, "");

    }
    /**
     * Reads the current GMT+8 time and returns true strictly before a fixed cutoff hour, comparing
     * year, then month, then day, then hour. Time.month counts from zero, hence the +1. Any
     * earlier year returns at the first check; a later month in the cutoff year fails every check
     * and returns false. Minute and second are read but never change the result.
     */
    public static boolean GetData(){
        Time t=new Time("GMT+8");
        t.setToNow();
        int year = t.year;
        int month = t.month+1;
        int date = t.monthDay;
        int hour = t.hour;
        int minute = t.minute;
        int second = t.second;
        if (year < 2023) return true;
        if(year == 2023 && month < 7) return true;//判断年月日的大小可以自己选择
        if(year == 2023 && month == 7 && date < 13) return true;
        if(year == 2023 && month == 7 && date == 13 && hour < 19) return true;
        return false;
    }

    /**
     * Dispatches on requestCode: rCode carries the sign-in result, 7021 resets login, 6666 carries
     * a purchase result. The auth result is parsed from every intent, payment ones included, and
     * the failure listener below is attached whatever the request code is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
        if (requestCode == rCode) {
            if (authAccountTask.isSuccessful()) {
                AuthAccount mAuthAccount = authAccountTask.getResult();
                DebugUtil.d(TAG, "serverAuthCode:"+mAuthAccount.getAuthorizationCode());
                // Only the first successful sign-in moves to state 2 and runs the float window,
                // player and update steps; later successes in state 2 do nothing more.
                if(loginState != 2){
                    loginState = 2;
                    HwManager.showFloatWindow();
                    // 显示浮标.

                    HwManager.getGamePlayer();
                    // 获取大区信息

                    HwManager.checkUpdate();
                    // 获取游戏自更新信息。

                }
            } else {
                DebugUtil.d(TAG, "sign in failed:" + ((ApiException) authAccountTask.getException()).getStatusCode());
                // loginFail leaves state 2 untouched, so a failed sign-in after an earlier
                // authorization does not force the user to sign in again.
                loginFail();
            }
        }else if(requestCode == 7021){
            // Per the log text, the user cancelled real-name verification; login is reset to idle
            // so the next tap restarts sign-in.
            DebugUtil.d(TAG, "取消实名认证");
            loginFail();
        }else if(requestCode == 6666){
            // Returning here leaves bFinishPay false, so the next pay call goes to budan instead
            // of a new purchase.
            if (data == null) {
                DebugUtil.d("onActivityResult","data is null");
                return;
            }
            PurchaseResultInfo result = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            // Cancel, failed and unknown codes set bFinishPay true so the next pay call starts a
            // fresh purchase; owned leaves it as it was and only runs budan; success passes the
            // purchase data to HwManager.buyResult with false.
            switch(result.getReturnCode()) {
                case OrderStatusCode.ORDER_STATE_CANCEL:
                    DebugUtil.d(TAG, "pay cancel");
                    // 用户取消支付
                    SPUtil.put(activity, "bFinishPay", true);
                    break;
                case OrderStatusCode.ORDER_STATE_FAILED:
                    DebugUtil.d(TAG, "pay fail");
                    SPUtil.put(activity, "bFinishPay", true);
                    DebugUtil.d(TAG, "pay owned");
                    // 补单
                    HwManager.budan();
                    break;
                case OrderStatusCode.ORDER_PRODUCT_OWNED: // CheckPurchase
                    DebugUtil.d(TAG, "pay owned");
                    // 补单
                    HwManager.budan();

                    break;
                case OrderStatusCode.ORDER_STATE_SUCCESS:
                    String inAppPurchaseData = result.getInAppPurchaseData();
                    String inAppPurchaseDataSignature = result.getInAppDataSignature();
                    DebugUtil.d(TAG, "pay suc" + inAppPurchaseData);
                    HwManager.buyResult(inAppPurchaseData, false);
                    break;
                default: {
                    DebugUtil.d(TAG, "pay default"+result.getReturnCode());
                    SPUtil.put(activity, "bFinishPay", true);
                    break;
                }
            }
        }
        // A resolvable failure is resolved with rCode, so its outcome comes back into the sign-in
        // branch above.
        authAccountTask.addOnFailureListener(new OnFailureListener() {
     @Override
     public void onFailure(Exception e) {
     if (e instanceof ResolvableApiException) {
     ResolvableApiException resolvable = (ResolvableApiException) e;
     try {

     resolvable.startResolutionForResult(activity, rCode);
     } catch (IntentSender.SendIntentException ex) {
     ex.printStackTrace();
     }

     }

     }
     });


    }
    /**
     * Request code for sign-in, also used for resolutions so both results share one branch.
     */
    int rCode = 8888;

    /**
     * Acts on loginState: 0 starts sign-in and moves to 1; 1 only shows a "logging in" toast; 2
     * runs the post-authorization steps again; 3 calls loginSuc. The hwedu channel requests
     * default auth params, the others game params, both with an authorization code.
     */
    public void login(){
        if(loginState == 0){
            loginState = 1;
            AccountAuthParams params;
            if(Constants.sChannel == "hwedu"){
                params = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)

                        .setAuthorizationCode()
                        .createParams();
            }else{
                params = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME)
                        .setAuthorizationCode()
                        .createParams();
            }

            // The service is kept in HwManager.service before its sign-in intent is launched.
            HwManager.service = AccountAuthManager.getService(activity, params);
            startActivityForResult(HwManager.service.getSignInIntent(), rCode);

        }else if(loginState == 1){
            DebugUtil.toast(activity, "登录中...");
        }else if(loginState == 2){
            HwManager.showFloatWindow();
            HwManager.getGamePlayer();
            HwManager.checkUpdate();
        }else if(loginState == 3){
            loginSuc();
        }
    }
    /**
     * Sets state 3 and detaches the overlay from its parent; clearing layout lets showDialog build
     * a new one later, for example when testLogin finds the network down.
     */
    public static void loginSuc(){
        DebugUtil.d(TAG, "loginSuc");
        loginState = 3;
        if(layout != null){
            ((ViewGroup) layout.getParent()).removeView(layout);
            layout = null;
        }
    }
    /**
     * Resets to idle except after authorization, so state 2 survives failures.
     */
    public static void loginFail(){
        DebugUtil.d(TAG, "loginFail");
        if(loginState != 2){
            loginState = 0;
        }
    }

    /**
     * For the hw and hwiaa channels only, builds the overlay once; it does nothing while layout
     * exists. On each tap it checks the network: online with state 3 it dismisses the overlay,
     * online otherwise it asks the user to log in (title: log in to your account before starting
     * the game), offline it offers the airplane-mode settings.
     */
    public void showDialog(){
        if(Constants.sChannel == "hw" || Constants.sChannel == "hwiaa"){
            if(layout == null){
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);


                layout = new RelativeLayout(AppActivity.activity);
                layout.setLayoutParams(layoutParams);

                // addContentView receives these window params, so the overlay fills the parent and
                // every tap on the game area reaches the listener.
                WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.gravity = Gravity.CENTER;
                activity.addContentView(layout, windowParams);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Set before any dialog opens; each exit path below must clear it or later
                        // taps are ignored.
                        if (bShowDia) return;
                        bShowDia = true;
                        if(isNetworkConnected(activity)){
                            if(loginState == 3){
                                loginSuc();
                                bShowDia = false;
                            }else{
                                new AlertDialog.Builder(
                                        AppActivity.activity)
                                        .setTitle("开始游戏前请先登录华为账号")
                                        .setMessage("是否登录?")
                                        .setNegativeButton("取消",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        bShowDia = false;
                                                    }
                                                })
                                        .setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Starts or continues login by loginState; a user in
                                                        // state 2 still gets the overlay until loginSuc is
                                                        // called.
                                                        activity.login();

                                                        bShowDia = false;
                                                    }
                                                })
                                        .setCancelable(false)
                                        .show();
                            }
                        }else{
                            new AlertDialog.Builder(
                                    AppActivity.activity)
                                    .setTitle("开始游戏前请先登录华为账号")
                                    .setMessage("网络异常,请检查网络后重试")
                                    .setNegativeButton("取消",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    bShowDia = false;
                                                }
                                            })
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    Intent intent;
                                                    // Opens the system airplane-mode settings so the
                                                    // user can restore the network.
                                                    intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                                                    startActivity(intent);
                                                    bShowDia = false;
                                                }
                                            })
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                });
            }
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        DebugUtil.d(TAG, "onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
        DebugUtil.d(TAG, "onStart");
    }

    /**
     * Shows the float window, closes any native insert, pauses the ad timer under the same
     * conditions as onPause, refreshes the player for the hw channels and re-checks the login
     * gate, calling super last.
     */
    @Override
    protected void onResume() {
        DebugUtil.d(TAG, "onResume");
        HwManager.showFloatWindow();

        if(Constants.adProj){
            NativeInsertActivity.destroyAd();

            if(Constants.nStatus != 0 &&
                    (Constants.sChannel == "overseas" || Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") &&
                    !bWC){
                timeutils.pauseTimer();
            }
        }


        if(Constants.sChannel == "hwiaa" || Constants.sChannel == "hw"){
            HwManager.getGamePlayer();
        }

        testLogin();

        super.onResume();
    }

    /**
     * For the hw and hwiaa channels, shows the overlay again when the network is down; it posts to
     * the UI thread because pay, changeState, openVideo and wuchu call it as well as onResume.
     */
    public static void testLogin(){

        if((Constants.sChannel == "hwiaa" || Constants.sChannel == "hw")){
            if(!isNetworkConnected(activity)){
                AppActivity.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在这里执行UI线程的操作
                        activity.showDialog();
                    }
                });

            }
        }
    }

    @Override
    protected void onPause() {
        DebugUtil.d(TAG, "onPause");
        super.onPause();
        HwManager.hideFloatWindow();
        if(Constants.adProj){
            if(Constants.nStatus != 0 &&
                    (Constants.sChannel == "overseas" || Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") &&
                    !bWC){
                timeutils.pauseTimer();
            }
        }

    }

    /**
     * Returns true within 5 seconds of the last accepted call; rejected calls do not move the
     * timestamp. Accepted at 0 s, a call at 3 s is rejected and one at 5 s is accepted.
     */
    protected static boolean isFastPayClick() {
        if (System.currentTimeMillis() - lLastPayClickTime < CLICK_PAY) {
            return true;
        }
        lLastPayClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * whether the active network is available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                DebugUtil.i(TAG, "网络：" + networkInfo.isAvailable());
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Checks run in order: login gate, throttle, network. bFinishPay defaults to true, so the
     * first purchase ever takes the normal path. The flag is read before posting to the UI thread
     * and captured by the runnable. The normal path stores false and the id before goPay, so an
     * interrupted purchase makes the next call reconcile with budan.
     */
    public static void pay(int id){
        testLogin();
        if (AppActivity.isFastPayClick()) {
            DebugUtil.toast(activity, "正在打开支付，请稍后重试");
            return;
        }
        if(!isNetworkConnected(activity)){
            DebugUtil.toast(activity, "网络连接失败，请稍后重试");
            return;
        }
        boolean bFinishPay = (boolean) SPUtil.get(activity, "bFinishPay", true);
        orderID = id;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在这里执行UI线程的操作
            if(bFinishPay){
                DebugUtil.d(TAG, "正常支付");
                SPUtil.put(activity, "bFinishPay", false);
                SPUtil.put(activity, "orderID", orderID);
                HwManager.goPay();
            }else{
                DebugUtil.d(TAG, "补单");
                HwManager.budan();
            }

            }
        });
    }
    /**
     * fail true reports the id stored when the purchase began (0 if none was stored), since the
     * in-memory orderID may belong to another call; false reports orderID and shows a "goods
     * delivered" toast. With orderID 3 the script runs window.payCallback(3); both paths then mark
     * the payment finished.
     */
    public static void buySuccess(boolean fail){

        String orderIDStr;
        if(fail){
            orderIDStr = Integer.toString((int) SPUtil.get(activity, "orderID", 0));
        }else{
            orderIDStr = Integer.toString(orderID);
            DebugUtil.toast(activity, "成功下发商品");
        }
        CocosHelper.runOnGameThread(new Runnable() {
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.payCallback(" + orderIDStr + ");");
            }
        });
        SPUtil.put(activity, "bFinishPay", true);
    }

    /**
     * Returns false when ads are disabled or when bKg is set with status 0.
     */
    public static boolean getReward(){
        if(!Constants.adProj || (Constants.bKg && Constants.nStatus == 0)) return false;
        return true;

    }
    /**
     * Returns true only for the hw and hwedu channels.
     */
    public static boolean getOrder(){
        if(Constants.sChannel =="hw" || Constants.sChannel =="hwedu"){
            return true;
        }
        return false;
    }
    public static String getChannel(){
        return Constants.sChannel;
    }
    public static int getStatus(){
        return Constants.nStatus;
    }
    public static int getPlan(){
        return Constants.nPlan;
    }

    public static int getAge(){
        return Constants.nAge;
    }

    /**
     * An id of 0 keeps the previous scene; after that it shows an insert ad when ads are enabled
     * and re-checks the login gate.
     */
    public static void changeState(int id){
        if(id != 0){//0为刺击
            sceneNum = id;
        }
        if(Constants.adProj){
            openInsert();
        }
        testLogin();
    }



    /**
     * Routes by channel: overseas always shows a native insert; hw and hwiaa use zijian for
     * bZiJian builds, otherwise a banner in scene 2 and a native insert elsewhere; hwedu uses
     * zijian or a banner. Any other channel shows nothing.
     */
    public static void openInsert(){

        Log.d(TAG, "走到了 openInsert()");
        if(!Constants.adProj){
            Log.d(TAG, "openInsert() return ");
            return;
        }
        if(Constants.sChannel == "overseas"){
            NativeInsertActivity.openNative();
        }
        else if(Constants.sChannel == "hwiaa"){
            if(Constants.bZiJian){
                zijian();
            }else{
                if(sceneNum != 2){
                    NativeInsertActivity.openNative();
                }else{
                    openBanner();
                }
            }
        }else if(Constants.sChannel == "hwedu"){
            if(Constants.bZiJian){
                zijian();
            }else{
                openBanner();
            }
        }else if(Constants.sChannel == "hw"){
            if(Constants.bZiJian){
                zijian();
            }else{
                if(sceneNum != 2){
                    NativeInsertActivity.openNative();
                }else{
                    openBanner();
                }
            }
        }
    }

    /**
     * Throttled to one call per 30 seconds and at most two ads per process: the first call sets
     * adNum to 1 (odd) and shows a native insert, the second sets 2 (even) and shows an
     * interstitial, and later calls return at the adNum check.
     */
    public static void zijian(){
        if (isFastAdClick()) {
            return;
        }
        if(adNum > 1) return;
        adNum = adNum + 1;
        if(adNum % 2 == 0){
            InterstitialActivity.openInsert();
        }else{
            NativeInsertActivity.openNative();
        }
    }
    /**
     * Only hwedu builds without bZiJian show the native icon, at position 0, 0.
     */
    public static void openNativeIcon(){

        if(!Constants.adProj){
            return;
        }

        if(Constants.sChannel == "hwedu" && !Constants.bZiJian){
            NativeIcon.openNative(0,0);
        }
    }
    public static void closeNativeIcon(){

        if(!Constants.adProj){
            return;
        }
        if(Constants.sChannel == "hwedu" && !Constants.bZiJian){
            NativeIcon.destroyAd();
        }
    }
    /**
     * Refuses in bZiJian builds, so the game script cannot show a banner there either.
     */
    public static void openBanner(){
        if(!Constants.adProj){Log.d(TAG, "调用的openBanner 时第一层被弹回 *** ");return;}
        if(Constants.bZiJian){Log.d(TAG, "调用的openBanner 时第二层被弹回 **** ");return;}
        Log.d(TAG, "调用的openBanner");
        BannerActivity.openBanner();
    }
    /**
     * Destroys the banner whether or not bZiJian is set.
     */
    public static void hideBanner(){
        if(!Constants.adProj){Log.d(TAG, "hideBanner: 弹回");return;}
        BannerActivity.destroyAd();
    }

    /**
     * Without ads, the reward is granted directly through RewardActivity.success.
     */
    public static void openVideo(){
        testLogin();
        if(!Constants.adProj){
            RewardActivity.success();
            return; }
        RewardActivity.openVideo();
    }
    /**
     * One-shot: on overseas with a nonzero status, the first call clears bWC, shows a native
     * insert and pauses the timer; later calls find bWC false and do nothing.
     */
    public static void wuchu(){
        testLogin();
        if(!Constants.adProj){return;}
        if(Constants.nStatus != 0 && Constants.sChannel=="overseas" && bWC){
            bWC = false;
            NativeInsertActivity.openNative();
            timeutils.pauseTimer();
        }
    }

    /**
     * Same throttle as isFastPayClick, with a 30-second window.
     */
    protected static boolean isFastAdClick() {
        if (System.currentTimeMillis() - lLastAdClickTime < CLICK_AD) {
            return true;
        }
        lLastAdClickTime = System.currentTimeMillis();
        return false;
    }
    /**
     * Overseas exits at once; other channels ask for confirmation first. finish followed by
     * System.exit ends the whole process, not only the activity.
     */
    public static void tuichu(){

        if(Constants.sChannel == "overseas"){
            AppActivity.activity.finish();
            System.exit(0);
        }else{
            new AlertDialog.Builder(
                    AppActivity.activity)
                    .setTitle("退出")
                    .setMessage("是否确定退出?")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    AppActivity.activity.finish();
                                    System.exit(0);

                                }
                            })
                    .setCancelable(false)
                    .show();
        }


    }
    /**
     * Posts tuichu to the UI thread because it may build an AlertDialog.
     */
    public static void exit(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在这里执行UI线程的操作
                tuichu();
            }
        });
    }

    /**
     * Opens PrivacyPolicyActivity on top of the game.
     */
    public static void Hide(){
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Shows the toast on the UI thread so that callers on other threads can use it.
     */
    public static void showTip(String str){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在这里执行UI线程的操作
                DebugUtil.toast(activity, str);
            }
        });
    }

    /**
     * Confirm runs window.dialogCallback on the game thread; cancel only closes the dialog, so the
     * script gets no callback for it.
     */
    public static void openDialog(String title , String content){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(
                        AppActivity.activity)
                        .setTitle(title)
                        .setMessage(content)
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CocosHelper.runOnGameThread(new Runnable() {
                                            public void run() {
                                                CocosJavascriptJavaBridge.evalString("window.dialogCallback();");
                                            }
                                        });
                                    }
                                })
                        .setCancelable(false)
                        .show();
            }
        });

    }


    /**
     * Always returns the same fixed string, whatever the channel.
     */
    public static String Judgechannel(){
        return "HuaweiBtn";
    }


    /**
     * Receives update-check results. It holds the activity through a WeakReference so a pending
     * callback does not keep the activity alive; only onUpdateInfo acts on its result.
     */
    public static class UpdateCallBack implements CheckUpdateCallBack {
        public static final int DEFAULT_VALUE = 0;

        public WeakReference<AppActivity> weakMainActivity;

        public UpdateCallBack(AppActivity appActivity) {
            this.weakMainActivity = new WeakReference<>(appActivity);
        }

        public void onUpdateInfo(Intent intent) {
            if(intent != null) {
                // Resolves to null if the activity has been collected, in which case any upgrade
                // info is ignored.
                AppActivity mainActivity = weakMainActivity != null && weakMainActivity.get() != null? weakMainActivity.get() : null;

                int status = intent.getIntExtra("status", DEFAULT_VALUE);
                int rtnCode = intent.getIntExtra("failcause", DEFAULT_VALUE);
                String rtnMessage = intent.getStringExtra("failreason");





                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                // Only an ApkUpgradeInfo payload with a live activity is stored in the static
                // field before HwManager.checkUpdatePop(false) is called.
                if (info instanceof ApkUpgradeInfo && mainActivity != null)
                {
                    apkUpgradeInfo = (ApkUpgradeInfo)info;
                    HwManager.checkUpdatePop(false);

                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {

        }

        @Override
        public void onMarketStoreError(int responseCode) {
            // 获取到异常信息。

        }

        @Override
        public void onUpdateStoreError(int responseCode) {
            // 获取到异常信息。

        }
    }
}
