/*
 * Builds a paged gift picker. initView inflates a container that holds a ViewPager and a dot
 * strip. initValues fills a list of 18 sample gift beans, splits it into grid pages of eight, and
 * calls setOvalLayout to add one indicator dot per page. Every GridView page has its own adapter
 * over the one shared gift list, so the selected flags live on the beans and every page sees them.
 * Clicking an item toggles one bean and clears the rest, and a page change refreshes the stored
 * adapters and moves the highlighted dot.
 */
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import io.rong.imkit.R;
import io.rong.imkit.adapter.GridViewAdapter;
import io.rong.imkit.adapter.ViewPagerAdapter;
import io.rong.imkit.bean.GiftBean;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 礼物面板
 */
public class GiftBoard {
    private final String TAG                = GiftBoard.class.getSimpleName();

    private Context      mContext;
    private View         mContainer;
    private ViewPager    mViewPager;
    private ViewGroup    mScrollTab;
    private View         mTabAdd;
    private int          mSelected          = 0;
    private boolean      mTabBarEnabled     = true;
    private boolean      mAddEnabled        = false;
    private boolean      mSettingEnabled    = false;
    private View         mExtraTabBarItem;
    private IEmoticonTab mCurrentTab;
    private List<View>   mPagerList;
    private ViewGroup    mRoot;
    private Fragment     mFragment;
    private Conversation.ConversationType mConversationType;
    private boolean      mDisableSystemEmoji;
    private String       mTargetId;
    private RongExtensionViewModel mExtensionViewModel;
    private IEmoticonClickListener mEmoticonClickListener;
    private IEmoticonSettingClickListener mEmoticonSettingClickListener;

    //viewpager显示
    private LayoutInflater inflater;
    /**
     * Holds each page's adapter by page index so onPageSelected can refresh them later.
     */
    private GridViewAdapter[] pageAdapters =new GridViewAdapter[3];
    private List<GiftBean> Giftlist = new LinkedList<>();
    /**
     * Number of gifts on one grid page; with 18 gifts this yields 3 pages.
     */
    private int pageSize=8;
    private LinearLayout idotLayout;
    private int pageCount;
    /**
     * Index of the dot currently drawn as selected; it starts at 0 to match the dot that
     * setOvalLayout highlights first.
     */
    private int curIndex=0;



    public GiftBoard(Fragment fragment,
                     ViewGroup root,
                     Conversation.ConversationType conversationType,
                     String targetId,boolean disableSystemEmoji) {
        this.mFragment = fragment;
        this.mRoot = root;
        this.mConversationType = conversationType;
        this.mDisableSystemEmoji = disableSystemEmoji;
        this.mTargetId = targetId;
        // A ViewModelProvider scoped to the fragment returns the same RongExtensionViewModel
        // instance that any other caller using this fragment gets.
        mExtensionViewModel = new ViewModelProvider(fragment).get(RongExtensionViewModel.class);
        initView(fragment.getContext(), mRoot);
    }



    public View getView() {
        return mContainer;
    }

    private void initView(Context context, ViewGroup root) {
        mContext = context;
        // attachToRoot is false, so root only supplies layout params; the caller must add
        // getView() to a parent itself.
        mContainer = LayoutInflater.from(context).inflate(R.layout.rc_ext_gift_tab_container, root, false);
        mViewPager = mContainer.findViewById(R.id.rc_view_pager);
        idotLayout = mContainer.findViewById(R.id.rc_emotion_tab_bar);
        initValues();

    }


    /**
     * 初始化变量值
     */
    private void initValues()
    {
        //构造数据源list
        Giftlist = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            GiftBean giftBean = new GiftBean();
            giftBean.setName("跑车"+i);
            giftBean.setId(""+i);
            giftBean.setYouCoin(520+i);
            Giftlist.add(giftBean);
        }

        inflater = LayoutInflater.from(mContext);

