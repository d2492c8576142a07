/*
 * Frame analyzer that closes each image without reading it, which CameraX needs before it delivers
 * the next frame.
 */
package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity

class MagnifierAnalyzer(private val activity: NewMtCameraMaginActivity) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
