// Stand-in for Compose ui ContentScale (androidx.compose.ui.layout), mapped to ImageView scale types.
package androidx.compose.ui.layout

import android.widget.ImageView

class ContentScale(val scaleType: ImageView.ScaleType) {
    companion object {
        val FillBounds = ContentScale(ImageView.ScaleType.FIT_XY)
        val Fit = ContentScale(ImageView.ScaleType.FIT_CENTER)
        val Crop = ContentScale(ImageView.ScaleType.CENTER_CROP)
    }
}
