// Stand-in for AndroidPicker's OnLinkageSelectedListener (declared only; the stand-in never calls it).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
