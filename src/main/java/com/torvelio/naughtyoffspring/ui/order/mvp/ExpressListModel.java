/*
 * BaseModel subclass adding no members; ExpressListPresenter builds one per presenter.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.yang.base.mvp.BaseModel;

public class ExpressListModel extends BaseModel{
}
