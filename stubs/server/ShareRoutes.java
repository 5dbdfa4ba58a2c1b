package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The server stand-in's routes for the one-key share feeds. */
class ShareRoutes {

    /** The share-post fields that, when the request names them, a post must match. */
    private static final String[] FILTERS = {"type", "area_id", "region_id", "item_trade_id"};

    static void register(final ShopServer server) {
        server.route("Market/index", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                JsonArray found = new JsonArray();
                for (JsonElement row : server.table("share_posts")) {
                    JsonObject post = row.getAsJsonObject();
                    boolean match = true;
                    for (String field : FILTERS) {
                        match &= request.get(field).isEmpty() || request.get(field).equals(post.get(field).getAsString());
                    }
                    if (match) {
                        found.add(post);
                    }
                }
                JsonObject info = new JsonObject();
                info.add("list", ShopServer.page(found, request));
                JsonObject data = new JsonObject();
                data.add("info", info);
                return data;
            }
        });

        server.route("Market/setIncShareNum", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) throws ShopServer.Fail {
                server.user(request);
                JsonObject post = server.find("share_posts", "id", request.get("market_id"));
                if (post == null) {
                    throw new ShopServer.Fail("素材不存在");
                }
                post.addProperty("hits", String.valueOf(post.get("hits").getAsInt() + 1));
                return new JsonObject();
            }
        });

        // Business districts of the request's area and the trades of the chosen district (all when none).
        server.route("Index/areaList", new ShopServer.Route() {
            @Override
            public Object handle(ShopServer.Request request) {
                String area = request.get("area_id");
                JsonObject region = server.find("regions", "id", request.get("region_id"));
                JsonArray list = new JsonArray();
                for (JsonElement row : server.table("regions")) {
                    if (area.isEmpty() || area.equals(row.getAsJsonObject().get("area_id").getAsString())) {
                        list.add(row);
                    }
                }
                JsonArray trade = new JsonArray();
                for (JsonElement row : server.table("trades")) {
                    if (region == null || region.getAsJsonArray("trade_ids").contains(row.getAsJsonObject().get("id"))) {
                        trade.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.add("trade", trade);
                return data;
            }
        });
    }
}
