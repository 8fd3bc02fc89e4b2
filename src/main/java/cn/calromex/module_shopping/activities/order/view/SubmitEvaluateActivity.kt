/*
 * Collects a review for each item of an order and submits it through the presenter. Goods and
 * orderId come from the launch bundle, and doBusiness turns them into an EvaluateRequest with one
 * GoodsComment per item; initParms must run first because buildEvaluateRequest reads both. The
 * adapter reports edits through the OnEvaluateListener callbacks, each keyed by the item's row
 * index, and these write into goodsComments. Adding media goes through a permission check, then a
 * source dialog or the recorder screen, then onResultBack by request code. The presenter uploads
 * the media and reports back through setEvaluatePic and the video callbacks, which edit the
 * comma-separated pic string of request.goodsComment at that index and refresh the row.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.activities.order.SubmitEvaluateAdapter
import cn.calromex.module_shopping.activities.order.contract.SubmitEvaluateContract
import cn.calromex.module_shopping.activities.order.presenter.SubmitEvaluatePresenter
import cn.calromex.module_shopping.databinding.ActivitySubmitEvaluateBinding
import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.order.request.GoodsComment
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.callback.OnPictureSourceSelectListener
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PhotoFromChannelDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.photo.PhotoUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter

import java.io.File

@Route(path = "/shopping/submitEvaluate")
class SubmitEvaluateActivity :
    BaseMvpActivity<ActivitySubmitEvaluateBinding, SubmitEvaluateContract.View, SubmitEvaluatePresenter>(),
    SubmitEvaluateContract.View,
    SubmitEvaluateAdapter.OnEvaluateListener, OnPictureSourceSelectListener {

    /**
     * Row index of the item whose picture or video is being added. It is kept across the dialog
     * and activity round trip so onResultBack knows which comment to upload for.
     */
    var position: Int? = null
    /**
     * Remembers whether the last media request was a video, so the permission-result branch of
     * onResultBack reopens the right flow.
     */
    private var pendingVideo = false
    var orderId: Int? = null
    lateinit var goods: ArrayList<DetailGoodsBean>
    lateinit var goodsComments: ArrayList<GoodsComment>
    lateinit var request: EvaluateRequest
    lateinit var adapter: SubmitEvaluateAdapter
    /**
     * Camera output uri, saved before the camera starts because the request code 100 branch never
     * reads the returned intent.
     */
    var mImageUri: Uri? = null

    override fun createPresenter(): SubmitEvaluatePresenter {
        return SubmitEvaluatePresenter()
    }

    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            // The bundle must carry the goods list. With no bundle, goods and orderId stay unset,
            // and doBusiness needs both.
            goods = it.getSerializable("goods") as ArrayList<DetailGoodsBean>
            // Falls back to 0 when the key is absent.
            orderId = it.getInt("orderId", 0)
        }
    }
    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                closeEvaluate()
            }
            onRightTitleClick {
                // Sends whatever the callbacks have written into request so far. request is only
                // assigned in doBusiness.
                mPresenter?.evaluate(request)
            }
        }
        binding.rcv.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The check keeps the spacing decoration from being added a second time if initView runs
        // again on the same RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            val spaces = HashMap<String, Int>()
            spaces["top_item_decoration"] = DimensionUtil.dp2px(this, 15f)
            spaces["bottom_decoration"] = DimensionUtil.dp2px(this, 10f)
            binding.rcv.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    spaces
                )
            )
        }
    }

    override fun doBusiness() {
        request = buildEvaluateRequest()
        adapter = SubmitEvaluateAdapter(request)
        adapter.setOnEvaluateListener(this)
        binding.rcv.adapter = adapter
    }

    /**
     * Each item starts with grade 5, an open flag of true and empty text and media strings, so an
     * untouched review still submits full marks. For example, two goods give comments at indices 0
     * and 1, which match the adapter rows.
     */
    private fun buildEvaluateRequest(): EvaluateRequest {
        goodsComments = arrayListOf()
        goods.forEach {
            goodsComments.add(
                GoodsComment(
                    it,
                    "",
                    5,
                    true,
                    it.skuId,
                    "",
                    ""
                )
            )
        }

        // Both overall grades start at 5. orderId!! throws if initParms never set it.
        return EvaluateRequest(
            goodsComments,
            5,
            orderId!!,
            5
        )
    }

    /**
     * Back shows the same confirm dialog as the header's left icon. Returning true stops the
     * default finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeEvaluate()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The activity only finishes on the positive button, and nothing is saved.
     */
    fun closeEvaluate() {
        CommonDialog.Builder(this)
            .setTitle_2("确认要退出评价？")
            .setMessage_2("退出后编辑过的内容将不保存")
            .setCancel("取消") {}.setPositive("确定") {
                this.finish()
            }.show()
    }

    override fun widgetClick(v: View) {

    }

    /**
     * 评分等级选择
     * @param toInt Int
     * @param position 指定的Goods
     */
    override fun onEvaluateLevelSelected(toInt: Int, position: Int) {
        // Only the comment whose index matches changes. A position out of range changes nothing.
        goodsComments.forEachIndexed { index, goodsComment ->
            if (index == position) {
                goodsComment.grade = toInt
            }
        }
    }

    /**
     * 评价文本输入
     * @param trim String
     * @param position Int
     */
    override fun onEvaluateContextInput(trim: String, position: Int) {
        goodsComments.forEachIndexed { index, goodsComment ->
            if (index == position) {
                goodsComment.content = trim
            }
        }
    }

    /**
     * 评价图片添加 item
     * @param position Int
     */
    override fun onEvaluateImgAdd(position: Int) {
        // Picture and video share position, so a later pick overwrites the earlier target.
        this.position = position
        pendingVideo = false
        checkPermissionToGetPicture()
    }

    /**
     * 评价视频添加
     * @param position Int
     */
    override fun onEvaluateVideoAdd(position: Int) {
        this.position = position
        pendingVideo = true
        // When this call does not report the permissions as granted, the recorder stays closed.
        // The REQUEST_PERMISSON_CODE branch of onResultBack calls this method again.
        val beGranted = AppUtil.requestPermissions(
            this,
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        if (beGranted) {
            // Request code 102 returns to onResultBack.
            ARouter.getInstance().build("/base/recordVideo").navigation(this, 102)
        }
    }

    /**
     * 评价图片移除
     * @param position Int
     */
    override fun onEvaluateImgRemove(imgPosition: Int, position: Int) {
        goodsComments.forEachIndexed { index, goodsComment ->
            if (index == position) {
                // Drops the entry at imgPosition and rejoins the rest with commas. For example,
                // "a.jpg,b.mp4,c.jpg" with imgPosition 1 becomes "a.jpg,c.jpg".
                val list = goodsComment.pic.split(",")
                val newList: MutableList<String> = arrayListOf()
                list.forEachIndexed { i, s ->
                    if (i != imgPosition) {
                        newList.add(s)
                    }
                }
                val stringBuilder = StringBuilder()
                newList.forEachIndexed { index2, ss ->
                    if (index2 == 0) {
                        stringBuilder.append(ss)
                    } else {
                        stringBuilder.append(",").append(ss)
                    }
                }
                goodsComment.pic = stringBuilder.toString()

                // Once no entry contains "mp4", the uploaded video path is cleared too. In the
                // example above it is cleared.
                if (!goodsComment.pic.contains("mp4")) {
                    goodsComment.videoPath = ""
                }
            }
        }

        // A null payload makes the adapter rebind the whole row.
        adapter.notifyItemChanged(position, null)
    }

    /**
     * 展示评价用户是否开启
     * @param position Int
     */
    override fun onIsOpenEvaluateUserChanged(isChecked: Boolean, position: Int) {
        goodsComments.forEachIndexed { index, goodsComment ->
            if (index == position) {
                goodsComment.isOpen = isChecked
            }
        }
    }

    /**
     * 物流评分等级选择
     * @param toInt Int
     */
    override fun onLogisticsLevelSelected(toInt: Int) {
        request.logisticsGrade = toInt
    }

    /**
     * 服务评分等级选择
     * @param toInt Int
     */
    override fun onServiceLevelSelected(toInt: Int) {
        request.serviceGrade = toInt
    }

    /**
     * 评价提交成功
     */
    override fun evaluateSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Appends the uploaded file path to that comment's pic. For example, "" plus x gives "x", and
     * "x" plus y gives "x,y".
     */
    override fun setEvaluatePic(uploadImgBean: UploadImgBean,position: Int) {
        val oldUrl = request.goodsComment[position].pic
        val newUrl = StringBuilder()
        newUrl.append(oldUrl)
        if (oldUrl.isBlank()) {
            newUrl.append(uploadImgBean.filePath)
        } else {
            newUrl.append(",").append(uploadImgBean.filePath)
        }
        request.goodsComment[position].pic = newUrl.toString()
        adapter.notifyItemChanged(position, null)
    }

    /**
     * Puts the local video path at the front the first time progress arrives. For example, "a.jpg"
     * with "/v.mp4" becomes "/v.mp4,a.jpg". Later calls see "mp4" and return, so the path is added
     * only once.
     */
    override fun uploadVideoProgress(fileAbsolutePath: String,progress: Long,position: Int) {
        val oldUrl = request.goodsComment[position].pic
        if (oldUrl.contains("mp4")) {
            return
        }

        val newUrl = StringBuilder()
        if (!oldUrl.isBlank()) {
            newUrl.append(fileAbsolutePath).append(",").append(oldUrl)
        } else {
            newUrl.append(fileAbsolutePath)
        }
        request.goodsComment[position].pic = newUrl.toString()

        // The row refresh is posted through runOnUiThread, so this callback may be called from any
        // thread.
        runOnUiThread {
            adapter.notifyItemChanged(position, null)
        }
    }

    override fun uploadVideoSuccess(path: String,position: Int) {
        // The uploaded path is kept apart from pic, which keeps showing the local file.
        request.goodsComment[position].videoPath = path
    }

    override fun uploadVideoFailure(position: Int) {
        request.goodsComment[position].videoPath = ""
        var pic = request.goodsComment[position].pic
        // Removes the leading video entry. For example, "/v.mp4,a.jpg" becomes "a.jpg", and
        // "/v.mp4" alone becomes "".
        if (pic.contains("mp4")) {
            // the video path is the first entry; without a comma it is the whole string
            val endIndex = pic.indexOf(",").let { if (it < 0) pic.length else it }
            val videoUrl = pic.substring(0,endIndex)
            pic = pic.removePrefix(videoUrl).removePrefix(",")
        }
        request.goodsComment[position].pic = pic

        runOnUiThread {
            adapter.notifyItemChanged(position, null)
        }
    }

    private fun checkPermissionToGetPicture() {
        val beGranted = AppUtil.requestPermissions(
            this,
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        if (beGranted) {
            // The dialog answers through onPictureFromTheCamera or onPictureFromTheAlbum on this
            // activity.
            val dialog = PhotoFromChannelDialog()
            dialog.setOnPictureSourceSelectListener(this)
            dialog.show(supportFragmentManager,"dialog")
        }
    }

    override fun onPictureFromTheCamera() {
        // The uri is read from the camera intent before launch, and request code 100 then uses it.
        val intent = PhotoUtil.fromCamera(this)
        mImageUri = PhotoUtil.getUri(intent)
        startActivityForResult(intent, 100)
    }

    override fun onPictureFromTheAlbum() {
        startActivityForResult(PhotoUtil.openAlbum(), 101)
    }

    /**
     * Codes 100 and 101 decode a bitmap from the camera or album uri and upload it as a picture.
     * Code 102 uploads the recorded video. Each branch stops silently if the uri, bitmap, position
     * or presenter is missing.
     */
    override fun onResultBack(requestCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                val uri = mImageUri?: return
                val bitmap = uri?.let { PhotoUtil.getBitmapFromUri(this, it) }?: return
                val position = this.position?: return
                val presenter = mPresenter?: return
                presenter.uploadPicture(bitmap,position)
            }
            101 -> {
                val uri = data?.data?: return
                val bitmap = uri?.let { PhotoUtil.getBitmapFromUri(this, it) }?: return
                val position = this.position?: return
                val presenter = mPresenter?: return
                presenter.uploadPicture(bitmap,position)
            }
            102 -> {
                val uri = data?.data ?: return
                Log.e(TAG, "onResultBack: $uri")
                Log.e(TAG, "onResultBack: " + uri.path)
                // The recorder's result uri is expected to carry a file path, and it is passed on
                // as a File alongside the uri.
                val file = File(uri.path)
                Log.e(TAG, "onResultBack: $file")
                val position = this.position?: return
                val presenter = mPresenter?: return
                presenter.uploadVideo(uri,file,position)
            }
            // Permissions granted: the pending video recorder or picture source dialog opens.
            AppConfig.REQUEST_PERMISSON_CODE -> if (pendingVideo) this.position?.let { onEvaluateVideoAdd(it) } else checkPermissionToGetPicture()
        }
    }
}
