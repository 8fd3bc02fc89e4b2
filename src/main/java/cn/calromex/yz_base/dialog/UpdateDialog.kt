/*
 * Shows an app update prompt built from an UpdateInfoBean, then downloads and installs the new
 * package. Tapping agree checks storage permission and, from Android 8.0, the permission to
 * install unknown apps; downloadFile then fetches the file with OkHttp into the external cache
 * directory. OkHttp callbacks run off the main thread, so progress and completion reach the views
 * through handler. A message with what 1 carries a percentage in arg1, and any other what carries
 * the saved File and triggers dismissal and installation. Cancel and back both report isMandatory
 * to the optional OnUpdateAppListener.
 */
package cn.calromex.yz_base.dialog

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import cn.calromex.yz_base.R
import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.databinding.DialogUpdateBinding
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.umeng.socialize.utils.ContextUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class UpdateDialog(val updateAppBean: UpdateInfoBean) : DialogFragment()  {
    lateinit var binding: DialogUpdateBinding
    private var onUpdateAppListener: OnUpdateAppListener? = null
    /**
     * Set only when the handler receives the completion message.
     */
    var filePatch: File? = null

    /**
     * Called with isMandatory when the user cancels with the button or the back key; only the
     * button also dismisses the dialog.
     */
    interface OnUpdateAppListener{
        fun onCancelUpdateClick(isMust: Boolean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(requireContext())
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        binding = DialogUpdateBinding.bind(view)
        val layoutParams = binding.constraintLayout.layoutParams
        // Height is a fraction of screen width, not height, so the card's proportions stay the
        // same on every device.
        layoutParams.height = (screenWidth * 0.7333333333333333).toInt()
        binding.constraintLayout.layoutParams = layoutParams
        binding.versionTitle.text = "新版本 V${updateAppBean.versionCode}"
        binding.versionMessage.text = updateAppBean.updateContent
        // Mandatory updates hide the cancel button; the back key is handled separately below.
        binding.cancelUpdate.isVisible = !updateAppBean.isMandatory
        binding.cancelUpdate.setOnClickListener {
            dismiss()
            onUpdateAppListener?.onCancelUpdateClick(updateAppBean.isMandatory)
        }
        binding.agreeUpdate.setOnClickListener {
            // Without storage permission the click only requests both storage permissions; the
            // download then starts from onRequestPermissionsResult.
            if (AppUtil.hasPermission(requireContext(), permission.WRITE_EXTERNAL_STORAGE)){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // If installs from this app are not yet allowed, only the system settings
                    // screen opens and nothing downloads, so the user must tap agree again after
                    // returning.
                    if (!isHasInstallPermissionWithO(context)) {
                        startInstallPermissionSettingActivity(context)
                    }else{
                        binding.progressBar.visibility = View.VISIBLE
                        // Disabling agree stops a second concurrent download; the failure paths
                        // re-enable it.
                        binding.agreeUpdate.isEnabled = false
                        downloadFile(System.getProperty("app.download.url", "https://cdn.example/") + updateAppBean.downloadUrl)
                    }
                }else{
                    binding.progressBar.visibility = View.VISIBLE
                    binding.agreeUpdate.isEnabled = false
                    downloadFile(System.getProperty("app.download.url", "https://cdn.example/") + updateAppBean.downloadUrl)
                }
            }else{
                val list = arrayListOf(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                AppUtil.requestPermissions(requireActivity(), list)
            }
        }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener{
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                when(keyCode){
                    KeyEvent.KEYCODE_BACK -> {
                        if (onUpdateAppListener != null){
                            onUpdateAppListener!!.onCancelUpdateClick(updateAppBean.isMandatory)
                        }
                        // Returning true consumes every back press, so the dialog never closes by
                        // back key, even for optional updates; the listener, if set, only receives
                        // the mandatory flag.
                        return true
                    }
                }
                return false
            }
        })

        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.attributes.windowAnimations = R.style.dialogAnim
            val lp = dialogWindow.attributes
            lp.gravity = Gravity.CENTER
            // Width is also a fraction of screen width: a 1080px screen gives (1080 ×
            // 0.78667).toInt() = 849px.
            lp.width = (screenWidth * 0.7866666666666666).toInt()
            dialogWindow.attributes = lp
        }
        return dialog
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        // A null context makes this false, and the settings launcher then returns early too, so
        // the click does nothing.
        if (context == null) {
            return false
        }
        val packageManager = context.packageManager ?: return false
        return packageManager.canRequestPackageInstalls()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity(context: Context?) {
        if (context == null) {
            return
        }
        //注意这个是8.0新API
        val uri = Uri.parse("package:" + ContextUtil.getPackageName())
        val intent =
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        // Opens the system screen where the user can allow this package to install apps.
        startActivityForResult(intent, REQUEST_CODE_APP_INSTALL)
    }

    fun setOnUpdateAppListener(onUpdateAppListener: OnUpdateAppListener?) {
        this.onUpdateAppListener = onUpdateAppListener
    }

    @SuppressLint("SetTextI18n")
    var handler: Handler = object : Handler(){
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == 1){
                binding.progressBar.progress = msg.arg1
            } else {
                // Any what other than 1 counts as completion, so obj must then be a File or the
                // cast throws.
                filePatch = msg.obj as File
                dismiss()
                requireActivity().finish()
                AppUtil.installApk(requireContext(), filePatch)
            }
        }
    }

    fun downloadFile(url: String?) {
        val startTime = System.currentTimeMillis()
        Log.i("DOWNLOAD", "startTime=$startTime")
        val client = OkHttpClient()
        // A null url builds no request, so no call is made and no callback follows.
        val request = url?.let { Request.Builder().url(it).build() }
        request?.let {
            it.let {
                client.newCall(it).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        // onFailure covers connection-level errors and runs on an OkHttp thread,
                        // so the reset is posted to the handler.
                        handler.post {
                            binding.progressBar.progress = 0
                            binding.agreeUpdate.isEnabled = true
                        }
                        Log.e("DOWNLOAD", "download failed")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        var `is`: InputStream? = null
                        val buf = ByteArray(2048)
                        var len: Int
                        var fos: FileOutputStream? = null
                        // 储存下载文件的目录
                        var file: File? = null
                        try {
                            // Because the stream is opened before the status check, the finally
                            // block closes it even when an HTTP error is thrown.
                            `is` = response.body!!.byteStream()
                            if (!response.isSuccessful) {
                                throw IOException("HTTP " + response.code)
                            }
                            val total = response.body!!.contentLength()
                            Log.e("UpdateDialog", "onResponse: $total")
                            val dir = requireContext().externalCacheDir
                            file = File(dir,updateAppBean.fileName)
                            val baseDir = (dir ?: File("")).canonicalFile
                            // The server-supplied file name is resolved inside the cache
                            // directory, and its canonical path must start with that directory
                            // plus a separator. A name such as ../x.apk resolves outside it and is
                            // rejected before anything is written.
                            if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) {
                                throw IOException("Invalid file name")
                            }
                            fos = FileOutputStream(file)
                            var sum: Long = 0
                            // Reads in 2048-byte chunks and sends progress after each one: with
                            // total 1,000,000 and sum 250,000, arg1 is (250000 × 1.0 / 1000000 ×
                            // 100).toInt() = 25.
                            while (`is`.read(buf).also { len = it } != -1) {
                                fos.write(buf, 0, len)
                                sum += len.toLong()
                                val msg = Message()
                                msg.what = 1
                                msg.arg1 = (sum * 1.0f / total * 100).toInt()
                                handler.sendMessage(msg)
                            }
                            fos.flush()
                            // Completion is sent only after the whole body is written and flushed.
                            val msg = Message()
                            msg.what = 2
                            msg.obj = file
                            handler.sendMessage(msg)
                            Log.e("DOWNLOAD", "download success")
                            Log.e("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The context is fetched here on the OkHttp thread and captured for
                            // the posted toast.
                            val context = requireContext()
                            // UI work must run on the main thread, not on OkHttp's callback thread
                            handler.post {
                                Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                            }

                            // A what 1 message with arg1 0 sets the bar back to zero; any other
                            // what would be taken as completion.
                            val msg = Message()
                            msg.what = 1
                            msg.arg1 = 0
                            handler.sendMessage(msg)
                            handler.post { binding.agreeUpdate.isEnabled = true }
                            Log.e("DOWNLOAD", "download failed")
                        } finally {
                            try {
                                // Close errors are swallowed, so a failure closing the input
                                // stream does not skip closing the output stream.
                                if (`is` != null) `is`.close()
                            } catch (e: IOException) {
                            }
                            try {
                                fos?.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == AppConfig.REQUEST_PERMISSON_CODE){
            // The download starts only if every requested permission was granted.
            if (AppUtil.hasAllPermissionsGranted(grantResults)) {
                downloadFile(System.getProperty("app.download.url", "https://cdn.example/") + updateAppBean.downloadUrl)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    companion object {
        /**
         * Request code sent with the intent for the install-permission settings screen.
         */
        private const val REQUEST_CODE_APP_INSTALL = 1000

        /**
         * Returns the MediaStore DATA value from the first row for uri, or null when the query
         * returns no cursor or no rows; a null uri throws at the !! before any query. The cursor
         * is closed whether or not a row was found.
         */
        fun getFilePathFromUri(context: Context, uri: Uri?): String? {
            var filePath: String? = null
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri!!, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                filePath = cursor.getString(columnIndex)
            }
            cursor?.close()
            return filePath
        }
    }
}
