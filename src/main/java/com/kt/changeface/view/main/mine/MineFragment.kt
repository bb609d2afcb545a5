/*
 * Shows the user's works in a paged list with an edit mode for selecting and deleting works, and
 * tracks VIP state. setUpView wires the adapter, load-more and buttons, then calls getData, whose
 * callback replaces the list with the first page and leaves edit mode. The compile label in the
 * view model doubles as the mode flag: while it holds the first label, taps open a result screen,
 * otherwise they toggle selection. EventBus events refresh the VIP flag and reload works on the
 * main thread.
 */
package com.kt.changeface.view.main.mine

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.adapter.MyWorksAdapter
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentMineBinding
import com.kt.changeface.dialog.DeleteConfirmDialog
import com.kt.changeface.event.EventUserInfo
import com.kt.changeface.event.EventWorks
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Set by the host through setCallback; until then it is null and the create button does
     * nothing.
     */
    private var callback: OnCallback? = null

    internal val mAdapter: MyWorksAdapter by lazy {
        MyWorksAdapter()
    }

    override fun getVeriableId(): Int = BR.vm

    override fun getlayoutId(): Int = R.layout.fragment_mine

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun createFragmentViewMode(): MineViewModel {
        return ViewModelProvider(this)[MineViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: EventUserInfo) {
        viewModel?.isVip?.set(event.userInfo.vipEnabled)
        viewModel?.getUserInfo(event)
        // The adapter reads isVip when binding rows, so every row is refreshed.
        mAdapter.isVip = event.userInfo.vipEnabled
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWorks(event: EventWorks) {
        getData()
    }

    override fun setUpView() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel?.getMyWorks(true) {
                mAdapter.addData(it.records)
                // A page shorter than the view model's size marks the last page: with size 20, 12
                // records call loadMoreEnd, while 20 records call loadMoreComplete and allow
                // another request.
                if (it.records.size < (viewModel?.size ?: 0)) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        mBinding?.rv?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (viewModel?.compile?.get() == "编辑") {
                // Type 1 opens the image result with replaceImg as imgUrl; any other type passes
                // replaceImg as a video URL. Both pass fromType 1.
                if (item.type == 1) {
                    ARouter.getInstance().build("/changeface/MirrorResult").withString("title", "")
                        .withString("imgUrl", item.replaceImg).withInt("fromType", 1)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/changeface/VideoResult").withString("title", "")
                        .withString("videoUrl", item.replaceImg).withInt("fromType", 1)
                        .navigation()
                }
            } else {
                // The flag set here is what the delete button later collects.
                item.isSelect = !item.isSelect
                mAdapter.notifyItemChanged(position)
            }
        }

        getData()
        mBinding?.tvCompile?.setOnClickListener {
            // Entering edit mode clears earlier selections so stale picks are not deleted.
            if (viewModel?.compile?.get() == "编辑") {
                mAdapter.isCompile = true
                viewModel?.compile?.set("取消编辑")
                mAdapter.data.forEach {
                    it.isSelect = false
                }
            } else {
                mAdapter.isCompile = false
                viewModel?.compile?.set("编辑")
            }
            mAdapter.notifyDataSetChanged()
        }
        // Asks for confirmation, then deletes all works and reloads the list
        mBinding?.tvSelectAll?.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(DeleteConfirmDialog(requireContext()) {
                    viewModel?.deleteAll {
                        getData()
                    }
                })
                .show()
        }
        mBinding?.tvDelete?.setOnClickListener {
            // Ids of the selected works are gathered into a JSON array; when none is selected a
            // toast is shown and no request is sent.
            val array = JsonArray()
            mAdapter.data.forEach {
                if (it.isSelect) {
                    array.add(it.id)
                }
            }
            if (array.isEmpty) {
                ToastUtils.showShort("请选择要删除的作品")
            } else {
                // Reloading after deletion also resets edit mode through getData.
                viewModel?.delete(array) {
                    getData()
                }
            }
        }
        mBinding?.tvCreate?.setOnClickListener {
            callback?.toCreate()
        }
    }

    /**
     * The false argument requests the first page, so the list is replaced rather than appended.
     */
    fun getData() {
        viewModel?.getMyWorks(false) {
            mAdapter.isCompile = false
            mAdapter.setList(it.records)
            viewModel?.compile?.set("编辑")
        }
    }

    fun setCallback(callback: OnCallback) {
        this.callback = callback
    }

    interface OnCallback {
        fun toCreate()
    }
}
