/*
 * Serves a fixed list of fragments to a pager, one page per list entry, in list order.
 */
package cn.calromex.module_main.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragments: List<Fragment>, fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {
    val mDatas: List<Fragment> = fragments

    override fun getCount(): Int {
        return mDatas.size
    }

    /**
     * Position must lie within the list, or indexing throws.
     */
    override fun getItem(position: Int): Fragment {
        return mDatas[position]
    }
}
