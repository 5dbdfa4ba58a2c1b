/*
 * Stand-in for the Banner 1.4.x library (com.youth.banner), written for this app: told which page
 * of a Banner was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the index of the picture in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
