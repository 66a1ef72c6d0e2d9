/*
 * Shows a position-based popup whose layout holds a permission title and explanation. Both are
 * filled from the constructor arguments once onCreate binds the popup's content view.
 */
package com.mk.common.utils

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.PositionPopupView
import com.mk.common.R
import com.mk.common.databinding.PopupPermissionBinding

class PermissionPopup(context: Context, private val title: String, private val content: String) :
    PositionPopupView(context) {

    private lateinit var binding: PopupPermissionBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopupPermissionBinding.bind(popupImplView)
        binding.permissionName.text = title
        binding.permissionContent.text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission
    }

    override fun getPopupWidth(): Int {
        // Width and max width both leave 40dp less than the screen width. For example, 1080px
        // minus 120px at density 3 gives 960px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }
}
