package server;

/** The server stand-in's routes for "mine": profile, addresses, balance, coupons, favourites, feedback, invite, share and settings. */
class MineRoutes {

    static void register(final ShopServer server) {
    }
}
