/*
 * RongExtension subclass that keeps all three standard view constructors, so it can be inflated
 * from XML, and only turns off the keyboard-height provider.
 */
package com.mk.lang.view;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.conversation.extension.RongExtension;

public class MyRongExtension extends RongExtension {
    public MyRongExtension(Context context) {
        super(context);
    }

    public MyRongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRongExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false opts this extension out of RongExtension's keyboard height provider.
     */
    @Override
    public boolean useKeyboardHeightProvider() {
        return false;
    }
}
