// Stand-in for NiceDialog (com.othershe:NiceDialog): fills the dialog's views once its layout is inflated. The app overrides either
// a(d, a) or convertView(ViewHolder, BaseNiceDialog); the dialog calls a, which hands on to convertView.
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected void a(d holder, a dialog) {
        convertView(holder, dialog);
    }

    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    }
}
