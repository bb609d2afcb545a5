package com.kt.changeface.view.main.video

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.kt.changeface.R
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentVideoBinding
import com.kt.changeface.view.main.mirror.MirrorFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The 视频 tab: the hot list, then one list per video category, as in the 写真 tab.
 */
class VideoFragment : BaseFragment<FragmentVideoBinding, VideoViewModel>() {

    private val titles = arrayListOf("热门")
    private val fragments = arrayListOf<Fragment>(VideoListFragment.newInstance("", "热门"))

    override fun getlayoutId() = R.layout.fragment_video

    override fun getVeriableId() = 3

    override fun createFragmentViewMode(): VideoViewModel =
        ViewModelProvider(this).get(VideoViewModel::class.java)

    override fun setUpView() {
        val binding = mBinding ?: return
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                MirrorFragment.tabTitleView(context, titles[index]) { binding.viewpager.currentItem = index }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.indicator.navigator = navigator
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                binding.indicator.onPageScrolled(position, offset, offsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }
        })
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
