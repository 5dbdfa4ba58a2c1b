/*
 * Lists the callbacks that ClassifyPresenter calls on success, one for each request: area list,
 * category list, age ranges and item list. Failures do not come through these methods.
 */
package com.torvelio.naughtyoffspring.ui.classify.mvp;

import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.ClassifyBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexAgeRangeBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexCateListBean;
import com.yang.base.mvp.BaseView;

public interface ClassifyView extends BaseView {
    void AreaListSuc(AreaListBean areaListBean);

    void indexCateListSuc(IndexCateListBean indexCateListBean);

    void indexAgeRangeSuc(IndexAgeRangeBean ageRangeBean);

    void ClassifySuc(ClassifyBean classifyBean);
}
