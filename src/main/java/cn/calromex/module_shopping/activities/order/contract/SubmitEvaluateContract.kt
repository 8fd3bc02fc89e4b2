/*
 * Declares the review form's roles. The presenter submits an EvaluateRequest and uploads pictures
 * and videos by position. The View hears of a successful submission, each placed picture, and each
 * video's progress, success or failure.
 */
package cn.calromex.module_shopping.activities.order.contract

import android.graphics.Bitmap
import android.net.Uri

import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.oss.OssBean
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.io.File

interface SubmitEvaluateContract {
    interface Model : IBaseModel {

        fun evaluate(request: EvaluateRequest, block: Callback<BaseResult<Any>>)

        /**
         * Only a file name is sent, and an OssBean comes back. The Uri and File that the
         * Presenter's uploadVideo receives never reach the Model.
         */
        fun uploadVideo(fileName: String, block: Callback<BaseResult<OssBean>>)

    }

    interface View : IBaseView {

        fun evaluateSuccess()

        fun setEvaluatePic(uploadImgBean: UploadImgBean, position: Int)

        fun uploadVideoSuccess(path: String, position: Int)

        fun uploadVideoFailure(position: Int)

        fun uploadVideoProgress(fileAbsolutePath: String, progress: Long, position: Int)

    }

    interface Presenter {

        fun evaluate(request: EvaluateRequest)

        fun uploadPicture(bitmap: Bitmap, position: Int)

        /**
         * position is repeated in every video callback, so progress and outcome can be routed to
         * the right slot.
         */
        fun uploadVideo(uri: Uri, file: File, position: Int)

    }

}
