package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;

/**
 * PS:充值成功
 */

public class RechargeSuccessModel extends BaseModel {

}
