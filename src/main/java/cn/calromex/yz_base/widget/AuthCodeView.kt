/*
 * Shows a fixed row of code slots fed by a hidden edit field. The user types into goneEdit, and
 * this view, as its TextWatcher, mirrors each change into the slot TextViews and the codes list. A
 * single typed character fills its slot, a deletion blanks one slot or all of them, and a change
 * of several characters is kept only when the text is exactly codeCount long. Once codes holds
 * codeCount characters, afterTextChanged passes the trimmed text to the finish listener, and
 * codeString reads the same text back on demand.
 */
package cn.calromex.yz_base.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.ViewAuthCodeBinding

class AuthCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    TextWatcher {

    /**
     * Number of slots, and also the maximum length of the hidden field.
     */
    private var codeCount: Int = 0
    /**
     * When false, each slot shows a dot instead of the character.
     */
    private var codeShow: Boolean = false
    private var textCount: Int = 0
    private var textSize: Float = 0f
    private var textFontFamily: String? = null
    /**
     * Total gap in pixels between two neighbouring slots, of which half goes on each side.
     */
    private var milldeSize: Float = 0f
    private var textColor: Int = 0
    private var codeBackground: Int = 0

    private lateinit var ets: ArrayList<TextView>
    /**
     * Characters currently shown, in slot order; its size decides when the listener fires.
     */
    private lateinit var codes: ArrayList<Char>

    private var onAuthCodeFinishListener: ((String) -> Unit)? = null

    fun setOnAuthCodeFinishListener(onAuthCodeFinishListener: ((String) -> Unit)?) {
        this.onAuthCodeFinishListener = onAuthCodeFinishListener
    }

    var binding: ViewAuthCodeBinding = ViewAuthCodeBinding.inflate(LayoutInflater.from(context))

    init {
        // Defaults are six slots, characters shown, one character per slot, 14sp black text and
        // the line background drawable; the typed array is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.AuthCodeView).apply {
            codeCount = getInt(R.styleable.AuthCodeView_codeCount, 6)
            codeShow = getBoolean(R.styleable.AuthCodeView_codeShow, true)
            textCount = getInt(R.styleable.AuthCodeView_textCount, 1)
            textSize = getDimension(
                R.styleable.AuthCodeView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
            )
            milldeSize = getDimension(R.styleable.AuthCodeView_middleSize, 0f)
            textColor = getColor(R.styleable.AuthCodeView_textColor, Color.BLACK)
            codeBackground =
                getResourceId(
                    R.styleable.AuthCodeView_codeBackground,
                    R.drawable.base_shape_bg_auth_code_line
                )
        }.recycle()

        weightSum = codeCount.toFloat()
        initLayout()
        // The binding is inflated without a parent, so its root is attached here at index 0,
        // filling this layout.
        addView(
            binding.root,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun initLayout() {
        // Focus and the soft keyboard go to the hidden field at once, so typing lands there and
        // not in the slots, which are made non-focusable below.
        binding.goneEdit.apply {
            maxLines = 1
            filters = arrayOf(InputFilter.LengthFilter(codeCount))
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        val manager =
            binding.goneEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.goneEdit, 0)
        ets = ArrayList()
        codes = ArrayList()
        // Example: a middleSize of 20px gives 10px here; the first slot gets it only on the right,
        // the last only on the left and inner slots on both sides, so each gap between slots is
        // 20px and the outer edges get none.
        val milde = (milldeSize / 2).toInt()
        if (codeCount > 0) {
            var etParams: LayoutParams
            for (i in 0 until codeCount) {
                val et = TextView(context)
                et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                et.maxLines = 1
                et.textAlignment = TEXT_ALIGNMENT_CENTER
                // Zero width with weight 1 gives each slot an equal share of the row.
                etParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                when (i) {
                    0 -> etParams.setMargins(0, 0, milde, 0)
                    codeCount - 1 -> etParams.setMargins(milde, 0, 0, 0)
                    else -> etParams.setMargins(milde, 0, milde, 0)
                }
                etParams.weight = 1f
                etParams.gravity = Gravity.CENTER_HORIZONTAL
                et.layoutParams = etParams
                et.setTextColor(textColor)
                et.isCursorVisible = false
                et.isFocusable = false
                et.isFocusableInTouchMode = false
                et.setBackgroundResource(codeBackground)
                et.filters = arrayOf(InputFilter.LengthFilter(textCount))
                ets.add(et)
                binding.authCodeGroup.addView(et)
            }
        }
        // Registered last, so the slots are in place before the watcher first runs.
        binding.goneEdit.addTextChangedListener(this)
    }

    fun removeAllCodes() {
        // Clearing the text makes the watcher take its deletion path at position 0, which empties
        // codes and every slot.
        hasCount = 0
        binding.goneEdit.setText("")
    }

    val codeString: String?
        get() {
        val codeString: String
        val trim: String = binding.goneEdit.text.toString()
        var codeText: String? = null
        // Returns null until the trimmed text has at least codeCount characters.
        if (trim.trim().length >= codeCount) {
            val arr: CharArray = binding.goneEdit.text.toString().toCharArray()
            var i = 0
            var j = arr.size - 1
            var al = false
            // Strip leading and trailing whitespace/control characters
            while (i <= j) {
                val bj =
                    if (al) arr[j].code <= ' '.code else arr[i].code <= ' '.code
                if (!al) if (!bj) al = true else i++ else {
                    if (!bj) break
                    j--
                }
            }
            codeString = arr.concatToString(i, j + 1)
            codeText = codeString
        }
        return codeText
    }

    private var hasCount: Int = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count is how many characters replaced the range at start: 1 for one typed character, 0
        // for a deletion, more when several characters arrive in one step.
        when (count) {
            1 -> {
                codes.add(s[start])
                ets[start].text = if (codeShow) s[start].toString() + "" else "·"
            }
            0 -> {
                System.err.println(start.toString() + "=============")
                // A deletion at position 0, including the one caused by clearing the field, resets
                // codes and every slot.
                if (start == 0) {
                    codes.clear()
                    for (item in ets) {
                        item.text = ""
                    }
                } else {
                    // Otherwise only the character at start is dropped from codes and its slot
                    // blanked.
                    codes.removeAt(start)
                    ets[start].text = ""
                }
            }
            else -> {
                val strLint = s.toString()
                // Example with six slots: pasting "123456" into an empty field fills slots 0 to 5;
                // any other total length clears the field, which re-enters this method with count
                // 0 and start 0 and resets the display.
                if (strLint.length != codeCount) {
                    binding.goneEdit.text = Editable.Factory.getInstance().newEditable("")
                } else {
                    codes.clear()
                    var i = 0
                    val l = strLint.length
                    while (i < l) {
                        val code = strLint[i]
                        ets[i++].text = if (codeShow) "$code" else "·"
                        codes.add(code)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after each change; the listener is called only while codes holds exactly codeCount
        // characters and receives the field's text trimmed.
        if (codes.size == codeCount) {
            onAuthCodeFinishListener?.let {
                it(binding.goneEdit.text.toString().trim())
            }
        }
    }
}
