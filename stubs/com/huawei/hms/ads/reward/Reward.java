// Stand-in: Huawei ad reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
