package com.torvelio.naughtyoffspring.api;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.cart.bean.CartListBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrderStoreBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.OrdersCreateBean;
import com.torvelio.naughtyoffspring.ui.cart.bean.PaymentBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.ClassifyBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexAgeRangeBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexCateListBean;
import com.torvelio.naughtyoffspring.ui.effect.bean.WelfareBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.GoodsDetailBean;
import com.torvelio.naughtyoffspring.ui.goods.bean.SpecDataBean;
import com.torvelio.naughtyoffspring.ui.login.bean.BindMobileBean;
import com.torvelio.naughtyoffspring.ui.login.bean.LoginSelectBean;
import com.torvelio.naughtyoffspring.ui.login.bean.PhoneLoginBean;
import com.torvelio.naughtyoffspring.ui.login.bean.ProtocolDetailBean;
import com.torvelio.naughtyoffspring.ui.main.bean.GetSearchBean;
import com.torvelio.naughtyoffspring.ui.main.bean.MainBean;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsBean;
import com.torvelio.naughtyoffspring.ui.main.bean.MainNewsDetailBean;
import com.torvelio.naughtyoffspring.ui.main.bean.SelectCityBean;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealDataBean;
import com.torvelio.naughtyoffspring.ui.main.bean.SetMealListBean;
import com.torvelio.naughtyoffspring.ui.member.bean.AddBankCardBean;
import com.torvelio.naughtyoffspring.ui.member.bean.BankListBean;
import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.torvelio.naughtyoffspring.ui.member.bean.MemberBean;
import com.torvelio.naughtyoffspring.ui.member.bean.MyProfitBean;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitAboutBean;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitDetailBean;
import com.torvelio.naughtyoffspring.ui.member.bean.TeamProfitBean;
import com.torvelio.naughtyoffspring.ui.member.bean.WithdrawDetailBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AboutUsBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddAddressBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressDetailBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressListBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.BalanceListBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.CouponListBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteInfoBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.KeFuBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineCollectBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineShareBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.RechargeBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderDetailBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderLogisticsBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundDetailBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundExpressBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundStoreBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderVerifyBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OfflineOrderListCommonBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListCommonBean;
import com.torvelio.naughtyoffspring.ui.orderlist.bean.OnlineOrderListSaleBean;
import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Each method only declares a request; through Retrofit's RxJava 2 adapter nothing is sent until
 * the Observable is subscribed. Every new subscription sends the request again, so re-subscribing
 * or retrying a payment, withdraw, order or refund call repeats that request on the server.
 */
public interface ApiService {

    /**
     * 获取验证码
     * @param params
     */
    @POST("index.php?m=Home&c=MsgCode&a=loginSendCode")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> loginSendCode(@FieldMap Map<String, String> params);

    /**
     * 验证码 + 手机号登录
     * @param params
     */
    @POST("index.php?m=Home&c=Login&a=mobileLogin")
    @FormUrlEncoded
    Observable<BaseBean<PhoneLoginBean>> mobileLogin(@FieldMap Map<String, String> params);

    /**
     * app注册/登录选择
     * @param params
     */
    @POST("index.php?m=Home&c=Login&a=appLogin")
    @FormUrlEncoded
    Observable<BaseBean<LoginSelectBean>> appLogin(@FieldMap Map<String, String> params);

