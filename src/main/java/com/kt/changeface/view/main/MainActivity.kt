/*
 * Hosts the app's bottom tab bar and back-press handling on top of a data-bound base activity.
 * setUpView fills the title list, builds a navigator whose title views swap icon and colour on
 * selection, and routes every tab click both to the indicator helper, which moves the highlight,
 * and to MainViewModel.switchPages, which swaps the visible fragment. Both must be called with the
 * same index and title to keep bar and content in step. A VIP-success event refetches user info,
 * and results returned from other activities drive a full-screen ad counter for non-VIP users.
 */
package com.kt.changeface.view.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityMainBinding
import com.kt.changeface.event.EventOpenVipSuccess
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.view.main.mine.MineFragment

import kotlin.properties.Delegates

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Counts RESULT_OK results received while not VIP; every tenth one shows the full-screen ad.
     */
    var backCount = 0

    //返回频率
    private val frequency = 1000L

    //上次返回的时间
    var mBackPressedTime by Delegates.observable(0L) { _, oldV, newV ->
        val space = newV - oldV
        // The observer runs on every assignment from onBackPressed, using the previous press time.
        // The first press compares against 0, so the gap is huge and only the toast shows. Presses
        // at 4300 and then 5000 give a gap of 700, which finishes the activity. A gap of 0, from
        // two presses in the same millisecond, does neither.
        if (space > frequency) {
            ToastUtils.showLong("再按一次返回就退出")
        }
        if (space <= frequency && space >= 1) {
            finish()
        }
    }

    /**
     * Titles must be in the list before initIndicator, because the adapter reads its size and
     * entries to build each tab.
     */
    override fun setUpView() {
        indicatorTitle.add("写真")
        indicatorTitle.add("视频")
        indicatorTitle.add("我的")

        initIndicator()
        viewModel.switchPages(indicatorTitle[0])
        // Marks tab 0 as selected in the bar so the highlight matches the page that switchPages
        // just showed.
        mFragmentContainerHelper.handlePageSelected(0)
        // Lets the mine page send the user back to the first tab, moving the highlight and the
        // content together as a tab click does.
        viewModel.mineFragment.setCallback(object : MineFragment.OnCallback {
            override fun toCreate() {
                mFragmentContainerHelper.handlePageSelected(0)
                viewModel.switchPages(indicatorTitle[0])
            }

        })

    }

    /**
     * Tab titles in display order; the index into this list is the tab index, and each string is
     * also the key switchPages and the icon whens match on.
     */
    val indicatorTitle: MutableList<String> = ArrayList()

    private val mFragmentContainerHelper: FragmentContainerHelper =
        FragmentContainerHelper()

    /**
     * Builds one custom title view per entry in indicatorTitle and draws no underline indicator;
     * the colour and icon changes are the only selection feedback.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorTitle.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context)
                        .inflate(R.layout.simple_pager_title_layout, null)
                val titleImg = customLayout.findViewById<ImageView>(R.id.title_img)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                // The index captured here is reused by the click listener below, so each view
                // stays bound to its own title.
                titleText.text = indicatorTitle[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.parseColor("#FD4A81"))
                            // Picks the icon by title text rather than index; a title with no
                            // branch keeps its current image and only changes colour.
                            when (indicatorTitle[index]) {
                                "写真" -> {
                                    titleImg.setImageResource(R.mipmap.ic_mirror_select)
                                }
                                "视频" -> {
                                    titleImg.setImageResource(R.mipmap.ic_video_select)
                                }

                                "百宝箱" -> {
                                    titleImg.setImageResource(R.mipmap.ic_box_select)
                                }

                                "我的" -> {
                                    titleImg.setImageResource(R.mipmap.ic_mine_select)
                                }
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.parseColor("#999999"))
                            when (indicatorTitle[index]) {
                                "写真" -> {
                                    titleImg.setImageResource(R.mipmap.ic_mirror_unselect)
                                }
                                "视频" -> {
                                    titleImg.setImageResource(R.mipmap.ic_video_unselect)
                                }

                                "百宝箱" -> {
                                    titleImg.setImageResource(R.mipmap.ic_box_unselect)
                                }

                                "我的" -> {
                                    titleImg.setImageResource(R.mipmap.ic_mine_unselect)
                                }
                            }
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                // Updates the bar first, then the content, using this view's captured index.
                commonPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    viewModel.switchPages(indicatorTitle[index])
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.bottomIndicator.navigator = commonNavigator
        // Attaching lets handlePageSelected drive the bar's selected and deselected callbacks.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.bottomIndicator)
    }

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getVariableId() = BR.vm
    override fun isRegisterEventBus() = true
    override fun getLayoutId() = R.layout.activity_main

    /**
     * Delivered on the main thread; refetching user info refreshes the stored VIP state after a
     * purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(event: EventOpenVipSuccess) {
        viewModel.getUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The VIP check runs on every result, so users who became VIP stop counting; fullAd is
        // null when the user was VIP at start, so showAd is skipped then.
        if (resultCode == Activity.RESULT_OK && !getIsVip()) {

            backCount++
            if (backCount % 10 == 0) {
                viewModel.fullAd?.showAd()
            }
        }
    }

    /**
     * The superclass is not called, so the system never closes the activity here; only the
     * observer's finish() ends it.
     */
    override fun onBackPressed() {
        mBackPressedTime = System.currentTimeMillis()
    }
}
