// Stand-in: Huawei in-app purchase: no store; owns only what a test adds; unpaid unless told.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    public interface PriceType {
        int IN_APP_CONSUMABLE = 0;
    }

    public static final List<String> owned = new ArrayList<>();

    /**
     * Succeeds at once with a plain intent, while the real client contacts the store
     * asynchronously and can fail.
     */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent intent = new Intent("com.huawei.hms.iap.PAY").putExtra("productId", req.getProductId());
        return new Task<>(new PurchaseIntentResult(new Status(intent)), null);
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return new Task<>(new OwnedPurchasesResult(new ArrayList<>(owned)), null);
    }

    /**
     * Consumes by finding the quoted token inside a stored purchase string, while the real client
     * asks the store.
     */
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (String data : owned) {
            if (data.contains("\"" + req.getPurchaseToken() + "\"")) {
                owned.remove(data);
                return new Task<>(new ConsumeOwnedPurchaseResult(), null);
            }
        }
        return new Task<>(null, new ApiException(OrderStatusCode.ORDER_STATE_FAILED));
    }
}
