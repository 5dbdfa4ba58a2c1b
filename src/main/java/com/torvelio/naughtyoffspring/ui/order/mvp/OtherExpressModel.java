/*
 * Empty model; all of its behaviour comes from BaseModel.
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.yang.base.mvp.BaseModel;

public class OtherExpressModel extends BaseModel {
}
