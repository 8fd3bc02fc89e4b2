/*
 * Shows the current user's profile from the shared user info in ModuleApplication and lets the
 * user change the avatar, nickname, birthday and sex. Sex and birthday edits update the label
 * right away and pass the new value to the presenter. The nickname is edited on a separate screen
 * opened for a result, and is read back from the shared user info once that screen returns OK. For
 * the avatar, a permission check leads to a camera-or-album dialog. The chosen image comes back
 * through onActivityResult as a bitmap, which the presenter uploads, and setUserAvatarPath then
 * stores the returned path.
 */
package cn.calromex.module_mine.activities.userinfo.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import cn.calromex.module_mine.activities.userinfo.contract.EditUserInfoContract
import cn.calromex.module_mine.activities.userinfo.presenter.EditUserInfoPresenter
import cn.calromex.module_mine.databinding.ActivityEditUserInfoBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.callback.OnPictureSourceSelectListener
import cn.calromex.yz_base.dialog.DateSelectorDialog
import cn.calromex.yz_base.dialog.PhotoFromChannelDialog
import cn.calromex.yz_base.dialog.SexSelectDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.FormatUtil
import cn.calromex.yz_base.util.photo.PhotoUtil
import cn.calromex.yz_base.widget.wheel.date.DatePicker

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

