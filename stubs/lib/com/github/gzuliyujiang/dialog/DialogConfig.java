// Stand-in for AndroidPicker's DialogConfig: the global dialog style number (kept, not drawn differently).
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static int dialogStyle;

    public static int getDialogStyle() { return dialogStyle; }

    public static void setDialogStyle(int style) { dialogStyle = style; }
}
