// Stand-in for AndroidPicker's OnLinkagePickedListener: the items chosen when OK is tapped (null for a hidden or empty level).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
