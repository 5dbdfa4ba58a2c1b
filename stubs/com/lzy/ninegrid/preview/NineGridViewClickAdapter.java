/*
 * Stand-in for NineGridView's NineGridViewClickAdapter (com.lzy.ninegrid.preview): a tap on a
 * picture opens all of the grid's large pictures at that one, in the base library's
 * ShowLargerActivity. Written from this app's callers.
 */
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getBigImageUrl());
        }
        ShowLargerActivity.start(context, urls, index);
    }
}
