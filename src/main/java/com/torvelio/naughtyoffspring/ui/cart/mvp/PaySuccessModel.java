package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.yang.base.mvp.BaseModel;

/**
 * ClassName : PaySuccessModel
 */

public class PaySuccessModel extends BaseModel {
}
