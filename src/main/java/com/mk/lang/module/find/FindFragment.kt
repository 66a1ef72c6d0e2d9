/*
 * Hosts a three-page feed screen: a view pager of child fragments with a scrolling title strip
 * above it, plus a button that opens the post editor. initView fills the fragments list first. The
 * pager adapter and the navigator adapter both read their counts and items from that same list,
 * and titles is read by the same index, so the list and the array must keep the same length and
 * order. ViewPagerHelper then links the strip to the pager, so swiping and tapping keep the two in
 * step.
 */
package com.mk.lang.module.find

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.databinding.FragmentFindBinding
import com.mk.lang.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 发现
 */
class FindFragment : BaseFragment<FragmentFindBinding>() {

    companion object{
        fun getInstance():FindFragment{
            return FindFragment()
        }
    }

    private val fragments = ArrayList<Fragment>()

    /**
     * Read by page index in getTitleView. A fragments list longer than this array would index past
     * its end.
     */
    private val titles = arrayOf("广场","关注","附近")

    override fun getLayoutId(): Int = R.layout.fragment_find

    override fun lazyInit() {

    }

    override fun initView() {
        // Page 1 is the followed feed (true) and page 2 the nearby feed (false), matching the
        // order of titles.
        fragments.add(FindSquareFragment.getInstance())
        fragments.add(FindListFragment.getInstance(true))
        fragments.add(FindListFragment.getInstance(false))
        val commonNavigator = CommonNavigator(activity)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and
        // off-screen pages stay below RESUMED. getItem hands back the instances already built
        // above.
        bd.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        commonNavigator.adapter = object :CommonNavigatorAdapter(){
            override fun getCount(): Int =fragments.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ScaleTransitionPagerTitleView(context)
                // The unselected colour is the selected RGB with an 80 alpha byte, roughly half
                // transparent.
                pagerTitleView.normalColor = Color.parseColor("#802F3339")
                pagerTitleView.selectedColor = Color.parseColor("#2F3339")
                pagerTitleView.text = titles[index]
                pagerTitleView.textSize = 18.0f
                // Tapping a title scrolls the pager with animation, and the indicator follows
                // through the pager binding.
                pagerTitleView.setOnClickListener {
                    bd.pager.setCurrentItem(index,true)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed 15dp lineWidth under the selected title
                // instead of stretching it to the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // Different start and end interpolators move the line's two edges at different
                // speeds during a swipe, so it stretches and then shrinks.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // yOffset is a raw pixel value, unlike the other sizes, which go through dip2px.
                indicator.yOffset = 5.0f
                indicator.setColors(Color.parseColor("#346EE6"))
                return indicator
            }

        }
        bd.tab.navigator= commonNavigator
        // Forwards the pager's scroll and selection events to the tab strip, which passes them on
        // to the navigator set just above.
        ViewPagerHelper.bind(bd.tab,bd.pager)
        bd.btnCamera.setOnClickListener {
            startActivity(Intent(activity, EditDynamicActivity::class.java))
        }
    }
}
