/*
 * Empty model; all of its behaviour comes from BaseModel.
 */
package com.torvelio.naughtyoffspring.ui.function.mvp;

import com.yang.base.mvp.BaseModel;

public class FunctionModel extends BaseModel {
}
