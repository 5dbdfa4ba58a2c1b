/*
 * Bottom-sheet dialog that shows a total price and a single-choice list of three payment options.
 * When the commit button is tapped, it reports the chosen option's name to a listener. Option
 * names and icons sit in parallel arrays indexed by row position, and the select field holds the
 * chosen row, which the adapter reads to draw the markers. Tapping a row updates select and
 * redraws the list. The commit tap does not close the dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.widget.dialog.BaseDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.Arrays;

public class PaySelectDialog extends BaseDialog {

    private ImageView close;
    private TextView total_price;
    private RecyclerView pay_select_rv;
    private MsgView commit;

    private CommonAdapter<String> adapter;
    private Context mContext;
    /**
     * Parallel to imgs: entry i of each array describes row i, so both must keep the same length
     * and order.
     */
    private String[] types = new String[]{"余额", "支付宝", "微信"};
    private int[] imgs = new int[]{R.drawable.yue, R.drawable.zhifubao, R.drawable.weixin};

    /**
     * Starts at 0, so the first option is already chosen before any tap.
     */
    private int select = 0;
    private String price;

    public PaySelectDialog(@NonNull Context context, String price) {
        super(context);
        this.mContext = context;
        // Must be stored before initView, which writes it into the total price text after a
        // currency sign.
        this.price = price;
        super.setGravity(Gravity.BOTTOM);
        super.setAnimation(R.style.DialogBottomAnim);
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pay_select;
    }

    private void initView() {

        close = (ImageView) findViewById(R.id.close);
        total_price = (TextView) findViewById(R.id.total_price);
        pay_select_rv = (RecyclerView) findViewById(R.id.pay_select_rv);
        commit = (MsgView) findViewById(R.id.commit);

        total_price.setText("¥" + price);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaySelectDialog.this.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the option name, not its index. setOnClickListener has to be called
                // before the user can tap commit, because the listener is called here directly.
                onClickListener.onCommitClick(types[select]);
            }
        });

        adapter = new CommonAdapter<String>(mContext, Arrays.asList(types), R.layout.item_pay_select_rv) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                if (select == position) {
                    holder.setImageResource(R.id.select_iv, R.drawable.circleselection);
                } else {
                    holder.setImageResource(R.id.select_iv, R.drawable.blackcircleselection);
                }
                // Both texts are built from the option name followed by a fixed suffix.
                holder.setText(R.id.title, item + "支付");
                holder.setText(R.id.depict, item + "安全支付");
                holder.setImageResource(R.id.pay_type_iv, imgs[position]);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Single choice: this one int replaces the previous pick, and the full redraw
                // clears the old row's marker.
                select = position;
                adapter.notifyDataSetChanged();
            }
        });
        pay_select_rv.setLayoutManager(new LinearLayoutManager(mContext));
        pay_select_rv.addItemDecoration(ListDivider.get(R.color.gray2));
        pay_select_rv.setAdapter(adapter);

    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCommitClick(String name);
    }
}
