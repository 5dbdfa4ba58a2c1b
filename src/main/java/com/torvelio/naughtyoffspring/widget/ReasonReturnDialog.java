/*
 * Bottom-sheet dialog that lists refund reasons for a single pick and reports the picked reason's
 * state and title on confirm. The select field stays at -1 until a row is tapped. The adapter
 * reads it to draw each row's marker, and the confirm handler uses it to look up the reason. Row
 * taps change select through setSelect, which redraws the list; confirm then calls the listener
 * and closes the dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.widget.dialog.BaseDialog;

import java.util.List;

public class ReasonReturnDialog extends BaseDialog {

    private String title = "";
    /**
     * Index into reasonList of the chosen reason; -1 means nothing has been chosen yet.
     */
    private int select = -1;

    private List<OrderRefundBean.ReasonsBean> reasonList;
    private CommonAdapter<OrderRefundBean.ReasonsBean> rAdapter;

    public ReasonReturnDialog(@NonNull Context context, List<OrderRefundBean.ReasonsBean> reasonList) {
        super(context);
        // Kept by reference and handed to the adapter, so the positions held in select index this
        // same list.
        this.reasonList = reasonList;
        super.setGravity(Gravity.BOTTOM);
        super.setAnimation(R.style.DialogBottomAnim);
        initView();
    }

    private void initView() {
        RecyclerView refund_reason_rv = (RecyclerView) findViewById(R.id.refund_reason_rv);
        TextView confirm = (TextView) findViewById(R.id.confirm);
        refund_reason_rv.addItemDecoration(GridDivider.get(R.color.gray2));
        refund_reason_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rAdapter = new CommonAdapter<OrderRefundBean.ReasonsBean>(getContext(), reasonList, R.layout.item_refund_reason_rv) {
            @Override
            public void convert(ViewHolder holder, OrderRefundBean.ReasonsBean item, int position) {
                holder.setText(R.id.reason, item.getTitle());
                if (select == position) {
                    holder.setImageResource(R.id.select_iv, R.drawable.circleselection);
                } else {
                    holder.setImageResource(R.id.select_iv, R.drawable.blackcircleselection);
                }
            }
        };
        refund_reason_rv.setAdapter(rAdapter);
        rAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Goes through setSelect so that each change of the pick is followed by a redraw.
                setSelect(position);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing chosen yet
                if (select < 0) {
                    return;
                }
                // State and title are read from the same bean at the chosen index. The listener
                // must be set beforehand, because it is called here directly.
                onDialogClickListener.onConfirm(reasonList.get(select).getState(), reasonList.get(select).getTitle());
                ReasonReturnDialog.this.dismiss();
            }
        });
    }

    /**
     * Replaces any earlier pick. Redrawing all rows moves the marker from the old row to the new
     * one.
     */
    private void setSelect(int sel) {
        this.select = sel;
        rAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_reason_return;
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {

        void onConfirm(String state, String title);
    }
}
