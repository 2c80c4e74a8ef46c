/*
 * Stand-in for the QuickSDK channel SDK: not the SDK and no sign-in service. A login signs in one
 * local guest account, made up once per run.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();

    private UserInfo guest;
    GameRoleInfo gameRoleInfo;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        if (guest == null) {
            String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            guest = new UserInfo(uid, "guest_" + uid.substring(0, 6), UUID.randomUUID().toString());
        }
        Log.i("QuickSDK", "login guest " + guest.getUID());
        QuickSDK.getInstance().loginNotifier.onSuccess(guest);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        gameRoleInfo = roleInfo;
        Log.i("QuickSDK", "setGameRoleInfo " + roleInfo + ", create role " + isCreateRole);
    }
}
