/*
 * Declares a BaseModel subclass that adds no members of its own.
 */
package com.torvelio.naughtyoffspring.ui.password.mvp;

import com.yang.base.mvp.BaseModel;

public class PayPasswordModel extends BaseModel {

}
