/*
 * Shows the user's bills as three swipeable pages with matching tabs: top-ups, exchange or
 * withdrawal statements, and spending records. initView builds the fragment list and the title
 * list in the same order, so index n of one matches index n of the other. It then hands both lists
 * to a pager adapter and links the tab bar to the pager. A tab listener redraws each title bold
 * when its tab is selected and normal when it is unselected.
 */
package com.mk.lang.module.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.RequestBean
import com.mk.lang.databinding.ActivityMybillBinding

//我的账单
class MyBillActivity : BaseActivity<ActivityMybillBinding>() {

    var requestBean: RequestBean? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val Titles: ArrayList<String> = ArrayList()

    override fun initView() {

        requestBean = RequestBean()
        fragments.add(TopUpBillFragment.getInstance())
        fragments.add(WithdrawalStatementFrament.getInstance())
        fragments.add(PlayercashlogFragment.getInstance())
        Titles.add("充值")
        // The middle title depends on the account's gender. "MALE" gets the exchange label and any
        // other value gets the withdrawal label.
        Titles.add(if (UserManager.accountBean.gender.equals("MALE")) "兑换" else "提现")
        Titles.add("消费记录")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to resumed.
        // getItem returns the prebuilt instances and creates none.
        getBD().viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return Titles[position]
            }
        }
        getBD().tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.text == null) {
                    return
                }
                // Characters at or below ' ' are trimmed from both ends, and the title is
                // rewrapped so the span covers all of it. For example, a 4-character title gets a
                // span from 0 to 4.
                val title: String = tab.text.toString().trim { it <= ' ' }
                val text: SpannableString = SpannableString(title)
                val span: StyleSpan = StyleSpan(Typeface.BOLD)
                text.setSpan(span, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = text
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.text == null) {
                    return
                }
                val title: String = tab.text.toString().trim { it <= ' ' }
                val text: SpannableString = SpannableString(title)
                // NORMAL replaces the bold style when another tab takes the selection.
                val span: StyleSpan = StyleSpan(Typeface.NORMAL)
                text.setSpan(span, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = text
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Tabs are created from getPageTitle, one per fragment, and follow the pager as it swipes.
        getBD().tab.setupWithViewPager(getBD().viewpager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mybill
    }

    override fun initThemeTheme() {
        initToolbar(getBD().toolbar)
        // ImmersionBar keeps the app bar clear of the status bar and uses dark icons on both bars,
        // with a white navigation bar.
        ImmersionBar.with(this)
                .titleBar(getBD().appbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, MyBillActivity::class.java)
            context.startActivity(starter)
        }
    }
}
