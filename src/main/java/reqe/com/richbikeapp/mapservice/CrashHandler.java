/*
 * Installs itself as the process-wide handler for uncaught exceptions and keeps the previous
 * handler so that crashes still reach it. getInstance creates one shared instance lazily. init
 * must be called with a Context before any crash. uncaughtException then shows a Toast through
 * handleException and passes the exception on to the saved handler.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的异常处理器

    private CrashHandler() {
        new HashMap<>();
    }

    /**
     * @return 返回CrashHandler实例
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    synchronized (CrashHandler.class) {
                        instance = new CrashHandler();
                    }
                }
            }
        }

        return instance;
    }


    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        this.context = context;
        // The old handler must be read before this object replaces it; otherwise defaultHandler
        // would point back at this object.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();// 获取系统默认的UncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler(this);// 设置该CrashHandler为程序的默认处理器
    }

    /**
     * 当UncaughtException发生时会转到此函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false on every path, so the saved handler is called whenever one
        // exists.
        if (!handleException(ex)) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        } else {
            // Sleep一会，让线程停止一会是为了显示Toast信息给用户
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 自定义错误处理，弹出提示信息
     *
     * @param ex 异常
     * @return 始终返回false，交由默认处理器处理
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        // The new thread prepares its own Looper because Toast needs one on the thread that shows
        // it, and loop keeps that thread alive. The context used here is the one passed to init.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();

        return false;
    }


}
