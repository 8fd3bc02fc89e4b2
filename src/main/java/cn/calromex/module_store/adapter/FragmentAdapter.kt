/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package cn.calromex.module_store.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragments: ArrayList<Fragment>,
                      fragmentManager: FragmentManager,behavior:Int): FragmentPagerAdapter(fragmentManager,behavior) {
    val mDatas = fragments

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getItem(position: Int): Fragment {
        return mDatas[position]
    }
}
