// Stand-in: Huawei consume result.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
