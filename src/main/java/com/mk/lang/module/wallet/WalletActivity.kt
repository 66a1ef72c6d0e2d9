/*
 * Hosts a two-page wallet: a recharge page and a CashConversionFragment page, whose mode and tab
 * title depend on the signed-in user's gender. A MagicIndicator tab strip is bound to the
 * ViewPager. The fragments list and titles array are shared by both adapters, so titles must cover
 * every fragment index. start passes an initial page index in the "position" extra, and initView
 * applies it last, after the adapters are attached.
 */
package com.mk.lang.module.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.databinding.ActivityWalletBinding
import com.mk.lang.module.me.CashConversionFragment
import com.mk.lang.module.me.MyBillActivity
import com.mk.lang.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * This one-entry default is always replaced in initView before either adapter reads it.
     */
    private var titles = arrayOf<String>("充值")
    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun initView() {
        val fragment: Fragment
        // Only the exact value "MALE" selects mode 0 with the exchange title. Any other value
        // selects mode 1 with the withdraw title.
        if (UserManager.accountBean.gender.equals("MALE")) {
            titles = arrayOf("充值", "兑换")
            fragment = CashConversionFragment.getInstance(0)
        } else {
            titles = arrayOf("充值", "提现")
            fragment = CashConversionFragment.getInstance(1)
        }
        // The order matters: index 0 is always recharge, which matches titles[0] and the default
        // "position" of 0.
        fragments.add(RechargeFragment.getInstance())
        fragments.add(fragment)

        val commonNavigator = CommonNavigator(this)
        val pagerAdapter: FragmentStatePagerAdapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                // The unselected color is the selected color with an 0x80 alpha prefix, so
                // inactive titles are drawn at about half opacity.
                simplePagerTitleView.normalColor = Color.parseColor("#802F3339")
                simplePagerTitleView.selectedColor = Color.parseColor("#2F3339")
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 18F
                // Tapping a title scrolls the pager with animation, and the binding set up later
                // moves the indicator in step.
                simplePagerTitleView.setOnClickListener {
                    bD.pager.setCurrentItem(index, true)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line use lineWidth as a fixed width, so it is a 15dp by
                // 4dp bar with 2dp rounded corners, not the full width of the title.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The leading edge accelerates while the trailing edge decelerates, so the bar
                // stretches and then contracts while moving between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.yOffset = 5f
                linePagerIndicator.setColors(Color.parseColor("#346EE6"))
                return linePagerIndicator
            }
        }
        bD.pager.adapter = pagerAdapter
        bD.btnSave.setOnClickListener { MyBillActivity.start(this) }
        bD.tab.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the tab strip, so swiping also
        // updates the highlighted title and the indicator.
        ViewPagerHelper.bind(bD.tab, bD.pager)

        // Defaults to 0, the recharge page. ViewPager clamps any index outside 0 to count-1 to the
        // nearest valid page.
        val position = intent.getIntExtra("position", 0)
        bD.pager.setCurrentItem(position)
    }

    override fun initThemeTheme() {
        initToolbar(bD.toolbar)
        ImmersionBar.with(this)
            .titleBar(bD.appbar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    companion object {
        /**
         * position picks the opening page: 0 for recharge, 1 for the gender-dependent conversion
         * page.
         */
        fun start(context: Context,position:Int) {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }
}
