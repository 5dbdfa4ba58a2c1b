/*
 * Model with no requests of its own, paired with OneKeySharePresenter.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.yang.base.mvp.BaseModel;

public class OneKeyShareModel extends BaseModel {

}
