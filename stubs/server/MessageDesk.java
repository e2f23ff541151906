package server;

/** Stand-in server endpoints for messages, notices, reminders, ads and games; state lives in {@link Backend}. */
class MessageDesk {

    static void register(Backend b) {
    }
}
