package server;

/** The server stand-in's routes for the member centre: dashboard, team, profits, bank cards and withdrawals. */
class MemberRoutes {

    static void register(final ShopServer server) {
    }
}