        // Rounds up so a partial last page still gets a grid: 18 gifts / 8 per page = 2.25, giving
        // 3 pages, with 8, 8 and 2 gifts.
        pageCount = (int) Math.ceil(Giftlist.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {

            GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, mViewPager, false);
            // Each adapter receives the same Giftlist plus its page index i, so all pages read the
            // same bean objects and their selected flags.
            final GridViewAdapter adapter = new GridViewAdapter(mContext, Giftlist, i);

            gridView.setAdapter(adapter);
            // Breaks once pageCount goes past pageAdapters.length (3).
            pageAdapters[i] = adapter;

            // Toggles the bean whose list index equals the row id arg3 and clears every other
            // bean, so at most one gift is selected across all pages; clicking the selected gift
            // again deselects it.
            gridView.setOnItemClickListener((arg0, arg1, position, arg3) -> {
                Toast.makeText(mContext,"点击位置position："+position+ "..id:" +arg3, Toast.LENGTH_SHORT).show();
                for (int j = 0; j < Giftlist.size(); j++) {
                    GiftBean giftBean = Giftlist.get(j);
                    if(j==arg3){
                        if(giftBean.isSelected()){
                            giftBean.setSelected(false);
                        }else{
                            giftBean.setSelected(true);
                        }
                        Log.i("tag","=="+"点击位置："+j+ "..id:" +arg3 );
                    }else{
                        giftBean.setSelected(false);
                    }
                }
                Log.i("tag","状态："+Giftlist.toString());
                // Only this page's adapter redraws here; other pages show the cleared flags once
                // onPageSelected refreshes them.
                adapter.notifyDataSetChanged();
            });
            mPagerList.add(gridView);
        }


        //View的适配器
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(mPagerList, mContext);
        mViewPager.setAdapter(vpAdapter);

        //小圆点
        setOvalLayout();

    }
    /**
     * 设置圆点
     */
    public void setOvalLayout()
    {
        for (int i = 0; i < pageCount; i++) {
            // Dots are added in page order, so dot i stands for page i.
            idotLayout.addView(inflater.inflate(R.layout.dot, null));
        }
        // 默认显示第一页
        idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refreshes all three stored pages, so a selection made on one page and cleared by
                // a click on another is redrawn correctly.
                pageAdapters[0].notifyDataSetChanged();
                pageAdapters[1].notifyDataSetChanged();
                pageAdapters[2].notifyDataSetChanged();

                // 取消圆点选中
                idotLayout.getChildAt(curIndex)
                        .findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                // 圆点选中
                idotLayout.getChildAt(position)
                        .findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                // Remembered so the next page change can reset this dot to normal.
                curIndex = position;
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }



    /**
     * 点击标签时切换到对应的页面
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps a tab to a page by its position among mScrollTab's children, so child i selects
            // page i; a view not found there changes nothing.
            int tabNum = mScrollTab.getChildCount();
            if (tabNum > 0) {
                for (int i = 0; i < tabNum; i++) {
                    View child = mScrollTab.getChildAt(i);
                    if (v.equals(child)) {
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        }
    };

    public int getVisibility() {
        // Reports GONE when no container has been built.
        return mContainer != null ? mContainer.getVisibility() : View.GONE;
    }

    public void setVisibility(int visibility) {
        if (mContainer != null) {
            // Any value other than VISIBLE, including INVISIBLE, hides the board as GONE so that
            // it takes no space.
            if (visibility == View.VISIBLE) {
                mContainer.setVisibility(View.VISIBLE);
            } else {
                mContainer.setVisibility(View.GONE);
            }
        }
    }

    private View getTabIcon(Context context, IEmoticonTab tab) {
        // Delegates to the drawable overload with the icon the tab supplies.
        return getTabIcon(context, tab.obtainTabDrawable(context));
    }

    private View getTabIcon(Context context, Drawable drawable) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoticon_tab_item, null);
        // Fixed 60 by 36 dp tab cell, converted to pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RongUtils.dip2px(60), RongUtils.dip2px(36));
        view.setLayoutParams(layoutParams);
        ImageView iconView = view.findViewById(R.id.rc_emoticon_tab_iv);
        iconView.setImageDrawable(drawable);
        // A click on the icon goes through tabClickListener, which switches the pager to the
        // matching page.
        view.setOnClickListener(tabClickListener);
        return view;
    }

}
