// Stand-in: Huawei purchase request.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * The price type is ignored here, unlike the real request.
     */
    public void setPriceType(int priceType) {
    }
}
