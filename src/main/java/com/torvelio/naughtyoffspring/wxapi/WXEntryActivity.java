package com.torvelio.naughtyoffspring.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torvelio.naughtyoffspring.app.MyApp;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.yang.base.utils.toast.ToastUtil;

/**
 * WeChat's answer to login and share requests. A granted login hands its code to
 * LoginSelectActivity as the "code" extra of a new intent, which exchanges it on the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not WeChat's answer has nothing to hand on.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!MyApp.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent(this, LoginSelectActivity.class);
                intent.putExtra("code", ((SendAuth.Resp) resp).code);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                ToastUtil.normal("微信登录已取消");
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtil.success("分享成功");
        }
        finish();
    }
}
