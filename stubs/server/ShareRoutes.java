// Part of the shop server's stand-in (see ShopServer.java), written for this app: its ShareRoutes.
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

    }
}
