package server;

/** Stand-in server endpoints for service opening, deposit, cards, wallet extras; state lives in {@link Backend}. */
class MoneyDesk {

    static void register(Backend b) {
    }
}
