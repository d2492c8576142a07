/*
 * Shows a web page in a full-screen activity. It inflates activity_eat, looks up the title include
 * and the WebView, builds the binding by hand and sets the root as content. The page address comes
 * from the launching intent's "KEY" extra and is loaded with JavaScript turned on, while the
 * title's back button closes the activity. If either view is absent, the method throws instead of
 * continuing.
 */
package com.base.toolslibrary.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.hchw.huancaihuajian.R
import common.BaseActivity
import databinding.ActivityEatBinding
import databinding.IncludeTitleBinding
import statusbar.UiUtils
import views.ViewLookup

class EatActivity : BaseActivity() {

    var binding: ActivityEatBinding?= null
    var url = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uiStyle = UiUtils.attach(this)
        uiStyle.config.enabled = true
        uiStyle.applyStyle()

        // Inflated with no parent, and the root is later cast to LinearLayout, so a root of
        // another type would throw ClassCastException at that cast.
        val view = layoutInflater.inflate(R.layout.activity_eat, null, false)
        var missingId = R.id.include_title
        val titleView: View? = ViewLookup.find(view, R.id.include_title)
        if (titleView != null) {
            val titleBinding = IncludeTitleBinding.bind(titleView)
            val webView = ViewLookup.find(view, R.id.webview) as WebView?
            if (webView != null) {
                val layout = view as LinearLayout
                binding = ActivityEatBinding(layout, titleBinding, webView)
                setContentView(layout)

                if(intent != null){
                    url = "${intent.getStringExtra("KEY")}"
                }

                binding!!.includeTitle.backButton.setOnClickListener { finish() }

                binding!!.webview.settings.javaScriptEnabled = true
                binding!!.webview.loadUrl(url)
                return
            }
            // Reached only when the title exists but the WebView does not, so the exception names
            // webview rather than include_title.
            missingId = R.id.webview
        }
        // 布局中缺少必需的控件
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
