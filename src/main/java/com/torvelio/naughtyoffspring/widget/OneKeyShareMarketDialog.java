/*
 * Offers the same tick-and-share image grid as the image dialog, but confirming starts a
 * DownloadImageThread with the ticked URLs and the type. The constructor marks every index as
 * unticked before initView builds the three-column grid, whose rows read that tick map when they
 * are drawn. Tapping an image toggles its tick and redraws the grid. The close icon only
 * dismisses. The top icon collects the ticked URLs and, if there are any, starts the thread and
 * closes the dialog.
 */
package com.torvelio.naughtyoffspring.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.util.DownloadImageThread;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneKeyShareMarketDialog extends BaseDialog {

    private ImageView fork;
    private ImageView icon;
    private TextView share_tv;
    private RecyclerView image_rv;

    /**
     * Keys 0 to size-1 are all seeded as false, so the lookup for each of those row indices
     * returns a Boolean rather than null.
     */
    private Map<Integer, Boolean> mSelect = new HashMap<>();
    private Context mContext;
    private List<String> mList;
    private String share_url;

    public OneKeyShareMarketDialog(@NonNull Context context, String type, List<String> list, String share_url) {
        super(context);
        this.mContext = context;
        // A null list is replaced by an empty one; a non-null list is kept by reference.
        this.mList = list == null ? new ArrayList<String>() : list;
        for (int i = 0; i < mList.size(); i++) {
            mSelect.put(i, false);
        }
        this.share_url = share_url;
        initView(type);
    }

    private void initView(String type) {
        icon = (ImageView) findViewById(R.id.icon);
        share_tv = (TextView) findViewById(R.id.share_tv);
        image_rv = (RecyclerView) findViewById(R.id.image_rv);
        fork = (ImageView) findViewById(R.id.fork);

        fork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyShareMarketDialog.this.dismiss();
            }
        });

        // Only the exact string "1" picks the first icon and label; other values, null included,
        // pick the second.
        if ("1".equals(type)) {
            icon.setImageResource(R.drawable.faquan_circleoffriends);
            share_tv.setText("分享到微信朋友圈");
        } else {
            icon.setImageResource(R.drawable.faquan_wechat);
            share_tv.setText("分享给微信好友");
        }

        image_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        image_rv.addItemDecoration(GridDivider.get(5.0F, R.color.trans));
        image_rv.setAdapter(new CommonAdapter<String>(mContext, mList, R.layout.item_one_key_image_dialog) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.loadImage(mContext, item, R.id.image);
                if (mSelect.get(position)) {
                    holder.setImageResource(R.id.select, R.drawable.circleselection);
                } else {
                    holder.setImageResource(R.id.select, R.drawable.blackcircleselection);
                }
                holder.setOnClickListener(R.id.image, position, new CommonOnClickListener() {

                    @Override
                    public void clickListener(View view, int position) {
                        // Toggles just this index, then redraws every row so that each marker
                        // reflects the map.
                        mSelect.put(position, !mSelect.get(position));
                        notifyDataSetChanged();
                    }
                });
            }
        });

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                // Walks the positions in order, so the result keeps list order: ticking 3 and then
                // 1 yields item 1 followed by item 3.
                for (int i = 0; i < mList.size(); i++) {
                    if (mSelect.get(i)) {
                        list.add(mList.get(i));
                    }
                }
                // An empty selection shows a toast and returns without starting the thread or
                // closing the dialog.
                if (list.size() == 0) {
                    ToastUtil.normal("请选择图片");
                    return;
                }
                // The thread is started rather than run inline, so dismiss follows immediately.
                // The cast requires an Activity context.
                new DownloadImageThread((Activity) mContext, list, type).start();
                OneKeyShareMarketDialog.this.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_one_key_share_image;
    }
}
