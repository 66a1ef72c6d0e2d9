/*
 * Full-screen popup with no layout or behaviour beyond what FullScreenPopupView supplies.
 */
package com.mk.lang.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;

@SuppressLint("ViewConstructor")
public class HomeLockedPopup extends FullScreenPopupView {

	public HomeLockedPopup(Context context) {
		super(context);
	}

}
