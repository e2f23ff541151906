package server;

/** Stand-in server endpoints for member jobs: sign-in, family account, cards, coupons extras; state lives in {@link Backend}. */
class MemberDesk {

    static void register(Backend b) {
    }
}