    /**
     * 绑定手机号
     * @param params
     */
    @POST("index.php?m=Home&c=Login&a=bindMobile2")
    @FormUrlEncoded
    Observable<BaseBean<BindMobileBean>> bindMobile(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     * @param params
     * time	number	是	时间戳
     */
    @POST("index.php?m=Home&c=MsgCode&a=sendCode")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> bindSendCode(@FieldMap Map<String, String> params);

    /**
     * 注册协议
     * @param params
     */
    @POST("index.php?m=Home&c=Login&a=regProtocol")
    @FormUrlEncoded
    Observable<BaseBean<ProtocolDetailBean>> regProtocol(@FieldMap Map<String, String> params);

    /**
     * 邀请人信息介绍
     * @param params
     * invite_id	string	是	邀请人id
     */
    @POST("index.php?m=Home&c=Mine&a=inviter")
    @FormUrlEncoded
    Observable<BaseBean<InviteInfoBean>> inviteInfo(@FieldMap Map<String, String> params);

    /**
     * 邀请函确认接口（确认，放弃邀请）
     * @param params
     * invitation_id	string	是	邀请函id
     * status	number	是	1接受邀请，2放弃邀请
     */
    @POST("index.php?m=Home&c=Login&a=inviteDeal")
    @FormUrlEncoded
    Observable<BaseBean<InviteConfirmBean>> inviteDeal(@FieldMap Map<String, String> params);

    //--------------------------------------------------MainPage-------------------------------------------------

    /**
     * 筛选器
     * @param params
     */
    @POST("index.php?m=Home&c=Index&a=cateList")
    @FormUrlEncoded
    Observable<BaseBean<IndexCateListBean>> indexCateList(@FieldMap Map<String, String> params);

    /**
     * 商品分类列表
     * @param params
     */
    @POST("index.php?m=Home&c=Index&a=itemList")
    @FormUrlEncoded
    Observable<BaseBean<ClassifyBean>> itemList(@FieldMap Map<String, String> params);

    /**
     * 获取年龄段
     * @param params
     * cate_name	string	是	商品1级分类的标题
     */
    @POST("index.php?m=Home&c=Index&a=age_range")
    @FormUrlEncoded
    Observable<BaseBean<IndexAgeRangeBean>> indexAgeRange(@FieldMap Map<String, String> params);

    /**
     * 城市列表
     * @param params
     * city_id	int	是	城市的id
     */
    @POST("index.php?m=Home&c=Index&a=areaList")
    @FormUrlEncoded
    Observable<BaseBean<AreaListBean>> areaList(@FieldMap Map<String, String> params);

    /**
     * 首页搜索
     * @param params
     * user_id	int	是	用户id
     * search	string	是	搜索内容
     */
    @POST("index.php?m=Home&c=Index&a=getSearch")
    @FormUrlEncoded
    Observable<BaseBean<GetSearchBean>> getSearch(@FieldMap Map<String, String> params);

    /**
     * 新闻列表
     * @param params
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Index&a=news")
    @FormUrlEncoded
    Observable<BaseBean<MainNewsBean>> indexNews(@FieldMap Map<String, String> params);

    /**
     * 新闻详情
     * @param params
     * new_id	int	是	新闻文章ID
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Index&a=new_detail")
    @FormUrlEncoded
    Observable<BaseBean<MainNewsDetailBean>> indexNewsDetail(@FieldMap Map<String, String> params);

    /**
     * 城市店铺列表
     * @param params
     */
    @POST("index.php?m=Home&c=Index&a=store")
    @FormUrlEncoded
    Observable<BaseBean<SelectCityBean>> indexStore(@FieldMap Map<String, String> params);

    /**
     * 获取首页推荐数据
     * @param params
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Index&a=index")
    @FormUrlEncoded
    Observable<BaseBean<MainBean>> index(@FieldMap Map<String, String> params);

    /**
     * 商品详情
     * @param params
     * item_id	int	是	商品id
     * user_id	int	是	用户id
     * address_id	int	是	地址选择的地址id,如果没有就传0
     */
    @POST("index.php?m=Home&c=Item&a=details")
    @FormUrlEncoded
    Observable<BaseBean<GoodsDetailBean>> itemDetail(@FieldMap Map<String, String> params);

    /**
     * 商品详情，规格数据
     * @param params
     */
    @POST("index.php?m=Home&c=Item&a=spec")
    @FormUrlEncoded
    Observable<BaseBean<SpecDataBean>> itemSpec(@FieldMap Map<String, String> params);

    /**
     * 套餐数据
     * @param params
     */
    @POST("index.php?m=Home&c=Item&a=set_meal")
    @FormUrlEncoded
    Observable<BaseBean<SetMealDataBean>> setMeal(@FieldMap Map<String, String> params);

    /**
     * 套餐列表
     * @param params
     */
    @POST("index.php?m=Home&c=Item&a=set_meal_list")
    @FormUrlEncoded
    Observable<BaseBean<SetMealListBean>> setMealList(@FieldMap Map<String, String> params);


    /**
     * Clears the search history through the Index controller, the same controller that serves
     * getSearch. The payload has no model, so only the BaseBean envelope tells the caller whether
     * the clear succeeded. A screen that shows the history should reload it, or empty its own
     * list, only after that result arrives.
     */
    @POST("index.php?m=Home&c=Index&a=clear_search_history")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> clearSearch(@FieldMap Map<String, String> params);
    //--------------------------------------------------Cart-------------------------------------------------

    /**
     * 购物车 => 列表
     * @param params
     */
    @POST("index.php?m=Home&c=Cart&a=cartList")
    @FormUrlEncoded
    Observable<BaseBean<CartListBean>> cartList(@FieldMap Map<String, String> params);

    /**
     * 购物车 => 加入购物车
     * @param params
     * item_id	number	是	商品id
     * spec_id	number	是	规格id
     * num	number	是	加入的数量
     */
    @POST("index.php?m=Home&c=Cart&a=addCart")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> addCart(@FieldMap Map<String, String> params);

    /**
     * 购物车 => 更新购物项数量
     * @param params
     * id	number	是	购物车的项的id
     * num	number	是	加入的数量
     */
    @POST("index.php?m=Home&c=Cart&a=updateNum")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> updateNum(@FieldMap Map<String, String> params);

    /**
     * 购物车 => 删除购物项
     * @param params
     * ids	number	是	购物项id（多个用逗号分割）
     */
    @POST("index.php?m=Home&c=Cart&a=deleteCart")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> deleteCart(@FieldMap Map<String, String> params);

    /**
     * 购物车 => 创建订单 -> 预览接口
     * @param params
     * user_id	number	是	用户id
     */
    @POST("index.php?m=Home&c=Orders&a=create")
    @FormUrlEncoded
    Observable<BaseBean<OrdersCreateBean>> ordersCreate(@FieldMap Map<String, String> params, @Field("cart_ids[]") List<String> cart_ids);

    /**
     * 购物车 => 创建订单 -> 预览接口 -> 立即购买
     * @param params
     * user_id	number	是	用户id
     */
    @POST("index.php?m=Home&c=Orders&a=create")
    @FormUrlEncoded
    Observable<BaseBean<OrdersCreateBean>> ordersCreateDir(@FieldMap Map<String, String> params);

    /**
     * 购物车 => 创建订单 -> 加载好库存
     * user_id	number	是	用户id
     * cart_ids	number	是	购物车项id,多个用,隔开
     * spec_id	number	是	规格id
     * item_id	number	是	商品id
     * num	number	是	数量
     */
    @POST("index.php?m=Home&c=Orders&a=store")
    @FormUrlEncoded
    Observable<BaseBean<OrderStoreBean>> ordersStore(@FieldMap Map<String, String> params, @Field("cart_ids[]") List<String> cart_ids);

    /**
     * 购物车 => 创建订单 -> 加载好库存 -> 立即购买
     * user_id	number	是	用户id
     * cart_ids	number	是	购物车项id,多个用,隔开
     * spec_id	number	是	规格id
     * item_id	number	是	商品id
     * num	number	是	数量
     */
    @POST("index.php?m=Home&c=Orders&a=store")
    @FormUrlEncoded
    Observable<BaseBean<OrderStoreBean>> ordersStore(@FieldMap Map<String, String> params);




    //--------------------------------------------------Me-------------------------------------------------

    /**
     * 我的 => 个人信息页
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=person_info")
    @FormUrlEncoded
    Observable<BaseBean<MineBean>> personInfo(@FieldMap Map<String, String> params);

    /**
     * 绑定微信
     * @param params
     * mobile_id	number	是	用户id
     * want_id	int	是	微信用户id
     */
    @POST("index.php?m=Home&c=Mine&a=set_userinfo")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> setUserInfo(@FieldMap Map<String, String> params);

    /**
     * ---------添加银行卡 => 获取支持的银行列表------
     * @param params
     */
    @POST("index.php?m=Home&c=Bank&a=supportBank")
    @FormUrlEncoded
    Observable<BaseBean<AddBankCardBean>> supportBank(@FieldMap Map<String, String> params);
    /**
     * ---------添加银行卡------
     * @param params
     */
    @POST("index.php?m=Home&c=Bank&a=addBankCard")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> addBankCard(@FieldMap Map<String, String> params);

    /**
     * 银行卡列表
     * @param params
     * user_id	number	是	用户id
     * nostic	number	是
     */
    @POST("index.php?m=Home&c=Bank&a=index")
    @FormUrlEncoded
    Observable<BaseBean<BankListBean>> bankIndex(@FieldMap Map<String, String> params);

    /**
     * 解除绑定
     * @param params
     * user_id	number	是	用户id
     * bank_card_id	number	是	银行卡id
     */
    @POST("index.php?m=Home&c=Bank&a=untieBankCard")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> UntieBankCard(@FieldMap Map<String, String> params);

    /**
     * 设置支付信息
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=set_pay")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> setPay(@FieldMap Map<String, String> params);

    //--------------------------------------------------Me-----------address------------------

    /**
     * 添加收获地址
     * @param params
     * user_id	number	是	用户id
     * addr_name	string	是	收货人姓名
     */
    @POST("index.php?m=Home&c=Mine&a=add_address")
    @FormUrlEncoded
    Observable<BaseBean<AddAddressBean>> addAddress(@FieldMap Map<String, String> params);

    /**
     * 编辑收获地址
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=edit_address")
    @FormUrlEncoded
    Observable<BaseBean<AddAddressBean>> editAddress(@FieldMap Map<String, String> params);

    /**
     * 设置默认地址
     * @param params
     * address_id	number	是	地址的id
     */
    @POST("index.php?m=Home&c=Mine&a=set_address")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> setAddress(@FieldMap Map<String, String> params);

    /**
     * 删除地址
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=del_address")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> delAddress(@FieldMap Map<String, String> params);

    /**
     * 收获地址列表
     * @param params
     * user_id	number	是	用户id
     */
    @POST("index.php?m=Home&c=Mine&a=address_list")
    @FormUrlEncoded
    Observable<BaseBean<AddressListBean>> addressList(@FieldMap Map<String, String> params);

    /**
     * 地址详情
     * @param params
     * address_id	number	是	地址的id
     */
    @POST("index.php?m=Home&c=Mine&a=address_detail")
    @FormUrlEncoded
    Observable<BaseBean<AddressDetailBean>> addressDetail(@FieldMap Map<String, String> params);


    /**
     * 订单支付 => 支付
     * @param params
     * pam_order_id	number	是	订单id
     */
    @POST("index.php?m=Home&c=Payment&a=pay")
    @FormUrlEncoded
    Observable<BaseBean<PaymentBean>> payment(@FieldMap Map<String, String> params);

    /**
     * 充值
     * @param params
     */
    @POST("index.php?m=Home&c=Payment&a=recharge")
    @FormUrlEncoded
    Observable<BaseBean<RechargeBean>> payRecharge(@FieldMap Map<String, String> params);

    /**
     * 分享数
     * @param params
     * user_id	number	是	用户id
     */
    @POST("index.php?m=Home&c=Item&a=share")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> itemShareNum(@FieldMap Map<String, String> params);

    /**
     * 联系客服
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=kf_tel")
    @FormUrlEncoded
    Observable<BaseBean<KeFuBean>> keFuTel(@FieldMap Map<String, String> params);

    /**
     * 分享
     * @param params
     */
    @POST("index.php?m=Home&c=Market&a=index")
    @FormUrlEncoded
    Observable<BaseBean<OneKeyShareCommendBean>> market(@FieldMap Map<String, String> params);

    /**
     * 会员收益列表
     * @param params
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Member&a=index")
    @FormUrlEncoded
    Observable<BaseBean<MemberBean>> memberIndex(@FieldMap Map<String, String> params);

    /**
     * 我的消费
     * @param params
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Member&a=myPorfit")
    @FormUrlEncoded
    Observable<BaseBean<MyProfitBean>> memberMyPorfit(@FieldMap Map<String, String> params);

    /**
     * 推广分享
     * @param params
     */
    @POST("index.php?m=Home&c=Member&a=spread")
    @FormUrlEncoded
    Observable<BaseBean<MineShareBean>> spread(@FieldMap Map<String, String> params);


    //    ----------------我的 => 优惠券----------------

    /**
     * 优惠券列表
     * @param params
     * user_id	int	是	用户id
     */
    @POST("index.php?m=Home&c=Mine&a=coupon_list")
    @FormUrlEncoded
    Observable<BaseBean<CouponListBean>> couponList(@FieldMap Map<String, String> params);

    /**
     * Calls the Mine findPay action as a form POST. Its payload is an untyped JsonElement, so any
     * data it returns has to be read from the JSON tree by the caller; no bean checks its shape.
     */
    @POST("index.php?m=Home&c=Mine&a=findPay")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> findPay(@FieldMap Map<String, String> params);
    /**
     * 余额明细
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=recharge_list")
    @FormUrlEncoded
    Observable<BaseBean<BalanceListBean>> rechargeList(@FieldMap Map<String, String> params);
    /**
     * 提现信息
     * @param params
     */
    @POST("index.php?m=Home&c=Mine&a=recharge_info")
    @FormUrlEncoded
    Observable<BaseBean<BalanceBean>> rechargeInfo(@FieldMap Map<String, String> params);


    //    ----------------我的-提现詳情----------------
    /**
     * 获取收支明细
     * @param params
     * withdraw_id	string	是	提现记录id
     */
    @POST("index.php?m=Home&c=Withdraw&a=withdrawDetailList")
    @FormUrlEncoded
    Observable<BaseBean<WithdrawDetailBean>> withdrawDetailList(@FieldMap Map<String, String> params);

    //    ----------------我的-商家入驻----------------

    /**
     * 入驻
     * @param params
     * name	string	是	姓名
     */
    @POST("index.php?m=Home&c=Mine&a=cooperation")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> cooperation(@FieldMap Map<String, String> params);

    //    ----------------我的-管理员账户设置----------------

    /**
     * 设置-更新支付信息
     * @param params
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=update_pay")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> updatePay(@FieldMap Map<String, String> params);

    //    -----------我的-设置-----------------------
    /**
     * 设置-版本信息
     * @param params
     * type	int	是	类型(1=>安卓，2=>苹果)
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=version_update")
    @FormUrlEncoded
    Observable<BaseBean<UpdateVersionBean>> versionUpdate(@FieldMap Map<String, String> params);

    /**
     * 关于我们
     * @param params
     *
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=about_us")
    @FormUrlEncoded
    Observable<BaseBean<AboutUsBean>> aboutUs(@FieldMap Map<String, String> params);

    //    -------我的-信息反馈--------------------------------

    /**
     * 提交信息
     * @param params
     * content	string	是	内容
     * phone	string	是	手机号
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=option")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> feedBack(@FieldMap Map<String, String> params);

    /**
     * 提现
     * @param params
     * name	string	是	提现人
     * pay_member_id	number	是	银行卡id（pay_member_id）
     * @return
     */
    @POST("index.php?m=Home&c=Withdraw&a=withdraw")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> withdraw(@FieldMap Map<String, String> params);

    //  -----------------我的-我的浏览------------------------

    /**
     * 获取收藏的商品
     * @param params
     * user_id	int	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=collect_list")
    @FormUrlEncoded
    Observable<BaseBean<MineCollectBean>> collectList(@FieldMap Map<String, String> params);

    /**
     * 添加商品收藏
     * @param params
     * item_id	int	是	商品id
     * user_id	int	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=Mine&a=add_collect")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> addCollect(@FieldMap Map<String, String> params);

    //--------------------------order---------------------
    /**
     * 订单取消
     * @param params
     * order_id	number	是	订单id
     * user_id	number	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=cancel_order")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> cancelOrder(@FieldMap Map<String, String> params);
    /**
     * 删除订单
     * @param params
     * order_id	number	是	订单id
     * user_id	number	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=delete_order")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> deleteOrder(@FieldMap Map<String, String> params);

    /**
     * 订单确认收货
     * @param params
     * order_id	number	是	订单id
     * user_id	number	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=confirm_order")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> confirmOrder(@FieldMap Map<String, String> params);
    /**
     * 上传头像
     * @param params
     * user_id	number	是	用户id
     * @return
     */
    @Multipart
    @POST("index.php?m=Home&c=Mine&a=set_photo")
    Observable<BaseBean<JsonElement>> setPhoto(@Part("user_id") String userId, @PartMap Map<String, RequestBody> params);

    /**
     * 图片上传（多图）
     * @param params
     * @return
     */
    @Multipart
    @POST("index.php?m=Home&c=Mine&a=uploadImg")
    Observable<BaseBean<List<String>>> uploadImg(@PartMap Map<String, RequestBody> params);

    /**
     * 订单详情
     * @param params
     * order_id	number	是	订单id
     * user_id	number	是	用户id
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=order_detail")
    @FormUrlEncoded
    Observable<BaseBean<OrderDetailBean>> orderDetail(@FieldMap Map<String, String> params);

    /**
     * 线上_线下列表
     * @param params
     * user_id	number	是	用户id
     * status	number	是	0=》款到发货
     *                      1=》货到付款
     *                      4=》到店消费
     *                      5=》其他拼团
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=online_order")
    @FormUrlEncoded
    Observable<BaseBean<OnlineOrderListCommonBean>> onlineOrderList(@FieldMap Map<String , String> params);

    /**
     * 线上售后列表
     * @param params
     * user_id	number	是	用户id
     * status	number	是	0=》款到发货
     *                      1=》货到付款
     *                      4=》到店消费
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=after_sale")
    @FormUrlEncoded
    Observable<BaseBean<OnlineOrderListSaleBean>> orderListSale(@FieldMap Map<String , String> params);

    /**
     * 线下订单列表
     * @param params
     * user_id	number	是	用户id
     * status	number	是	0=》提货券
     *                      1=》会员卡充值
     * @return
     */
    @POST("index.php?m=Home&c=OrderList&a=offline_order")
    @FormUrlEncoded
    Observable<BaseBean<OfflineOrderListCommonBean>> offlineOrderList(@FieldMap Map<String , String> params);

    //---------------------------收益-------------------------

    /**
     * 收益规则
     * @param params
     * @return
     */
    @POST("index.php?m=Home&c=Member&a=profitIntro")
    @FormUrlEncoded
    Observable<BaseBean<ProfitAboutBean>> profitIntro(@FieldMap Map<String , String> params);

    /**
     * 团队项目
     * 代理商，商家，邀请人（不算身份)
     * @param params
     *字段名	变量名	必填	类型	示例值	描述
     * 用户id	user_id	是	string		按照id顺序返回数据
     * 排序	order	是	string		默认按照id 排序,"id","income"金额, "num"数量
     * 搜索	keyword	否	string		可以根据id, 手机号进行模糊搜索
     * 页数	page	是	number		默认第一页
     * @return
     */
    @POST("index.php?m=Home&c=Member&a=porfitDetailList")
    @FormUrlEncoded
    Observable<BaseBean<TeamProfitBean>> porfitDetailList(@FieldMap Map<String , String> params);

    /**
     * 个人项目
     * @param params
     *字段名	变量名	必填	类型	示例值	描述
     * 用户id	order_id	是	string		按照id顺序返回数据
     * 排序	order	是	string		默认按照id 排序,"id","income"金额, "num"数量
     * 搜索	keyword	否	string		可以根据id, 手机号进行模糊搜索
     * 页数	page	是	number		默认第一页
     * @return
     */
    @POST("index.php?m=Home&c=Member&a=commissionDetailList")
    @FormUrlEncoded
    Observable<BaseBean<ProfitDetailBean>> commissionDetailList(@FieldMap Map<String , String> params);

    /**
     * 邀请人数统计
     * @param params
     *字段名	变量名	必填	类型	示例值	描述
     * 用户id	user_id	是	string		按照id顺序返回数据
     * @return
     */
    @POST("index.php?m=Home&c=Member&a=inviteUserList")
    @FormUrlEncoded
    Observable<BaseBean<InviteMemberNumBean>> inviteUserList(@FieldMap Map<String , String> params);

    /**
     * 分享数，收藏数统计
     * @param params
     *字段名	变量名	必填	类型	示例值	描述
     * 用户id	user_id	是	string		按照id顺序返回数据
     * 商品id
     * 0:分享
     * 1：收藏
     * @return
     */
    @POST("index.php?m=Home&c=Market&a=setIncShareNum")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> shareNum(@FieldMap Map<String , String> params);

    //    ----------------订单核销----------------
    /**
     * 提货券-核销
     * @param params
     * write_off_code	number	是	核销码
     * buy_member_id	number	是	用户id
     * status	number	是	验证码次数
     * card_item	number	是	提货券商品id
     */
    @POST("index.php?m=Home&c=OrderList&a=write_off_code")
    @FormUrlEncoded
    Observable<BaseBean<OrderVerifyBean>> orderVerify(@FieldMap Map<String , String> params);

//----------------------------------------------------------退款-----------------------------
    /**
     * 申请退款（寄件人：买家）
     * @param options format:json
     * 提供json格式返回
     * @param id
     * 订单项ID（退款退货时为某一个订单项）（必填）
     * 说明
     *
     * @param desc
     * 退款理由（非必填）
     * 说明
     *
     * @param amount
     * 退款金额（非必填，退款退货时不需要提交本参数）
     * 说明
     *
     * @param images
     * 上传退款凭证数组（非必填）
     * 说明【多对多】
     *
     * @param address_id
     * 退货地址id（退款退货时可拿到该字段）
     * 说明
     *
     * @param user_id
     * 用户id
     * 说明
     *
     * @return
     */
    @GET("OrderRefund/create")
    Observable<BaseBean<OrderRefundBean>> orderRefundCreate(@QueryMap Map<String , String> params);

    /**
     * 取消退款（寄件人：买家）
     * @param options format:json
     * 提供json格式返回
     * @param id
     * 退款ID（必填）
     * 说明
     *
     * @param user_id
     * 用户id（必填）
     * 说明
     *
     * @return
     */
    @GET("OrderRefund/cancel")
    Observable<BaseBean<JsonElement>> orderRefundCancel(@QueryMap Map<String , String> params);

    /**
     * 填写物流信息（寄件人：买家）
     * @param options format:json
     * 提供json格式返回
     * @param id
     * 退款ID（必填）
     * 说明
     *
     * @param user_id
     * 用户id（必填）
     * 说明
     *
     * @return
     */
    @GET("OrderRefund/fillExpress")
    Observable<BaseBean<OrderRefundExpressBean>> orderRefundExpress(@QueryMap Map<String , String> params);

    /**
     * 退款提交平台（寄件人：买家）
     * @param options format:json
     * 提供json格式返回
     * @param id
     * 退款ID（必填）
     * 说明
     *
     * @param user_id
     * 用户id（必填）
     * 说明
     *
     * @return
     */
    @GET("OrderRefund/show")
    Observable<BaseBean<OrderRefundDetailBean>> orderRefundShow(@QueryMap Map<String , String> params);

    /**
     * 退款申请、退款退货申请（订单中同个用户一次性只能申请一次退款）（寄件人：买家）（ps：退款申请确保在发货前）
     * @param id
     * 订单项ID（退款退货时为某一个订单项）
     *
     * @param desc
     * 退款理由
     *
     * @param amount
     * 退款金额（非必填，退款退货时不需要提交本参数）(当订单支付类型为0时，填写现金退款金额)
     *
     * @param refund_point
     * 退款积分（只有当订单支付类型为1时填写，填写积分数量）
     *
     * @param refund_cash
     * 退款现金（只有当订单支付类型为2时填写，填写现金退款金额，积分数量可选填）
     *
     * @param refund_point
     * （只有当订单支付类型为2时选填，填写退款积分数量）
     *
     * @param user_id
     * 用户id
     *
     * @return
     */
    @POST("OrderRefund/store")
    @FormUrlEncoded
    Observable<BaseBean<OrderRefundStoreBean>> orderRefundStore(@FieldMap Map<String, String> body_params, @Field("images[]") List<String> cart_ids);

    /**
     * 退回的物品寄到商店（退款退货时用的，退货地址为商家联系人，手机号码，详细地址）（寄件人：平台）
     * @param express_number
     * 物流单号（必填）
     * 说明
     *
     * @param express_company_id
     * 物流公司（必填）
     * 说明
     *
     * @param express_company_name
     * 物流公司名称（非必填）
     * 说明
     *
     * @param id
     * 退款ID（必填）
     * 说明
     *
     * @param user_id
     * 用户id（必填）
     * 说明
     *
     * @return
     */
    @POST("OrderRefund/userShip")
    @FormUrlEncoded
    Observable<BaseBean<JsonElement>> orderRefundUserShip(@FieldMap Map<String , String> params);

    /**
     * 查询物流
     * @param params
     * @return
     */
    @GET("index.php?m=Home&c=Wuliu&a=logistics_order")
    Observable<BaseBean<OrderLogisticsBean>> logisticsOrder(@QueryMap Map<String, String> params);

    /**
     * 福利图片（瀑布流示例）
     * @param params page, pagesize
     * @return
     */
    @GET("Welfare/index")
    Observable<BaseBean<List<WelfareBean.ResultsBean>>> welfareIndex(@QueryMap Map<String, String> params);

}
