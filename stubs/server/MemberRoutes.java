// Part of the shop server's stand-in (see ShopServer.java), written for this app: its MemberRoutes.
package server;

import static server.ShopServer.now;
import static server.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The server stand-in's routes for the member centre: dashboard, team, profits, bank cards and withdrawals.
 * Its tables: member_settings {ad, min_withdraw, withdraw_fare (percent taken from a bank-card withdrawal),
 * profit_intro}; memberships {user_id, level_time, end_time} (a member counts as valid while end_time lies ahead);
 * profits {id, user_id, type "20" order commission / "30" training reward / "40" allowance, child_id (the team
 * member it comes from), order_sn, order_type "1" own / "2" team, goods [goods ids], price, commission (the amount),
 * status "20"/"30" paid / "40" settled / "50" expired, add_time, update_time (settled at)}; banks {id, name};
 * bank_cards {id, user_id, opening_name, bank_number, opening_bank (branch), bank_type_id}; withdrawals {id, user_id,
 * type "1" WeChat / "2" bank card, opening_bank, bank_number, money, fee, status "10" pending / "20" paid /
 * "30" refused, add_time, examine_time}. What may be withdrawn is the settled profit less what is pending or paid.
 */
class MemberRoutes {

    static void register(final ShopServer server) {
        server.route("Member/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String id = str(user, "id");
                JsonObject membership = server.find("memberships", "user_id", id);
                long days = membership == null ? 0 : (now() - Long.parseLong(str(membership, "level_time"))) / 86400;
                JsonObject info = new JsonObject();
                info.addProperty("avatar", str(user, "avatar"));
                info.addProperty("nickname", str(user, "nickname"));
                info.addProperty("invite_code", str(user, "invite_code"));
                info.addProperty("level", str(user, "level"));
                info.addProperty("becomeLevelTotalDay", String.valueOf(days));
                info.addProperty("total_porfit", money(sum(server, id, null, "40", null, 0, Long.MAX_VALUE)));
                info.addProperty("todayPorfit", money(sum(server, id, null, null, "add_time", start(Calendar.DAY_OF_MONTH, 0), Long.MAX_VALUE)));
                info.addProperty("monthPorfit", money(sum(server, id, null, null, "add_time", start(Calendar.MONTH, 0), Long.MAX_VALUE)));
                info.addProperty("commission", money(sum(server, id, "20", null, null, 0, Long.MAX_VALUE)));
                info.addProperty("train_reward", money(sum(server, id, "30", null, null, 0, Long.MAX_VALUE)));
                info.addProperty("management_reward", money(sum(server, id, "40", null, null, 0, Long.MAX_VALUE)));
                info.addProperty("withdrawPorfit", money(withdrawable(server, id)));
                info.addProperty("inviteMemberNum", String.valueOf(members(server, id, "10").size()));
                info.addProperty("lookMemberNum", String.valueOf(members(server, id, "20").size()));
                info.addProperty("teamMemberNum", String.valueOf(team(server, id, true).size() + team(server, id, false).size()));
                JsonObject ad = new JsonObject();
                ad.addProperty("content", setting(server, "ad"));
                JsonObject data = new JsonObject();
                data.add("ad", ad);
                data.add("userInfo", info);
                return data;
            }
        });

        server.route("Member/myPorfit", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String id = str(user, "id");
                long thisMonth = start(Calendar.MONTH, 0);
                long lastMonth = start(Calendar.MONTH, -1);
                BigDecimal drawn = BigDecimal.ZERO;
                for (JsonObject row : rows(server, "withdrawals", id)) {
                    if ("20".equals(str(row, "status"))) {
                        drawn = drawn.add(new BigDecimal(str(row, "money")));
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.addProperty("level", str(user, "level"));
                info.addProperty("withdrawPorfit", money(withdrawable(server, id)));
                info.addProperty("commission", money(sum(server, id, "20", null, null, 0, Long.MAX_VALUE)));
                info.addProperty("total_porfit", money(sum(server, id, null, "40", null, 0, Long.MAX_VALUE)));
                info.addProperty("thisMonthCalPorfit", money(sum(server, id, null, "40", "update_time", thisMonth, Long.MAX_VALUE)));
                info.addProperty("thisMonthEvaluatePorfit", money(sum(server, id, null, null, "add_time", thisMonth, Long.MAX_VALUE)));
                info.addProperty("lastMonthCalPorfit", money(sum(server, id, null, "40", "update_time", lastMonth, thisMonth)));
                info.addProperty("lastMonthEvaluatePorfit", money(sum(server, id, null, null, "add_time", lastMonth, thisMonth)));
                info.addProperty("draw_porfit", money(drawn));
                JsonObject intro = new JsonObject();
                intro.addProperty("id", "1");
                intro.addProperty("info", setting(server, "profit_intro"));
                intro.addProperty("url", "");
                JsonObject withdraw = new JsonObject();
                withdraw.addProperty("minWithdrawPorfit", setting(server, "min_withdraw"));
                withdraw.addProperty("withdrawFare", setting(server, "withdraw_fare"));
                JsonObject data = new JsonObject();
                data.add("userInfo", info);
                data.add("porfitIntro", intro);
                data.add("withdrawInfo", withdraw);
                return data;
            }
        });

        server.route("Member/profitIntro", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject intro = new JsonObject();
                intro.addProperty("info", setting(server, "profit_intro"));
                JsonObject data = new JsonObject();
                data.add("porfitIntro", intro);
                return data;
            }
        });

        server.route("Member/inviteUserList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String id = str(server.user(request), "id");
                String type = request.get("type");
                String[] pairs = {"10", "20", "31", "32", "41", "42"};
                int at = Arrays.asList(pairs).indexOf(type);
                if (at < 0) {
                    throw new ShopServer.Fail("类型错误");
                }
                List<JsonObject> found = members(server, id, type);
                JsonArray list = new JsonArray();
                for (JsonObject user : found) {
                    JsonObject superior = server.find("users", "id", str(user, "inviter_id"));
                    JsonObject membership = server.find("memberships", "user_id", str(user, "id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("avatar", str(user, "avatar"));
                    row.addProperty("nickname", str(user, "nickname"));
                    row.addProperty("sp_nickname", str(superior, "nickname"));
                    row.addProperty("sp_level", str(superior, "level"));
                    row.addProperty("invite_time", str(user, "add_time"));
                    row.addProperty("end_time", str(membership, "end_time"));
                    row.addProperty("reg_time", str(user, "add_time"));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.addProperty("count", String.valueOf(found.size()));
                data.addProperty("count_opposite", String.valueOf(members(server, id, pairs[at ^ 1]).size()));
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Member/porfitDetailList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String id = str(server.user(request), "id");
                JsonArray list = new JsonArray();
                for (JsonObject profit : rows(server, "profits", id)) {
                    if (!str(profit, "type").equals(request.get("type"))) {
                        continue;
                    }
                    JsonObject child = server.find("users", "id", str(profit, "child_id"));
                    JsonObject superior = server.find("users", "id", str(child, "inviter_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("child_avatar", str(child, "avatar"));
                    row.addProperty("child_nickname", str(child, "nickname"));
                    row.addProperty("add_time", format(str(profit, "add_time"), "yyyy-MM-dd HH:mm"));
                    row.addProperty("child_sp_nickname", str(superior, "nickname"));
                    row.addProperty("child_sp_level", str(superior, "level"));
                    row.addProperty("commission", str(profit, "commission"));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Member/commissionDetailList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String id = str(server.user(request), "id");
                String[] tabs = {"", "20 30", "40", "50"};
                int tab = request.getInt("status", 0);
                String states = tab > 0 && tab < tabs.length ? tabs[tab] : "";
                String month = request.get("month");
                JsonArray list = new JsonArray();
                for (JsonObject profit : rows(server, "profits", id)) {
                    if (!"20".equals(str(profit, "type")) || !states.isEmpty() && !states.contains(str(profit, "status"))
                            || !month.isEmpty() && !month.equals(format(str(profit, "add_time"), "yyyy-MM"))) {
                        continue;
                    }
                    JsonArray goods = new JsonArray();
                    for (JsonElement goodsId : profit.getAsJsonArray("goods")) {
                        JsonObject item = server.find("goods", "id", goodsId.getAsString());
                        JsonObject row = new JsonObject();
                        row.addProperty("goods_img", str(item, "img"));
                        row.addProperty("goods_title", str(item, "title"));
                        goods.add(row);
                    }
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"price", "commission", "add_time", "order_sn", "update_time", "status"}) {
                        row.addProperty(key, str(profit, key));
                    }
                    row.addProperty("order_type", Integer.parseInt(str(profit, "order_type")));
                    row.add("order_goods", goods);
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Withdraw/withdraw", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                String id = str(user, "id");
                if (str(user, "pay_password").isEmpty()) {
                    throw new ShopServer.Fail("请先设置支付密码");
                }
                if (!str(user, "pay_password").equals(request.get("pwd"))) {
                    throw new ShopServer.Fail("支付密码错误");
                }
                BigDecimal money;
                try {
                    money = new BigDecimal(request.need("money", "请输入提现金额").trim());
                } catch (NumberFormatException e) {
                    throw new ShopServer.Fail("请输入正确的提现金额");
                }
                BigDecimal min = new BigDecimal(setting(server, "min_withdraw"));
                if (money.signum() <= 0 || money.scale() > 2) {
                    throw new ShopServer.Fail("请输入正确的提现金额");
                }
                if (money.compareTo(min) < 0) {
                    throw new ShopServer.Fail("提现金额不能小于" + money(min) + "元");
                }
                if (money.compareTo(withdrawable(server, id)) > 0) {
                    throw new ShopServer.Fail("可提现收益不足");
                }
                String type = request.get("type");
                JsonObject card = null;
                if ("2".equals(type)) {
                    card = server.find("bank_cards", "id", request.get("bank_card_id"));
                    if (card == null || !id.equals(str(card, "user_id"))) {
                        throw new ShopServer.Fail("请选择银行卡");
                    }
                } else if (!"1".equals(type)) {
                    throw new ShopServer.Fail("请选择提现方式");
                }
                BigDecimal fee = card == null ? BigDecimal.ZERO : money.multiply(new BigDecimal(setting(server, "withdraw_fare")))
                        .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                JsonObject row = new JsonObject();
                row.addProperty("id", server.nextId("withdrawals"));
                row.addProperty("user_id", id);
                row.addProperty("type", type);
                row.addProperty("opening_bank", str(card, "opening_bank"));
                row.addProperty("bank_number", str(card, "bank_number"));
                row.addProperty("money", money(money));
                row.addProperty("fee", money(fee));
                row.addProperty("status", "10");
                row.addProperty("add_time", String.valueOf(now()));
                row.addProperty("examine_time", "");
                server.table("withdrawals").add(row);
                return new JsonObject();
            }
        });

        server.route("Withdraw/withdrawDetailList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonArray list = new JsonArray();
                for (JsonObject withdrawal : rows(server, "withdrawals", str(server.user(request), "id"))) {
                    BigDecimal fee = new BigDecimal(str(withdrawal, "fee"));
                    JsonObject row = new JsonObject();
                    row.addProperty("desc", ("2".equals(str(withdrawal, "type")) ? "提现到银行卡" : "提现到微信")
                            + (fee.signum() > 0 ? "（手续费¥" + money(fee) + "）" : ""));
                    for (String key : new String[]{"money", "add_time", "status", "examine_time"}) {
                        row.addProperty(key, str(withdrawal, key));
                    }
                    JsonObject bank = new JsonObject();
                    bank.addProperty("opening_bank", str(withdrawal, "opening_bank"));
                    bank.addProperty("bank_number", str(withdrawal, "bank_number"));
                    row.add("bank_info", "2".equals(str(withdrawal, "type")) ? bank : JsonNull.INSTANCE);
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(list, request));
                return data;
            }
        });

        server.route("Bank/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonArray cards = new JsonArray();
                for (JsonObject card : rows(server, "bank_cards", str(server.user(request), "id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(card, "id"));
                    row.addProperty("name", str(server.find("banks", "id", str(card, "bank_type_id")), "name"));
                    row.addProperty("bank_number", str(card, "bank_number"));
                    cards.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("bank_info", cards);
                return data;
            }
        });

        server.route("Bank/supportBank", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject data = new JsonObject();
                data.add("list", server.table("banks"));
                return data;
            }
        });

        server.route("Bank/addBankCard", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String id = str(server.user(request), "id");
                String name = request.need("opening_name", "请输入持卡人姓名").trim();
                String number = request.need("bank_number", "请输入银行卡号").replace(" ", "");
                if (!number.matches("\\d{12,19}")) {
                    throw new ShopServer.Fail("请输入正确的银行卡号");
                }
                if (server.find("banks", "id", request.get("bank_type_id")) == null) {
                    throw new ShopServer.Fail("请选择开户行");
                }
                String branch = request.need("opening_bank", "请输入开户支行").trim();
                JsonObject card = new JsonObject();
                card.addProperty("id", server.nextId("bank_cards"));
                card.addProperty("user_id", id);
                card.addProperty("opening_name", name);
                card.addProperty("bank_number", number);
                card.addProperty("opening_bank", branch);
                card.addProperty("bank_type_id", request.get("bank_type_id"));
                server.table("bank_cards").add(card);
                return new JsonObject();
            }
        });

        server.route("Bank/untieBankCard", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                String id = str(server.user(request), "id");
                JsonObject card = server.find("bank_cards", "id", request.get("bank_card_id"));
                if (card == null || !id.equals(str(card, "user_id"))) {
                    throw new ShopServer.Fail("银行卡不存在");
                }
                server.table("bank_cards").remove(card);
                return new JsonObject();
            }
        });
    }

    /** A field as text; "" for a missing row or field. */
    private static String setting(ShopServer server, String key) {
        return str(server.db.getAsJsonObject("member_settings"), key);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String format(String seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** Unix seconds at the start of this day or month (field), moved by offset of them. */
    private static long start(int field, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.add(field, offset);
        return calendar.getTimeInMillis() / 1000;
    }

    /** The user's rows of a table, newest first (rows without add_time keep their order). */
    private static List<JsonObject> rows(ShopServer server, String table, String userId) {
        return newestFirst(server.rows(table, userId));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(Long.parseLong("0" + str(b, "add_time")), Long.parseLong("0" + str(a, "add_time")));
            }
        });
        return list;
    }

    /**
     * The sum of the user's profit amounts of a type (null: every type) in a state ("40" settled; null: any but
     * expired) whose time field (null: any time) lies in [from, to).
     */
    private static BigDecimal sum(ShopServer server, String userId, String type, String status, String timeField, long from, long to) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject profit : rows(server, "profits", userId)) {
            String state = str(profit, "status");
            String time = timeField == null ? "0" : str(profit, timeField);
            if ((type == null || type.equals(str(profit, "type"))) && (status == null ? !"50".equals(state) : status.equals(state))
                    && !time.isEmpty() && Long.parseLong(time) >= from && Long.parseLong(time) < to) {
                total = total.add(new BigDecimal(str(profit, "commission")));
            }
        }
        return total;
    }

    /** Settled profit less the withdrawals that are pending or paid. */
    private static BigDecimal withdrawable(ShopServer server, String userId) {
        BigDecimal total = sum(server, userId, null, "40", null, 0, Long.MAX_VALUE);
        for (JsonObject withdrawal : rows(server, "withdrawals", userId)) {
            if (!"30".equals(str(withdrawal, "status"))) {
                total = total.subtract(new BigDecimal(str(withdrawal, "money")));
            }
        }
        return total;
    }

    /** The users the user invited (direct) or those further down the team (indirect), newest first. */
    private static List<JsonObject> team(ShopServer server, String userId, boolean direct) {
        List<JsonObject> out = new ArrayList<>();
        List<String> above = Collections.singletonList(userId);
        JsonArray users = server.table("users");
        for (int depth = 0; !above.isEmpty() && depth < users.size() && (depth == 0 || !direct); depth++) {
            List<String> next = new ArrayList<>();
            for (JsonElement row : users) {
                if (above.contains(str(row.getAsJsonObject(), "inviter_id"))) {
                    next.add(str(row.getAsJsonObject(), "id"));
                    if (direct == (depth == 0)) {
                        out.add(row.getAsJsonObject());
                    }
                }
            }
            above = next;
        }
        return newestFirst(out);
    }

    /**
     * The members of a list type: "10" invited users who hold a membership, "20" invited fans who hold none;
     * "31"/"32" direct team members whose membership is valid / not valid, "41"/"42" the indirect ones.
     */
    private static List<JsonObject> members(ShopServer server, String userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : team(server, userId, !type.startsWith("4"))) {
            JsonObject membership = server.find("memberships", "user_id", str(user, "id"));
            boolean member = membership != null && (type.startsWith("1") || type.startsWith("2")
                    || Long.parseLong(str(membership, "end_time")) > now());
            if (member == (type.equals("10") || type.endsWith("1"))) {
                out.add(user);
            }
        }
        return out;
    }
}
