package server;

/** The server stand-in's routes for the home tab, search, news, gift packs, classify and goods detail. */
class HomeRoutes {

    static void register(final ShopServer server) {
    }
}
