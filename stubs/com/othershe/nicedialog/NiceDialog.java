// Stand-in for NiceDialog (com.othershe:NiceDialog): the dialog b under its published names, as the main screen calls it.
package com.othershe.nicedialog;

public class NiceDialog extends b {
    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        e(layoutId);
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        a(convertListener);
        return this;
    }
}
