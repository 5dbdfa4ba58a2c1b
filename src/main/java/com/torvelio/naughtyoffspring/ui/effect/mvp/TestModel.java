package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.yang.base.mvp.BaseModel;

public class TestModel extends BaseModel {
}
