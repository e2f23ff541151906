/*
 * Holds one lock's state in memory, starting locked. answer reads the command from byte 1, or 0
 * for a one-byte frame, and sends lock id and battery as two bytes each, high byte first.
 */
package device.lock;

/**
 * A stand-in for the Bluetooth bike lock (a device). It answers the frames the app writes (header AA,
 * command, status, values) the way the app reads them: 01 gives the secret, 02 checks the secret and
 * gives lock id, battery (hundredths of a volt) and lock state, 10 opens, 11 closes. A locked lock reports
 * state 51. A frame it does not know gets status 02, a wrong secret status 06.
 */
public class BthLockStandIn {
    private final int lockId;
    private final int battery;
    private final byte[] secret;
    private boolean locked = true;

    public BthLockStandIn(int lockId, int battery, byte[] secret) {
        this.lockId = lockId;
        this.battery = battery;
        this.secret = secret.clone();
    }

    public boolean isLocked() {
        return locked;
    }

    public byte[] answer(byte[] frame) {
        byte command = frame.length > 1 ? frame[1] : 0;
        switch (command) {
            case 0x01: {
                byte[] reply = new byte[3 + secret.length];
                reply[0] = (byte) 0xAA;
                reply[1] = 0x01;
                System.arraycopy(secret, 0, reply, 3, secret.length);
                return reply;
            }
            case 0x02: {
                for (int i = 0; i < secret.length; i++) {
                    if (frame.length <= 3 + i || frame[3 + i] != secret[i]) {
                        return new byte[]{(byte) 0xAA, 0x02, 0x06};
                    }
                }
                return new byte[]{(byte) 0xAA, 0x02, 0x00, (byte) (lockId >> 8), (byte) lockId,
                        (byte) (battery >> 8), (byte) battery, state()};
            }
            case 0x10:
                locked = false;
                return new byte[]{(byte) 0xAA, 0x10, 0x00, (byte) (lockId >> 8), (byte) lockId, state()};
            case 0x11:
                locked = true;
                return new byte[]{(byte) 0xAA, 0x11, 0x00, (byte) (lockId >> 8), (byte) lockId, state()};
            default:
                return new byte[]{(byte) 0xAA, command, 0x02};
        }
    }

    private byte state() {
        return locked ? (byte) 0x51 : 0x00;
    }
}
