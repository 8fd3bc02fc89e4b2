/*
 * Collects the remaining sign-up details and registers the user. The launch bundle supplies the
 * credentials and platform data, plus an optional avatar, nickname and sex that are shown on
 * screen. The user can then pick sex, a birthday through DateSelectorDialog, and an avatar from
 * the camera (request 100) or the album (request 101). A picked image is decoded, shown and
 * uploaded at once. The avatar path sent to register changes only when the presenter calls
 * setUserAvatarPath.
 */
package cn.calromex.module_main.activities.main.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.calromex.module_main.R
import cn.calromex.module_main.activities.main.contract.PerfectUserInfoContract
import cn.calromex.module_main.activities.main.presenter.PerfectUserInfoPresenter
import cn.calromex.module_main.databinding.ActivityPerfectUserInfoBinding
import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.callback.OnPictureSourceSelectListener
import cn.calromex.yz_base.dialog.DateSelectorDialog
import cn.calromex.yz_base.dialog.PhotoFromChannelDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.FormatUtil
import cn.calromex.yz_base.util.photo.PhotoUtil
import cn.calromex.yz_base.widget.wheel.date.DatePicker
import com.bumptech.glide.Glide

@Route(path = "/main/perfectUserInfoActivity")
class PerfectUserInfoActivity :
    BaseMvpActivity<ActivityPerfectUserInfoBinding, PerfectUserInfoContract.View, PerfectUserInfoPresenter>(),
    PerfectUserInfoContract.View,
    OnPictureSourceSelectListener,
    DatePicker.OnDateSelectedListener{
    /**
     * These stay null when no bundle is given. With a bundle, a missing key becomes "".
     */
    var phone: String? = null
    var authcode: String? = null
    var pwd: String? = null
    var inviter: String? = null
    /**
     * This is set only when a bundle is present. Without one, the register click's read of unionid
     * throws UninitializedPropertyAccessException.
     */
    lateinit var unionid: String
    /**
     * getInt yields 0 when the key is missing.
     */
    var platform: Int? = null
    /**
     * 1 marks the man button and 2 the woman button.
     */
    var sex = 1
    /**
     * Holds either the prefilled value or the uploaded file path, and is sent to register as-is.
     */
    var avatar = ""
    var nickname = ""
    /**
     * Stays "" until a date is picked.
     */
    var birthday = ""
    /**
     * Saved before the camera starts, because the request-100 branch reads the photo from this Uri
     * rather than from the result intent.
     */
    var mImageUri: Uri? = null
    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            phone = bundle.getString("phone", "")
            authcode = bundle.getString("authcode", "")
            pwd = bundle.getString("pwd", "")
            inviter = bundle.getString("inviter", "")
            platform = bundle.getInt("platform")
            unionid = bundle.getString("unionid", "")
            avatar = bundle.getString("avatar", "")
            nickname = bundle.getString("nickname", "")
            val userSex = bundle.getString("sex", "")
            // A missing value keeps the default. Any other value than "男" becomes 2.
            if(userSex.isNotBlank()) sex = if(userSex == "男") 1 else 2
        }
    }

    override fun createPresenter(): PerfectUserInfoPresenter {
        return PerfectUserInfoPresenter()
    }

    override fun initView() {
        binding.uploadAvatar.setOnClickListener {
            checkPermissionToGetPicture()
        }
        binding.man.setOnClickListener {
            sex = 1
            changeSexUI(it, binding.woman)
        }
        binding.woman.setOnClickListener {
            sex = 2
            changeSexUI(it, binding.man)
        }
        binding.birthday.setOnClickListener {
            val dialog = DateSelectorDialog()
            dialog.setOnDateSelectedListener(this)
            dialog.show(supportFragmentManager, "dialog")
        }
        // The nickname is read from the text field at click time and trimmed. A blank unionid is
        // sent as null.
        binding.register.setOnClickListener {
            mPresenter?.register(
                phone,
                authcode,
                pwd,
                inviter,
                sex,
                avatar,
                binding.nickName.text.toString().trim(),
                birthday,
                unionid.ifBlank { null },
                platform
            )
        }

    }

    /**
     * The source dialog opens only when AppUtil.requestPermissions returns true.
     */
    private fun checkPermissionToGetPicture(){
        val flag = AppUtil.requestPermissions(this, arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        if(flag){
            val dialog = PhotoFromChannelDialog()
            dialog.setOnPictureSourceSelectListener(this)
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Gives the chosen view the "sexed" right-hand drawable and the other view the plain one.
     * setBounds is required because setCompoundDrawables uses the bounds already set on each
     * drawable. The first view must be a TextView, or the cast throws.
     */
    private fun changeSexUI(it: View, other: TextView){
        val drawable1 = resources?.getDrawable(R.drawable.main_perfect_user_info_sexed, null)
        drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
        (it as TextView).setCompoundDrawables(null, null, drawable1, null)
        val drawable2 = resources?.getDrawable(R.drawable.main_perfect_user_info_sex, null)
        drawable2?.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
        other.setCompoundDrawables(null, null, drawable2, null)
    }

    override fun widgetClick(v: View) {

    }

    /**
     * Applies the prefilled values. Any sex other than 1 marks the woman button.
     */
    override fun doBusiness() {
        if(avatar.isNotBlank()){
            Glide.with(this).load(ConstUtil.getUserAvatar(avatar)).into(binding.userAvatar)
        }
        if(nickname.isNotBlank()){
            binding.nickName.setText(nickname)
        }
        if(sex == 1){
            changeSexUI(binding.man, binding.woman)
        } else {
            changeSexUI(binding.woman, binding.man)
        }
    }

    override fun onPictureFromTheCamera() {
        val takeIntent = PhotoUtil.fromCamera(this)
        mImageUri = PhotoUtil.getUri(takeIntent)
        startActivityForResult(takeIntent, 100)
    }

    override fun onPictureFromTheAlbum() {
        val selectIntent = PhotoUtil.openAlbum()
        startActivityForResult(selectIntent, 101)
    }

    /**
     * The bitmap is shown locally right away while it uploads. If the Uri or the decoded bitmap is
     * null, nothing changes.
     */
    override fun onResultBack(requestCode: Int, data: Intent?) {
        super.onResultBack(requestCode, data)
        when(requestCode){
            // photo taken with the camera
            100 -> {
                mImageUri?.let {
                    val bitmap = PhotoUtil.getBitmapFromUri(this, it)
                    bitmap?.let { bmp ->
                        mPresenter?.uploadPicture(bmp)
                        binding.userAvatar.setImageBitmap(bmp)
                    }
                }
            }
            // picture picked from the album
            101 -> {
                data?.let {
                    val uri = it.data
                    uri?.let {
                        val bitmap = PhotoUtil.getBitmapFromUri(this, uri)
                        bitmap?.let { bitmap ->
                            mPresenter?.uploadPicture(bitmap)
                            binding.userAvatar.setImageBitmap(bitmap)
                        }
                    }
                }
            }
            // back from the permission settings, ask again
            AppConfig.REQUEST_PERMISSON_CODE -> {
                checkPermissionToGetPicture()
            }
        }
    }

    /**
     * For example, 2000, 3, 5 becomes "2000-3-5" before it is passed to FormatUtil with yyyy-MM-dd
     * as both the input and the output pattern. The label shows the raw numbers.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        birthday = FormatUtil.formatDateToString("$year-$month-$day", "yyyy-MM-dd", "yyyy-MM-dd")
        binding.birthday.text = "${year} 年 ${month} 月 ${day} 日"
    }

    /**
     * Stores the server's file path, which is what register sends as the avatar.
     */
    override fun setUserAvatarPath(it: UploadImgBean) {
        avatar = it.filePath
    }
}
