/*
 * Callbacks reporting whether the picture should come from the camera or the album.
 */
package cn.calromex.yz_base.callback

interface OnPictureSourceSelectListener {
    fun onPictureFromTheCamera()

    fun onPictureFromTheAlbum()
}
