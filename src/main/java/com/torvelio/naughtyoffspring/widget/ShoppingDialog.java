/*
 * Shows a bottom-anchored sheet where the user picks one value in each spec group and a quantity,
 * then hands the matching option and the quantity to a listener. The constructor gives `select`
 * one empty slot per spec group and then calls initView. initView fills the initial price, stock
 * and limit labels, wires the quantity and confirm buttons, and builds one flow layout of values
 * per group. Each tap on a value fills or clears that group's slot. Once every slot is filled, the
 * chosen value ids are matched against each option's underscore-joined specs to set mOptionBean
 * and refresh the labels.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.BaseDialog;
import com.yang.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingDialog extends BaseDialog {

    /**
     * Option whose specs matched the last complete selection. It stays null until a match is found
     * and is what confirm passes to the listener.
     */
    private SpecDataBean.OptionBean mOptionBean;
    /**
     * Quantity sent on confirm. It starts at 1, the reduce button never takes it below 1, and the
     * add button never takes it above max_num once a limit is set.
     */
    private int num = 1;
    /**
     * -1 means no purchase limit. initView replaces it with limit_num when that is non-empty and
     * not "0".
     */
    private int max_num = -1;
    private String stock = "";
    private String price = "";
    private String commission_price = "";

    private ImageView goods_iv;
    private ImageView close_iv;
    private TextView price_tv;
    private TextView stock_tv;
    private TextView spec_tv;
    private TextView limit_tv;
    private RecyclerView spec_rv;
    private RelativeLayout num_reduce;
    private TextView num_tv;
    private RelativeLayout num_add;
    private MsgView confirm;

    /**
     * Indexed by spec group position. A null entry means nothing is chosen in that group yet.
     */
    private List<SpecDataBean.SpecBean.ValueBean> select;
    private Context mContext;

    public ShoppingDialog(Context context, SpecDataBean data, String stock, String price,String commission_price,int is_set_meal) {
        super(context);
        mContext = context;
        select = new ArrayList<>();
        // When data or its spec list is null, select stays empty, so isSelectAll reports true at
        // once.
        if(data!=null&&data.getSpec()!=null){
            for (int i = 0;i<data.getSpec().size();i++){
                select.add(null);
            }
        }
        this.stock = stock;
        this.price = price;
        this.commission_price = commission_price;
        this.is_set_meal = is_set_meal;
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        initView(data);
    }

    /**
     * A value of 1 makes both quantity buttons show a toast instead of changing num, so num stays
     * at 1.
     */
    private int is_set_meal;

    private void initView(SpecDataBean data) {
        goods_iv = findViewById(R.id.goods_iv);
        close_iv = findViewById(R.id.close_iv);
        price_tv = findViewById(R.id.price_tv);
        stock_tv = findViewById(R.id.stock_tv);
        spec_tv = findViewById(R.id.spec_tv);
        limit_tv = findViewById(R.id.limit_tv);
        spec_rv = findViewById(R.id.spec_rv);
        num_reduce = findViewById(R.id.num_reduce);
        num_tv = findViewById(R.id.num_tv);
        num_add = findViewById(R.id.num_add);
        confirm = findViewById(R.id.confirm);

        GlideUtil.loadImg(mContext,data.getImg(),goods_iv);
        if(CheckUtil.isNotEmpty(data.getLimit_num())&&!"0".equals(data.getLimit_num())){
            max_num = Integer.parseInt(data.getLimit_num());
            limit_tv.setText("限购"+max_num+"件");
            limit_tv.setVisibility(View.VISIBLE);
        }else{
            limit_tv.setVisibility(View.GONE);
        }
        // The initial labels are written only when both stock and price are non-empty. Otherwise
        // the layout's own text stays.
        if(CheckUtil.isNotEmpty(stock)&&CheckUtil.isNotEmpty(price)){
            stock_tv.setText("库存"+stock+"件");
            String s = "¥"+price;
            // For price "99" and commission "10", s becomes "¥99 / 省¥10". The span then runs from
            // index 6 (the 省) to the end, index 10, and draws that tail at 12dip.
            if(CheckUtil.isNotEmpty(commission_price)&&!"0".equals(commission_price)){
                s += " / 省¥"+commission_price;
                Spannable priceText = new SpannableStringBuilder(s);
                priceText.setSpan(new AbsoluteSizeSpan(12, true), s.indexOf("省"),
                        s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                price_tv.setText(priceText);
            }else{
                price_tv.setText(s);
            }
        }

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back. mOptionBean can still be null here if the full
                // selection matched no option.
                if(isSelectAll()){
                    dismiss();
                    onClickListener.onItemClick(mOptionBean,num);
                }else{
                    ToastUtil.normal("请选择规格");
                }
            }
        });
        num_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_set_meal==1){
                    ToastUtil.normal("创业礼包只能购买一件");
                }else{
                    // num 3 becomes 2 and num 2 becomes 1. num 1 stays 1, because 0 is not greater
                    // than 1.
                    num = num-1>1?(num-1):1;
                    num_tv.setText(""+num);
                }
            }
        });
        num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_set_meal==1){
                    ToastUtil.normal("创业礼包只能购买一件");
                }else{
                    if(max_num==-1){
                        num = num+1;
                    }else{
                        // With max_num 5, num 4 becomes 5 and num 5 stays 5.
                        num = (num+1)<max_num?(num+1):max_num;
                    }
                    num_tv.setText(""+num);
                }
            }
        });
        spec_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row's position is the spec group index that its flow layout writes into select.
        CommonAdapter<SpecDataBean.SpecBean> adapter = new CommonAdapter<SpecDataBean.SpecBean>(mContext, data.getSpec(), R.layout.item_spec_rv) {
            @Override
            public void convert(ViewHolder holder, final SpecDataBean.SpecBean item, final int position) {
                holder.setText(R.id.name,item.getTitle());
                final AutoFlowLayout<SpecDataBean.SpecBean.ValueBean> flowLayout = holder.getView(R.id.flow);
                flowLayout.setAdapter(new FlowAdapter<SpecDataBean.SpecBean.ValueBean>(item.getValue()) {

                    @Override
                    public View getView(int position) {
                        // Builds a new view for each value on every call and shows that value's
                        // title.
                        View inflate = View.inflate(mContext, R.layout.item_spec_afl,null);
                        TextView spec = inflate.findViewById(R.id.spec);
                        spec.setText(item.getValue().get(position).getTitle());
                        return inflate;
                    }
                });


                flowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos, View view) {
                        // The clicked view's selected state decides whether this group's slot gets
                        // the tapped value or is cleared.
                        if(view.isSelected()){
                            select.set(position,item.getValue().get(pos));
                        }else{
                            select.set(position,null);
                        }
                        if(isSelectAll()){
                            // Collects the chosen value ids in group order, one per group.
                            List<String> selectedIds = new ArrayList<>();
                            for (int i = 0;i<select.size();i++){
                                selectedIds.add(select.get(i).getId());
                            }
                            String[] ids = new String[selectedIds.size()];
                            selectedIds.toArray(ids);
                            // The loop does not break, so if several options match, the last one
                            // wins and supplies mOptionBean and the labels. When none matches,
                            // no option is kept and the placeholder labels stay.
                            mOptionBean = null;
                            price_tv.setText("价格");
                            stock_tv.setText("库存");
                            spec_tv.setText("");
                            for (int i = 0;i<data.getOption().size();i++){
                               SpecDataBean.OptionBean option = data.getOption().get(i);
                                // specs holds value ids joined by "_". With ids {"12","34"} and
                                // specs "34_12", stringArrayCompare finds every spec id among the
                                // chosen ids, so order does not matter.
                                String[] spes = option.getSpecs().split("_");
                                if(stringArrayCompare(ids,spes)){
                                    mOptionBean = option;
                                    String optionPrice = "¥"+option.getMarketprice();

                                    // Overwrites the commission_price field with the matched
                                    // option's value.
                                    commission_price = option.getCommission_price();
                                    if(CheckUtil.isNotEmpty(commission_price)&&!"0".equals(commission_price)){
                                        optionPrice += " / 省¥"+commission_price;
                                        Spannable priceText = new SpannableStringBuilder(optionPrice);
                                        priceText.setSpan(new AbsoluteSizeSpan(12, true), optionPrice.indexOf("省"),
                                                optionPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                        price_tv.setText(priceText);
                                    }else{
                                        price_tv.setText(optionPrice);
                                    }
                                    stock_tv.setText("库存"+option.getStock()+"件");
                                    spec_tv.setText(""+option.getTitle());
                                }
                            }
                        }else{
                            // An incomplete selection resets the labels to placeholders but leaves
                            // mOptionBean at its last value.
                            price_tv.setText("价格");
                            stock_tv.setText("库存");
                            spec_tv.setText("");
                        }
                    }
                });

            }
        };
        spec_rv.setAdapter(adapter);
    }


    // true when c is non-empty and every element of c occurs in b
    public static boolean stringArrayCompare(String []b,String []c){
        // flag starts false, so an empty c returns false. For each element of c, all of b is
        // scanned. The first element with no match ends the loop with false.
        boolean  flag=false;
        for (int j = 0; j < c.length; j++) {
            boolean  myflag = false;
            for (int i = 0; i < b.length; i++) {
                if(c[j].equals(b[i])){
                    myflag = true;
                }
            }
            if(!myflag){
                flag = false;
                break;
            }else{
                flag = myflag;
            }
        }
        return flag;
    }

    /**
     * Returns true for an empty list, and otherwise only when every group slot holds a value.
     */
    private boolean isSelectAll(){
        for (int i = 0;i<select.size();i++){
            if(select.get(i)==null){
                return false;
            }
        }
        return true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_goods_detail_spec;
    }

    private OnClickListener onClickListener;

    /**
     * Set this before confirm can be pressed with a complete selection, because the confirm
     * handler calls it directly.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onItemClick(SpecDataBean.OptionBean bean,int number);
    }
}
