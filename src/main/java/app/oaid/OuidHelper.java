/*
 * Static helpers around the OuidSdk singleton. init must run once before getOuid or isInit. It
 * stores the SDK's init result and sets the shared inited flag in OuidState, and both later calls
 * check that flag.
 */
package app.oaid;

import android.content.Context;

import device.ids.core.ouid.impl.OuidCore.OuidSdk;
import device.ids.core.ouid.impl.OuidCore.OuidState;

public class OuidHelper {
    /**
     * 先调用init函数初始化一次,然后调用getOuid即可取ouid
     * */
    public static void init(Context context){
        // Uses the application context so the SDK does not keep a reference to an activity.
        OuidState.ouid = OuidSdk.Holder.INSTANCE.init(context.getApplicationContext());
        OuidState.inited = true;
    }
    /**使用前需要先调用init初始化一次
     * */
    public static String getOuid(Context context) {
        // Calling this before init throws a RuntimeException instead of returning null.
        if(OuidState.inited){
            return OuidSdk.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
        }else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }
    /**
     * When init has not run, this throws instead of returning false. After init, it returns the
     * value that init got from the SDK.
     */
    public static boolean isInit(){
        if(OuidState.inited){
            return OuidState.ouid;
        }else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }
}
