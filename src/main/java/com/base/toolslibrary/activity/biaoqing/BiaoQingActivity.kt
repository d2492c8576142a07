/*
 * Displays a bundled HTML page inside the app. onCreate inflates activity_biaoqing, resolves the
 * back text, header layout, title text and WebView in order, and builds ActivityBiaoqingBinding
 * from them. The back text finishes the activity, and the WebView loads the asset page
 * biaoqing.html with JavaScript turned on, which is why the lint warning is suppressed.
 */
package com.base.toolslibrary.activity.biaoqing

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RelativeLayout
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hchw.huancaihuajian.R
import databinding.ActivityBiaoqingBinding
import host.ActivityHost
import views.ViewLookup

class BiaoQingActivity : ActivityHost() {

    /**
     * lateinit, so reading binding before onCreate reaches the assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBiaoqingBinding
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_biaoqing, null, false)
        // Each lookup first records its id here, so a null result leaves the id of the view that
        // failed for the exception message.
        var missingId = R.id.backTv
        val backTv = ViewLookup.find(view, R.id.backTv) as TextView?
        if (backTv != null) {
            missingId = R.id.biaoti_tv
            val biaotiTv = ViewLookup.find(view, R.id.biaoti_tv) as RelativeLayout?
            if (biaotiTv != null) {
                missingId = R.id.titleTv
                val titleTv = ViewLookup.find(view, R.id.titleTv) as TextView?
                if (titleTv != null) {
                    missingId = R.id.webView
                    val webView = ViewLookup.find(view, R.id.webView) as WebView?
                    if (webView != null) {
                        val layout = view as ConstraintLayout
                        binding = ActivityBiaoqingBinding(layout, backTv, biaotiTv, titleTv, webView)
                        setContentView(layout)

                        binding.backTv.setOnClickListener { finish() }

                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.loadUrl("file:///android_asset/biaoqing.html")
                        return
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
