// Part of the shop server's stand-in (see ShopServer.java), written for this app: its OrderRoutes.
package server;

import static server.CartRoutes.money;
import static server.CartRoutes.num;
import static server.ShopServer.now;
import static server.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * The server stand-in's routes for order lists, order detail, logistics, refunds and write-off codes.
 *
 * Orders are CartRoutes' "orders" rows; these routes add ship_time and end_time (confirmed, used or closed),
 * and on a write-off goods line its verify_code (made when first asked for) and, for a line whose hx_type is
 * "1", verify_qr (the code drawn as a QR picture). Status: "10" unpaid, "20" paid (to be used / to be
 * shipped), "30" shipped, "40" done, "90" closed. The stand-in plays the seller with two plain rules, applied
 * whenever these routes read the orders (see advance): an unpaid order closes 30 minutes after it was made
 * (its coupon comes back), and a paid delivered order ships 10 minutes after payment, unless one of its lines
 * has a refund under way, with the first carrier of "carriers"; its shipment ("shipments" {order_id,
 * express_code, express_com, number, state, traces newest first}) is kept and gets the signing when the buyer
 * confirms receipt. Write-off orders are used at the store, which these routes don't serve.
 *
 * A "refunds" row: {id, refund_sn, user_id, order_id, order_goods_id, item_type, refund_type ("1" refund only,
 * "2" return and refund: goods already shipped), status, reason, content, images [urls], refund_price,
 * refund_freight, add_time, express, express_com, express_sn, ship_time, end_time}. Status "1" waits for the
 * seller; a return is agreed at once (there is no seller side here), so it starts at "2" waiting for the
 * buyer's parcel, and "3" once the buyer gave its tracking number; "4" refunded; "5" cancelled by the buyer.
 * One line has at most one refund that is not cancelled. "carriers" ends with the "other" entry, whose name
 * the buyer types.
 */
class OrderRoutes {

    static final long CLOSE_AFTER = 30 * 60;
    static final long SHIP_AFTER = 10 * 60;

    /** Refund status: list text, detail title, desc, long title, hints; buttons cancel/ship. */
    static final String[][] REFUND_TEXTS = {
            {},
            {"待商家处理", "请等待商家处理", "", "您已成功发起退款申请，请耐心等待商家处理", "商家同意后，退款将原路退回", "商家处理前，您可以撤销申请"},
            {"待买家退货", "请退货并填写物流信息", "商家已同意退货申请", "请尽快寄回商品，并填写物流单号", "未与商家协商一致，请勿使用到付或平邮", "寄回前，您可以撤销申请"},
            {"待商家收货", "请等待商家收货", "", "您已寄回商品，商家确认收货后将为您退款", "退款将原路退回"},
            {"退款成功", "退款成功", "", "退款已原路退回，请注意查收"},
            {"已撤销", "退款已撤销", "", "您已撤销本次退款申请", "如问题未解决，您可以重新申请"}};

