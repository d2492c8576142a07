/*
 * About screen: inflates its layout, looks up six required child views one by one and builds an
 * AboutUsToolBinding from them by hand. When all six are found, it shows the screen, sets the
 * title text and shows the app version. It also attaches click listeners to the back icon and the
 * name text. If a view is missing, it throws and names the first one it could not find.
 */
package com.valbelix.setting

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.AboutUsToolBinding
import com.hchw.huancaihuajian.R
import app.settings.AboutToolBackListener
import app.settings.AndroidIdCopyListener
import settings.BaseSettingActivity
import views.ViewFinder

class AboutToolSetActivity : BaseSettingActivity() {
	private lateinit var binding: AboutUsToolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_about_us_tool, null, false)
		// Each required view is looked up in turn; the id of the first missing one is reported
		var missingId = R.id.backIv
		// missingId always holds the id being looked up. If this or any later lookup returns null,
		// the chain stops and the throw below reports that id; for example, it reports R.id.logo
		// when only the logo is absent.
		val backIv = ViewFinder.findChildViewById(view, R.id.backIv) as ImageView?
		if (backIv != null) {
			missingId = R.id.include_title
			val includeTitle = ViewFinder.findChildViewById(view, R.id.include_title) as ConstraintLayout?
			if (includeTitle != null) {
				missingId = R.id.logo
				val logo = ViewFinder.findChildViewById(view, R.id.logo) as ImageView?
				if (logo != null) {
					missingId = R.id.nameTv
					val nameTv = ViewFinder.findChildViewById(view, R.id.nameTv) as TextView?
					if (nameTv != null) {
						missingId = R.id.title_tv
						val titleTv = ViewFinder.findChildViewById(view, R.id.title_tv) as TextView?
						if (titleTv != null) {
							missingId = R.id.versionTv
							val versionTv = ViewFinder.findChildViewById(view, R.id.versionTv) as TextView?
							if (versionTv != null) {
								// The layout root must itself be a ConstraintLayout, or this cast
								// throws ClassCastException.
								val root = view as ConstraintLayout
								binding = AboutUsToolBinding(root, backIv, includeTitle, logo, nameTv, titleTv, versionTv)
								setContentView(root)
								binding.backIv.setOnClickListener(AboutToolBackListener(this))
								binding.titleTv.text="关于我们"
								// Shows "V" followed by this package's versionName. If the package
								// info lookup fails, the stack trace is printed and a fixed
								// fallback text follows the "V" instead.
								binding.versionTv.text = "V"+try{
									packageManager.getPackageInfo(packageName, 0).versionName
								} catch(e: PackageManager.NameNotFoundException){
									e.printStackTrace();
									"未能是别的版本号"
								}
								binding.nameTv.setOnClickListener(AndroidIdCopyListener(this))
								// Returning here keeps a complete layout from reaching the throw
								// below.
								return
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
