/*
 * Runs the search screen, which has a panel of history and hot keyword tags and a result area that
 * hosts a ClassifyFragment. requestData asks the presenter for keywords, and getSearchSuc refills
 * both tag lists and shows or hides the history section. Typing a keyword (Enter key or search
 * button) or tapping a tag hides the keyword panel, shows the result frame and passes the keyword
 * to the fragment through setTitle. initView creates the fragment before it builds the tag
 * adapters, so every search path can reach it. Clearing history is confirmed in a dialog; the
 * presenter then clears it and the keywords are fetched again.
 */
package com.torvelio.naughtyoffspring.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.classify.ClassifyFragment;
import com.torvelio.naughtyoffspring.ui.main.bean.GetSearchBean;
import com.torvelio.naughtyoffspring.ui.main.bean.SearchBean;
import com.torvelio.naughtyoffspring.ui.main.mvp.SearchPresenter;
import com.torvelio.naughtyoffspring.ui.main.mvp.SearchView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_search)
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.search_et)
    EditText   search_et;
    @BindView(R.id.hot_rv)
    RecyclerView   hot_rv;
    @BindView(R.id.history_rv)
    RecyclerView   history_rv;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.search_history_rl)
    RelativeLayout search_history_rl;
    @BindView(R.id.search_fl)
    FrameLayout search_fl;

    /**
     * The adapters are built over these same list objects, and getSearchSuc changes them in place
     * with clear and addAll before it notifies, so the adapter and the activity keep sharing one
     * list.
     */
    private List<GetSearchBean.HistoryBean> mHistoryBeans = new ArrayList<>();
    private List<GetSearchBean.HotBean>     mHotBeans     = new ArrayList<>();

    private CommonAdapter<GetSearchBean.HistoryBean> mHistoryAdapter;
    private CommonAdapter<GetSearchBean.HotBean>     mHotAdapter;
    /**
     * Assigned in initFragment; search() and both tag click handlers call setTitle on it, so it
     * must be set before any of them can run.
     */
    private ClassifyFragment fragment;

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        initFragment();
        initHotList();

        // Acts only when a KeyEvent comes with the action and it is an Enter key-down; the key-up
        // of the same press does nothing, so a search fires once. An editor action that arrives
        // with a null event returns false and does not search.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        search();
                        flag = true;
                    }
                }
                return flag;
            }
        });
    }

    /**
     * Passes isTitle=false to the fragment in its arguments, then uses replace so the fragment
     * takes the place of whatever sits in search_fl.
     */
    private void initFragment() {
        fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTitle", false);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.search_fl, fragment);
        ft.commit();
    }

    /**
     * Both tag lists use a wrapping Flexbox layout, so tags flow left to right and wrap onto new
     * rows, with an 8-unit transparent divider between them.
     */
    private void initHotList() {
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this);
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        historyLayoutManager.setAlignItems(AlignItems.STRETCH);
        history_rv.setLayoutManager(historyLayoutManager);
        history_rv.addItemDecoration(GridDivider.get(8, R.color.trans));

        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(this);
        hotLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotLayoutManager.setAlignItems(AlignItems.STRETCH);
        hot_rv.setLayoutManager(hotLayoutManager);
        hot_rv.addItemDecoration(GridDivider.get(8, R.color.trans));

        // History and hot tags share the item layout and the click behaviour; only the bean type
        // differs.
        mHistoryAdapter = new CommonAdapter<GetSearchBean.HistoryBean>(this, mHistoryBeans, R.layout.item_search_flexbox) {
            @Override
            public void convert(ViewHolder holder, GetSearchBean.HistoryBean item, int position) {
                holder.setText(R.id.tag_tv, item.getSearch_content());
                // The handler uses the item captured from convert, not its position argument. It
                // writes the keyword into search_et so the box matches the result shown. Unlike
                // search(), it does no empty check.
                holder.setOnClickListener(R.id.tag_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        search_ll.setVisibility(View.GONE);
                        search_fl.setVisibility(View.VISIBLE);
                        search_et.setText(item.getSearch_content());
                        fragment.setTitle(item.getSearch_content());
                    }
                });
            }
        };
        history_rv.setAdapter(mHistoryAdapter);

        mHotAdapter = new CommonAdapter<GetSearchBean.HotBean>(this, mHotBeans, R.layout.item_search_flexbox) {
            @Override
            public void convert(ViewHolder holder, GetSearchBean.HotBean item, int position) {
                holder.setText(R.id.tag_tv, item.getSearch_content());
                holder.setOnClickListener(R.id.tag_tv, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        search_ll.setVisibility(View.GONE);
                        search_fl.setVisibility(View.VISIBLE);
                        search_et.setText(item.getSearch_content());
                        fragment.setTitle(item.getSearch_content());
                    }
                });
            }
        };
        hot_rv.setAdapter(mHotAdapter);
    }

    /**
     * Loads the history and hot keyword lists; getSearchSuc receives the result.
     */
    @Override
    public void requestData() {
        getPresenter().getSearchUs();
    }

    @Override
    public void SearchSuc(SearchBean bean) {

    }

    @Override
    public void getSearchSuc(GetSearchBean bean) {
        // History is always cleared, so a response with null or empty history leaves it empty. The
        // adapter is notified either way; an empty section is hidden below.
        mHistoryBeans.clear();
        if (bean.getHistory()!=null&&bean.getHistory().size()!=0){
            mHistoryBeans.addAll(bean.getHistory());
        }
        mHistoryAdapter.notifyDataSetChanged();
        // The hot list is replaced without a null check, unlike history.
        mHotBeans.clear();
        mHotBeans.addAll(bean.getHot());
        mHotAdapter.notifyDataSetChanged();
        // Decides from the refilled list, so an empty history hides its whole section, title
        // included.
        if (mHistoryBeans.size() == 0) {
            search_history_rl.setVisibility(View.GONE);
        } else {
            search_history_rl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the keywords again after a clear, so getSearchSuc rebuilds the lists and hides the
     * now-empty history section.
     */
    @Override
    public void clearSearchSuc(JsonElement bean) {
        getPresenter().getSearchUs();
        ToastUtil.success("删除成功");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.back, R.id.delete_iv, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_iv://删除
                // Only onConfirm reaches the presenter; cancelling leaves the history as it is.
                PromptDialog promptDialog = new PromptDialog(this, "确定清除历史记录吗？");
                promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        getPresenter().clearSearchUs();
                    }
                });
                promptDialog.show();
                break;
            case R.id.search://搜索
                search();
                break;
            case R.id.back://返回
                finish();
                break;
        }
    }

    /**
     * Reads the keyword from search_et. An empty keyword only shows a prompt toast and leaves the
     * panels as they are. For "shoes", the keyword panel is hidden, search_fl is shown and the
     * fragment gets setTitle("shoes").
     */
    private void search() {
        String title = search_et.getText().toString();
        if (CheckUtil.isEmpty(title)) {
            ToastUtil.normal("请输入关键字");
        } else {
            search_ll.setVisibility(View.GONE);
            search_fl.setVisibility(View.VISIBLE);
            fragment.setTitle(title);
        }
    }
}