    static void register(final ShopServer server) {

        server.route("OrderList/online_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                return list(server, request, "1");
            }
        });

        server.route("OrderList/offline_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                return list(server, request, "2");
            }
        });

        server.route("OrderList/after_sale", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = user(server, request);
                JsonArray rows = new JsonArray();
                JsonArray refunds = server.table("refunds");
                for (int i = refunds.size() - 1; i >= 0; i--) {
                    JsonObject refund = refunds.get(i).getAsJsonObject();
                    if (str(refund, "user_id").equals(str(user, "id")) && str(refund, "item_type").equals(request.get("item_type"))) {
                        JsonObject line = line(server.find("orders", "id", str(refund, "order_id")), str(refund, "order_goods_id"));
                        JsonObject row = new JsonObject();
                        row.addProperty("id", str(refund, "id"));
                        row.addProperty("refund_sn", str(refund, "refund_sn"));
                        row.addProperty("refund_type", "2".equals(str(refund, "refund_type")) ? "退货退款" : "仅退款");
                        row.addProperty("refund_state", REFUND_TEXTS[(int) num(refund, "status")][0]);
                        row.addProperty("title", str(line, "title"));
                        row.addProperty("option_title", str(line, "option_title"));
                        row.addProperty("num", str(line, "num"));
                        row.addProperty("img", str(line, "img"));
                        rows.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(rows, request));
                return data;
            }
        });

        server.route("OrderList/order_detail", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject order = order(server, request);
                String status = str(order, "status");
                boolean writeOff = "1".equals(str(order, "item_type"));
                JsonObject list = new JsonObject();
                for (String key : new String[]{"price", "order_sn", "status", "item_type", "goods_price", "discount_price", "freight", "remark"}) {
                    list.addProperty(key, str(order, key));
                }
                list.addProperty("status_name", statusName(order));
                String[] titles = writeOff ? new String[]{"", "请到店出示核销码消费", "", "核销完成，交易成功", "订单已关闭"}
                        : new String[]{"", "等待商家发货", "商家已发货，请注意查收", "已确认收货，交易成功", "订单已关闭"};
                list.addProperty("status_title", titles["10".equals(status) ? 0 : "90".equals(status) ? 4 : (int) num(order, "status") / 10 - 1]);
                long left = (long) num(order, "add_time") + CLOSE_AFTER - now();
                list.addProperty("close_time", "10".equals(status) ? String.valueOf(Math.max(0, left)) : "");
                list.addProperty("order_day", "");
                list.addProperty("user_name", str(order, writeOff ? "contact_name" : "receiver"));
                list.addProperty("mobile", str(order, writeOff ? "contact_mobile" : "mobile"));
                list.addProperty("region", writeOff ? "" : str(order, "region") + " " + str(order, "address"));
                JsonArray goods = new JsonArray();
                for (JsonElement element : order.getAsJsonArray("goods")) {
                    JsonObject line = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(line, "id"));
                    item.addProperty("goods_id", str(line, "goods_id"));
                    item.addProperty("good_img", str(line, "img"));
                    item.addProperty("good_title", str(line, "title"));
                    item.addProperty("option_title", str(line, "option_title"));
                    item.addProperty("num", str(line, "num"));
                    boolean free = refundOf(server, str(line, "id")) == null;
                    JsonObject buttons = new JsonObject();
                    buttons.addProperty("apply_after_sale", free && refundable(order) ? 1 : 0);
                    buttons.addProperty("write_off", free && writeOff && "20".equals(status) ? 1 : 0);
                    item.add("btn_arr", buttons);
                    goods.add(item);
                }
                list.add("goods_list", goods);
                JsonArray info = new JsonArray();
                info(info, "订单编号", str(order, "order_sn"), "order_sn");
                info(info, "下单时间", time(str(order, "add_time")), "add_time");
                info(info, "支付方式", "balance".equals(str(order, "payment")) ? "余额支付" : "", "payment");
                info(info, "支付时间", time(str(order, "pay_time")), "pay_time");
                info(info, "发货时间", time(str(order, "ship_time")), "ship_time");
                info(info, "90".equals(status) ? "关闭时间" : "完成时间", time(str(order, "end_time")), "end_time");
                list.add("order", info);
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("seller_tel", str(server.db.getAsJsonObject("settings"), "tel"));
                return data;
            }
        });

        server.route("OrderList/cancel_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject order = order(server, request);
                if (!"10".equals(str(order, "status"))) {
                    throw new ShopServer.Fail("该订单不能取消");
                }
                close(server, order);
                return new JsonObject();
            }
        });

        server.route("OrderList/delete_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject order = order(server, request);
                if (!"90".equals(str(order, "status"))) {
                    throw new ShopServer.Fail("只能删除已关闭的订单");
                }
                server.table("orders").remove(order);
                return new JsonObject();
            }
        });

        server.route("OrderList/confirm_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject order = order(server, request);
                if (!"30".equals(str(order, "status"))) {
                    throw new ShopServer.Fail("该订单不能确认收货");
                }
                order.addProperty("status", "40");
                order.addProperty("end_time", String.valueOf(now()));
                JsonObject shipment = server.find("shipments", "order_id", str(order, "id"));
                if (shipment != null) {
                    shipment.addProperty("state", "已签收");
                    trace(shipment, "您的快件已签收，签收人：" + str(order, "receiver") + "，感谢使用" + str(shipment, "express_com"), now());
                }
                return new JsonObject();
            }
        });

        server.route("Wuliu/logistics_order", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject order = order(server, request);
                JsonObject shipment = server.find("shipments", "order_id", str(order, "id"));
                if (shipment == null) {
                    throw new ShopServer.Fail("订单尚未发货，暂无物流信息");
                }
                JsonObject trace = new JsonObject();
                trace.addProperty("state", str(shipment, "state"));
                trace.addProperty("express_com", str(shipment, "express_com"));
                trace.addProperty("logisticCode", str(shipment, "number"));
                trace.add("traces", shipment.getAsJsonArray("traces"));
                JsonObject data = new JsonObject();
                data.addProperty("item_info", str(order.getAsJsonArray("goods").get(0).getAsJsonObject(), "img"));
                data.add("trace_info", trace);
                return data;
            }
        });

        server.route("OrderList/write_off_code", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject[] found = orderLine(server, request);
                JsonObject order = found[0];
                JsonObject line = found[1];
                if (!"1".equals(str(order, "item_type")) || !"20".equals(str(order, "status")) || refundOf(server, str(line, "id")) != null) {
                    throw new ShopServer.Fail("该商品没有可用的核销码");
                }
                if (str(line, "verify_code").isEmpty()) {
                    line.addProperty("verify_code", String.format(Locale.US, "%06d%06d", new Random().nextInt(1000000), new Random().nextInt(1000000)));
                }
                boolean qr = "1".equals(str(line, "hx_type"));
                if (qr && str(line, "verify_qr").isEmpty()) {
                    line.addProperty("verify_qr", server.store("verify-" + str(line, "id") + ".png", qr(str(line, "verify_code"))));
                }
                JsonObject info = new JsonObject();
                info.addProperty("item_title", str(line, "title"));
                info.addProperty("order_sn", str(order, "order_sn"));
                info.addProperty("mobile", str(order, "contact_mobile"));
                info.addProperty("pay_time", str(order, "pay_time"));
                info.addProperty("num", str(line, "num"));
                info.addProperty("goods_price", money(num(line, "price") * num(line, "num")));
                info.addProperty("settle_price", money(share(order, line)));
                info.addProperty("hx_type", qr ? "1" : "0");
                info.addProperty("verify_code", str(line, qr ? "verify_qr" : "verify_code"));
                JsonObject data = new JsonObject();
                data.add("info", info);
                return data;
            }
        });

        server.route("Mine/uploadImg", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                if (request.files.isEmpty()) {
                    throw new ShopServer.Fail("请选择图片");
                }
                JsonArray urls = new JsonArray();
                for (Map.Entry<String, byte[]> file : new TreeMap<>(request.files).entrySet()) {
                    urls.add(server.store(file.getKey(), file.getValue()));
                }
                return urls;
            }
        });

        server.route("OrderRefund/create", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject[] found = refundableLine(server, request);
                JsonObject line = found[1];
                JsonObject type = new JsonObject();
                type.addProperty("title", shipped(found[0]) ? "退货退款" : "仅退款");
                JsonArray types = new JsonArray();
                types.add(type);
                JsonObject goods = new JsonObject();
                goods.addProperty("title", str(line, "title"));
                goods.addProperty("image", str(line, "img"));
                goods.addProperty("option_title", str(line, "option_title"));
                goods.addProperty("num", str(line, "num"));
                double freight = refundFreight(server, found[0]);
                JsonObject refund = new JsonObject();
                refund.addProperty("refund_price", money(share(found[0], line) + freight));
                refund.addProperty("refund_freight", money(freight));
                // The stand-in charges no handling fee on hot goods.
                refund.addProperty("is_explosion", "0");
                refund.addProperty("explosion_hand_fee", "0.00");
                JsonObject data = new JsonObject();
                data.add("refund_type_arr", types);
                data.add("reasons", server.table("refund_reasons"));
                data.add("goods", goods);
                data.add("refund", refund);
                return data;
            }
        });

        server.route("OrderRefund/store", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject[] found = refundableLine(server, request);
                JsonObject order = found[0];
                String reason = request.need("reason", "请选择退款原因");
                String[] images = request.get("images[]").isEmpty() ? new String[0] : request.get("images[]").split(",");
                if (images.length > 9) {
                    throw new ShopServer.Fail("最多上传9张图片");
                }
                JsonObject refund = new JsonObject();
                String id = server.nextId("refunds");
                refund.addProperty("id", id);
                refund.addProperty("refund_sn", "TK" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(now() * 1000)) + id);
                refund.addProperty("user_id", str(order, "user_id"));
                refund.addProperty("order_id", str(order, "id"));
                refund.addProperty("order_goods_id", str(found[1], "id"));
                refund.addProperty("item_type", str(order, "item_type"));
                refund.addProperty("refund_type", shipped(order) ? "2" : "1");
                refund.addProperty("status", shipped(order) ? "2" : "1");
                refund.addProperty("reason", reason);
                refund.addProperty("content", request.get("content"));
                JsonArray urls = new JsonArray();
                for (String image : images) {
                    urls.add(image);
                }
                refund.add("images", urls);
                double freight = refundFreight(server, order);
                refund.addProperty("refund_price", money(share(order, found[1]) + freight));
                refund.addProperty("refund_freight", money(freight));
                refund.addProperty("add_time", String.valueOf(now()));
                server.table("refunds").add(refund);
                JsonObject data = new JsonObject();
                data.addProperty("order_refund_id", id);
                return data;
            }
        });

        server.route("OrderRefund/show", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject refund = refund(server, request);
                JsonObject order = server.find("orders", "id", str(refund, "order_id"));
                JsonObject line = line(order, str(refund, "order_goods_id"));
                int status = (int) num(refund, "status");
                String[] texts = REFUND_TEXTS[status];
                JsonObject state = new JsonObject();
                state.addProperty("title", texts[1]);
                state.addProperty("desc", texts[2]);
                state.addProperty("long_title", texts[3]);
                JsonArray hints = new JsonArray();
                for (int i = 4; i < texts.length; i++) {
                    hints.add(texts[i]);
                }
                state.add("desc_arr", hints);
                JsonObject buttons = new JsonObject();
                buttons.addProperty("cancel_btn", status <= 2 ? 1 : 0);
                buttons.addProperty("ship_btn", status == 2 ? 1 : 0);
                state.add("btn_arr", buttons);
                JsonObject shown = new JsonObject();
                shown.addProperty("goods_image", str(line, "img"));
                shown.addProperty("goods_title", str(line, "title"));
                shown.addProperty("option_title", str(line, "option_title"));
                shown.addProperty("customer_phone", str(server.db.getAsJsonObject("settings"), "tel"));
                shown.addProperty("refund_content", str(refund, "content"));
                shown.add("refund_images", refund.getAsJsonArray("images"));
                JsonArray info = new JsonArray();
                info(info, "退款编号", str(refund, "refund_sn"), null);
                info(info, "订单编号", str(order, "order_sn"), null);
                info(info, "退款类型", "2".equals(str(refund, "refund_type")) ? "退货退款" : "仅退款", null);
                info(info, "退款原因", str(refund, "reason"), null);
                info(info, "退款金额", "¥" + str(refund, "refund_price"), null);
                info(info, "申请时间", time(str(refund, "add_time")), null);
                info(info, "物流公司", str(refund, "express_com"), null);
                info(info, "物流单号", str(refund, "express_sn"), null);
                info(info, status == 5 ? "撤销时间" : "退款时间", time(str(refund, "end_time")), null);
                JsonObject data = new JsonObject();
                data.add("status_data", state);
                data.add("refund", shown);
                data.add("refund_info_list", info);
                return data;
            }
        });

        server.route("OrderRefund/cancel", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject refund = refund(server, request);
                if (num(refund, "status") > 2) {
                    throw new ShopServer.Fail("该退款申请不能撤销");
                }
                refund.addProperty("status", "5");
                refund.addProperty("end_time", String.valueOf(now()));
                return new JsonObject();
            }
        });

        server.route("OrderRefund/fillExpress", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject refund = returning(server, request);
                JsonObject order = new JsonObject();
                order.addProperty("order_sn", str(server.find("orders", "id", str(refund, "order_id")), "order_sn"));
                JsonObject data = new JsonObject();
                data.add("express", server.table("carriers"));
                data.add("refund_order", order);
                return data;
            }
        });

        server.route("OrderRefund/userShip", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject refund = returning(server, request);
                if (server.find("carriers", "code", request.get("express")) == null) {
                    throw new ShopServer.Fail("请选择物流公司");
                }
                String company = request.need("express_com", "请选择物流公司");
                String number = request.need("express_sn", "请输入物流单号");
                refund.addProperty("express", request.get("express"));
                refund.addProperty("express_com", company);
                refund.addProperty("express_sn", number);
                refund.addProperty("ship_time", String.valueOf(now()));
                refund.addProperty("status", "3");
                return new JsonObject();
            }
        });
    }

    /** The user's orders of the type, newest first, of the status asked ("" = all), a page of them. */
    static JsonObject list(ShopServer server, ShopServer.Request request, String itemType) throws ShopServer.Fail {
        JsonObject user = user(server, request);
        JsonArray rows = new JsonArray();
        JsonArray orders = server.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!str(order, "user_id").equals(str(user, "id")) || !str(order, "item_type").equals(itemType)
                    || !request.get("status").isEmpty() && !request.get("status").equals(str(order, "status"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "order_sn", "status", "price"}) {
                row.addProperty(key, str(order, key));
            }
            row.addProperty("status_name", statusName(order));
            int total = 0;
            JsonArray goods = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("goods")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("good_title", str(line, "title"));
                item.addProperty("option_title", str(line, "option_title"));
                item.addProperty("num", str(line, "num"));
                item.addProperty("good_img", str(line, "img"));
                goods.add(item);
                total += (int) num(line, "num");
            }
            row.addProperty("total_num", String.valueOf(total));
            row.add("goods_list", goods);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", ShopServer.page(rows, request));
        return data;
    }

    /** The logged-in user, after the seller's rules have moved the orders on. */
    static JsonObject user(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        advance(server);
        return server.user(request);
    }

    /** Closes unpaid orders 30 minutes old; ships paid delivered orders 10 minutes after payment. */
    static void advance(ShopServer server) {
        for (JsonElement element : server.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            String status = str(order, "status");
            if ("10".equals(status) && now() >= num(order, "add_time") + CLOSE_AFTER) {
                close(server, order);
            } else if ("20".equals(status) && "2".equals(str(order, "item_type")) && now() >= num(order, "pay_time") + SHIP_AFTER
                    && !refunding(server, order)) {
                ship(server, order, (long) num(order, "pay_time") + SHIP_AFTER);
            }
        }
    }

    static void close(ShopServer server, JsonObject order) {
        order.addProperty("status", "90");
        order.addProperty("end_time", String.valueOf(now()));
        JsonObject coupon = server.find("coupons", "id", str(order, "coupon_id"));
        if (coupon != null && num(coupon, "end_time") > now()) {
            coupon.addProperty("status", "1");
        }
    }

    static void ship(ShopServer server, JsonObject order, long at) {
        JsonObject carrier = server.table("carriers").get(0).getAsJsonObject();
        JsonObject shipment = new JsonObject();
        shipment.addProperty("order_id", str(order, "id"));
        shipment.addProperty("express_code", str(carrier, "code"));
        shipment.addProperty("express_com", str(carrier, "name"));
        shipment.addProperty("number", str(carrier, "code") + str(order, "order_sn"));
        shipment.addProperty("state", "运输中");
        shipment.add("traces", new JsonArray());
        trace(shipment, "商家已发货，包裹等待揽收", at);
        trace(shipment, str(carrier, "name") + "已揽收，发往" + str(order, "region"), at);
        server.table("shipments").add(shipment);
        order.addProperty("status", "30");
        order.addProperty("ship_time", String.valueOf(at));
    }

    /** Puts a step on top of the shipment's trace (newest first). */
    static void trace(JsonObject shipment, String station, long at) {
        JsonObject step = new JsonObject();
        step.addProperty("acceptStation", station);
        step.addProperty("acceptTime", time(String.valueOf(at)));
        JsonArray traces = new JsonArray();
        traces.add(step);
        traces.addAll(shipment.getAsJsonArray("traces"));
        shipment.add("traces", traces);
    }

    /** The user's order that order_id names, or a Fail. */
    static JsonObject order(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        JsonObject user = user(server, request);
        JsonObject order = server.find("orders", "id", request.get("order_id"));
        if (order == null || !str(order, "user_id").equals(str(user, "id"))) {
            throw new ShopServer.Fail("订单不存在");
        }
        return order;
    }

    /** The user's order and its goods line that order_goods_id names, or a Fail. */
    static JsonObject[] orderLine(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        JsonObject user = user(server, request);
        for (JsonElement element : server.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject line = line(order, request.get("order_goods_id"));
            if (line != null && str(order, "user_id").equals(str(user, "id"))) {
                return new JsonObject[]{order, line};
            }
        }
        throw new ShopServer.Fail("订单不存在");
    }

    /** The order and line, when a refund may be asked for it now, or a Fail saying why not. */
    static JsonObject[] refundableLine(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        JsonObject[] found = orderLine(server, request);
        if (!refundable(found[0])) {
            throw new ShopServer.Fail("该订单不能申请退款");
        }
        if (refundOf(server, str(found[1], "id")) != null) {
            throw new ShopServer.Fail("该商品已申请退款");
        }
        return found;
    }

    /** Paid delivered orders until done, and paid write-off orders not yet used, take refunds. */
    static boolean refundable(JsonObject order) {
        String status = str(order, "status");
        return "20".equals(status) || "2".equals(str(order, "item_type")) && ("30".equals(status) || "40".equals(status));
    }

    /** Goods that have been shipped come back with a return. */
    static boolean shipped(JsonObject order) {
        return "2".equals(str(order, "item_type")) && !"20".equals(str(order, "status"));
    }

    /** The line's refund that is not cancelled, or null. */
    static JsonObject refundOf(ShopServer server, String lineId) {
        for (JsonElement element : server.table("refunds")) {
            JsonObject refund = element.getAsJsonObject();
            if (str(refund, "order_goods_id").equals(lineId) && !"5".equals(str(refund, "status"))) {
                return refund;
            }
        }
        return null;
    }

    static boolean refunding(ShopServer server, JsonObject order) {
        for (JsonElement refund : server.table("refunds")) {
            if (str(refund.getAsJsonObject(), "order_id").equals(str(order, "id")) && num(refund.getAsJsonObject(), "status") < 4) {
                return true;
            }
        }
        return false;
    }

    /** The freight comes back with the first refund of an order that has not shipped. */
    static double refundFreight(ShopServer server, JsonObject order) {
        for (JsonElement refund : server.table("refunds")) {
            if (str(refund.getAsJsonObject(), "order_id").equals(str(order, "id")) && !"5".equals(str(refund.getAsJsonObject(), "status"))) {
                return 0;
            }
        }
        return "20".equals(str(order, "status")) ? num(order, "freight") : 0;
    }

    /** What the buyer paid for the line: its price less its part of the coupon's discount. */
    static double share(JsonObject order, JsonObject line) {
        double amount = num(line, "price") * num(line, "num");
        double goods = num(order, "goods_price");
        return goods > 0 ? amount - num(order, "discount_price") * amount / goods : amount;
    }

    /** The user's refund that order_refund_id names, or a Fail. */
    static JsonObject refund(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        JsonObject user = user(server, request);
        JsonObject refund = server.find("refunds", "id", request.get("order_refund_id"));
        if (refund == null || !str(refund, "user_id").equals(str(user, "id"))) {
            throw new ShopServer.Fail("退款申请不存在");
        }
        return refund;
    }

    /** The user's refund that waits for the buyer's return parcel, or a Fail. */
    static JsonObject returning(ShopServer server, ShopServer.Request request) throws ShopServer.Fail {
        JsonObject refund = refund(server, request);
        if (!"2".equals(str(refund, "status"))) {
            throw new ShopServer.Fail("该退款申请无需寄回商品");
        }
        return refund;
    }

    static JsonObject line(JsonObject order, String lineId) {
        for (JsonElement line : order == null ? new JsonArray() : order.getAsJsonArray("goods")) {
            if (str(line.getAsJsonObject(), "id").equals(lineId)) {
                return line.getAsJsonObject();
            }
        }
        return null;
    }

    static String statusName(JsonObject order) {
        switch (str(order, "status")) {
            case "10":
                return "待付款";
            case "20":
                return "1".equals(str(order, "item_type")) ? "待消费" : "待发货";
            case "30":
                return "待收货";
            case "40":
                return "已完成";
            default:
                return "已关闭";
        }
    }

    /** Adds an info row when it has a value. */
    static void info(JsonArray info, String name, String value, String code) {
        if (!value.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("value", value);
            row.addProperty("code", code == null ? "" : code);
            info.add(row);
        }
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm:ss"; "" stays "". */
    static String time(String seconds) {
        return seconds.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** The code drawn as a QR picture (PNG). */
    static byte[] qr(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
