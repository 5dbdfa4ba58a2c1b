/*
 * Empty model for OfflineOrderListPresenter; it adds nothing to BaseModel.
 */
package com.torvelio.naughtyoffspring.ui.orderlist.mvp;

import com.yang.base.mvp.BaseModel;

public class OfflineOrderListModel extends BaseModel {
}
