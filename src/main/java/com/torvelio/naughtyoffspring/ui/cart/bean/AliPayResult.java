/*
 * Wraps a raw payment result map and reads its resultStatus and result entries once. isSuccess
 * accepts only status 9000, and getPromptText turns the status into a prompt for the user.
 */
package com.torvelio.naughtyoffspring.ui.cart.bean;

import android.text.TextUtils;

import com.yang.base.utils.log.LogUtil;

import java.util.Map;

/**
 *  ClassName : AliPayResult
 *  Describe : 支付宝支付返回值
 */

public class AliPayResult {

    private String result;
    private String resultStatus;

    /**
     * A missing key leaves its field null. The rawResult map itself must not be null.
     */
    public AliPayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        LogUtil.e(result);
    }

    public boolean isSuccess() {
        // 请求成功且成功性验证成功
        return TextUtils.equals(resultStatus, "9000");
    }

    public String getPromptText() {
        String promptText;
        // A null status goes straight to the generic failure text, because a switch on a null
        // String would throw NullPointerException.
        if (resultStatus == null) {
            promptText = "支付失败";
        } else {
            switch (this.resultStatus) {
                case "4000":
                    promptText = "订单支付失败";
                    break;
                case "5000":
                    promptText = "重复请求";
                    break;
                case "6001":
                    promptText = "已取消支付";
                    break;
                case "6002":
                    promptText = "网络连接出错";
                    break;
                case "8000":
                case "6004":
                    promptText = "正在处理中";
                    break;
                // Unlisted codes keep the number visible. For example, status 1234 gives the
                // generic failure text followed by (1234).
                default:
                    promptText = "支付失败(" + resultStatus + ")";
                    break;
            }
        }
        return promptText;
    }
}
