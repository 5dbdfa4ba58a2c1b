// Part of the shop server's stand-in (see ShopServer.java), written for this app: its MineRoutes.
package server;

import static server.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The server stand-in's routes for "mine": profile, addresses, balance, coupons, favourites, feedback, invite, share and settings. */
class MineRoutes {

    static void register(final ShopServer server) {

        server.route("Mine/person_info", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String id = user.get("id").getAsString();
                JsonObject data = new JsonObject();
                for (String key : new String[]{"avatar", "nickname", "level", "balance", "mobile", "sex", "birthday", "region"}) {
                    data.addProperty(key, user.get(key).getAsString());
                }
                int coupons = 0;
                for (JsonObject coupon : server.rows("coupons", id)) {
                    if ("1".equals(couponState(coupon))) {
                        coupons++;
                    }
                }
                data.addProperty("coupon_count", String.valueOf(coupons));
                data.addProperty("cart_num", String.valueOf(server.rows("cart", id).size()));
                data.addProperty("is_inviter", user.get("inviter_id").getAsString().isEmpty() ? 0 : 1);
                data.addProperty("pay_status", user.get("pay_password").getAsString().isEmpty() ? "0" : "1");
                // The write-off order entries follow the order list's tabs (unpaid, to use, done, after-sale:
                // "refunds" rows {user_id, order_id}); the logistics entry counts the orders still under way.
                data.addProperty("order_counta", orders(server, id, "1", "10"));
                data.addProperty("order_countb", orders(server, id, "1", "20"));
                data.addProperty("order_countc", orders(server, id, "1", "40"));
                int refunds = 0;
                for (JsonObject refund : server.rows("refunds", id)) {
                    JsonObject order = server.find("orders", "id", str(refund, "order_id"));
                    if (order != null && "1".equals(str(order, "item_type"))) {
                        refunds++;
                    }
                }
                data.addProperty("order_countd", String.valueOf(refunds));
                data.addProperty("order_countf", orders(server, id, "2", "10", "20", "30"));
                return data;
            }
        });

        server.route("Mine/set_userinfo", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String nickname = request.need("nickname", "昵称不能为空").trim();
                String sex = request.get("sex");
                if (!Arrays.asList("0", "1", "2").contains(sex)) {
                    throw new ShopServer.Fail("请选择性别");
                }
                String birthday = request.get("birthday");
                if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    throw new ShopServer.Fail("出生日期格式不正确");
                }
                user.addProperty("nickname", nickname);
                user.addProperty("sex", sex);
                user.addProperty("birthday", birthday);
                user.addProperty("region", request.get("region"));
                return new JsonObject();
            }
        });

        server.route("Mine/set_photo", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                // The user_id part comes JSON-encoded (a quoted string).
                String id = request.get("user_id");
                if (id.startsWith("\"")) {
                    request.params.put("user_id", new JsonParser().parse(id).getAsString());
                }
                JsonObject user = server.user(request);
                if (request.files.isEmpty()) {
                    throw new ShopServer.Fail("请选择图片");
                }
                Map.Entry<String, byte[]> file = request.files.entrySet().iterator().next();
                user.addProperty("avatar", server.store("avatar-" + user.get("id").getAsString() + "-" + file.getKey(), file.getValue()));
                return new JsonObject();
            }
        });

        server.route("Mine/address_list", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonArray list = new JsonArray();
                for (JsonObject address : server.rows("addresses", server.user(request).get("id").getAsString())) {
                    list.add(address);
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Mine/address_detail", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject data = new JsonObject();
                data.add("add_info", address(server, request));
                return data;
            }
        });

        server.route("Mine/add_address", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String userId = server.user(request).get("id").getAsString();
                JsonObject address = new JsonObject();
                address.addProperty("id", server.nextId("addresses"));
                address.addProperty("user_id", userId);
                fillAddress(server, address, request, server.rows("addresses", userId).isEmpty());
                server.table("addresses").add(address);
                return new JsonObject();
            }
        });

        server.route("Mine/edit_address", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject address = address(server, request);
                fillAddress(server, address, request, false);
                return new JsonObject();
            }
        });

        server.route("Mine/set_address", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                makeDefault(server, address(server, request));
                return new JsonObject();
            }
        });

        server.route("Mine/del_address", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject address = address(server, request);
                server.table("addresses").remove(address);
                // The user keeps a default address while any is left: the first one takes over.
                List<JsonObject> left = server.rows("addresses", str(address, "user_id"));
                if ("1".equals(str(address, "status")) && !left.isEmpty()) {
                    makeDefault(server, left.get(0));
                }
                return new JsonObject();
            }
        });

        server.route("Mine/recharge_info", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject member = new JsonObject();
                member.addProperty("balance", server.user(request).get("balance").getAsString());
                JsonObject data = new JsonObject();
                data.add("member", member);
                data.add("list", server.table("recharge_packages"));
                return data;
            }
        });

        server.route("Payment/recharge", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String payment = request.get("payment");
                if (!"wechat".equals(payment) && !"alipay".equals(payment)) {
                    throw new ShopServer.Fail("请选择支付方式");
                }
                JsonObject pack = server.find("recharge_packages", "id", request.get("recharge_id"));
                if (pack == null) {
                    throw new ShopServer.Fail("请选择充值金额");
                }
                // The recharge is kept unpaid: payment itself is not rebuilt, so nothing marks it paid.
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                JsonObject recharge = new JsonObject();
                recharge.addProperty("id", server.nextId("recharge_orders"));
                recharge.addProperty("order_sn", "RC" + now + recharge.get("id").getAsString());
                recharge.addProperty("user_id", user.get("id").getAsString());
                recharge.addProperty("price", str(pack, "price"));
                recharge.addProperty("markprice", str(pack, "markprice"));
                recharge.addProperty("payment", payment);
                recharge.addProperty("status", "0");
                recharge.addProperty("add_time", now);
                server.table("recharge_orders").add(recharge);
                String sn = recharge.get("order_sn").getAsString();
                JsonObject data = new JsonObject();
                data.addProperty("paystr", "out_trade_no=" + sn + "&subject=余额充值" + str(pack, "price")
                        + "&total_amount=" + str(pack, "markprice"));
                // A WeChat Pay app payment needs a real appid and partnerid and a sign computed
                // with the merchant's key. Here appid and partnerid are empty, and noncestr and
                // sign are only hex hash codes of the order number and time, so the WeChat Pay SDK
                // would not accept these fields for a real payment.
                data.addProperty("appid", "");
                data.addProperty("partnerid", "");
                data.addProperty("prepayid", "prepay_" + sn);
                data.addProperty("package", "Sign=WXPay");
                data.addProperty("noncestr", Integer.toHexString(sn.hashCode()));
                data.addProperty("timestamp", now);
                data.addProperty("sign", Integer.toHexString((sn + now).hashCode()).toUpperCase());
                return data;
            }
        });

        server.route("Mine/recharge_list", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String userId = server.user(request).get("id").getAsString();
                // The kept records and the orders paid from the balance, newest first.
                List<JsonObject> logs = server.rows("balance_logs", userId);
                for (JsonObject order : server.rows("orders", userId)) {
                    if ("balance".equals(str(order, "payment")) && !str(order, "pay_time").isEmpty()) {
                        JsonObject log = new JsonObject();
                        log.addProperty("price", "-" + str(order, "price"));
                        log.addProperty("status", "2");
                        log.addProperty("status_info", "订单支付");
                        log.addProperty("add_time", str(order, "pay_time"));
                        logs.add(log);
                    }
                }
                Collections.sort(logs, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Long.compare(Long.parseLong(str(b, "add_time")), Long.parseLong(str(a, "add_time")));
                    }
                });
                JsonArray list = new JsonArray();
                for (JsonObject log : logs) {
                    list.add(log);
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Mine/coupon_list", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                int[] counts = new int[3];
                JsonArray list = new JsonArray();
                for (JsonObject coupon : server.rows("coupons", server.user(request).get("id").getAsString())) {
                    String state = couponState(coupon);
                    counts[Integer.parseInt(state) - 1]++;
                    if (state.equals(request.get("status"))) {
                        list.add(coupon);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("counta", String.valueOf(counts[0]));
                data.addProperty("countb", String.valueOf(counts[1]));
                data.addProperty("countc", String.valueOf(counts[2]));
                data.add("list", list);
                return data;
            }
        });

        server.route("Mine/collect_list", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                List<JsonObject> collects = server.rows("collects", server.user(request).get("id").getAsString());
                JsonArray list = new JsonArray();
                for (int i = collects.size() - 1; i >= 0; i--) {
                    JsonObject goods = server.find("goods", "id", str(collects.get(i), "goods_id"));
                    if (goods != null) {
                        JsonObject item = new JsonObject();
                        item.addProperty("item_id", str(goods, "id"));
                        for (String key : new String[]{"img", "title", "price", "marketprice"}) {
                            item.addProperty(key, str(goods, key));
                        }
                        list.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Mine/option", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String content = request.need("content", "请输入内容").trim();
                if (content.codePointCount(0, content.length()) > 150) {
                    throw new ShopServer.Fail("内容不能超过150字");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("id", server.nextId("feedbacks"));
                feedback.addProperty("user_id", user.get("id").getAsString());
                feedback.addProperty("content", content);
                feedback.addProperty("mobile", request.need("mobile", "请输入联系方式"));
                feedback.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                server.table("feedbacks").add(feedback);
                return new JsonObject();
            }
        });

        server.route("Member/spread", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject spread = server.db.getAsJsonObject("spread");
                JsonObject info = new JsonObject();
                info.addProperty("share_title", str(spread, "title"));
                info.addProperty("share_intro", str(spread, "intro"));
                info.addProperty("share_url", str(spread, "url") + str(user, "invite_code"));
                JsonObject rule = new JsonObject();
                rule.addProperty("info", str(spread, "rule"));
                JsonObject data = new JsonObject();
                data.add("info", info);
                data.add("share_rule", rule);
                return data;
            }
        });

        server.route("Mine/cooperation", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String[][] fields = {{"seller_name", "请输入商家名称"}, {"person", "请输入联系人"}, {"mobile", "请输入联系电话"},
                        {"province", "请选择所在地区"}, {"city", "请选择所在地区"}, {"country", ""}, {"det_address", "请输入详细地址"},
                        {"content", "请输入合作内容"}};
                JsonObject application = new JsonObject();
                application.addProperty("id", server.nextId("cooperations"));
                application.addProperty("user_id", user.get("id").getAsString());
                for (String[] field : fields) {
                    application.addProperty(field[0], field[1].isEmpty() ? request.get(field[0]) : request.need(field[0], field[1]));
                }
                server.table("cooperations").add(application);
                return new JsonObject();
            }
        });

        server.route("Mine/kf_tel", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject data = new JsonObject();
                data.addProperty("tel", str(server.db.getAsJsonObject("settings"), "tel"));
                return data;
            }
        });

        server.route("Mine/about_us", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject data = new JsonObject();
                data.addProperty("info", server.db.get("about_us").getAsString());
                return data;
            }
        });
    }

    /** The number of the user's orders of the item type in one of the states. */
    private static String orders(ShopServer server, String userId, String itemType, String... states) {
        int count = 0;
        for (JsonObject order : server.rows("orders", userId)) {
            if (itemType.equals(str(order, "item_type")) && Arrays.asList(states).contains(str(order, "status"))) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    /** "1" unused, "2" used, "3" expired: an unused coupon past its end time has expired. */
    private static String couponState(JsonObject coupon) {
        String status = str(coupon, "status");
        if ("1".equals(status) && Long.parseLong(str(coupon, "end_time")) < System.currentTimeMillis() / 1000) {
            return "3";
        }
        return status;
    }

    /** The user's address that the request's address_id names. */
    private static JsonObject address(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        String userId = server.user(request).get("id").getAsString();
        for (JsonObject address : server.rows("addresses", userId)) {
            if (str(address, "id").equals(request.get("address_id"))) {
                return address;
            }
        }
        throw new ShopServer.Fail("地址不存在");
    }

    /** Takes the address fields from the request; the one asked to be (or the user's first) becomes the default. */
    private static void fillAddress(ShopServer server, JsonObject address, ShopServer.Request request, boolean keepDefault)
            throws ShopServer.Fail {
        String shperson = request.need("shperson", "请输入收货人姓名");
        String mobile = request.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.Fail("手机号格式不正确");
        }
        String province = request.need("province", "请选择所在地区");
        String detail = request.need("detail_info", "请输入详细地址");
        address.addProperty("shperson", shperson);
        address.addProperty("mobile", mobile);
        address.addProperty("province", province);
        address.addProperty("city", request.get("city"));
        address.addProperty("county", request.get("county"));
        address.addProperty("detail_info", detail);
        address.addProperty("status", "0");
        if (keepDefault || "1".equals(request.get("status"))) {
            makeDefault(server, address);
        }
    }

    private static void makeDefault(ShopServer server, JsonObject address) {
        for (JsonObject other : server.rows("addresses", str(address, "user_id"))) {
            other.addProperty("status", "0");
        }
        address.addProperty("status", "1");
    }
}
