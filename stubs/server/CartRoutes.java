// Part of the shop server's stand-in (see ShopServer.java), written for this app: its CartRoutes.
package server;

import static server.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The server stand-in's routes for the cart, order creation, payment and the pay password.
 *
 * An "orders" row, as Orders/store writes it (all values strings; money as "0.00", times in unix seconds):
 * {id, order_sn, user_id, item_type ("1" write-off, "2" delivered), status ("10" unpaid, "20" paid: to be
 * used or shipped), goods: [{id (order goods line id, unique over all orders), goods_id, option_id, title, img,
 * option_title, price (unit), num, commission_price (unit)}], goods_price (sum of price x num), freight,
 * discount_price (the coupon's), coupon_id, price (to pay: goods_price + freight - discount_price), receiver,
 * mobile, region ("province city county"), address (street) — the four empty for write-off orders —,
 * contact_name, contact_mobile (write-off orders), remark, add_time, pay_time ("" until paid),
 * payment ("" until paid, then "balance")}.
 * The pay password is users.pay_password, the balance users.balance; Mine/findPay takes the SMS code that
 * MsgCode/sendCode kept for the mobile, as login does.
 */
class CartRoutes {

    static void register(final ShopServer server) {

        server.route("Cart/cartList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonArray list = new JsonArray();
                for (JsonElement row : server.table("cart")) {
                    JsonObject cart = row.getAsJsonObject();
                    if (!str(cart, "user_id").equals(str(user, "id"))) {
                        continue;
                    }
                    JsonObject line = line(server, str(cart, "goods_id"), str(cart, "option_id"), str(cart, "nums"));
                    if (line == null) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(cart, "id"));
                    item.addProperty("title", str(line, "title"));
                    item.addProperty("spec", str(line, "option_title"));
                    item.addProperty("price", str(line, "price"));
                    item.addProperty("commission_price", str(line, "commission_price"));
                    item.addProperty("nums", str(cart, "nums"));
                    item.addProperty("item_type", str(line, "item_type"));
                    item.addProperty("img", str(line, "img"));
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.addProperty("cart_num", String.valueOf(list.size()));
                data.add("list", list);
                return data;
            }
        });

        server.route("Cart/updateNum", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject cart = cart(server, server.user(request), request.get("cart_id"));
                int step = Math.max(1, request.getInt("cart_num", 1));
                int nums = Integer.parseInt(str(cart, "nums")) + ("2".equals(request.get("type")) ? -step : step);
                if (nums < 1) {
                    throw new ShopServer.Fail("商品数量不能少于1件");
                }
                cart.addProperty("nums", String.valueOf(nums));
                return new JsonObject();
            }
        });

        server.route("Cart/deleteCart", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                List<String> ids = Arrays.asList(request.need("cart_id", "请选择商品").split(","));
                int removed = 0;
                for (Iterator<JsonElement> it = server.table("cart").iterator(); it.hasNext(); ) {
                    JsonObject cart = it.next().getAsJsonObject();
                    if (str(cart, "user_id").equals(str(user, "id")) && ids.contains(str(cart, "id"))) {
                        it.remove();
                        removed++;
                    }
                }
                if (removed == 0) {
                    throw new ShopServer.Fail("购物车中没有该商品");
                }
                return new JsonObject();
            }
        });

        server.route("Orders/create", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonArray lines = lines(server, user, request);
                JsonArray goods = new JsonArray();
                for (JsonElement element : lines) {
                    JsonObject line = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("goods_image", str(line, "img"));
                    item.addProperty("goods_title", str(line, "title"));
                    item.addProperty("option_title", str(line, "option_title"));
                    item.addProperty("goods_num", str(line, "num"));
                    item.addProperty("goods_price", str(line, "price"));
                    item.addProperty("share_commission", money(num(line, "commission_price") * num(line, "num")));
                    item.addProperty("is_special_price", str(line, "is_special_price").isEmpty() ? "0" : str(line, "is_special_price"));
                    goods.add(item);
                }
                String itemType = str(lines.get(0).getAsJsonObject(), "item_type");
                double goodsPrice = goodsPrice(lines);
                double freight = freight(lines, itemType);
                int total = 0;
                for (JsonElement line : lines) {
                    total += line.getAsJsonObject().get("num").getAsInt();
                }
                JsonObject other = new JsonObject();
                other.addProperty("item_type", itemType);
                other.addProperty("freight", money(freight));
                other.addProperty("total_num", String.valueOf(total));
                other.addProperty("total_price", money(goodsPrice + freight));
                JsonObject contact = new JsonObject();
                contact.addProperty("contact_name", str(user, "nickname"));
                contact.addProperty("contact_mobile", str(user, "mobile"));
                JsonArray coupons = new JsonArray();
                for (JsonElement row : server.table("coupons")) {
                    JsonObject coupon = row.getAsJsonObject();
                    if (usable(coupon, user, goodsPrice)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", str(coupon, "id"));
                        item.addProperty("title", str(coupon, "title"));
                        item.addProperty("price", str(coupon, "price"));
                        item.addProperty("minprice", str(coupon, "minprice"));
                        coupons.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("goods", goods);
                data.add("other_data", other);
                data.add("contact_info", contact);
                JsonObject address = defaultAddress(server, user);
                if (address != null) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", str(address, "id"));
                    shown.addProperty("receiver", str(address, "shperson"));
                    shown.addProperty("mobile", str(address, "mobile"));
                    shown.addProperty("address", region(address) + " " + str(address, "detail_info"));
                    data.add("address", shown);
                }
                data.add("coupon", coupons);
                return data;
            }
        });

        server.route("Orders/store", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonArray lines = lines(server, user, request);
                String itemType = str(lines.get(0).getAsJsonObject(), "item_type");
                JsonObject order = new JsonObject();
                String id = server.nextId("orders");
                long now = System.currentTimeMillis() / 1000;
                order.addProperty("id", id);
                order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(now * 1000)) + id);
                order.addProperty("user_id", str(user, "id"));
                order.addProperty("item_type", itemType);
                order.addProperty("status", "10");
                JsonObject address = null;
                if ("1".equals(itemType)) {
                    request.need("contact_name", "请输入姓名");
                    if (!request.need("contact_mobile", "请输入联系方式").matches("1\\d{10}")) {
                        throw new ShopServer.Fail("请输入正确的手机号");
                    }
                } else {
                    address = server.find("addresses", "id", request.need("address_id", "请选择收货地址"));
                    if (address == null || !str(address, "user_id").equals(str(user, "id"))) {
                        throw new ShopServer.Fail("请选择收货地址");
                    }
                }
                double goodsPrice = goodsPrice(lines);
                double freight = freight(lines, itemType);
                double discount = 0;
                JsonObject coupon = null;
                if (!request.get("coupon_id").isEmpty()) {
                    coupon = server.find("coupons", "id", request.get("coupon_id"));
                    if (coupon == null || !usable(coupon, user, goodsPrice)) {
                        throw new ShopServer.Fail("优惠券不可用");
                    }
                    discount = num(coupon, "price");
                }
                int lineId = 0;
                for (JsonElement row : server.table("orders")) {
                    for (JsonElement line : row.getAsJsonObject().getAsJsonArray("goods")) {
                        lineId = Math.max(lineId, line.getAsJsonObject().get("id").getAsInt());
                    }
                }
                JsonArray goods = new JsonArray();
                for (JsonElement element : lines) {
                    JsonObject line = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", String.valueOf(++lineId));
                    for (String key : new String[]{"goods_id", "option_id", "title", "img", "option_title", "price", "num", "commission_price"}) {
                        item.addProperty(key, str(line, key));
                    }
                    goods.add(item);
                }
                order.add("goods", goods);
                order.addProperty("goods_price", money(goodsPrice));
                order.addProperty("freight", money(freight));
                order.addProperty("discount_price", money(discount));
                order.addProperty("coupon_id", request.get("coupon_id"));
                order.addProperty("price", money(Math.max(0, goodsPrice + freight - discount)));
                order.addProperty("receiver", address == null ? "" : str(address, "shperson"));
                order.addProperty("mobile", address == null ? "" : str(address, "mobile"));
                order.addProperty("region", address == null ? "" : region(address));
                order.addProperty("address", address == null ? "" : str(address, "detail_info"));
                order.addProperty("contact_name", address == null ? request.get("contact_name") : "");
                order.addProperty("contact_mobile", address == null ? request.get("contact_mobile") : "");
                order.addProperty("remark", request.get("remark"));
                order.addProperty("add_time", String.valueOf(now));
                order.addProperty("pay_time", "");
                order.addProperty("payment", "");
                server.table("orders").add(order);
                if (coupon != null) {
                    coupon.addProperty("status", "2");
                }
                for (JsonElement line : lines) {
                    String cartId = str(line.getAsJsonObject(), "cart_id");
                    if (!cartId.isEmpty()) {
                        server.table("cart").remove(server.find("cart", "id", cartId));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("order_sn", str(order, "order_sn"));
                data.addProperty("pay_amount", str(order, "price"));
                return data;
            }
        });

        server.route("Payment/pay", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject order = server.find("orders", "order_sn", request.need("order_sn", "订单不存在"));
                if (order == null || !str(order, "user_id").equals(str(user, "id"))) {
                    throw new ShopServer.Fail("订单不存在");
                }
                if (!"10".equals(str(order, "status"))) {
                    throw new ShopServer.Fail("订单不是待付款状态");
                }
                String payment = request.get("payment");
                JsonObject data = new JsonObject();
                if ("balance".equals(payment)) {
                    if (str(user, "pay_password").isEmpty()) {
                        throw new ShopServer.Fail("请先设置支付密码");
                    }
                    if (!str(user, "pay_password").equals(request.get("password"))) {
                        throw new ShopServer.Fail("支付密码错误");
                    }
                    double balance = num(user, "balance");
                    double price = num(order, "price");
                    if (balance + 0.001 < price) {
                        throw new ShopServer.Fail("余额不足");
                    }
                    user.addProperty("balance", money(balance - price));
                    order.addProperty("status", "20");
                    order.addProperty("payment", "balance");
                    order.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
                } else if ("alipay".equals(payment)) {
                    // A stand-in: the order string Alipay's SDK takes, never paid here.
                    data.addProperty("paystr", "out_trade_no=" + str(order, "order_sn") + "&total_amount=" + str(order, "price")
                            + "&subject=" + str(order, "order_sn") + "&sign_type=RSA2&sign=stand-in");
                } else if ("wechat".equals(payment)) {
                    // A stand-in: the fields of WeChat's PayReq, never paid here.
                    data.addProperty("appid", "wx-stand-in");
                    // With a fixed appid, partner and sign, WeChat's SDK cannot complete a
                    // payment, and neither the alipay nor the wechat branch changes the order, so
                    // it stays at status 10 and only balance marks it paid here.
                    data.addProperty("partnerid", "stand-in");
                    data.addProperty("prepayid", "prepay" + str(order, "order_sn"));
                    data.addProperty("package", "Sign=WXPay");
                    data.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                    data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    data.addProperty("sign", "stand-in");
                } else {
                    throw new ShopServer.Fail("请选择支付方式");
                }
                return data;
            }
        });

        server.route("Mine/set_pay", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                if (!str(user, "pay_password").isEmpty()) {
                    throw new ShopServer.Fail("已设置支付密码");
                }
                user.addProperty("pay_password", newPassword(request.get("pwd"), request.get("confirm_password")));
                return new JsonObject();
            }
        });

        server.route("Mine/update_pay", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                if (str(user, "pay_password").isEmpty() || !str(user, "pay_password").equals(request.get("oldpwd"))) {
                    throw new ShopServer.Fail("原支付密码错误");
                }
                user.addProperty("pay_password", newPassword(request.get("newpwd"), request.get("confirm_password")));
                return new JsonObject();
            }
        });

        server.route("Mine/findPay", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String mobile = request.need("mobile", "请输入手机号");
                if (!mobile.equals(str(user, "mobile"))) {
                    throw new ShopServer.Fail("手机号与账号不符");
                }
                String password = newPassword(request.get("password"), request.get("repassword"));
                LoginRoutes.useCode(server, mobile, request);
                user.addProperty("pay_password", password);
                return new JsonObject();
            }
        });
    }

    /** The new pay password when it is six digits typed the same twice. */
    static String newPassword(String pwd, String confirm) throws ShopServer.Fail {
        if (!pwd.matches("\\d{6}")) {
            throw new ShopServer.Fail("请输入6位数字支付密码");
        }
        if (!pwd.equals(confirm)) {
            throw new ShopServer.Fail("两次输入的密码不一致");
        }
        return pwd;
    }

    /** The user's cart row with the id, or a Fail. */
    static JsonObject cart(ShopServer server, JsonObject user, String id) throws ShopServer.Fail {
        JsonObject cart = server.find("cart", "id", id);
        if (cart == null || !str(cart, "user_id").equals(str(user, "id"))) {
            throw new ShopServer.Fail("购物车中没有该商品");
        }
        return cart;
    }

    /**
     * The lines an order is made of: the user's cart rows named by cart_ids[] (joined by commas), or the
     * direct buy's goods[goods_id], goods[option_id], goods[nums]. Fails on none, or on mixed goods types.
     */
    static JsonArray lines(ShopServer server, JsonObject user, ShopServer.Request request) throws ShopServer.Fail {
        JsonArray lines = new JsonArray();
        if (!request.get("cart_ids[]").isEmpty()) {
            for (String id : request.get("cart_ids[]").split(",")) {
                JsonObject cart = cart(server, user, id);
                JsonObject line = line(server, str(cart, "goods_id"), str(cart, "option_id"), str(cart, "nums"));
                if (line != null) {
                    line.addProperty("cart_id", id);
                    lines.add(line);
                }
            }
        } else {
            JsonObject line = line(server, request.get("goods[goods_id]"), request.get("goods[option_id]"),
                    String.valueOf(Math.max(1, request.getInt("goods[nums]", 1))));
            if (line != null) {
                lines.add(line);
            }
        }
        if (lines.size() == 0) {
            throw new ShopServer.Fail("请选择商品");
        }
        for (JsonElement line : lines) {
            if (!str(line.getAsJsonObject(), "item_type").equals(str(lines.get(0).getAsJsonObject(), "item_type"))) {
                throw new ShopServer.Fail("物流商品和核销商品不可以同时下单");
            }
        }
        return lines;
    }

    /**
     * One line of goods: the goods' title, picture, type and freight, with the option's title and price
     * (its "price", else "marketprice") when the goods hold that option in "options" or "option", else the
     * goods' own price. Null when the goods are gone.
     */
    static JsonObject line(ShopServer server, String goodsId, String optionId, String nums) {
        JsonObject goods = server.find("goods", "id", goodsId);
        if (goods == null) {
            return null;
        }
        JsonObject option = null;
        for (String key : new String[]{"options", "option"}) {
            if (!optionId.isEmpty() && goods.has(key) && goods.get(key).isJsonArray()) {
                for (JsonElement element : goods.getAsJsonArray(key)) {
                    if (optionId.equals(str(element.getAsJsonObject(), "id"))) {
                        option = element.getAsJsonObject();
                    }
                }
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", goodsId);
        line.addProperty("option_id", option == null ? "" : optionId);
        line.addProperty("title", str(goods, "title"));
        line.addProperty("img", str(goods, "img"));
        line.addProperty("item_type", str(goods, "item_type"));
        line.addProperty("freight", str(goods, "freight"));
        line.addProperty("is_special_price", str(goods, "is_special_price"));
        String price = option == null ? "" : str(option, option.has("price") ? "price" : "marketprice");
        String commission = option == null ? "" : str(option, "commission_price");
        line.addProperty("option_title", option == null ? "" : str(option, "title"));
        line.addProperty("price", money(Double.parseDouble(price.isEmpty() ? str(goods, "price") : price)));
        line.addProperty("commission_price", commission.isEmpty() ? str(goods, "commission_price") : commission);
        line.addProperty("num", nums);
        return line;
    }

    static double goodsPrice(JsonArray lines) {
        double total = 0;
        for (JsonElement line : lines) {
            total += num(line.getAsJsonObject(), "price") * num(line.getAsJsonObject(), "num");
        }
        return total;
    }

    /** Delivered goods ship once: the largest freight among the lines; write-off goods ship nothing. */
    static double freight(JsonArray lines, String itemType) {
        double freight = 0;
        for (JsonElement line : lines) {
            freight = Math.max(freight, num(line.getAsJsonObject(), "freight"));
        }
        return "1".equals(itemType) ? 0 : freight;
    }

    /** The user's unused coupon, in its time, whose threshold the goods price reaches. */
    static boolean usable(JsonObject coupon, JsonObject user, double goodsPrice) {
        long now = System.currentTimeMillis() / 1000;
        return str(coupon, "user_id").equals(str(user, "id")) && "1".equals(str(coupon, "status"))
                && num(coupon, "start_time") <= now && now <= num(coupon, "end_time") && num(coupon, "minprice") <= goodsPrice;
    }

    /** The user's default address, else their first one, else null. */
    static JsonObject defaultAddress(ShopServer server, JsonObject user) {
        JsonObject first = null;
        for (JsonElement row : server.table("addresses")) {
            JsonObject address = row.getAsJsonObject();
            if (str(address, "user_id").equals(str(user, "id"))) {
                if ("1".equals(str(address, "status"))) {
                    return address;
                }
                first = first == null ? address : first;
            }
        }
        return first;
    }

    static String region(JsonObject address) {
        return str(address, "province") + " " + str(address, "city") + " " + str(address, "county");
    }

    static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
