/*
 * Same page as PolicyDefaultToolsSetActivity, except that it first enables the theme flag on the
 * UiUtils instance. It also hides titleTv and shows the TITLE extra in flTitle instead. CONTENT
 * again goes to loadUrl, and closing uses PolicyCloseListener.
 */
package com.valbelix.setting

import android.os.Bundle
import android.view.View
import bindings.PolicyWebBinding
import settings.BaseSettingActivity
import app.settings.PolicyCloseListener
import ui.UiUtils

class PolicyToolsSetActivity : BaseSettingActivity() {
	private lateinit var binding: PolicyWebBinding
	private var titleStr:String = ""
	private var contentStr:String = ""
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		// The flag is set inside the scope block, then UiUtils' own apply() is called on the
		// instance, all before the layout is inflated.
		UiUtils.getInstance(this).apply {
            config.isThemeEnabled = true
        }.apply()
		
		binding = PolicyWebBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		// 获取传递过来的数据
		if(intent!=null){
			titleStr = intent.getStringExtra("TITLE").toString()
		    contentStr = intent.getStringExtra("CONTENT").toString()
		}
		binding.closeIv.setOnClickListener(PolicyCloseListener(this))
		binding.titleTv.visibility = View.GONE
		binding.flTitle.text=titleStr
		binding.webError.loadUrl(contentStr)
    }
}
