package server;

/** The server stand-in's routes for the cart, order creation, payment and the pay password. */
class CartRoutes {

    static void register(final ShopServer server) {
    }
}
