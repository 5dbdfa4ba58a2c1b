/*
 * Stores and clears the logged-in user's profile in SPUtil preferences and answers whether a user
 * is logged in. loginSuc writes the profile and sets login_state true, and outLogin blanks the
 * fields and sets it false. loginStatus and hasLogin read only login_state, so the other keys play
 * no part in deciding the login state.
 */
package com.torvelio.naughtyoffspring.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.yang.base.utils.system.SPUtil;

/**
 * Description：登陆数据工具类
 */
public class UserBiz {
    /**
     * id：用户id
     * name：名称
     * avatar：头像
     * info：个签
     * pay_status:是否会员
     * area_id：所处省市的ID
     * area_name：所处省市
     */
    public static void loginSuc(String id, String name, String avatar, String info, String pay_status, String area_id, String area_name, String tel) {
        // A null id skips every write, leaving any earlier profile and login_state as they were.
        if (id != null) {
            SPUtil.put("user_id", id);
            SPUtil.put("user_name", name);
            SPUtil.put("user_avatar", avatar);
            SPUtil.put("user_info", info);
            SPUtil.put("pay_status", pay_status);
            SPUtil.put("area_id", area_id);
            SPUtil.put("area_name", area_name);
            SPUtil.put("tel", tel);
            SPUtil.put("login_state", true);
        }
    }

    public static void outLogin() {
        SPUtil.put("user_id", "");
        SPUtil.put("user_name", "");
        SPUtil.put("user_avatar", "");
        SPUtil.put("user_info", "");
        SPUtil.put("pay_status", "");
        SPUtil.put("area_id", "");
        SPUtil.put("area_name", "");
        SPUtil.put("login_state", false);
    }

    private UserBiz() {
    }

    public static boolean loginStatus() {
        // Falls back to false when nothing has been stored yet; the cast relies on the stored
        // value being a Boolean.
        return (boolean) SPUtil.get("login_state", false);
    }


    /**
     * Returns the current login state and, when logged out, also opens LoginSelectActivity before
     * returning false.
     */
    public static boolean hasLogin(Context mContext) {
        boolean status = loginStatus();
        if (status == false) {
            Intent intent = new Intent();
            intent.setClass(mContext, LoginSelectActivity.class);
            mContext.startActivity(intent);
            // overridePendingTransition exists only on Activity, so other contexts open the screen
            // with the default animation.
            if (mContext instanceof Activity) {
                ((Activity) mContext).overridePendingTransition(R.anim.act_enter_right, R.anim.act_exit_left);
            }

        }
        return status;
    }
}
