/*
 * Shows membership plans in a horizontally paged one-row, three-column grid, with a page
 * indicator, payment and agreement controls, and a preview video. The view model's plan list fills
 * the adapter and presets the first plan's price, days, title, id and vipType into the view model;
 * tapping another plan overwrites those same fields. The confirm button hands off to the view
 * model's openVip and logs an analytics event. The video starts in onStart and is released in
 * onStop.
 */
package com.kt.changeface.view.vip

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridLayoutManager.PageListener
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.VipAdapter
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityVipBinding
import com.kt.changeface.utils.DensityUtil
import com.kt.changeface.utils.JZMediaSystemAssertFolder
import com.kt.changeface.utils.formatToNoZero
import com.kt.changeface.widget.RectNavigator
import com.kt.changeface.widget.decotation.GridDividerItemDecoration
import com.umeng.analytics.MobclickAgent

/**
 * Title: VipActivity
 * <p>
 * Description: 会员界面
 */
class VipActivity : BaseActivity<ActivityVipBinding, VipViewModel>(), PageListener {
    @JvmField
    var isMain = false
    /**
     * Kept so the indicator's click handler can scroll to a page; it stays null until
     * initRecyclerView runs.
     */
    private var mLayoutManager: PagerGridLayoutManager? = null
    private val mRows = 1 //行数
    private val mColumns = 3 //列数

    val mAdapter: VipAdapter by lazy { VipAdapter() }

    override fun getLayoutId() = R.layout.activity_vip

    override fun getVariableId(): Int = BR.vm

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): VipViewModel {
        return ViewModelProvider(this).get(VipViewModel::class.java)
    }

    override fun initViewObservable() {
        // Element 0 becomes the default selection; it is read without a size check, so an empty
        // list throws IndexOutOfBoundsException.
        viewModel.vipEvent.observe(this) {
            mAdapter.setList(it)
            viewModel.price.set(it[0].price)
            viewModel.priceString.set(formatToNoZero(it[0].price))
            viewModel.days = it[0].days
            viewModel.title.set(it[0].title)
            viewModel.id = it[0].id
            viewModel.vipType=it[0].vipType
        }
    }

    override fun setUpView() {
        viewModel.isMain =isMain
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        initRecyclerView()
        mBinding.tvConfirm.setOnClickListener {
           // The chosen plan and pay type reach openVip only through view model fields set by the
           // list observer, item clicks and the radio group.
           viewModel.openVip("")
            val map = HashMap<String,Any>()
            map["title"] = viewModel.title.get() + ""
            // The event name separates the main entry (isMain true) from others, and the title is
            // the currently selected plan's.
            MobclickAgent.onEventObject(this, if (isMain) "openMainVip" else "openVip", map)
        }

        //是否同意会员协议
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isAgree.set(buttonView.isChecked)
            // Persists the agreement choice under isAgreeVipAgreement as well as updating the
            // bound observable.
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        //切换支付方式
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.btn_pay0) {
                // Any other checked id leaves mPayType unchanged.
                viewModel.mPayType.set(0)
            } else if (checkedId == R.id.btn_pay1) {
                viewModel.mPayType.set(1)
            }

        }
        mBinding.video.setUp(
                "vd_vip.mp4",
                "", Jzvd.SCREEN_TINY, JZMediaSystemAssertFolder::class.java)
        // Hides the back button that the tiny-screen Jzvd layout shows.
        val backBtn: View = mBinding.video.findViewById(cn.jzvd.R.id.back_tiny)
        backBtn.visibility = View.GONE

        MobclickAgent.onEvent(this, if (isMain) "mainVip" else "vip")
    }

    override fun onStart() {
        super.onStart()
        // Pairs with releaseAllVideos in onStop, so the video starts again each time the screen
        // becomes visible.
        mBinding.video.startVideoAfterPreloading()
    }

    private fun initRecyclerView() {
        mLayoutManager = PagerGridLayoutManager(
                mRows, mColumns,
                PagerGridLayoutManager.HORIZONTAL
        )
        // With one row and three columns a page holds three plans; seven plans, for example, fill
        // three pages.
        mLayoutManager!!.setPageListener(this)// 滑动监听
        mBinding.recyclerView.layoutManager = mLayoutManager


        mBinding.recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                        DensityUtil.dip2px(5f),
                        DensityUtil.dip2px(5f),
                        DensityUtil.dip2px(5f),
                        0
                )
        )
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.selectPosition == position) {
                return@setOnItemClickListener
            }
            val item = mAdapter.getItem(position)
            mAdapter.selectPosition = position
            // Full refresh so both the old and the new selected item rebind.
            mAdapter.notifyDataSetChanged()
            viewModel.price.set(item.price)
            viewModel.priceString.set(formatToNoZero(item.price))
            viewModel.days = item.days
            viewModel.title.set(item.title)
            viewModel.id = item.id
            viewModel.vipType=item.vipType

            val map = HashMap<String,Any>()
            map["title"] = item.title
            MobclickAgent.onEventObject(this, "vipSelect", map)
        }
    }

    override fun onPageSizeChanged(pageSize: Int) {
        // Non-positive page counts are ignored, leaving any earlier indicator in place.
        if (pageSize <= 0) {
            return
        }
        LogUtils.eTag("BFCardTopUpActivity", "pageSize:$pageSize")
        // A fresh navigator is built on each page-count change and installed after a 100 ms delay
        // posted on the indicator view.
        mBinding.indicator.postDelayed({
            val navigator = RectNavigator(this)
            navigator.selectColor = Color.parseColor("#5867F6")
            navigator.unSelectColor = Color.parseColor("#999999")
            navigator.circleCount = pageSize
            navigator.radius = DensityUtil.dp2px(2f)
            navigator.lineWith = DensityUtil.dp2px(20f)
            navigator.lineHeight = DensityUtil.dp2px(3f)
            navigator.isFollowTouch = false
            // Tapping segment index scrolls the grid to that page; the safe call does nothing
            // while the layout manager is null.
            navigator.circleClickListener = { index ->
                mLayoutManager?.smoothScrollToPage(index)
            }
            mBinding.indicator.navigator = navigator
        }, 100)

    }

    override fun onPageSelect(pageIndex: Int) {
        // Keeps the indicator in step when the user swipes between pages.
        mBinding.indicator.onPageSelected(pageIndex)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Releases every Jzvd player, not only this screen's.
        Jzvd.releaseAllVideos()
    }


}
