/*
 * Shows the combined size of the app's files and cache directories and clears them on request. The
 * size is read in doBusiness and again after a clean. The clear-cache row opens a confirm dialog
 * whose positive button calls clearAppCache. Its worker thread reports the outcome to the handler
 * as a Message, which either refreshes the size or shows a failure toast.
 */
package cn.calromex.module_mine.activities.setting.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import cn.calromex.module_mine.activities.setting.contract.UniversalContract
import cn.calromex.module_mine.activities.setting.presenter.UniversalPresenter
import cn.calromex.module_mine.databinding.ActivityUniversalBinding
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.CacheUtil

@Route(path = "/mine/universal")
class UniversalActivity :
    BaseMvpActivity<ActivityUniversalBinding, UniversalContract.View, UniversalPresenter>(),
    UniversalContract.View {
    private val CLEAN_SUC: Int = 1001
    private val CLEAN_FAIL: Int = 1002

    /**
     * A Handler made without a Looper uses the Looper of the thread that constructs it, here the
     * UI thread, so handleMessage may touch views.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CLEAN_FAIL -> Toast.makeText(
                    this@UniversalActivity,
                    "清除失败",
                    Toast.LENGTH_SHORT
                ).show()

                CLEAN_SUC -> {
                    // The size is recomputed rather than set to zero, so anything the cleanup left
                    // behind is shown.
                    binding.cacheMemory.text = this@UniversalActivity.dataSize ?: "0.0 Byte"
                }
            }
        }
    }

    override fun createPresenter(): UniversalPresenter {
        return UniversalPresenter()
    }

    override fun initView() {
        binding.headView.setClick { onLeftImgClick { finish() } }
        binding.clearCache.setOnClickListener {
            CommonDialog.Builder(this@UniversalActivity)
                .setTitle_2("确认")
                .setMessage_2("删除缓存后，您的客服对话等记录将清空。请慎重操作")
                .setCancel("取消") {}.setPositive("确定") { clearAppCache() }.show()
        }
    }

    override fun doBusiness() {
        binding.cacheMemory.text = dataSize ?: "0.0 Byte"
    }

    /**
     * Recomputed on each read: the byte sizes of filesDir and cacheDir are added, e.g. 1024 and
     * 2048 give 3072.0, and the sum is formatted by CacheUtil; callers fall back to the fixed text
     * when the result is null.
     */
    private val dataSize: String?
        get() = CacheUtil.getFormatSize(
            CacheUtil.getDirSize(this@UniversalActivity.filesDir).toDouble() + CacheUtil
                .getDirSize(this@UniversalActivity.cacheDir)
        )

    fun clearAppCache() {
        object : Thread() {
            override fun run() {
                val message: Message = Message()
                try {
                    // The cleanup runs on this thread, only after the user has confirmed in the
                    // dialog; a failure is reported as CLEAN_FAIL.
                    CacheUtil.cleanApplicationDataNoSP(this@UniversalActivity)
                    message.what = CLEAN_SUC
                } catch (e: Exception) {
                    e.printStackTrace()
                    message.what = CLEAN_FAIL
                }
                // Sent after both success and failure, so the screen always hears back once per
                // clean.
                handler.sendMessage(message)
            }
        }.start()
    }

    override fun widgetClick(v: View) {}
}
