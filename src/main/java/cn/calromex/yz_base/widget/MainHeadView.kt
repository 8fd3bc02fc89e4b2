/*
 * Builds a header bar from the inflated head layout: the constructor reads styled attributes once
 * and applies titles, search hint, colours, text size and icons, showing optional pieces only when
 * their attribute is set. Later calls replace titles, focusability and search text, attach an
 * extra child binding into a collapsible container, and wire click callbacks collected through a
 * small builder. addView must run, and its posted measurement must finish, before
 * changeAddViewHeight is useful, because that method sizes the container against the addViewHeight
 * recorded there.
 */
package cn.calromex.yz_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.ViewMainHeadBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil

@SuppressLint("CustomViewStyleable")
class MainHeadView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout before init reads any of them.
     */
    val binding: ViewMainHeadBinding =
        ViewMainHeadBinding.inflate(LayoutInflater.from(context), this, true)

    //添加的子View
    private var view: ViewBinding? = null

    /**
     * Assigned in init to the same container that addView fills and changeAddViewHeight resizes.
     */
    var childView: LinearLayout


    //背景颜色
    private var bgColor: Int = 0

    //字体颜色
    private var tvColor: Int = 0

    //字体大小
    private var tvSize: Float? = null

    //中间字段
    private var centreTitle: String? = null

    //左边字段
    private var leftTitle: String? = null

    //右边字段
    private var rightTitle: String? = null

    //搜索框字段
    private var searchHint: String? = null

    //是否聚焦
    private var isFocus: Boolean = false

    //左边图片
    private var leftImage: Int? = null

    //右边图片
    private var rightImage: Int? = null


    //添加view的高度
    var addViewHeight = 0


    init {
        bgColor = android.R.color.transparent
        tvColor = R.color.white

        childView = binding.addView
        // Every value is copied into a field before the recycle call below, since the typed array
        // cannot be read after it is recycled.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MainHeadView)
        bgColor = typeArray.getColor(
            R.styleable.MainHeadView_bgColor,
            android.graphics.Color.TRANSPARENT
        )
        @Suppress("DEPRECATION")
        tvColor = typeArray.getColor(
            R.styleable.MainHeadView_TvColor,
            context.resources.getColor(R.color.white)
        )
        // Read as a plain float and later applied in sp, so a value of 16 gives 16sp text on all
        // three titles.
        tvSize = typeArray.getFloat(
            R.styleable.MainHeadView_TvSize, 16F
        )
        centreTitle = typeArray.getString(R.styleable.MainHeadView_centreTitle)
        leftTitle = typeArray.getString(R.styleable.MainHeadView_leftTitle)
        rightTitle = typeArray.getString(R.styleable.MainHeadView_rightTitle)
        searchHint = typeArray.getString(R.styleable.MainHeadView_searchHint)
        isFocus = typeArray.getBoolean(R.styleable.MainHeadView_isFocus, false)
        // getResourceId returns 0 when the attribute is missing, and passing 0 to setImageResource
        // later leaves that icon without a drawable.
        leftImage = typeArray.getResourceId(R.styleable.MainHeadView_leftImg, 0)
        rightImage = typeArray.getResourceId(R.styleable.MainHeadView_rightImg, 0)
        typeArray.recycle()
        val statusBarHeight = SystemArgumentsUtil.getStatusHeight(context)
        // Top padding equal to the status bar height pushes the header content down by that
        // amount, while the root background still covers the padded area.
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        if (centreTitle != null) {
            binding.tvCentreTitle.text = centreTitle
        }
        // Left and right titles and the search box are only made visible when their attribute is
        // present; otherwise they keep the visibility set in the layout.
        if (leftTitle != null) {
            binding.leftTitle.visibility = VISIBLE
            binding.leftTitle.text = leftTitle
        }
        if (rightTitle != null) {
            binding.rightTitle.visibility = VISIBLE
            binding.rightTitle.text = rightTitle
        }
        if (searchHint != null) {
            binding.search.visibility = VISIBLE
            // Focusability is only applied here when a search hint was given; without one the
            // search box keeps its layout state until setFocus is called.
            binding.search.isFocusable = isFocus
            binding.search.hint = searchHint
        }
        binding.tvCentreTitle.setTextColor(tvColor)
        binding.leftTitle.setTextColor(tvColor)
        binding.rightTitle.setTextColor(tvColor)

        binding.tvCentreTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (tvSize ?: 16F))
        binding.leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (tvSize ?: 16F))
        binding.rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (tvSize ?: 16F))

        binding.root.setBackgroundColor(bgColor)

        binding.leftImg.setImageResource(leftImage ?: 0)
        binding.rightImg.setImageResource(rightImage ?: 0)
    }

    fun setFocus(isFocus: Boolean) {
        this.isFocus = isFocus
        binding.search.isFocusable = isFocus
    }

    /**
     * Only the last binding passed is kept for childViewBinding, but each call adds another root
     * to the container.
     */
    fun addView(view: ViewBinding) {
        this.view = view
        binding.addView.addView(view.root)
        binding.addView.visibility = VISIBLE
        // Width and height are zero until layout has run, so the height is read in a posted block;
        // until it executes addViewHeight stays 0 and changeAddViewHeight would collapse the
        // container to 0.
        binding.addView.post {
            Log.i("TAG", "宽度" + binding.addView.width + "，高度" + binding.addView.height);
            addViewHeight = binding.addView.height
        }
    }

    /**
     * Reading trims surrounding whitespace, so a box holding "  abc " returns "abc"; writing sets
     * the text unchanged.
     */
    var searchString: String
        get() = binding.search.text.toString().trim()
        set(keyword) {
            binding.search.setText(keyword)
        }

    /**
     * Sets the second right icon and its click action; calling again replaces both.
     */
    fun addSecondImg(imgRes: Int, block: () -> Unit) {
        binding.rightImgSecond.setImageResource(imgRes)
        binding.rightImgSecond.setOnClickListener {
            block()
        }
    }

    fun setCentreTitle(title: String?) {
        // Null, empty or whitespace-only titles clear the centre text.
        if (title.isNullOrBlank()) {
            binding.tvCentreTitle.text = ""
        } else {
            binding.tvCentreTitle.text = title
        }
    }

    val childViewBinding: ViewBinding?
        get() = view


    /**
     * Shrinks the added container as the content scrolls down and grows it back as it scrolls up.
     * Example with addViewHeight 120: scrollY 50 from 40 gives height 70, and scrollY 200 gives 0;
     * scrolling back from 60 to 40 gives 20, the size of that step; any scrollY of 0 or below
     * restores 120. An unchanged scrollY leaves the height as it was.
     */
    fun changeAddViewHeight(scrollY: Int, oldScrollY: Int) {
        val layoutParams: ViewGroup.LayoutParams = binding.addView.layoutParams
        if (scrollY > 0) {
            if (oldScrollY < scrollY) {
                val dMove = addViewHeight - scrollY
                layoutParams.height = if (dMove >= 0) dMove else 0
            } else if (oldScrollY > scrollY) { //上滑，高度增加
                // While scrollY is still past addViewHeight, the height is left as it was.
                if (scrollY <= addViewHeight) {
                    layoutParams.height = oldScrollY - scrollY
                    if (layoutParams.height > addViewHeight) {
                        layoutParams.height = addViewHeight;
                    }
                }
                if (scrollY == 0) {
                    layoutParams.height = addViewHeight
                }
            }
        } else {
            layoutParams.height = addViewHeight
        }
        // Reassigning the layout params is what makes the new height take effect, since
        // setLayoutParams requests a new layout.
        binding.addView.layoutParams = layoutParams
    }

    /**
     * Unlike the init path, this always shows the right title, even for an empty string.
     */
    fun setRightTitle(string: String) {
        this.rightTitle = string
        binding.rightTitle.visibility = VISIBLE
        binding.rightTitle.text = rightTitle
    }

    /**
     * Each call builds a fresh MainHeadClickDSL and replaces all five click listeners, so
     * callbacks left unset in a later call stop responding; the nullable invokes make such clicks
     * do nothing.
     */
    fun setClick(dsl: MainHeadClickDSL.() -> Unit) {
        val mainHeadClickDSL = MainHeadClickDSL()
        mainHeadClickDSL.dsl()
        binding.leftTitle.setOnClickListener {
            mainHeadClickDSL.onLeftTitleClick?.invoke()
        }

        binding.leftImg.setOnClickListener {
            mainHeadClickDSL.onLeftImgClick?.invoke()
        }

        binding.rightTitle.setOnClickListener {
            mainHeadClickDSL.onRightTitleClick?.invoke()
        }


        binding.rightImg.setOnClickListener {
            mainHeadClickDSL.onRightImgClick?.invoke()
        }

        binding.search.setOnClickListener {
            mainHeadClickDSL.onSearchClick?.invoke()
        }

    }
}
