/*
 * News detail screen: initView takes the article id from the intent's "id" extra and requestData
 * fetches that article through MainNewsDetailPresenter. MainNewsDetailSuc then fills the title,
 * date, read count, source and HTML body.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsDetailBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsDetailPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.MainNewsDetailView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widget.CustomWebView;

/**
 * 描述: 新闻详情
 */
@BindLayoutRes(R.layout.act_main_news_detail)
public class MainNewsDetailActivity extends BaseActivity<MainNewsDetailPresenter> implements MainNewsDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_time)
    TextView add_time;
    @BindView(R.id.hits)
    TextView hits;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.mWebView)
    CustomWebView mWebView;

    private String article_id;

    @Override
    public MainNewsDetailPresenter initPresenter() {
        return new MainNewsDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("详情");
        // article_id is set here from the launching intent and read by requestData.
        article_id = getIntent().getStringExtra("id");
    }

    @Override
    public void requestData() {
        getPresenter().indexNewsDetailUs(article_id);
    }

    @Override
    public void MainNewsDetailSuc(MainNewsDetailBean bean) {
        title.setText(bean.getDetail().getTitle());
        // Add time is formatted yyyy-MM-dd after a 时间 prefix.
        add_time.setText("时间：" + DateUtil.timesToDay(bean.getDetail().getAdd_time(), "yyyy-MM-dd"));
        hits.setText("阅读：" + bean.getDetail().getHits() + "人");
        // An empty source shows 无 (none).
        source.setText("来源：" + (CheckUtil.isEmpty(bean.getDetail().getSource()) ? "无" : bean.getDetail().getSource()));
        // The article body is HTML text, loaded into the web view with the literal base URL
        // "baseUrl".
        mWebView.loadDataWithBaseURL("baseUrl", bean.getDetail().getInfo());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after super.onDestroy and the field is nulled, so a repeated
        // call skips it.
        if (mWebView != null) {
            mWebView.onDestroy();
            mWebView = null;
        }
    }
}
