// Stand-in for NiceDialog (com.othershe:NiceDialog): the ViewHolder under the name that the app's obfuscated callers give it; a(id) looks up a view.
package com.othershe.nicedialog;

import android.view.View;

public class d extends ViewHolder {
    d(View view) {
        super(view);
    }

    public <T extends View> T a(int viewId) {
        return getView(viewId);
    }
}
