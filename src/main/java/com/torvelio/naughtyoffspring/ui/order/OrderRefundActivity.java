/*
 * Collects a refund request for one order item. initView takes the item id from the "id" extra and
 * builds the proof-image grid, and requestData loads the item, refund amount and reason list,
 * which OrderRefundSuc puts on screen. The user picks a reason in a dialog and adds up to
 * MAX_SELECT_PIC_NUM images through the picker. On commit, any images are uploaded first and
 * uploadImgSuc then stores the refund with the returned URLs; with no images the refund is stored
 * at once with an empty URL list. A stored refund opens its detail screen, posts an
 * OrderRefreshEvent and closes this screen.
 */
package com.torvelio.naughtyoffspring.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.order.adapter.GridViewAdapter;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundStoreBean;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundPresenter;
import com.torvelio.naughtyoffspring.ui.order.mvp.OrderRefundView;
import com.torvelio.naughtyoffspring.ui.orderlist.event.OrderRefreshEvent;
import com.torvelio.naughtyoffspring.widget.ReasonReturnDialog;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.photopicker.PhotoPickerActivity;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_order_refund)
public class OrderRefundActivity extends BaseActivity<OrderRefundPresenter> implements OrderRefundView {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.option_title)
    TextView option_title;
    @BindView(R.id.refund_price)
    TextView refund_price;
    @BindView(R.id.refund_info)
    TextView refund_info;
    @BindView(R.id.reason_title)
    TextView reason_title;
    @BindView(R.id.explosion)
    TextView explosion;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.image_gv)
    GridView image_gv;
    @BindView(R.id.content_et)
    EditText content_et;

    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Image paths shown by the grid adapter. It stays index-aligned with mFiles because both are
     * appended together in onActivityResult and removed at the same position in onDelete.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    public static final int MAX_SELECT_PIC_NUM = 9;
    private List<OrderRefundBean.ReasonsBean> mReasonsBeanList = new ArrayList<>();


    private String order_goods_id = "";
    /**
     * Files sent to the upload; commit uses its size to choose between uploading first and storing
     * directly.
     */
    private List<File> mFiles = new ArrayList<>();
    /**
     * Text of the chosen reason, not its id; commit stops with a toast while it is empty.
     */
    private String reason = "";

    private ReasonReturnDialog reasonReturnDiaLog;

    @Override
    public OrderRefundPresenter initPresenter() {
        return new OrderRefundPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请退款");
        order_goods_id = getIntent().getStringExtra("id");

        initGridView();
    }

    @Override
    public void requestData() {
        getPresenter().orderRefundCreateUs(order_goods_id);
    }

    @Override
    public void OrderRefundSuc(OrderRefundBean data) {
        // Only the title of the first refund type is checked, so that entry must exist. An exact
        // match with the return-and-refund text switches the page title to the return variant.
        if ("退货退款".equals(data.getRefund_type_arr().get(0).getTitle())){
            setTitleBar("申请退货退款");
        }else {
            setTitleBar("申请退款");
        }

        // Replaces the list the reason dialog is built from; a dialog opened before this arrives
        // gets the initial empty list.
        mReasonsBeanList = data.getReasons();

        GlideUtil.loadImg(this,data.getGoods().getImage(),image);
        title.setText(data.getGoods().getTitle());
        option_title.setText(data.getGoods().getOption_title());
        refund_price.setText("¥"+data.getRefund().getRefund_price());

        String refund_info = "最多¥"+data.getRefund().getRefund_price();
        // The comparison is on text, so only the exact string "0.00" leaves out the freight part.
        // For example, price "50.00" with freight "8.00" gives a line saying at most ¥50.00,
        // including ¥8.00 postage.
        if (!"0.00".equals(data.getRefund().getRefund_freight())){
            refund_info+=",含发货邮费¥"+data.getRefund().getRefund_freight();
        }
        this.refund_info.setText(refund_info);

        // Only the value "1" appends the handling fee to the notice; any other value shows the
        // notice alone.
        if ("1".equals(data.getRefund().getIs_explosion())){
            explosion.setText("爆款商品退款需扣除一定的手续费哦~ 手续费"+data.getRefund().getExplosion_hand_fee());
        }else {
            explosion.setText("爆款商品退款需扣除一定的手续费哦~");
        }

        num.setText("X"+data.getGoods().getNum());
    }

    @Override
    public void uploadImgSuc(List<String> urls) {
        // Second step of a commit with images. It runs after the presenter reports the upload and
        // reads the description at that moment, so edits made during the upload are sent.
        getPresenter().orderRefundStoreUs(order_goods_id,reason,content_et.getText().toString().trim(),urls);
    }

    @Override
    public void orderRefundStoreSuc(OrderRefundStoreBean successBean) {
        ToastUtil.success("提交成功");

        Bundle bundle = new Bundle();
        bundle.putString("id",successBean.getOrder_refund_id());
        gotoActivity(OrderRefundDetailActivity.class,bundle);
        EventBusUtil.post(new OrderRefreshEvent());

        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }


    @OnClick({R.id.reason_return, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reason_return:
                showReasonReturnDialog();
                break;
            case R.id.commit:
                // The reason check comes first, so nothing is uploaded or stored without a reason.
                if (CheckUtil.isEmpty(reason)){
                    ToastUtil.normal("请选择退款原因");
                    return;
                }
                if (mFiles == null || mFiles.size()==0){
                    getPresenter().orderRefundStoreUs(order_goods_id,reason,content_et.getText().toString().trim(),new ArrayList<String>());
                }else {
                    getPresenter().uploadImgUs(mFiles);
                }
                break;
        }
    }

    private void showReasonReturnDialog() {
        // A new dialog is created on every tap, built from whatever reason list is current at that
        // moment.
        reasonReturnDiaLog = new ReasonReturnDialog(this, mReasonsBeanList);
        reasonReturnDiaLog.setOnDialogClickListener(new ReasonReturnDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(String id, String content) {
                // Only the reason's text is kept; the id passed to onConfirm is not stored.
                reason = content;
                reason_title.setText(content);
            }
        });
        reasonReturnDiaLog.show();
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(mContext, mPicList, MAX_SELECT_PIC_NUM);
        image_gv.setAdapter(mGridViewAddImgAdapter);
        image_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid cell acts as the add slot while fewer than MAX_SELECT_PIC_NUM
                // images are held, and the picker is limited to the remaining room; for example, 3
                // images give a limit of 6. Once 9 are held, that cell is a picture and opens the
                // preview like the others.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == MAX_SELECT_PIC_NUM) {
                        ShowLargerActivity.start(mContext, mPicList, position);
                    } else {
                        //添加凭证图片
                        ChooseImage(MAX_SELECT_PIC_NUM - mPicList.size());
                    }
                } else {
                    ShowLargerActivity.start(mContext, mPicList, position);
                }
            }
        });

        mGridViewAddImgAdapter.setOnDeleteListener(new GridViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Both lists drop the same index to stay aligned, and the adapter is notified
                // afterwards so the grid redraws.
                mFiles.remove(position);
                mPicList.remove(position);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_PORTRAIT) {
            // A cancelled picker leaves both lists unchanged.
            if (resultCode == RESULT_OK) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("picker_result");

                if (CheckUtil.isListNotEmpty(stringArrayListExtra)) {
                    // Paths are added while the count is below the limit, and each path beyond it
                    // raises a toast. For example, with 7 held and 3 returned, 2 are added and 1
                    // toast shows.
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        if (mPicList.size() < MAX_SELECT_PIC_NUM) {
                            mFiles.add(new File(stringArrayListExtra.get(i)));
                            mPicList.add(stringArrayListExtra.get(i));

                            mGridViewAddImgAdapter.notifyDataSetChanged();
                        } else {
                            showToastErr("数量已达上限!请删除");
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code shared by ChooseImage and onActivityResult, which ignores results carrying any
     * other code.
     */
    protected static final int GET_PORTRAIT = 2;

    private void ChooseImage(int max_num) {
        Intent intent = new Intent(mContext, PhotoPickerActivity.class);
        intent.putExtra("is_show_camera", true);
        intent.putExtra("select_mode", 1);
        // Upper bound for this pick, computed by the caller from the free slots.
        intent.putExtra("max_num", max_num);
        startActivityForResult(intent, GET_PORTRAIT);
    }
}
