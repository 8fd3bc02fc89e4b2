/*
 * Records a video with a CameraX CameraView, shows progress over a 15-second countdown, and
 * returns the saved file's Uri as the activity result. The record button toggles recodingStatus
 * and calls startRecording or stopRecording, and the timer's onFinish also stops the recording.
 * The save callback runs on recordExecutor, stores pathUri, and posts UI changes back to the main
 * thread to show the thumbnail with cancel and use buttons.
 */
package cn.calromex.yz_base.util.video.record

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.camera.view.CameraView
import androidx.camera.view.video.OnVideoSavedCallback
import androidx.camera.view.video.OutputFileResults
import androidx.core.view.isVisible
import cn.calromex.yz_base.databinding.ActivityRecordVideoBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.Executors

/**
 * 录像
 * */
@Route(path = "/base/recordVideo")
class RecordVideoActivity : BaseMvpActivity<ActivityRecordVideoBinding, RecordVideoContract.View, RecordVideoPresenter>(), RecordVideoContract.View {


    /**
     * Timer of the current recording; null when none is running.
     */
    var timeDownTimer: CountDownTimer? = null
    /**
     * Reset to free by the save and error callbacks as well as by the button and onResume.
     */
    var recodingStatus: RecodingStatus = RecodingStatus.free
    /**
     * Set only by onVideoSaved and kept until a later save replaces it.
     */
    var pathUri: Uri? = null

    /**
     * Runs the video save callbacks. It is shared by all recordings and shut down at destroy.
     */
    private val recordExecutor = Executors.newSingleThreadExecutor()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // Ties the camera to this activity's lifecycle.
        binding.videoView.bindToLifecycle(this)

        binding.videoView.captureMode = CameraView.CaptureMode.VIDEO
        binding.cancel.isVisible = false
        binding.used.isVisible = false
        // Cancel only hides the result views; pathUri keeps the last saved value.
        binding.cancel.setOnClickListener {
            binding.thumbImg.isVisible = false
            binding.progressBar2.isVisible = false
            binding.cancel.isVisible = false
            binding.used.isVisible = false
            binding.recordStatus.isVisible = true
        }
        binding.used.setOnClickListener {
            // If nothing has been saved yet, the result data is null.
            setResult(Activity.RESULT_OK, Intent().setData(pathUri))
            finish()
        }
        binding.recordStatus.setOnClickListener {
            when (recodingStatus) {
                RecodingStatus.free -> {
                    // The status flips before recording starts, so the next tap takes the stop
                    // branch.
                    recodingStatus = RecodingStatus.recoding
                    startRecording()
                }
                RecodingStatus.recoding -> {
                    recodingStatus = RecodingStatus.free
                    stopRecording()
                }
            }
        }

    }

    private fun stopRecording() {
        // Stopping is asynchronous; the save callback reports the outcome later.
        binding.videoView.stopRecording()

        timeDownTimer?.cancel()
        timeDownTimer = null
    }

    private fun startRecording() {
        // 15000 ms total with a tick every 100 ms.
        timeDownTimer = object : CountDownTimer(15 * 1000, 100) {

            override fun onTick(millisUntilFinished: Long) {
                // The record button is hidden from the first tick on, so the countdown or onResume
                // ends the recording.
                binding.recordStatus.isVisible = false
                // Progress on a 0–1000 scale: with 6000 ms left, (15000 − 6000) / 15000 × 1000 =
                // 600.
                val process = ((15 * 1000 - millisUntilFinished) / (15 * 1000.0)) * 1000
                binding.progressBar2.isVisible = true
                binding.progressBar2.setProgress(process.toInt(), false)

                Log.e(TAG, "onTick: ${process}")
            }

            override fun onFinish() {
                // The status stays recoding here until the save or error callback resets it.
                stopRecording()
            }

        }
        timeDownTimer?.start()
        // Each recording gets a new file in the external cache dir, named by current millis.
        val file = File(externalCacheDir, "video_${System.currentTimeMillis()}.mp4")
        binding.videoView.startRecording(
            file,
            recordExecutor,
            object : OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: OutputFileResults) {
                    Log.e(TAG, "onVideoSaved: success====>${outputFileResults.savedUri}")
                    pathUri = outputFileResults.savedUri
                    // This callback runs on recordExecutor, so view changes are posted to the main
                    // thread.
                    runOnUiThread {
                        binding.progressBar2.isVisible = false
                        binding.thumbImg.isVisible = true
                        binding.used.isVisible = true
                        binding.cancel.isVisible = true
                        recodingStatus = RecodingStatus.free
                        // Glide.with fails for a destroyed activity, so the load is skipped then.
                        if (!isDestroyed) {
                            Glide.with(this@RecordVideoActivity).load(outputFileResults.savedUri)
                                .into(binding.thumbImg)
                        }
                    }
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    // On error the record button returns, and the result views stay hidden.
                    runOnUiThread {
                        binding.progressBar2.isVisible = false
                        recodingStatus = RecodingStatus.free
                        binding.recordStatus.isVisible = true
                    }
                }

            }
        )
    }


    override fun onResume() {
        super.onResume()
        // The timer was cancelled while paused, so a recording still running is stopped here.
        if (recodingStatus == RecodingStatus.recoding) {
            recodingStatus = RecodingStatus.free
            stopRecording()
        }
    }

    override fun onDestroy() {
        // shutdown accepts no new tasks but lets queued callbacks finish.
        recordExecutor.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        // Cancelling here means the timer cannot finish the recording, which is why onResume stops
        // it.
        timeDownTimer?.cancel()
        timeDownTimer = null
        super.onPause()
    }

    override fun createPresenter(): RecordVideoPresenter = RecordVideoPresenter()

    override fun widgetClick(v: View) {

    }

    override fun doBusiness() {
    }

    /**
     * desc is only a constructor parameter and is not stored.
     */
    enum class RecodingStatus(desc: String) {
        free("空闲"), recoding("拍摄中")
    }

}
