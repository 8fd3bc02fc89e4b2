/*
 * Edits the nickname, with the current one shown as a hint. The right title button sends the
 * trimmed text to the presenter. On updateSuccess, the same trimmed text is copied into the shared
 * user info, RESULT_OK is set and the screen closes, which makes EditUserInfoActivity reread the
 * nickname. The back button closes the screen without setting a result.
 */
package cn.calromex.module_mine.activities.userinfo.view

import android.app.Activity
import android.view.View

import cn.calromex.module_mine.activities.userinfo.contract.EditUserNicknameContract
import cn.calromex.module_mine.activities.userinfo.presenter.EditUserNicknamePresenter
import cn.calromex.module_mine.databinding.ActivityEditUserNicknameBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 修改名字界面
 */
@Route(path = "/mine/editUserNickname")
class EditUserNicknameActivity :
    BaseMvpActivity<ActivityEditUserNicknameBinding, EditUserNicknameContract.View, EditUserNicknamePresenter>(),
    EditUserNicknameContract.View {

    override fun createPresenter(): EditUserNicknamePresenter = EditUserNicknamePresenter()

    override fun initView() {
        ModuleApplication.get_userinfo()?.let {
            binding.editUserNickname.hint = it.nickname
        }
        binding.apply {
            clearNickname.setOnClickListener {
                // Only empties the field; the hint keeps showing the old nickname.
                binding.editUserNickname.setText("")
            }
            headView.setClick {
                onLeftImgClick {
                    finish()
                }
                onRightTitleClick {
                    mPresenter?.changeNickname(binding.editUserNickname.text.toString().trim())
                }
            }
        }
    }

    override fun updateSuccess() {
        // The text is read from the field again here, because the presenter callback carries no
        // value.
        val nickname = binding.editUserNickname.text.toString().trim()
        ModuleApplication.get_userinfo()?.let {
            it.nickname = nickname
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun doBusiness() {
    }

    override fun widgetClick(v: View) {
    }
}
