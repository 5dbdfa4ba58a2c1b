/*
 * A prompt dialog with an optional title, a message and cancel/confirm buttons, shown at a width
 * fraction of 0.8 through BaseDialog. The constructor looks up every view and wires both buttons,
 * so the setters can be called right after construction. A click on either button first notifies
 * the optional listener, then dismisses the dialog.
 */
package com.yang.base.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PromptDialog extends BaseDialog {
    private TextView dlg_prompt_title;
    private TextView dlg_prompt_content;
    private TextView dlg_prompt_cancel;
    private View dlg_prompt_line;
    private TextView dlg_prompt_confirm;
    private OnDialogClickListener onDialogClickListener;

    public PromptDialog(Context context, String content) {
        super(context);
        setWidthPercent(0.8f);
        initView(content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_prompt;
    }

    private void initView(String content) {
        dlg_prompt_title = findViewById(R.id.dlg_prompt_title);
        dlg_prompt_content = findViewById(R.id.dlg_prompt_content);
        dlg_prompt_cancel = findViewById(R.id.dlg_prompt_cancel);
        dlg_prompt_line = findViewById(R.id.dlg_prompt_line);
        dlg_prompt_confirm = findViewById(R.id.dlg_prompt_confirm);

        setContent(content);
        dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                // Dismissal follows the callback and does not depend on a listener being set, so
                // the dialog closes either way.
                PromptDialog.super.dismiss();
            }
        });
        dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                PromptDialog.super.dismiss();
            }
        });
    }

    /**
     * Hides the divider too, so confirm stands alone without a leftover separator.
     */
    public void hiddenCancel() {
        dlg_prompt_cancel.setVisibility(View.GONE);
        dlg_prompt_line.setVisibility(View.GONE);
    }

    /**
     * A text that CheckUtil judges empty leaves that button's current label in place, so one label
     * can be changed while passing empty for the other.
     */
    public void setBtnText(String cancelText, String confirmText) {
        if (CheckUtil.isNotEmpty(cancelText)) {
            dlg_prompt_cancel.setText(cancelText);
        }
        if (CheckUtil.isNotEmpty(confirmText)) {
            dlg_prompt_confirm.setText(confirmText);
        }
    }

    public void setTitleVisible(@Visibility int visibility) {
        dlg_prompt_title.setVisibility(visibility);
    }

    /**
     * An empty title changes nothing; a non-empty one also forces the title visible, undoing an
     * earlier setTitleVisible(View.GONE).
     */
    public void setTitleText(String titleText) {
        if (CheckUtil.isNotEmpty(titleText)) {
            dlg_prompt_title.setVisibility(View.VISIBLE);
            dlg_prompt_title.setText(titleText);
        }
    }

    /**
     * Empty content shows a "？" placeholder rather than blank text.
     */
    public void setContent(String content) {
        if (CheckUtil.isNotEmpty(content)) {
            dlg_prompt_content.setText(content);
        } else {
            dlg_prompt_content.setText("？");
        }
    }

    /**
     * Source-retained marker on setTitleVisible's parameter; it lists no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Invoked before dismissal; the listener may stay null.
     */
    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();
    }
}
