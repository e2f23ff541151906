// Stand-in for NiceDialog (com.othershe:NiceDialog): the base dialog under the name that the app's obfuscated callers give it (ChangeEnvDialog
// extends it; a ViewConvertListener's a(d, a) gets the dialog as this type). Its work is BaseNiceDialog's.
package com.othershe.nicedialog;

public class a extends BaseNiceDialog {
}
