/*
 * Pages through review media URLs. Any URL containing "mp4" gets a tap-to-play video page, and any
 * other URL gets a zoomable image page. Every URL goes through ConstUtil.getUserAvatar before
 * loading. On a video page, Glide loads the URL as a bitmap to size both the preview and the
 * VideoView to the screen while keeping the aspect ratio. Flags local to each page record
 * preparation and completion. Pages are added to the container in instantiateItem and removed in
 * destroyItem, and each page view also serves as its own key.
 */
package cn.calromex.module_shopping.activities.evaluate

import android.graphics.Bitmap
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import cn.calromex.module_shopping.databinding.LayoutEvaluateVideoBinding
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.PinchImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.math.BigDecimal
import java.util.ArrayList

class EvaluateViewPagerAdapter(val urls: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return urls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The match is on "mp4" anywhere in the URL, not only as an extension.
        return if (urls[position].contains("mp4")) {
            val binding = LayoutEvaluateVideoBinding.inflate(LayoutInflater.from(container.context))
            // Captured by the listeners below; isPrepared lets a tap start playback at once
            // instead of waiting for preparation.
            var isPalyFinish = false
            var isPrepared = false
            val screenWidth = SystemArgumentsUtil.getScreenWidth(container.context)
            val screenHeight = SystemArgumentsUtil.getScreenHeight(container.context)
            var width: Int = 0
            var height: Int = 0
            // The bitmap supplies the frame dimensions; sizes are applied only if this load
            // succeeds.
            Glide.with(container.context).asBitmap().load(ConstUtil.getUserAvatar(urls[position]))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        width = resource.width
                        height = resource.height
                        // Landscape or square fits the screen width, e.g. 1920x1080 on a 1080-wide
                        // screen gives height 1080/1920*1080 = 607.5, truncated to 607. Portrait
                        // fits the screen height, e.g. 720x1280 on a 2340-high screen gives width
                        // 720/1280*2340 = 1316.
                        if (width >= height) {
                            val params = binding.image.layoutParams
                            params.width = screenWidth
                            params.height = (BigDecimal(height).toDouble() / width * screenWidth).toInt()
                            binding.image.layoutParams = params
                        } else {
                            val params = binding.image.layoutParams
                            params.width = (BigDecimal(width).toDouble() / height * screenHeight).toInt()
                            params.height = screenHeight
                            binding.image.layoutParams = params
                        }
                        binding.image.setImageBitmap(resource)

                        // The VideoView gets the same computed size as the preview image.
                        if (width >= height) {
                            val params = binding.videoView.layoutParams
                            params.width = screenWidth
                            params.height = (BigDecimal(height).toDouble() / width * screenWidth).toInt()
                            binding.videoView.layoutParams = params
                        } else {
                            val params = binding.videoView.layoutParams
                            params.width = (BigDecimal(width).toDouble() / height * screenHeight).toInt()
                            params.height = screenHeight
                            binding.videoView.layoutParams = params
                        }
                    }
                })
            // Initial state shows the play marker and hides the spinner.
            binding.isVideo.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.image.setOnClickListener {
                binding.isVideo.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                // Starts immediately if the preview was already hidden by an earlier play or the
                // video is prepared. Otherwise it replaces the prepared listener so playback
                // starts once preparation finishes.
                if (binding.image.visibility == View.GONE || isPrepared) {
                    binding.progressBar.visibility = View.GONE
                    binding.image.visibility = View.GONE
                    binding.videoView.start()
                    isPalyFinish = false
                } else binding.videoView.setOnPreparedListener {
                    binding.progressBar.visibility = View.GONE
                    binding.image.visibility = View.GONE
                    binding.videoView.start()
                    isPalyFinish = false
                }

            }
            // Created lazily on the first touch and then reused for this page.
            var mg: GestureDetector? = null
            binding.videoView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (mg == null) {
                        mg = GestureDetector(
                            container.context,
                            object : GestureDetector.SimpleOnGestureListener() {

                                // A single tap on a video that is not playing hides the marker and
                                // calls resume; a tap during playback falls through to the default
                                // handling.
                                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                                    if (!binding.videoView.isPlaying) {
                                        binding.isVideo.visibility = View.GONE
                                        binding.videoView.resume()
                                    } else return super.onSingleTapConfirmed(e)

                                    return true
                                }

                                // Returning true from onDown makes the detector receive the rest
                                // of the gesture, which single-tap detection depends on.
                                override fun onDown(e: MotionEvent): Boolean {
                                    return true
                                }
                            })
                    }
                    return mg!!.onTouchEvent(event)
                }
            })
            // Registered before the URI is set so preparation is recorded; a tap before
            // preparation replaces this listener.
            binding.videoView.setOnPreparedListener { isPrepared = true }
            binding.videoView.setVideoURI(Uri.parse(ConstUtil.getUserAvatar(urls[position])))
            // After completion the preview stays hidden, so the next tap on the image path takes
            // the immediate-start branch.
            binding.videoView.setOnCompletionListener {
                isPalyFinish = true
                binding.image.visibility = View.GONE
                binding.isVideo.visibility = View.VISIBLE
                binding.videoView.stopPlayback()
            }
            // The root is added here and also returned as the page key compared in
            // isViewFromObject.
            container.addView(binding.root)
            binding.root
        } else {
            val view = PinchImageView(container.context)
            Glide.with(container.context).load(ConstUtil.getUserAvatar(urls[position])).into(view)
            view.setOnClickListener {
                onEvaluateViewPagerListener?.onEvaluateImgClicked()
            }
            container.addView(view)
            view
        }
    }

    /**
     * ob is the view that instantiateItem returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, ob: Any) {
        container.removeView(ob as View)
    }

    override fun isViewFromObject(view: View, ob: Any): Boolean {
        return view == ob
    }

    /**
     * Notified only for taps on image pages, not video pages.
     */
    var onEvaluateViewPagerListener: OnEvaluateViewPagerListener? = null

    interface OnEvaluateViewPagerListener {

        fun onEvaluateImgClicked()
    }
}
