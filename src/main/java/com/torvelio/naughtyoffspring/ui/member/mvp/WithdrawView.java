/*
 * Signals that a withdrawal request completed successfully; no result data is passed.
 */
package com.torvelio.naughtyoffspring.ui.member.mvp;

import com.yang.base.mvp.BaseView;

public interface WithdrawView extends BaseView {
    void WithdrawSuc();
}
