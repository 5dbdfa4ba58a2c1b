/*
 * Holds, as string constants, the routes and request parameter names of a backend HTTP API, one
 * nested interface per endpoint. Each nested interface other than Base pairs a URL route with the
 * key names that request uses, and Base holds the host prefix and a bare domain name. Code that
 * builds a request should take the route and its keys from the same nested interface, because one
 * Java field name can stand for different wire names in different endpoints. Nothing here holds
 * state or runs logic; it is a lookup of fixed strings.
 */
package com.torvelio.naughtyoffspring.api;

/**
 * Fields of an interface are implicitly public static final, and these string literals are
 * compile-time constants, so javac copies their values into every class that reads them; after
 * changing a value, each class that uses it must be recompiled or it keeps sending the old string.
 */
public interface UrlParam {


    interface Base {
        /**
         * HOST ends with a slash while no URL below begins with one, so joining HOST and a route
         * by plain concatenation, for example HOST plus OrderRefund/show, gives exactly one slash
         * between host and route.
         */
        String HOST = "https://api.shop.example/";
        /**
         * Unlike HOST, DOMAIN_NAME carries no scheme and no trailing slash, so it cannot stand in
         * for HOST as a route prefix.
         */
        String DOMAIN_NAME = "shop.example";
    }

    interface Index {
        /**
         * Most routes take the form index.php?m=Home&c=controller&a=action and so already contain
         * a question mark; any further parameter sent in the query string must be joined with an
         * ampersand, not a second question mark.
         */
        String URL = "index.php?m=Home&c=Index&a=index";
        String USER_ID = "user_id";
        /**
         * The page and pagesize keys are declared again in each paged endpoint rather than shared,
         * so changing either name on the wire means editing every interface that declares it.
         */
        String PAGE = "page";
        String PAGESIZE = "pagesize";
        String AREA_ID = "area_id";
    }

    /**
     * 商城列表
     */
    interface IndexStore {
        String URL = "index.php?m=Home&c=Index&a=store";
        String LAT = "lat";
        String LNG = "lng";
    }

    /**
     * 资讯列表
     */
    interface IndexNews {
        String URL = "index.php?m=Home&c=Index&a=news";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface IndexNewsDetail {
        String URL = "index.php?m=Home&c=Index&a=new_detail";
        String ARTICLE_ID = "article_id";
    }

    interface GetSearch {
        String URL = "index.php?m=Home&c=Index&a=getSearch";
        String USER_ID = "user_id";
    }

    interface ClearSearch {
        String URL = "index.php?m=Home&c=Index&a=clear_search_history";
        String USER_ID = "user_id";
    }

    interface SetMeal {
        String URL = "index.php?m=Home&c=Item&a=set_meal";
        String USER_ID = "user_id";
    }

    interface SetMealList {
        String URL = "index.php?m=Home&c=Item&a=set_meal_list";
        String USER_ID = "user_id";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }


    interface AreaList {
        String URL = "index.php?m=Home&c=Index&a=areaList";
        String REGION_ID = "region_id";
        String AREA_ID = "area_id";
    }

    interface IndexCateList {
        String URL = "index.php?m=Home&c=Index&a=cateList";
    }

    interface IndexAgeRange {
        String URL = "index.php?m=Home&c=Index&a=age_range";
    }

    /**
     * 交易中心列表
     */
    interface ItemList {
        /**
         * Ten keys are declared for this listing; this interface fixes only their names, not which
         * of them a request must send.
         */
        String URL = "index.php?m=Home&c=Index&a=itemList";
        String TITLE = "title";
        String AREA_ID = "area_id";
        String STORE_ID = "store_id";
        String AGE_RANGE_ID = "age_range_id";
        String PRICE = "price";
        String TRADE_ID = "trade_id";
        String ORDER = "order";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
        String CATE_ID = "cate_id";
    }

    interface ItemDetail {
        String URL = "index.php?m=Home&c=Item&a=details";
        String ITEM_ID = "item_id";

    }

