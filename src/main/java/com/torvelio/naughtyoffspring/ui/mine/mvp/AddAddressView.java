/*
 * Screen callbacks for address editing: AddAddressSuc follows both a create and an edit,
 * addressDetailSuc follows a detail load.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.AddAddressBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressDetailBean;
import com.yang.base.mvp.BaseView;

public interface AddAddressView extends BaseView {
    void AddAddressSuc(AddAddressBean bean);

    void addressDetailSuc(AddressDetailBean bean);
}
