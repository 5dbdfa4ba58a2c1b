package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.yang.base.mvp.BasePresenter;

public class TestPresenter extends BasePresenter<TestView, TestModel> {

	public TestPresenter(TestView tView) {
		super.setVM(tView, new TestModel());
	}

}
