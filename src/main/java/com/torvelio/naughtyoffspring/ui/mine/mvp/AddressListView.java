/*
 * Callbacks for the address list; only AddressListSuc receives data, the delete and set callbacks
 * carry none.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.AddressListBean;
import com.yang.base.mvp.BaseView;

public interface AddressListView extends BaseView {
    void AddressListSuc(AddressListBean bean);

    void delAddressSuc();

    void setAddressSuc();
}
