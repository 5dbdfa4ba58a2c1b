/*
 * Feeds a GridView from a list of picture paths that the caller owns and the adapter holds by
 * reference, so changes to that list show after the caller refreshes the adapter. Delete taps are
 * only reported through OnDeleteListener with the cell position, and removing the entry is left to
 * the listener.
 */
package com.torvelio.naughtyoffspring.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvelio.naughtyoffspring.R;
import com.yang.base.glide.GlideUtil;

import java.util.List;

/**
 * Grid of picked pictures, each with a delete mark, followed by an "add" cell while fewer than
 * maxNum are held.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private int maxNum;
    private OnDeleteListener mOnDeleteListener;

    public GridViewAdapter(Context context, List<String> list, int maxNum) {
        this.mContext = context;
        this.mList = list;
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // One extra add cell while under the limit. With maxNum 3, two pictures give 3 cells and
        // three pictures give 3 cells. A list larger than maxNum shows all its entries and no add
        // cell.
        return mList.size() < maxNum ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the add cell.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell keeps its old content, so each branch below resets both the image
            // and the delete mark's visibility.
            convertView = View.inflate(mContext, R.layout.item_image_select_gv, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        View delete = convertView.findViewById(R.id.tv_delete_image);
        if (position < mList.size()) {
            GlideUtil.loadImg(mContext, mList.get(position), image);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteListener != null) {
                        mOnDeleteListener.onDelete(position);
                    }
                }
            });
        } else {
            // Clears any Glide request left on a recycled picture cell so that it cannot later
            // overwrite the add icon.
            Glide.with(mContext).clear(image);
            image.setImageResource(R.mipmap.add_image);
            delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
