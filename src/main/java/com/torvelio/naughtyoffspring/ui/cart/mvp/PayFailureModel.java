package com.torvelio.naughtyoffspring.ui.cart.mvp;

import com.yang.base.mvp.BaseModel;

/**
 * ClassName : PayFailureModel
 */

public class PayFailureModel extends BaseModel {

}
