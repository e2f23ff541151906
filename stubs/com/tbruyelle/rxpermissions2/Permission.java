// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.Permission): one permission's answer: a its name, b granted, c whether to show
// the reason first.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String a;
    public final boolean b;
    public final boolean c;

    public Permission(String name, boolean granted, boolean showRationale) {
        this.a = name;
        this.b = granted;
        this.c = showRationale;
    }
}
