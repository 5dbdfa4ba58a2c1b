/*
 * Stand-in for NineGridView's NineGridViewAdapter (com.lzy.ninegrid): holds the pictures a
 * NineGridView shows and is told which one was tapped. Written from this app's callers.
 */
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

public class NineGridViewAdapter {

    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * A tap on the picture at index; nothing happens unless a subclass acts on it.
     */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
