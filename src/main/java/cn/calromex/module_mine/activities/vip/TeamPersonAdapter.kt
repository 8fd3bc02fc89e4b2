/*
 * Shows team members in a RecyclerView, one row per bean in persons, with avatar, nickname and
 * role name. Row clicks are forwarded through the optional listener field. The list is indexed
 * directly by position, so any change to it must be followed by the adapter's notify calls.
 */
package cn.calromex.module_mine.activities.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderTeamPersonBinding
import cn.calromex.yz_base.bean.user.MemberPersonBean
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class TeamPersonAdapter(val persons: ArrayList<MemberPersonBean>) : RecyclerView.Adapter<TeamPersonAdapter.TeamPersonViewHolder>() {
    interface OnMemberPersonClickListener {
        fun onMemberPersonClicked(memberPersonBean: MemberPersonBean)
    }

    /**
     * Each row captures the value this field holds when the row is bound, so rows bound before it
     * is set report nothing until they are bound again.
     */
    var onMemberPersonClickListener: OnMemberPersonClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamPersonViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_team_person, parent, false)
        return TeamPersonViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeamPersonViewHolder, position: Int) {
        val person = persons[position]
        holder.bindData(person, position, onMemberPersonClickListener)
    }

    override fun getItemCount(): Int {
        return persons.size
    }

    class TeamPersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderTeamPersonBinding.bind(itemView)

        fun bindData(memberPersonBean: MemberPersonBean, position: Int, onMemberPersonClickListener: OnMemberPersonClickListener?) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(memberPersonBean.avatar)).into(binding.userAvatar)
            binding.userName.text = memberPersonBean.nickname
            binding.userGrade.text = memberPersonBean.roleName
            // Replacing the click listener on every bind keeps a recycled row from reporting the
            // bean it showed before.
            itemView.setOnClickListener { onMemberPersonClickListener?.onMemberPersonClicked(memberPersonBean) }
        }
    }
}
