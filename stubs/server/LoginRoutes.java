package server;

/** The server stand-in's routes for login: SMS codes, phone and WeChat sign-in, binding a phone, the agreement, invite codes. */
class LoginRoutes {

    static void register(final ShopServer server) {
    }
}
