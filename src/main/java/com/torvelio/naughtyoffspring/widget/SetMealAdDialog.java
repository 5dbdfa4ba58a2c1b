/*
 * Fills an 85%-wide dialog at construction. The ad image and the saved user avatar load through
 * GlideUtil, the url is drawn as a 160 by 160 QR bitmap, and the saved user name is set as text.
 * Name and avatar fall back to empty strings when nothing is stored under their keys. The close
 * view dismisses the dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.util.ZXingUtils;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widget.dialog.BaseDialog;

/**
 * The gift-package ad as a poster: the ad picture, a QR code of the gift-package page and the
 * user's name and avatar, with a close mark.
 */
public class SetMealAdDialog extends BaseDialog {

    public SetMealAdDialog(@NonNull Context context, String image, String url) {
        super(context);
        setWidthPercent(0.85f);
        GlideUtil.loadImg(context, image, (ImageView) findViewById(R.id.image));
        ((ImageView) findViewById(R.id.QR_code)).setImageBitmap(ZXingUtils.createQRImage(url, 160, 160));
        ((TextView) findViewById(R.id.name)).setText((String) SPUtil.get("user_name", ""));
        GlideUtil.loadImg(context, (String) SPUtil.get("user_avatar", ""), (ImageView) findViewById(R.id.avatar));
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_set_meal_ad;
    }
}
