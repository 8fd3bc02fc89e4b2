/*
 * Collects optional click handlers for a header's titles, images and search through builder
 * functions; the internal nullable fields are read back inside the module and stay null when no
 * block was given.
 */
package cn.calromex.yz_base.widget

class MainHeadClickDSL {

    internal var onLeftTitleClick: (() -> Unit)? = null
        private set

    internal var onRightTitleClick: (() -> Unit)? = null
        private set

    internal var onLeftImgClick: (() -> Unit)? = null
        private set

    internal var onRightImgClick: (() -> Unit)? = null
        private set

    internal var onSearchClick: (() -> Unit)? = null
        private set

    /**
     * Calling a builder again replaces the earlier block.
     */
    fun onLeftTitleClick(block: () -> Unit) {
        onLeftTitleClick = block
    }

    fun onRightTitleClick(block: () -> Unit) {
        onRightTitleClick = block
    }

    fun onLeftImgClick(block: () -> Unit) {
        onLeftImgClick = block
    }

    fun onRightImgClick(block: () -> Unit) {
        onRightImgClick = block
    }

    fun onSearchClick(block: () -> Unit) {
        onSearchClick = block
    }
}
