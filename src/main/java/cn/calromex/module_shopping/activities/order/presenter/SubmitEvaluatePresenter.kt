/*
 * Presenter for the order evaluation screen that passes the view's requests to SubmitEvaluateModel
 * and reports results back through getView(). Video uploads take two steps: the model first
 * returns an OssBean holding credentials and a target key, then OssUtil uploads the Uri. Upload
 * progress, success and failure are reported per list position.
 */
package cn.calromex.module_shopping.activities.order.presenter

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import cn.calromex.module_shopping.activities.order.contract.SubmitEvaluateContract
import cn.calromex.module_shopping.activities.order.model.SubmitEvaluateModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.oss.OssBean
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.util.alioss.OnOssUploadCallback
import cn.calromex.yz_base.util.alioss.OssUtil
import java.io.File

class SubmitEvaluatePresenter : BasePresenter<SubmitEvaluateContract.View, SubmitEvaluateContract.Model>(),
    SubmitEvaluateContract.Presenter{
    override fun createModel(): SubmitEvaluateContract.Model {
        return SubmitEvaluateModel()
    }

    /**
     * Edits the request's goodsComment entries in place before sending, so the caller's object
     * changes too.
     */
    override fun evaluate(request: EvaluateRequest) {
        Log.e("evaluate", "evaluate: $request", )
        // For video comments, drop everything up to and including the first comma
        request.goodsComment.forEach {
            if (it.pic.contains("mp4")){
                val index = it.pic.indexOf(",")
                if (index!=-1){
                    // Removes every occurrence of the prefix, not just the leading one; for
                    // example, "a.jpg,b.mp4" has index 5, so "a.jpg," is removed, leaving "b.mp4".
                    it.pic = it.pic.replace(it.pic.substring(0,index+1),"")
                }else{
                    // A video entry with no comma, such as "v.mp4", is cleared to an empty string.
                    it.pic=""
                }
            }
        }
        Log.e("evaluate", "evaluate: $request", )
        mModel?.evaluate(request,initCallBack {
            onSuccess {
                getView()?.apply {
                    toast("提交成功")
                    evaluateSuccess()
                }
            }
        })
    }

    override fun uploadPicture(it: Bitmap,position:Int) {
        mModel?.uploadPicture(it, initCallBack<UploadImgBean> {
            onSuccess {
                // A null result is dropped without telling the view.
                if (it != null) {
                    getView()?.setEvaluatePic(it,position)
                }
            }
        })
    }

    override fun uploadVideo(uri:Uri,file: File,position: Int) {
        // Only the file name goes to the model; the Uri is what gets uploaded.
        mModel?.uploadVideo(file.name,initCallBack<OssBean> {
            onSuccess {
                it?.apply {
                    // The token must be refreshed before uploadFile so the upload uses these
                    // credentials; the !! throws if no context is available.
                    OssUtil.updateOssToken(
                        ModuleApplication.get_context()!!,
                        this.keyId,
                        this.keySecret,
                        this.token
                    )
                    OssUtil.uploadFile(
                        uri,
                        this.objectKey,
                        this.bucketName,
                        object : OnOssUploadCallback {
                            override fun onProgress(currentSize: Long, totalSize: Long) {
                                // Integer percentage; for example, 512 of 2048 bytes gives 25.
                                val progress = (currentSize * 100 / totalSize)
                                getView()?.uploadVideoProgress(file.absolutePath,progress,position)
                            }

                            override fun onSuccess() {

                                Log.e("uploadFile", "onSuccess:", )
                                getView()?.uploadVideoSuccess(objectKey,position)
                            }

                            override fun onFailure(errorMessage: String) {
                                getView()?.toast(errorMessage?:"视频上传失败")
                                getView()?.uploadVideoFailure(position)
                            }


                        })
                }
            }
            // Covers only the credential request; failures during the upload itself arrive through
            // onFailure above.
            onFail { _, _ ->
                getView()?.toast("请求上传视频失败")
            }
        })
    }
}
