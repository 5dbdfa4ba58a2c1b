package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** The server stand-in's routes for the home tab, search, news, gift packs, classify and goods detail. */
class HomeRoutes {

    static void register(final ShopServer server) {
        server.store("app.apk", "stand-in package".getBytes(StandardCharsets.UTF_8));

        server.route("Index/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                boolean first = request.getInt("page", 1) <= 1;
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
                    if (first && "1".equals(item.get("is_new").getAsString())) {
                        fresh.add(item);
                    }
                    if ("1".equals(item.get("is_hot").getAsString())) {
                        hot.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("ad", first ? server.table("banners") : new JsonArray());
                data.add("article", first ? server.table("news") : new JsonArray());
                data.add("item_cate", cates);
                data.add("new_item", fresh);
                data.add("hot_item", ShopServer.page(hot, request));
                data.addProperty("tel", server.db.getAsJsonObject("settings").get("tel").getAsString());
                data.addProperty("user_info", "");
                data.addProperty("cart_num", "0");
                data.addProperty("coupon_is_read", 0);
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
                android.addProperty("share_url", server.url() + settings.get("apk").getAsString());
                JsonObject data = new JsonObject();
                data.add("android", android);
                return data;
            }
        });
    }
}
