/*
 * Builds the 视频 tab the same way as the 写真 tab: a fixed hot page, then video category pages
 * appended when getAiType answers, all through MirrorFragment.setUpTabs. Unlike the 写真 tab, it
 * sets no VIP flag on its view model.
 */
package com.kt.changeface.view.main.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentVideoBinding
import com.kt.changeface.view.main.mirror.MirrorFragment

/**
 * The 视频 tab: the hot list, then one list per video category, as in the 写真 tab.
 */
class VideoFragment : BaseFragment<FragmentVideoBinding, VideoViewModel>() {

    private val titles = arrayListOf("热门")
    private val fragments = arrayListOf<Fragment>(VideoListFragment.newInstance("", "热门"))

    override fun getlayoutId() = R.layout.fragment_video

    override fun getVeriableId() = BR.vm

    override fun createFragmentViewMode(): VideoViewModel =
        ViewModelProvider(this).get(VideoViewModel::class.java)

    override fun setUpView() {
        val binding = mBinding ?: return
        // The live lists are passed, so the appends in the callback appear once both adapters are
        // notified.
        val navigator = MirrorFragment.setUpTabs(this, binding.viewpager, binding.indicator, titles, fragments)
        viewModel?.showLoadingDialog()
        viewModel?.getAiType { list ->
            list.forEach {
                titles.add(it.name)
                fragments.add(VideoListFragment.newInstance(it.id, it.name))
            }
            binding.viewpager.adapter?.notifyDataSetChanged()
            navigator.notifyDataSetChanged()
        }
    }
}