    /**
     * 加入购物车
     */
    interface AddCart {
        String URL = "index.php?m=Home&c=Cart&a=addCart";
        String ITEM_ID = "item_id";
        String ITEM_NUM = "item_num";
        String OPTION_ID = "option_id";
    }

    /**
     * 交易市场
     */
    interface Market {
        String URL = "index.php?m=Home&c=Market&a=index";
        String TYPE = "type";
        String PAGE = "page";
        String USER_ID = "user_id";
        String AREA_ID = "area_id";
        String REGION_ID = "region_id";
        String ITEM_TRADE_ID = "item_trade_id";
    }

    interface ShareNum {
        /**
         * ShareNum is keyed by market_id under the Market controller, while ItemShareNum below is
         * keyed by goods_share_id under the Item controller; they are separate routes and their
         * keys are not interchangeable.
         */
        String URL = "index.php?m=Home&c=Market&a=setIncShareNum";
        String MARKET_ID = "market_id";
    }

    interface ItemShareNum {
        String URL = "index.php?m=Home&c=Item&a=share";
        String GOODS_SHARE_ID = "goods_share_id";
    }

    interface ItemSpec {
        String URL = "index.php?m=Home&c=Item&a=spec";
        String ITEM_ID = "item_id";
    }

    interface SupportBank {
        String URL = "index.php?m=Home&c=Bank&a=supportBank";
    }

    interface CartList {
        String URL = "index.php?m=Home&c=Cart&a=cartList";
        String USER_ID = "user_id";
    }

    interface DeleteCart {
        String URL = "index.php?m=Home&c=Cart&a=deleteCart";
        String CART_ID = "cart_id";
    }

    interface UpdateNum {
        String URL = "index.php?m=Home&c=Cart&a=updateNum";
        String CART_ID = "cart_id";
        String TYPE = "type";
        String CART_NUM = "cart_num";
    }

    /**
     * 下单
     */
    interface OrdersStore {
        String URL = "index.php?m=Home&c=Orders&a=store";
        /**
         * The bracketed names follow the form-field convention in which a PHP server gathers every
         * goods[...] key into one nested goods array, so these must be sent with the brackets
         * intact and unescaped by any code that rewrites keys.
         */
        String GOODS_ID = "goods[goods_id]";
        String IS_SET_MEAL = "goods[is_set_meal]";
        String OPTION_ID = "goods[option_id]";
        String NUMS = "goods[nums]";
        String COUPON_ID = "coupon_id";
        String ADDRESS_ID = "address_id";
        String CONTACT_NAME = "contact_name";
        String CONTACT_MOBILE = "contact_mobile";
        String REMARK = "remark";

    }


    interface OrdersCreate {
        String URL = "index.php?m=Home&c=Orders&a=create";
        /**
         * Uses the same bracketed goods keys as OrdersStore except goods[is_set_meal], so a
         * builder shared by both endpoints must not assume that key exists here.
         */
        String GOODS_ID = "goods[goods_id]";
        String OPTION_ID = "goods[option_id]";
        String NUMS = "goods[nums]";
    }

    /**
     * 支付
     */
    interface Payment {
        String URL = "index.php?m=Home&c=Payment&a=pay";
        /**
         * Payment and PayRecharge both declare payment and trade_type, but Payment identifies what
         * is paid by order_sn and also sends password, while PayRecharge identifies it by
         * recharge_id.
         */
        String ORDER_SN = "order_sn";
        String PAYMENT = "payment";
        String TRADE_TYPE = "trade_type";
        String PASSWORD = "password";
    }

