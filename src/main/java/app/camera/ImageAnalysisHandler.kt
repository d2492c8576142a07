/*
 * Serves as three unrelated callbacks, each casting owner to a different type, so only the method
 * that matches owner's real type may be called. As an analyzer, it converts each frame to RGBA
 * into the activity's reusable bitmap and sets a fixed size and margins on the prediction box. As
 * an activity result callback, it posts the permission result to the fragment's handler. As a
 * future resolver, it schedules an autofocus trigger on the camera control's executor.
 */
package app.camera

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.TriggerAfRunnable
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.hchw.huancaihuajian.R
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.PermissionResultTask
import com.permissionx.guolindev.request.TaskRunnable

class ImageAnalysisHandler(val owner: Any) : ImageAnalysis.Analyzer,
    CallbackToFutureAdapter.Resolver<CameraCaptureResult>, ActivityResultCallback<Boolean> {

    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val activity = owner as NewCameraMagnifygActivity
        if (!activity.isAnalyzing) {
            // Frames must be released even while analysis is off
            image.close()
        }else {
            // Rotation is recorded only with the first frame, when the buffer is created.
            if (activity.bitmapBuffer == null) {
                activity.rotationDegrees = image.imageInfo.rotationDegrees
                Log.d("", "" + activity.rotationDegrees)
                // Allocate the RGBA buffer once, sized to the analysis frames
                activity.bitmapBuffer = Bitmap.createBitmap(
                    image.width, image.height, Bitmap.Config.ARGB_8888)
            }
            // use closes the frame even if conversion throws, so the converter must finish with
            // the image inside this block.
            image.use {
                // !! throws when the proxy has no underlying image.
                activity.converter.yuvToRgb(it.image!!, activity.bitmapBuffer!!)

            }
            val box = activity.findViewById<View>(R.id.box_prediction)
            val lp = box.layoutParams as ViewGroup.MarginLayoutParams
            // Layout param margins and sizes are in pixels.
            lp.topMargin = 20
            lp.leftMargin = 30
            lp.width = 400
            lp.height = 500
        }
    }

    override fun onActivityResult(result: Boolean) {
        val callback = owner as InvisibleFragment
        // Posting defers the result handling to the handler's thread instead of running it inside
        // this callback.
        val task = PermissionResultTask(callback, result)
        callback.handler.post(
            TaskRunnable(task)
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<CameraCaptureResult>): Any? {
        val cameraControl = owner as Camera2CameraControlImpl
        cameraControl.mExecutor.execute(
            TriggerAfRunnable(cameraControl, completer)
        )
        // The returned string only labels the future for debugging.
        return "triggerAf"
    }

}
