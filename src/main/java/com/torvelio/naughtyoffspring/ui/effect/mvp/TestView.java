/*
 * View contract for the welfare list screen, adding one success callback that receives the fetched
 * entries.
 */
package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.torvelio.naughtyoffspring.ui.effect.bean.WelfareBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface TestView extends BaseView {
	void getWelfareSucc(List<WelfareBean.ResultsBean> welfareBeans);
}
