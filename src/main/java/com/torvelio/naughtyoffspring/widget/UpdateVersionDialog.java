/*
 * Shows a non-cancelable update prompt at 80% width with the update notes and cancel and update
 * buttons. It listens on the event bus for Integer progress values from construction until
 * dismiss. Progress above zero swaps the buttons for the progress bar, and 100 or more closes the
 * dialog. Both button handlers call the listener, so it must be set before either button is
 * tapped.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.dialog.BaseDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateVersionDialog extends BaseDialog {

    private TextView dialog_version_content;
    private LinearLayout button_ll;
    private MsgView dialog_tv_dismiss;
    private MsgView dialog_tv_updata;
    private ProgressBar progress;

    public UpdateVersionDialog(@NonNull Context context, String content) {
        super(context);
        setWidthPercent(0.8f);
        setCanCancel(false);
        // Registered on construction so progress events can reach onUpdateVersionEvent until the
        // dialog is dismissed.
        EventBusUtil.register(this);
        initView(content);
    }

    private void initView(String content) {
        dialog_version_content = findViewById(R.id.dialog_version_content);
        button_ll = findViewById(R.id.button_ll);
        dialog_tv_dismiss = findViewById(R.id.dialog_tv_dismiss);
        dialog_tv_updata = findViewById(R.id.dialog_tv_updata);
        progress = findViewById(R.id.progress);
        dialog_version_content.setText(content);
        dialog_tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClickListener.onCancel();
            }
        });
        dialog_tv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss, so the dialog stays open to show progress as events arrive.
                onDialogClickListener.onConfirm();
            }
        });
    }

    @Override
    public void dismiss() {
        // Unregistering here covers both the cancel button and the automatic close when progress
        // reaches 100.
        super.dismiss();
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_updata_info;
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onCancel();
        void onConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVersionEvent(Integer pro) {
        progress.setProgress(pro);
        if(pro>0){
            progress.setVisibility(View.VISIBLE);
            button_ll.setVisibility(View.GONE);
        }
        if(pro>=100){
            dismiss();
        }
    }
}