    interface OnlineOrderList {
        String URL = "index.php?m=Home&c=OrderList&a=online_order";
        String STATUS = "status";
        String USER_ID = "user_id";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface OfflineOrderList {
        String URL = "index.php?m=Home&c=OrderList&a=offline_order";
        String STATUS = "status";
        String USER_ID = "user_id";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    /**
     * 售后订单
     */
    interface OrderListSale {
        String URL = "index.php?m=Home&c=OrderList&a=after_sale";
        String ITEM_TYPE = "item_type";
        String USER_ID = "user_id";
        String PAGE = "page";
        String PAGESIZE = "pagesize";

    }

    interface OrderDetail {
        String URL = "index.php?m=Home&c=OrderList&a=order_detail";
        String ORDER_ID = "order_id";
    }

    interface CancelOrder {
        String URL = "index.php?m=Home&c=OrderList&a=cancel_order";
        String ORDER_ID = "order_id";
    }

    interface DeleteOrder {
        String URL = "index.php?m=Home&c=OrderList&a=delete_order";
        String ORDER_ID = "order_id";
    }

    interface ConfirmOrder {
        String URL = "index.php?m=Home&c=OrderList&a=confirm_order";
        String ORDER_ID = "order_id";
    }

    interface OrderVerify {
        String URL = "index.php?m=Home&c=OrderList&a=write_off_code";
        String ORDER_GOODS_ID = "order_goods_id";
    }

    interface OrderRefundCreate {
        /**
         * The OrderRefund routes are path style, with no index.php and no query string, so the
         * first query parameter added to them needs a question mark rather than an ampersand.
         */
        String URL = "OrderRefund/create";
        String ORDER_GOODS_ID = "order_goods_id";
    }

    interface OrderRefundStore {
        String URL = "OrderRefund/store";
        String ORDER_GOODS_ID = "order_goods_id";
        String REFUND_TYPE = "refund_type";
        String REASON = "reason";
        String CONTENT = "content";
        String IMAGES = "images";
    }

    interface OrderRefundShow {
        String URL = "OrderRefund/show";
        String ORDER_REFUND_ID = "order_refund_id";
    }

    interface OrderRefundCancel {
        String URL = "OrderRefund/cancel";
        String ORDER_REFUND_ID = "order_refund_id";
    }

    interface LogisticsOrder {
        /**
         * Unlike the OrderRefund routes around it, this one uses the index.php query form, so the
         * joining rule for extra query parameters differs between neighbouring refund and
         * logistics calls.
         */
        String URL = "index.php?m=Home&c=Wuliu&a=logistics_order";
        String ORDER_ID = "order_id";
    }

    interface OrderRefundExpress {
        String URL = "OrderRefund/fillExpress";
        String ORDER_REFUND_ID = "order_refund_id";
    }

    interface OrderRefundUserShip {
        /**
         * Path-style like the other OrderRefund routes; it declares three express keys alongside
         * order_refund_id, and their values are fixed only as names here.
         */
        String URL = "OrderRefund/userShip";
        String ORDER_REFUND_ID = "order_refund_id";
        String EXPRESS = "express";
        String EXPRESS_COM = "express_com";
        String EXPRESS_SN = "express_sn";
    }

    /**
     * 登录
     */
    interface AppLogin {
        String URL = "index.php?m=Home&c=Login&a=appLogin";
        /**
         * AppLogin, BindMobile, MobileLogin and FindPay all send a key named code; the Java name
         * and the wire name match in each, so the same field can be read from whichever endpoint
         * is being called.
         */
        String CODE = "code";
        String LAT = "lat";
        String LNG = "lng";
    }

    /**
     * 绑定手机号
     */
    interface BindSendCode {
        String URL = "index.php?m=Home&c=MsgCode&a=sendCode";
        String MOBILE = "mobile";
    }

    /**
     * 绑定手机号
     */
    interface BindMobile {
        /**
         * The route keeps the action text bindMobile2 as written; the key set here is the widest
         * of the login routes, adding profile and openid keys to mobile, code and area_id.
         */
        String URL = "index.php?m=Home&c=Login&a=bindMobile2";
        String AREA_ID = "area_id";
        String MOBILE = "mobile";
        String CODE = "code";
        String NICKNAME = "nickname";
        String SEX = "sex";
        String HEADIMGURL = "headimgurl";
        String OPENID = "openid";
        String TYPE = "type";
    }

    /**
     * 短信登录
     */
    interface LoginSendCode {
        String URL = "index.php?m=Home&c=MsgCode&a=loginSendCode";
        String MOBILE = "mobile";
    }

    /**
     * 手机号登录
     */
    interface MobileLogin {
        String URL = "index.php?m=Home&c=Login&a=mobileLogin";
        String MOBILE = "mobile";
        String CODE = "code";
        String LAT = "lat";
        String LNG = "lng";
    }

    interface RechargeInfo {
        String URL = "index.php?m=Home&c=Mine&a=recharge_info";
    }

    interface RechargeList {
        String URL = "index.php?m=Home&c=Mine&a=recharge_list";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface PayRecharge {
        String URL = "index.php?m=Home&c=Payment&a=recharge";
        String RECHARGE_ID = "recharge_id";
        String PAYMENT = "payment";
        String TRADE_TYPE = "trade_type";
    }

    interface CouponList {
        String URL = "index.php?m=Home&c=Mine&a=coupon_list";
        String STATUS = "status";

    }

    interface AddCollect {
        String URL = "index.php?m=Home&c=Mine&a=add_collect";
        String ITEM_ID = "item_id";
    }

    interface CollectList {
        String URL = "index.php?m=Home&c=Mine&a=collect_list";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface PersonInfo {
        String URL = "index.php?m=Home&c=Mine&a=person_info";
    }

    interface SetUserInfo {
        String URL = "index.php?m=Home&c=Mine&a=set_userinfo";
        String NICKNAME = "nickname";
        String SEX = "sex";
        String BIRTHDAY = "birthday";
        String REGION = "region";
    }

    interface SetPhoto {
        /**
         * Only a route is declared for this endpoint; this interface fixes no parameter name for
         * the request.
         */
        String URL = "index.php?m=Home&c=Mine&a=set_photo";
    }

    interface InviteDeal {
        String URL = "index.php?m=Home&c=Login&a=inviteDeal";
        String INVITE_CODE = "invite_code";
        String TYPE = "type";
    }

    interface InviteInfo {
        String URL = "index.php?m=Home&c=Mine&a=inviter";
    }

    interface AddressList {
        String URL = "index.php?m=Home&c=Mine&a=address_list";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface AddressDetail {
        String URL = "index.php?m=Home&c=Mine&a=address_detail";
        String ADDRESS_ID = "address_id";
    }

    interface DelAddress {
        String URL = "index.php?m=Home&c=Mine&a=del_address";
        String ADDRESS_ID = "address_id";
    }

    interface SetAddress {
        String URL = "index.php?m=Home&c=Mine&a=set_address";
        String ADDRESS_ID = "address_id";
    }

    interface AddAddress {
        String URL = "index.php?m=Home&c=Mine&a=add_address";
        String PROVINCE = "province";
        String CITY = "city";
        String COUNTY = "county";
        String DETAIL_INFO = "detail_info";
        String SHPERSON = "shperson";
        String STATUS = "status";
        String MOBILE = "mobile";

    }

    interface EditAddress {
        /**
         * Declares the same keys as AddAddress plus address_id, so a form shared by add and edit
         * can fill identical fields and add address_id only when editing.
         */
        String URL = "index.php?m=Home&c=Mine&a=edit_address";
        String ADDRESS_ID = "address_id";
        String SHPERSON = "shperson";
        String MOBILE = "mobile";
        String PROVINCE = "province";
        String CITY = "city";
        String COUNTY = "county";
        String DETAIL_INFO = "detail_info";
        String STATUS = "status";

    }

    interface KeFuTel {
        String URL = "index.php?m=Home&c=Mine&a=kf_tel";
    }

    interface FeedBack {
        String URL = "index.php?m=Home&c=Mine&a=option";
        String MOBILE = "mobile";
        String CONTENT = "content";
    }

    interface Cooperation {
        String URL = "index.php?m=Home&c=Mine&a=cooperation";
        String PERSON = "person";
        String MOBILE = "mobile";
        String CONTENT = "content";
        String SELLER_NAME = "seller_name";
        String COUNTRY = "country";
        String PROVINCE = "province";
        String CITY = "city";
        String DET_ADDRESS = "det_address";
    }

    interface AboutUs {
        String URL = "index.php?m=Home&c=Mine&a=about_us";
    }

    interface RegProtocol {
        String URL = "index.php?m=Home&c=Login&a=regProtocol";
    }

    interface SetPay {
        String URL = "index.php?m=Home&c=Mine&a=set_pay";
        String PWD = "pwd";
        /**
         * SetPay maps CONFIRM_PWD to confirm_password and PWD to pwd, UpdatePay uses oldpwd and
         * newpwd with the same confirm key, and FindPay maps PWD to password and CONFIRM_PWD to
         * repassword.
         */
        String CONFIRM_PWD = "confirm_password";
    }

    interface UpdatePay {
        String URL = "index.php?m=Home&c=Mine&a=update_pay";
        String OLDPWD = "oldpwd";
        String NEWPWD = "newpwd";
        String CONFIRM_PWD = "confirm_password";
    }

    interface FindPay {
        String URL = "index.php?m=Home&c=Mine&a=findPay";
        String MOBILE = "mobile";
        String CODE = "code";
        /**
         * Because PWD here is password rather than pwd, reading SetPay.PWD to fill a FindPay
         * request would send the wrong key; always read the field through the interface of the
         * endpoint being called.
         */
        String PWD = "password";
        String CONFIRM_PWD = "repassword";
    }

    interface UploadImg {
        /**
         * Only a route is declared here; the request names no key in this interface.
         */
        String URL = "index.php?m=Home&c=Mine&a=uploadImg";

    }

    interface MemberIndex {
        String URL = "index.php?m=Home&c=Member&a=index";
    }

    interface MemberMyPorfit {
        String URL = "index.php?m=Home&c=Member&a=myPorfit";
    }

    interface WithdrawDetailList {
        String URL = "index.php?m=Home&c=Withdraw&a=withdrawDetailList";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface InviteUserList {
        String URL = "index.php?m=Home&c=Member&a=inviteUserList";
        String TYPE = "type";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface PorfitDetailList {
        String URL = "index.php?m=Home&c=Member&a=porfitDetailList";
        String TYPE = "type";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface BankIndex {
        String URL = "index.php?m=Home&c=Bank&a=index";
        String USER_TYPE = "user_type";
    }

    interface AddBankCard {
        String URL = "index.php?m=Home&c=Bank&a=addBankCard";
        String BANK_NUMBER = "bank_number";
        String OPENING_NAME = "opening_name";
        String OPENING_BANK = "opening_bank";
        String BANK_TYPE_ID = "bank_type_id";
    }

    interface UntieBankCard {
        String URL = "index.php?m=Home&c=Bank&a=untieBankCard";
        String BANK_CARD_ID = "bank_card_id";
    }

    interface Withdraw {
        String URL = "index.php?m=Home&c=Withdraw&a=withdraw";
        String BANK_CARD_ID = "bank_card_id";
        String MONEY = "money";
        /**
         * Withdraw reuses the key name pwd seen in SetPay, while Payment sends password; the wire
         * name depends on the endpoint, not on what the value holds.
         */
        String PWD = "pwd";
        String TYPE = "type";
    }

    interface CommissionDetailList {
        String URL = "index.php?m=Home&c=Member&a=commissionDetailList";
        /**
         * Declares month and status filters alongside paging keys; their value formats are set by
         * the server, not by this interface.
         */
        String MONTH = "month";
        String STATUS = "status";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }

    interface ProfitIntro {
        String URL = "index.php?m=Home&c=Member&a=profitIntro";
    }

    interface Spread {
        String URL = "index.php?m=Home&c=Member&a=spread";
    }

    interface VersionUpdate {
        String URL = "index.php?m=Home&c=Mine&a=version_update";
    }

    interface WelfareIndex {
        /**
         * Path style like the OrderRefund routes, with no index.php prefix, so its page and
         * pagesize are the first query parameters and start after a question mark.
         */
        String URL = "Welfare/index";
        String PAGE = "page";
        String PAGESIZE = "pagesize";
    }
}
