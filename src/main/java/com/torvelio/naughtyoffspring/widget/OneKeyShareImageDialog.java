/*
 * Shows a three-column grid of image URLs in a dialog and lets the user tick any subset of them. A
 * tap on the top icon hands the ticked URLs, in list order, to ViewToBitmapUtils together with the
 * share URL and the type, then closes the dialog. The constructor seeds the tick map for every
 * index before initView builds the grid, because the adapter reads that map for each row it draws.
 * Tapping an image flips its entry and redraws the grid, and the close icon dismisses without
 * sharing.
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
import com.torvelio.naughtyoffspring.util.ViewToBitmapUtils;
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

public class OneKeyShareImageDialog extends BaseDialog {

    private ImageView fork;
    private ImageView icon;
    private TextView share_tv;
    private RecyclerView image_rv;

    /**
     * Tick state per position. Keys 0 to size-1 are all put as false in the constructor, so the
     * Boolean unboxing in the adapter and in the icon handler finds a value for each of those
     * indices.
     */
    private Map<Integer, Boolean> mSelect = new HashMap<>();
    private Context mContext;
    private List<String> mList;
    private String share_url;

    public OneKeyShareImageDialog(@NonNull Context context, String type, List<String> list, String share_url) {
        super(context);
        this.mContext = context;
        // A null list becomes an empty one, which gives an empty grid. A non-null list is kept by
        // reference, not copied.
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
                OneKeyShareImageDialog.this.dismiss();
            }
        });

        // Only the exact string "1" picks the first icon and label pair; any other value, null
        // included, picks the second. The same type is passed on when sharing.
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
                        // Flips only this position, then redraws every row so that each marker
                        // matches the map again.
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
                // Collects in list order, not tap order. With four images where 2 and then 0 were
                // ticked, the result is item 0 followed by item 2.
                for (int i = 0; i < mList.size(); i++) {
                    if (mSelect.get(i)) {
                        list.add(mList.get(i));
                    }
                }
                // With nothing ticked, a toast is shown and the dialog stays open.
                if (list.size() == 0) {
                    ToastUtil.normal("请选择图片");
                    return;
                }
                // The cast requires the dialog to have been built with an Activity context.
                new ViewToBitmapUtils((Activity) mContext, list, share_url, type);
                OneKeyShareImageDialog.this.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_one_key_share_image;
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {

        void onConfirm();
    }
}
