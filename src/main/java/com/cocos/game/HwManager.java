/*
 * Wraps the Huawei game, update and in-app purchase calls for the app's activity, which
 * setActivity must store before any other call here. Sign-in reports to AppActivity.loginSuc or
 * loginFail, or opens a resolution screen with request code 7021. goPay opens a purchase screen
 * with code 6666. budan lists owned consumable purchases and hands each to buyResult, which
 * consumes it by token and then reports through AppActivity.buySuccess. The bFinishPay preference
 * is set to true when a pay attempt cannot open or nothing is owned.
 */
package com.cocos.game;

import android.content.IntentSender;

import com.cocos.game.util.SPUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.json.JSONException;
import org.json.JSONObject;

public class HwManager {
    /**
     * Set by setActivity and used as the context of every call in this class.
     */
    private static AppActivity activity;
    public static AccountAuthService service;

    public static void setActivity(AppActivity appActivity) {
        activity = appActivity;
    }

    public static void init() {
        JosApps.getJosAppsClient(activity).init();
    }

    public static void showFloatWindow() {
        Games.getBuoyClient(activity).showFloatWindow();
    }

    public static void hideFloatWindow() {
        Games.getBuoyClient(activity).hideFloatWindow();
    }

    public static void getGamePlayer() {
        Games.getPlayersClient(activity).getGamePlayer()
                .addOnSuccessListener(new OnSuccessListener<Player>() {
                    @Override
                    public void onSuccess(Player player) {
                        AppActivity.loginSuc();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A resolvable failure opens a screen that may resolve it, with request
                        // code 7021, and returns without reporting loginFail; the outcome arrives
                        // through the activity's result callback instead.
                        if (e instanceof ResolvableApiException) {
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(activity, 7021);
                                return;
                            } catch (IntentSender.SendIntentException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Reached for non-resolvable failures and when the resolution screen
                        // cannot be started.
                        AppActivity.loginFail();
                    }
                });
    }

    public static void checkUpdate() {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, new AppActivity.UpdateCallBack(activity));
    }

    public static void checkUpdatePop(boolean force) {
        // Uses whatever AppActivity.apkUpgradeInfo holds at call time, and passes force through as
        // the dialog's force flag.
        JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, AppActivity.apkUpgradeInfo, force);
    }

    public static void goPay() {
        PurchaseIntentReq req = new PurchaseIntentReq();
        // The product ID is AppActivity.orderID as a decimal string, so order 2 requests product
        // "2".
        req.setProductId(Integer.toString(AppActivity.orderID));
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        Iap.getIapClient(activity).createPurchaseIntent(req)
                .addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
                    @Override
                    public void onSuccess(PurchaseIntentResult result) {
                        try {
                            // The payment outcome arrives in the activity's result callback with
                            // request code 6666.
                            result.getStatus().startResolutionForResult(activity, 6666);
                        } catch (IntentSender.SendIntentException e) {
                            // If the payment screen cannot be started, bFinishPay is recorded as
                            // true, the same as when the purchase request fails.
                            SPUtil.put(activity, "bFinishPay", true);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        SPUtil.put(activity, "bFinishPay", true);
                    }
                });
    }

    /**
     * Lists consumable purchases the store still reports as owned, which are ones not yet
     * consumed. An empty list records bFinishPay as true, and each entry goes to buyResult with
     * fail set to true, so two owned purchases give two buySuccess calls.
     */
    public static void budan() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        Iap.getIapClient(activity).obtainOwnedPurchases(req)
                .addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
                    @Override
                    public void onSuccess(OwnedPurchasesResult result) {
                        if (result.getInAppPurchaseDataList().isEmpty()) {
                            SPUtil.put(activity, "bFinishPay", true);
                        }
                        for (String data : result.getInAppPurchaseDataList()) {
                            buyResult(data, true);
                        }
                    }
                });
    }

    /**
     * Consumes one purchase from its JSON purchase data, which must hold a purchaseToken field.
     * Only after the consume succeeds does AppActivity.buySuccess run, receiving fail unchanged.
     */
    public static void buyResult(String data, final boolean fail) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        try {
            req.setPurchaseToken(new JSONObject(data).getString("purchaseToken"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed data or a missing token ends here without consuming or reporting anything.
            return;
        }
        Iap.getIapClient(activity).consumeOwnedPurchase(req)
                .addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
                    @Override
                    public void onSuccess(ConsumeOwnedPurchaseResult result) {
                        AppActivity.buySuccess(fail);
                    }
                });
    }
}