@Route(path = ArouterPath.ACTIVITY_EDIT_USERINFO)
class EditUserInfoActivity : BaseMvpActivity<ActivityEditUserInfoBinding, EditUserInfoContract.View, EditUserInfoPresenter>(),
    EditUserInfoContract.View, DatePicker.OnDateSelectedListener, OnPictureSourceSelectListener {

    /**
     * The current birthday string. It is seeded from user info in doBusiness, replaced in
     * onDateSelected, and given to the date dialog as its starting value.
     */
    var birthday: String? = null
    /**
     * Set in onPictureFromTheCamera just before the camera starts, then read in the TAKE_PHOTO
     * branch.
     */
    var mImageUri: Uri? = null

    override fun createPresenter(): EditUserInfoPresenter = EditUserInfoPresenter()

    override fun initView() {
        // Set before any edit, so whatever opened this screen gets RESULT_OK however it is closed;
        // no other call here changes the result.
        setResult(Activity.RESULT_OK)
        binding.apply {
            changeAvatar.setOnClickListener { checkPermissionToGetPicture() }
            headView.setClick {
                onLeftImgClick {
                    finish()
                }
            }
            editUserNickname.setOnClickListener {
                ARouter.getInstance()
                    .build("/mine/editUserNickname")
                    .navigation(this@EditUserInfoActivity, REQUEST_CODE_CHANGE_USER_NICKNAME)
            }
            userBirthday.setOnClickListener {
                // The first argument is the dialog title; birthday may be null if the user info
                // had none.
                val dialog = DateSelectorDialog("出生日期", birthday).apply {
                    onDateSelectedListener = this@EditUserInfoActivity
                }
                dialog.show(supportFragmentManager, "dialog")
            }
            userSex.setOnClickListener {
                val dialog = SexSelectDialog().apply {
                    // A type of 1 selects the first label and any other value the second. The
                    // label changes before the presenter call and does not wait for it.
                    onSexSelected = { type ->
                        userSex.text = if (type == 1) "男" else "女"
                        mPresenter?.changeUserSex(type)
                    }
                }
                dialog.show(supportFragmentManager, "dialog")
            }
        }
    }

    override fun doBusiness() {
        // If there is no user info, none of the views are filled in.
        ModuleApplication.get_userinfo()?.apply {
            this@EditUserInfoActivity.birthday = this.birthday
            Glide.with(this@EditUserInfoActivity)
                .load(ConstUtil.getUserAvatar(this.avatar))
                .into(binding.userAvatar)
            initNickName(this.nickname)
            with(binding) {
                userId.text = this@apply.username
                userSex.text = if (this@apply.sex == 1) "男" else "女"
                userBirthday.text = this@apply.birthday
            }
        }
    }

    override fun widgetClick(v: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The nickname is reread only on RESULT_OK, which the nickname screen sets after a
            // successful update.
            requestCode == REQUEST_CODE_CHANGE_USER_NICKNAME && resultCode == Activity.RESULT_OK -> {
                ModuleApplication.get_userinfo()?.let {
                    initNickName(it.nickname)
                }
            }
            //处理相册调取图片后返回的照片信息
            requestCode == SELECT_IMAGE_CODE -> {
                data?.let {
                    val uri = it.data
                    uri?.let { address ->
                        val bitmap = PhotoUtil.getBitmapFromUri(this, address)
                        bitmap?.let { bitMap ->
                            mPresenter?.uploadPicture(bitMap)
                            // The bitmap is shown locally at once, without waiting for the upload
                            // result.
                            binding.userAvatar.setImageBitmap(bitMap)
                        }
                    }
                }
            }
            //处理相机返回的照片信息
            requestCode == TAKE_PHOTO -> {
                // Uses the URI saved before the camera launched, not the result intent.
                mImageUri?.let {
                    val bitmap = PhotoUtil.getBitmapFromUri(this, it)
                    bitmap?.let { bitMap ->
                        mPresenter?.uploadPicture(bitMap)
                        binding.userAvatar.setImageBitmap(bitMap)
                    }
                }
            }
            // Coming back under this code runs the permission check again, so the dialog appears
            // if the check now passes.
            requestCode == REQUEST_CODE_PICK_PHOTO_PERMISSION -> {
                checkPermissionToGetPicture()
            }
        }
    }

    private fun checkPermissionToGetPicture() {
        // The source dialog opens only when AppUtil.requestPermissions returns true; otherwise
        // this method does nothing.
        if (AppUtil.requestPermissions(
                this, arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) {
            val dialog = PhotoFromChannelDialog().apply {
                setOnPictureSourceSelectListener(this@EditUserInfoActivity)
            }
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    fun initNickName(nickName: String) {
        binding.editUserNickname.text = nickName
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Month and day are not zero-padded, so 2000, 3, 7 gives "2000-3-7". This string then goes
        // through FormatUtil with the same input and output pattern.
        val date = "$year-$month-$day"
        birthday = FormatUtil.formatDateToString(date, "yyyy-MM-dd", "yyyy-MM-dd")
        binding.userBirthday.text = birthday
        // The presenter is called only if formatting returned a non-null string.
        birthday?.apply {
            mPresenter?.changeUserBirthday(this)
        }
    }

    /**
     * 拍照获取图片
     */
    override fun onPictureFromTheCamera() {
        val intent = PhotoUtil.fromCamera(this)
        mImageUri = PhotoUtil.getUri(intent)
        startActivityForResult(intent, TAKE_PHOTO)
    }

    /**
     * 相册获取图片
     */
    override fun onPictureFromTheAlbum() {
        val intent = PhotoUtil.openAlbum()
        startActivityForResult(intent, SELECT_IMAGE_CODE)
    }

    /**
     * Called with the upload result. It copies filePath into the shared user info, then asks the
     * presenter to set that path as the avatar.
     */
    override fun setUserAvatarPath(it: UploadImgBean) {
        ModuleApplication.get_userinfo()?.let { userInfo ->
            userInfo.avatar = it.filePath
        }
        mPresenter?.changeUserAvatar(it.filePath)
    }

    companion object {
        //请求参数Code
        const val REQUEST_CODE_CHANGE_USER_NICKNAME = 1000
        /**
         * Request codes that onActivityResult uses to tell the returned activities apart.
         */
        const val SELECT_IMAGE_CODE = 101
        const val TAKE_PHOTO = 100
        const val REQUEST_CODE_PICK_PHOTO_PERMISSION = 10000
    }
}
