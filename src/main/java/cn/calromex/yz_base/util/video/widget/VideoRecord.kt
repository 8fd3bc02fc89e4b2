/*
 * Gives access to a Camera and a SurfaceHolder, either possibly null.
 */
package cn.calromex.yz_base.util.video.widget

import android.hardware.Camera
import android.view.SurfaceHolder

/**
 * 视频录制接口
 */
interface VideoRecord {
    fun getCamera(): Camera?

    fun getSurfaceHolder(): SurfaceHolder?
}
