/*
 * Defines no requests of its own; all behaviour is inherited from BaseModel.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;

public class EditNicknameModel extends BaseModel {

}
