/*
 * Builds the 写真 tab's pager: the hot page shows at once, and one page per photo category is
 * appended when the view model's getAiType answers. titles and fragments are two index-aligned
 * lists, so titles[i] labels fragments[i]. setUpTabs gives the lists themselves, not copies, to
 * the pager adapter and the indicator's navigator, which read their sizes live, so both adapters
 * must be notified after appending. VideoFragment reuses setUpTabs the same way.
 */
package com.kt.changeface.view.main.mirror

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseFragment
import com.kt.changeface.databinding.FragmentMirrorBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The 写真 tab: the hot list, then one list per photo category from the server, as tabs over a
 * ViewPager. The search and VIP buttons are bound by the layout to the view model.
 */
class MirrorFragment : BaseFragment<FragmentMirrorBinding, MirrorViewModel>() {

    /**
     * Index 0 of both lists is the hot page; its list fragment gets an empty id and the title 热门.
     */
    private val titles = arrayListOf("热门")
    private val fragments = arrayListOf<Fragment>(MirrorListFragment.newInstance("", "热门"))

    override fun getlayoutId() = R.layout.fragment_mirror

    override fun getVeriableId() = BR.vm

    override fun createFragmentViewMode(): MirrorViewModel =
        ViewModelProvider(this).get(MirrorViewModel::class.java)

    override fun setUpView() {
        val binding = mBinding ?: return
        // The VIP flag is copied into the view model once, when the view is set up.
        viewModel?.isVip()?.set(com.kt.changeface.utils.isVip)
        // Tabs are wired before the request, so the hot page is usable while the categories load.
        val navigator = setUpTabs(this, binding.viewpager, binding.indicator, titles, fragments)
        viewModel?.showLoadingDialog()
        // Example: categories A and B give titles [热门, A, B] and three pages, each built from its
        // category's id and name.
        viewModel?.getAiType { list ->
            list.forEach {
                titles.add(it.name)
                fragments.add(MirrorListFragment.newInstance(it.id, it.name))
            }
            // The pager adapter does not override getItemPosition, so pages already made stay
            // where they are; this fits because entries are only appended.
            binding.viewpager.adapter?.notifyDataSetChanged()
            navigator.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The category tabs of the 写真 and 视频 tabs: [fragments] as the pager's pages, [titles] as
         * the indicator's title views, the pager's moves told to the indicator.
         */
        fun setUpTabs(host: Fragment, pager: ViewPager, indicator: MagicIndicator, titles: List<String>, fragments: List<Fragment>): CommonNavigator {
            // Only the visible page's fragment is resumed; the other pages are held at STARTED.
            pager.adapter = object : FragmentStatePagerAdapter(
                host.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                // Both counts read the passed lists at call time, so later appends appear once
                // notifyDataSetChanged runs.
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
            }
            val navigator = CommonNavigator(host.requireContext())
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                // Tapping title index moves the pager there; the page listener below then moves
                // the selection.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    tabTitleView(context, titles[index]) { pager.currentItem = index }

                // No moving indicator is drawn; the selection shows only through the title colors.
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
            indicator.navigator = navigator
            // Without these forwarded events, the titles would not change selection when the user
            // swipes.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                    indicator.onPageScrolled(position, offset, offsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }
            })
            return navigator
        }

        /**
         * A tab title: pink and bold when selected, grey otherwise; a tap calls onClick.
         */
        fun tabTitleView(context: Context, title: String, onClick: () -> Unit): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val text = TextView(context)
            text.text = title
            text.textSize = 16f
            text.gravity = Gravity.CENTER
            text.setPadding(30, 0, 30, 0)
            titleView.setContentView(text)
            // onSelected and onDeselected are driven by the indicator from the forwarded pager
            // events; onLeave and onEnter do nothing, so the colors switch at once.
            titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    text.setTextColor(Color.parseColor("#FD4A81"))
                    text.paint.isFakeBoldText = true
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    text.setTextColor(Color.parseColor("#999999"))
                    text.paint.isFakeBoldText = false
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            }
            titleView.setOnClickListener { onClick() }
            return titleView
        }
    }
}
