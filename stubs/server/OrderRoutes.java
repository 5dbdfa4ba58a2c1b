package server;

/** The server stand-in's routes for order lists, order detail, logistics, refunds and write-off codes. */
class OrderRoutes {

    static void register(final ShopServer server) {
    }
}
