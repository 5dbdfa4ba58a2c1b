/*
 * Bottom-sheet dialog with two share buttons and a cancel button. Each share button calls
 * ShareUtils.share with the title, description and URL given to the constructor, then closes the
 * dialog. The two share calls differ only in their final argument. Cancel just closes the dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.util.ShareUtils;
import com.yang.base.widget.dialog.BaseDialog;

public class ShareDialog extends BaseDialog {

    private Context mContext;

    private String title = "";
    private String description = "";
    private String url = "";

    public ShareDialog(@NonNull Context context, String title, String description, String url) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.description = description;
        this.url = url;
        // Bottom gravity and the slide animation are applied to the base dialog before the buttons
        // are wired.
        super.setGravity(Gravity.BOTTOM);
        super.setAnimation(R.style.DialogBottomAnim);

        initView();
    }

    private void initView() {

        TextView weixin = (TextView) findViewById(R.id.weixin);
        TextView pengyouquan = (TextView) findViewById(R.id.pengyouquan);
        TextView cancel = (TextView) findViewById(R.id.cancel);

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final argument 0 here, against 1 on the other button, is the only difference
                // between the two share paths.
                ShareUtils.share(mContext, title, description, url, 0);
                ShareDialog.this.dismiss();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(mContext, title, description, url, 1);
                ShareDialog.this.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share;
    }
}
