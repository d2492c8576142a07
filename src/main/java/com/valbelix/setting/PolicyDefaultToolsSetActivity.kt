/*
 * Policy page: shows the TITLE intent extra in titleTv and passes the CONTENT extra to loadUrl on
 * the webError view. The close icon gets a PolicyDefaultCloseListener.
 */
package com.valbelix.setting

import android.os.Bundle
import bindings.PolicyWebBinding
import settings.BaseSettingActivity
import app.settings.PolicyDefaultCloseListener

class PolicyDefaultToolsSetActivity : BaseSettingActivity() {
	private lateinit var binding: PolicyWebBinding
	private var titleStr:String = ""
	private var contentStr:String = ""
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		binding = PolicyWebBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		// 获取传递过来的数据
		if(intent!=null){
			// Both extras are read only when the activity has an intent; otherwise both fields
			// keep their empty defaults.
			titleStr = intent.getStringExtra("TITLE").toString()
		    contentStr = intent.getStringExtra("CONTENT").toString()
		}
		binding.closeIv.setOnClickListener(PolicyDefaultCloseListener(this))
		binding.titleTv.text=titleStr
		binding.webError.loadUrl(contentStr)
    }
}
