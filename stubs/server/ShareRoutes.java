package server;

/** The server stand-in's routes for the one-key share feeds. */
class ShareRoutes {

    static void register(final ShopServer server) {
    }
}
