// Part of the shop server's stand-in (see ShopServer.java), written for this app: its HomeRoutes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The server stand-in's routes for the home tab, search, news, gift packs, classify and goods detail, and the
 * pictures of the effect demo's ViewPager tab (each goods' pictures, by its seller).
 */
class HomeRoutes {

    static void register(final ShopServer server) {
        server.route("Index/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                boolean first = request.getInt("page", 1) <= 1;
                JsonObject store = server.find("stores", "id", request.get("area_id"));
                JsonArray cates = new JsonArray();
                JsonArray fresh = new JsonArray();
                JsonArray hot = new JsonArray();
                if (first) {
                    for (JsonElement cate : server.table("categories")) {
                        if ("0".equals(cate.getAsJsonObject().get("pid").getAsString())) {
                            cates.add(cate);
                        }
                    }
                }
                for (JsonElement goods : server.table("goods")) {
                    JsonObject item = goods.getAsJsonObject();
                    if (store != null && !store.get("id").equals(item.get("store_id"))) {
                        continue;
                    }
                    if ("1".equals(item.get("is_new").getAsString())) {
                        fresh.add(listItem(server, item));
                    }
                    if ("1".equals(item.get("is_hot").getAsString())) {
                        hot.add(listItem(server, item));
                    }
                }
                JsonObject user = server.find("users", "id", request.get("user_id"));
                JsonArray unread = new JsonArray();
                for (JsonElement row : server.table("coupons")) {
                    JsonObject coupon = row.getAsJsonObject();
                    if (user != null && user.get("id").equals(coupon.get("user_id"))
                            && "1".equals(coupon.get("status").getAsString()) && "0".equals(coupon.get("is_read").getAsString())) {
                        unread.add(coupon.deepCopy());
                        coupon.addProperty("is_read", "1");
                    }
                }
                JsonObject data = new JsonObject();
                data.add("ad", first ? server.table("banners") : new JsonArray());
                data.add("article", first ? server.table("news") : new JsonArray());
                data.add("item_cate", cates);
                data.add("new_item", fresh);
                data.add("hot_item", ShopServer.page(hot, request));
                data.addProperty("tel", server.db.getAsJsonObject("settings").get("tel").getAsString());
                data.addProperty("user_info", user == null ? "10" : user.get("level").getAsString());
                data.addProperty("cart_num", String.valueOf(cartNums(server, request.get("user_id"), "goods_id", "")));
                data.addProperty("coupon_is_read", unread.size() > 0 ? 1 : 0);
                data.add("coupon_list", unread);
                if (store != null) {
                    data.add("user_store", store);
                }
                return data;
            }
        });

        server.route("Mine/version_update", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject settings = server.db.getAsJsonObject("settings");
                JsonObject android = new JsonObject();
                android.addProperty("version", settings.get("version").getAsString());
                android.addProperty("release", settings.get("release").getAsString());
                byte[] apk = ("package " + settings.get("version").getAsString()).getBytes(StandardCharsets.UTF_8);
                android.addProperty("share_url", server.store(settings.get("apk").getAsString(), apk));
                JsonObject data = new JsonObject();
                data.add("android", android);
                return data;
            }
        });

        server.route("Index/getSearch", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonArray history = new JsonArray();
                List<String> seen = new ArrayList<>();
                JsonArray searches = server.table("searches");
                for (int i = searches.size() - 1; i >= 0; i--) {
                    JsonObject row = searches.get(i).getAsJsonObject();
                    String content = row.get("search_content").getAsString();
                    if (row.get("user_id").getAsString().equals(request.get("user_id")) && !seen.contains(content)) {
                        seen.add(content);
                        JsonObject item = new JsonObject();
                        item.addProperty("search_content", content);
                        history.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("history", history);
                data.add("hot", server.table("hot_words"));
                return data;
            }
        });

        server.route("Index/clear_search_history", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                for (Iterator<JsonElement> it = server.table("searches").iterator(); it.hasNext(); ) {
                    if (user.get("id").equals(it.next().getAsJsonObject().get("user_id"))) {
                        it.remove();
                    }
                }
                return new JsonObject();
            }
        });

        server.route("Index/store", new ShopServer.Route() {
            @Override
            public Object handle(final ShopServer.Request request) {
                List<JsonObject> stores = rows(server, "stores");
                if (!request.get("lat").isEmpty() && !request.get("lng").isEmpty()) {
                    final double lat = Double.parseDouble(request.get("lat"));
                    final double lng = Double.parseDouble(request.get("lng"));
                    Collections.sort(stores, new Comparator<JsonObject>() {
                        @Override
                        public int compare(JsonObject a, JsonObject b) {
                            return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
                        }
                    });
                }
                JsonObject data = new JsonObject();
                data.add("list", array(stores));
                return data;
            }
        });

        server.route("Index/news", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject data = new JsonObject();
                data.add("list", ShopServer.page(server.table("news"), request));
                return data;
            }
        });

        server.route("Index/new_detail", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject article = server.find("news", "id", request.get("article_id"));
                if (article == null) {
                    throw new ShopServer.Fail("资讯不存在");
                }
                article.addProperty("hits", String.valueOf(article.get("hits").getAsInt() + 1));
                JsonObject data = new JsonObject();
                data.add("detail", article);
                return data;
            }
        });

        server.route("Item/set_meal", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject page = setMealPage(server);
                JsonObject user = server.find("users", "id", request.get("user_id"));
                String url = server.store("set-meal.html", html("创业礼包", setMealTitles(server)));
                page.addProperty("background_color", server.db.getAsJsonObject("set_meal_page").get("background_color").getAsString());
                page.add("suspension", content(server.db.getAsJsonObject("set_meal_page").get("suspension").getAsString()));
                page.addProperty("set_meal_url", user == null ? url : url + "?invite_code=" + user.get("invite_code").getAsString());
                page.add("set_meal", setMeals(server));
                return page;
            }
        });

        server.route("Item/set_meal_list", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject page = setMealPage(server);
                page.add("set_meal", ShopServer.page(setMeals(server), request));
                return page;
            }
        });

        server.route("Index/areaList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                String store = request.get("area_id");
                String region = request.get("region_id");
                JsonArray areas = new JsonArray();
                for (JsonObject area : rows(server, "areas")) {
                    if (store.isEmpty() || store.equals(area.get("store_id").getAsString())) {
                        areas.add(area);
                    }
                }
                JsonArray trades = new JsonArray();
                for (JsonObject trade : rows(server, "trades")) {
                    for (JsonObject goods : rows(server, "goods")) {
                        if (trade.get("id").equals(goods.get("trade_id"))
                                && (store.isEmpty() || store.equals(goods.get("store_id").getAsString()))
                                && (region.isEmpty() || region.equals(goods.get("area_id").getAsString()))) {
                            trades.add(trade);
                            break;
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", areas);
                data.add("trade", trades);
                return data;
            }
        });

        server.route("Index/cateList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonArray cates = new JsonArray();
                for (JsonObject top : rows(server, "categories")) {
                    if ("0".equals(top.get("pid").getAsString())) {
                        JsonArray children = new JsonArray();
                        for (JsonObject cate : rows(server, "categories")) {
                            if (top.get("id").equals(cate.get("pid"))) {
                                children.add(cate);
                            }
                        }
                        JsonObject item = top.deepCopy();
                        item.add("item_cate", children);
                        cates.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("cate", cates);
                return data;
            }
        });

        server.route("Index/age_range", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonObject data = new JsonObject();
                data.add("age_range", server.table("age_ranges"));
                return data;
            }
        });

        server.route("Index/itemList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                String title = request.get("title").trim();
                String cate = request.get("cate_id");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject goods : rows(server, "goods")) {
                    JsonObject category = server.find("categories", "id", goods.get("cate_id").getAsString());
                    if (matches(goods, "store_id", request.get("store_id")) && matches(goods, "area_id", request.get("area_id"))
                            && matches(goods, "trade_id", request.get("trade_id"))
                            && matches(goods, "age_range_id", request.get("age_range_id"))
                            && (matches(goods, "cate_id", cate) || category != null && matches(category, "pid", cate))
                            && goods.get("title").getAsString().contains(title)) {
                        found.add(goods);
                    }
                }
                sort(found, "sales", request.get("order"));
                sort(found, "price", request.get("price"));
                if (!title.isEmpty() && request.getInt("page", 1) <= 1 && server.find("users", "id", request.get("user_id")) != null) {
                    JsonObject search = new JsonObject();
                    search.addProperty("user_id", request.get("user_id"));
                    search.addProperty("search_content", title);
                    search.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                    server.table("searches").add(search);
                }
                JsonArray list = new JsonArray();
                for (JsonElement goods : ShopServer.page(array(found), request)) {
                    list.add(listItem(server, goods.getAsJsonObject()));
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return data;
            }
        });

        server.route("Item/details", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject goods = goods(server, request.get("item_id"));
                goods.addProperty("hits", String.valueOf(goods.get("hits").getAsInt() + 1));
                JsonObject info = listItem(server, goods);
                for (String key : new String[]{"marketprice", "share_price", "hits", "limit_num", "img"}) {
                    info.add(key, goods.get(key));
                }
                info.addProperty("is_set_meal", goods.get("is_set_meal").getAsInt());
                JsonObject age = server.find("age_ranges", "id", goods.get("age_range_id").getAsString());
                info.addProperty("age_range", age == null ? "" : age.get("name").getAsString());
                JsonArray pictures = new JsonArray();
                for (JsonElement url : goods.getAsJsonArray("vice_img")) {
                    JsonObject picture = new JsonObject();
                    picture.add("url", url);
                    pictures.add(picture);
                }
                info.add("vice_img", pictures);
                String page = server.store("goods-" + goods.get("id").getAsString() + ".html",
                        html(goods.get("title").getAsString(), goods.get("info").getAsString()));
                info.addProperty("url", page);
                info.addProperty("item_url", page);
                if (goods.has("sale_start")) {
                    info.add("time_arr", timeArr(goods));
                }
                JsonObject seller = server.find("sellers", "id", goods.get("seller_id").getAsString());
                info.add("seller_address", seller == null ? new JsonArray() : seller.getAsJsonArray("address"));
                JsonArray shares = new JsonArray();
                for (JsonObject share : rows(server, "goods_shares")) {
                    if (goods.get("id").equals(share.get("goods_id"))) {
                        shares.add(share);
                    }
                }
                info.add("share", shares);
                String user = request.get("user_id");
                boolean collected = false;
                for (JsonObject collect : rows(server, "collects")) {
                    collected |= collect.get("user_id").getAsString().equals(user) && goods.get("id").equals(collect.get("goods_id"));
                }
                JsonObject data = new JsonObject();
                data.add("item_info", info);
                data.addProperty("cart_num", String.valueOf(cartNums(server, user, "goods_id", "")));
                data.addProperty("tel", server.db.getAsJsonObject("settings").get("tel").getAsString());
                data.addProperty("collect_status", collected ? 1 : 0);
                return data;
            }
        });

        server.route("Item/spec", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject goods = goods(server, request.get("item_id"));
                JsonArray options = new JsonArray();
                for (JsonElement row : goods.getAsJsonArray("option")) {
                    JsonObject option = row.getAsJsonObject().deepCopy();
                    // The app reads an option's own price as its "marketprice".
                    option.add("marketprice", option.get("price"));
                    options.add(option);
                }
                JsonObject data = new JsonObject();
                data.add("spec", goods.get("spec"));
                data.add("img", goods.get("img"));
                data.add("limit_num", goods.get("limit_num"));
                data.add("option", options);
                return data;
            }
        });

        server.route("Cart/addCart", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject goods = goods(server, request.get("item_id"));
                int nums = request.getInt("item_num", 0);
                if (nums < 1) {
                    throw new ShopServer.Fail("请选择购买数量");
                }
                long now = System.currentTimeMillis() / 1000;
                long end = goods.get("sale_end").getAsLong();
                if (now < goods.get("sale_start").getAsLong()) {
                    throw new ShopServer.Fail("商品未开售");
                }
                if (end != 0 && now > end) {
                    throw new ShopServer.Fail("商品已停售");
                }
                JsonObject option = null;
                for (JsonElement row : goods.getAsJsonArray("option")) {
                    if (row.getAsJsonObject().get("id").getAsString().equals(request.get("option_id"))) {
                        option = row.getAsJsonObject();
                    }
                }
                if (option == null && goods.getAsJsonArray("option").size() > 0) {
                    throw new ShopServer.Fail("请选择规格");
                }
                String userId = user.get("id").getAsString();
                String optionId = request.get("option_id");
                int stock = (option == null ? goods.get("inventory") : option.get("stock")).getAsInt();
                if (cartNums(server, userId, "option_id", optionId, "goods_id", goods.get("id").getAsString()) + nums > stock) {
                    throw new ShopServer.Fail("库存不足");
                }
                int limit = goods.get("limit_num").getAsInt();
                if (limit > 0 && cartNums(server, userId, "goods_id", goods.get("id").getAsString()) + nums > limit) {
                    throw new ShopServer.Fail("限购" + limit + "件");
                }
                for (JsonObject line : rows(server, "cart")) {
                    if (line.get("user_id").getAsString().equals(userId) && goods.get("id").equals(line.get("goods_id"))
                            && line.get("option_id").getAsString().equals(optionId)) {
                        line.addProperty("nums", String.valueOf(line.get("nums").getAsInt() + nums));
                        return new JsonObject();
                    }
                }
                JsonObject line = new JsonObject();
                line.addProperty("id", server.nextId("cart"));
                line.addProperty("user_id", userId);
                line.add("goods_id", goods.get("id"));
                line.addProperty("option_id", optionId);
                line.addProperty("nums", String.valueOf(nums));
                server.table("cart").add(line);
                return new JsonObject();
            }
        });

        server.route("Mine/add_collect", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject user = server.user(request);
                JsonObject goods = goods(server, request.get("item_id"));
                for (Iterator<JsonElement> it = server.table("collects").iterator(); it.hasNext(); ) {
                    JsonObject collect = it.next().getAsJsonObject();
                    if (user.get("id").equals(collect.get("user_id")) && goods.get("id").equals(collect.get("goods_id"))) {
                        it.remove();
                        return new JsonObject();
                    }
                }
                JsonObject collect = new JsonObject();
                collect.add("user_id", user.get("id"));
                collect.add("goods_id", goods.get("id"));
                server.table("collects").add(collect);
                return new JsonObject();
            }
        });

        server.route("Item/share", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                JsonObject share = server.find("goods_shares", "id", request.get("goods_share_id"));
                if (share == null) {
                    throw new ShopServer.Fail("素材不存在");
                }
                share.addProperty("share_num", String.valueOf(share.get("share_num").getAsInt() + 1));
                return new JsonObject();
            }
        });

        server.route("Welfare/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonArray pictures = new JsonArray();
                for (JsonObject goods : rows(server, "goods")) {
                    String who = server.find("sellers", "id", goods.get("seller_id").getAsString()).get("name").getAsString();
                    for (JsonElement url : goods.getAsJsonArray("vice_img")) {
                        JsonObject picture = new JsonObject();
                        picture.add("url", url);
                        picture.addProperty("who", who);
                        pictures.add(picture);
                    }
                }
                return ShopServer.page(pictures, request);
            }
        });
    }

    /** A goods row as the home and classify lists show it; "name" is its seller's. */
    private static JsonObject listItem(ShopServer server, JsonObject goods) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "img", "price", "commission_price", "inventory", "sales"}) {
            item.add(key, goods.get(key));
        }
        JsonObject seller = server.find("sellers", "id", goods.get("seller_id").getAsString());
        item.addProperty("name", seller == null ? "" : seller.get("name").getAsString());
        return item;
    }

    private static JsonObject goods(ShopServer server, String id) throws ShopServer.Fail {
        JsonObject goods = server.find("goods", "id", id);
        if (goods == null) {
            throw new ShopServer.Fail("商品不存在");
        }
        return goods;
    }

    /** The pieces in the user's cart lines whose fields have the values (pairs of field, value; "" matches any). */
    private static int cartNums(ShopServer server, String userId, String... fieldValues) {
        int nums = 0;
        for (JsonObject line : rows(server, "cart")) {
            boolean match = line.get("user_id").getAsString().equals(userId);
            for (int i = 0; i < fieldValues.length; i += 2) {
                match &= matches(line, fieldValues[i], fieldValues[i + 1]);
            }
            nums += match ? line.get("nums").getAsInt() : 0;
        }
        return nums;
    }

    /** The sale window the goods detail shows and buying checks: end "0" is open-ended; goods without sale_start have none. */
    private static JsonObject timeArr(JsonObject goods) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String start = goods.get("sale_start").getAsString();
        String end = goods.get("sale_end").getAsString();
        JsonObject sale = new JsonObject();
        sale.addProperty("desc", "开售时间：" + format.format(new Date(Long.parseLong(start) * 1000))
                + ("0".equals(end) ? " 起" : " 至 " + format.format(new Date(Long.parseLong(end) * 1000))));
        sale.addProperty("start_timestamp", start);
        sale.addProperty("end_timestamp", end);
        JsonObject active = new JsonObject();
        active.add("desc", goods.get("active_desc"));
        JsonObject time = new JsonObject();
        time.add("active_time", active);
        time.add("sale_time", sale);
        return time;
    }

    private static boolean matches(JsonObject row, String field, String value) {
        return value.isEmpty() || row.has(field) && value.equals(row.get(field).getAsString());
    }

    /** Sorts by the numeric field: "1" high to low, "2" low to high, anything else leaves the order. */
    private static void sort(List<JsonObject> list, final String field, final String order) {
        if ("1".equals(order) || "2".equals(order)) {
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int byValue = Double.compare(a.get(field).getAsDouble(), b.get(field).getAsDouble());
                    return "1".equals(order) ? -byValue : byValue;
                }
            });
        }
    }

    private static JsonObject setMealPage(ShopServer server) {
        JsonObject settings = server.db.getAsJsonObject("set_meal_page");
        JsonObject page = new JsonObject();
        page.add("head", content(settings.get("head").getAsString()));
        page.add("foot", content(settings.get("foot").getAsString()));
        return page;
    }

    private static JsonArray setMeals(ShopServer server) {
        JsonArray meals = new JsonArray();
        for (JsonObject goods : rows(server, "goods")) {
            if ("1".equals(goods.get("is_set_meal").getAsString())) {
                JsonObject meal = new JsonObject();
                meal.add("id", goods.get("id"));
                meal.add("gift_package_image", goods.get("gift_package_image"));
                meals.add(meal);
            }
        }
        return meals;
    }

    private static String setMealTitles(ShopServer server) {
        StringBuilder titles = new StringBuilder();
        for (JsonObject goods : rows(server, "goods")) {
            if ("1".equals(goods.get("is_set_meal").getAsString())) {
                titles.append("<p>").append(goods.get("title").getAsString()).append("</p>");
            }
        }
        return titles.toString();
    }

    private static JsonObject content(String value) {
        JsonObject object = new JsonObject();
        object.add("content", new JsonPrimitive(value));
        return object;
    }

    private static byte[] html(String title, String body) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static double distance(JsonObject store, double lat, double lng) {
        double dLat = store.get("lat").getAsDouble() - lat;
        double dLng = store.get("lng").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }

    private static List<JsonObject> rows(ShopServer server, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
