/*
 * Stand-in for NineGridView's ImageInfo (com.lzy.ninegrid): one picture of a NineGridView, its
 * thumbnail shown in the grid and its large picture shown on a tap. Written from this app's
 * callers.
 */
package com.lzy.ninegrid;

public class ImageInfo {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
