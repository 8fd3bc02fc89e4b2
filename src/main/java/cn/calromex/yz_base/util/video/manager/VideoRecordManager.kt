/*
 * Records camera video to an MPEG-4 file through a MediaRecorder fed by the camera and preview
 * surface from VideoRecord. start must run before stop. start creates the recorder if none exists,
 * hands the camera over, configures it with a 10-second cap and begins recording. stop ends,
 * resets and releases the recorder, then clears the field so the next start builds a fresh one.
 */
package cn.calromex.yz_base.util.video.manager

import android.media.MediaRecorder
import cn.calromex.yz_base.util.FileUtil
import cn.calromex.yz_base.util.video.widget.VideoRecord
import java.io.IOException

class VideoRecordManager(private val videoRecord: VideoRecord) {
    private var mRecorder: MediaRecorder? = null
    @Throws(IOException::class)
    fun start() {
        if (mRecorder == null) {
            mRecorder = MediaRecorder()
        }
        // The camera must be unlocked before setCamera so the recorder can take control of it.
        videoRecord.getCamera()?.unlock()
        mRecorder!!.setCamera(videoRecord.getCamera())
        //视频的音频源  MediaRecorder.AudioSource.MIC： 用于录制麦克风的声音
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        //视频的视频源 MediaRecorder.VideoSource.CAMERA： 用于录制Camera拍摄的画面
        mRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        //输出格式
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        //音频编码
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
        //视频编码
        mRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP)
        //视频的比特率
        mRecorder!!.setVideoEncodingBitRate(3 * 1024 * 1024)
        //旋转视频图像
        mRecorder!!.setOrientationHint(270)

        //设置视频允许的最大持续时间 10秒 毫秒
        mRecorder!!.setMaxDuration(1000 * 10)

        //在surfaceView上显示预览
        mRecorder!!.setPreviewDisplay(videoRecord.getSurfaceHolder()?.surface)

        //设置视频保存的路径
        mRecorder!!.setOutputFile(FileUtil.getVideoSavePath("tzky_" + System.currentTimeMillis()))
        // On a failed prepare or start the recorder is freed, the field cleared and the camera
        // relocked for the app, then the exception is rethrown.
        mRecorder!!.apply {
            try {
                prepare()
                start()
            } catch (e: Exception) {
                reset()
                release()
                mRecorder = null
                videoRecord.getCamera()?.lock()
                throw e
            }
        }

    }

    /**
     * Only valid after a successful start, since mRecorder is non-null only then.
     */
    fun stop() {
        mRecorder!!.stop()
        mRecorder!!.reset()
        mRecorder!!.release()
        mRecorder = null
    }

}
