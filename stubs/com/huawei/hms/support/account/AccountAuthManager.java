// Stand-in: Huawei sign-in: a result with an authorization code signs in.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    /**
     * Sign-in flag shared with PlayersClient, which the real SDK does not expose; nothing here
     * resets it.
     */
    public static boolean signedIn;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra("authorizationCode");
        if (code == null) {
            return new Task<>(null, new ApiException(2002));
        }
        signedIn = true;
        return new Task<>(new AuthAccount(code), null);
    }
}
