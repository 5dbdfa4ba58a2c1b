/*
 * Callbacks for search results; SearchPresenter calls getSearchSuc and clearSearchSuc, the latter
 * with the raw JSON reply.
 */
package com.torvelio.naughtyoffspring.ui.main.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.main.bean.GetSearchBean;
import com.torvelio.naughtyoffspring.ui.main.bean.SearchBean;
import com.yang.base.mvp.BaseView;

/**
 * 请求回调接口
 */
public interface SearchView extends BaseView {
    void SearchSuc(SearchBean searchBean);
    void getSearchSuc(GetSearchBean getSearchBean);
    void clearSearchSuc(JsonElement jsonElement);

}
