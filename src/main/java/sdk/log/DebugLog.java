/*
 * Gates message formatting on a system property: each of the three public log methods checks
 * isRtlogEnabled and, only when it returns true, passes the message through formatWithCaller with
 * isLocalPrint set to false.
 */
package sdk.log;

import sdk.env.EnvironmentUtil;

public class DebugLog {

    private static boolean isRtlogEnabled() {
        // The property is read on every call, so a change takes effect at once; any value other
        // than exactly "1", including the default "0", counts as disabled.
        String rtlog = EnvironmentUtil.getSystemProperty("debug.umeng.rtlog", "0");
        if ("1".equals(rtlog)) {
            return true;
        }
        return false;
    }

    /**
     * debug 级别的日志
     */
    public static void logDebug(String cons, String msg) {
        if (isRtlogEnabled()) {
            msg = formatWithCaller(msg, false);
        }
    }

    /**
     * error级别的日志
     */
    public static void logError(String cons, String msg) {
        if (isRtlogEnabled()) {
            msg = formatWithCaller(msg, false);
        }
    }

    /**
     * info 级别的日志
     */
    public static void log(String cons, String msg) {
        if (isRtlogEnabled()) {
            msg = formatWithCaller(msg, false);
        }
    }


    /**
     * 格式化信息，附加调用位置
     *
     * @param msg
     * @param isLocalPrint 是否输出栈帧
     * @return
     */
    private static String formatWithCaller(String msg, boolean isLocalPrint) {
        // With false the message comes back unchanged and no stack trace is built.
        if (!isLocalPrint) {
            return msg;
        }

        StringBuffer buffer = null;
        try {

            String file;
            String methodName;
            int lineNumber;

            StackTraceElement[] trace = (new Throwable()).getStackTrace();

            if (trace.length >= 3) {
                file = trace[2].getFileName();
                methodName = trace[2].getMethodName();
                lineNumber = trace[2].getLineNumber();
                buffer = new StringBuffer();
                buffer.append("<");
                buffer.append(file);
                buffer.append(":");
                buffer.append(methodName);
                buffer.append(":");
                buffer.append(lineNumber);
                buffer.append("> ");
                buffer.append(msg);
            }

        } catch (Throwable e) {
            // Any failure while reading the stack falls back to the plain message.
            return msg;
        }
        return buffer.toString();
    }

}
