package com.torvelio.naughtyoffspring.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.torvelio.naughtyoffspring.app.MyApp;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;

/**
 * Shares to WeChat. scene 0 is a friend chat, 1 is moments. Text and links go through the WeChat
 * SDK; pictures go to WeChat's own share screens, which take several at once.
 */
public class ShareUtils {

    private ShareUtils() {
    }

    public static void shareText(Context context, String text, int scene) {
        WXTextObject textObject = new WXTextObject(text);
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(context, msg, scene);
    }

    public static void share(Context context, String title, String description, String url, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        send(context, msg, scene);
    }

    /**
     * Picture shares carry the scene as the "1" (moments) / other (friend) type the share dialogs
     * use.
     */
    public static void shareImages(Context context, ArrayList<Uri> uris, String type) {
        if (!IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
            ToastUtil.normal("请安装微信客户端");
            return;
        }
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.tencent.mm", "1".equals(type)
                ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void send(Context context, WXMediaMessage msg, int scene) {
        if (!IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
            ToastUtil.normal("请安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApp.api.sendReq(req);
    }
}
