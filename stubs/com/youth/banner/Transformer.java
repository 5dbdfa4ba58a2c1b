/*
 * Stand-in for the Banner 1.4.x library (com.youth.banner), written for this app: page-change
 * animations for Banner.setBannerAnimation.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class Transformer implements ViewPager.PageTransformer {

    /** The leaving and the coming page fold against each other like the bellows of an accordion. */
    public static final Transformer Accordion = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? page.getWidth() : 0);
            page.setScaleX(Math.max(0f, 1f - Math.abs(position)));
        }
    };
}
