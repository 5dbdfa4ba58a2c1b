/*
 * Notified with no data once feedback has been submitted successfully.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.yang.base.mvp.BaseView;

public interface FeedBackView extends BaseView{
    void FeedBackSuc();
}
