/*
 * Lists the feature demos. initView builds nine FunctionBean entries, binds their titles into a
 * vertical RecyclerView with dividers, and opens the entry's activity on tap. Entries with a null
 * activity class show their title as a toast instead. A FunctionPresenter is created, but
 * FunctionSuc does nothing and requestData loads nothing, so the list is set only in initView.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.function.bean.FunctionBean;
import com.torvelio.naughtyoffspring.ui.function.mvp.FunctionPresenter;
import com.torvelio.naughtyoffspring.ui.function.mvp.FunctionView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.system.ClickUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.frg_function)
public class FunctionFragment extends BaseFragment<FunctionPresenter> implements FunctionView {

	@BindView(R.id.frg_function_rv)
	RecyclerView frg_function_rv;

	private CommonAdapter<FunctionBean> mRvAdapter;
	/**
	 * Shared by the adapter and the click listener. The click position indexes it directly, which
	 * lines up because the adapter has no header wrapper and this class does not change the list
	 * after initView.
	 */
	List<FunctionBean> listFunction;
	
    @Override
    public FunctionPresenter initPresenter() {
        return new FunctionPresenter(this);
    }

    @Override
    public void initView() {

		listFunction = new ArrayList<>();
		// A null class marks an entry with no demo screen, so tapping it toasts the title; three
		// entries use null.
		listFunction.add(new FunctionBean(null, "照片选择器和图片压缩"));
		listFunction.add(new FunctionBean(PermissionActivity.class, "动态获取权限"));
		listFunction.add(new FunctionBean(null, "动态设置控件宽高"));
		listFunction.add(new FunctionBean(CommonAdapterActivity.class, "公共适配器"));
		listFunction.add(new FunctionBean(DialogActivity.class, "公共弹窗框"));
		listFunction.add(new FunctionBean(VersionUpdateActivity.class, "版本更新"));
		listFunction.add(new FunctionBean(EventBusActivity.class, "EventBus"));
		listFunction.add(new FunctionBean(WebViewActivity.class, "WebView"));
		listFunction.add(new FunctionBean(null, "刘海屏适配"));

		mRvAdapter = new CommonAdapter<FunctionBean>(mContext, listFunction, R.layout.frg_function_rv_item) {
			@Override
			public void convert(ViewHolder mHolder, FunctionBean item, int position) {
				// Only the title is bound; the activity class is read at click time.
				mHolder.setText(R.id.frg_function_rv_item_title, item.getTitle());
			}
		};
		frg_function_rv.setLayoutManager(new LinearLayoutManager(mContext));
		frg_function_rv.addItemDecoration(ListDivider.get(R.color.layout_gray_bg));
		frg_function_rv.setAdapter(mRvAdapter);

		mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
				// Taps are ignored whenever ClickUtil.isNoCanClick() returns true.
				if (!ClickUtil.isNoCanClick()) {
					// For example, position 3 gives CommonAdapterActivity, which gotoActivity
					// opens; position 0 has a null class and toasts "照片选择器和图片压缩" instead.
					Class<? extends Activity> actClass = listFunction.get(position).getActClass();
					if (actClass != null) {
						gotoActivity(actClass);
					} else {
						showToast(listFunction.get(position).getTitle());
					}
				}
			}
		});
    }

    @Override
    public void requestData() {

    }

	@Override
	public void FunctionSuc(FunctionBean data) {

	}

	@Override
	public void showErrorMsg(String msg) {
		// Errors from the presenter surface as an error-styled toast.
		showToastErr(msg);
	}

}
