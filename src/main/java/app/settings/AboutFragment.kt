/*
 * Fills an about screen with this app's label, version name and a registration number, sizes its
 * title bar, and connects three rows to listeners that each receive this fragment. onCreateView
 * inflates the layout, and onViewCreated then binds the lateinit views, so none of them may be
 * read before that call. If the package lookups throw, fixed welcome and version texts are shown
 * instead.
 */
package app.settings

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.hchw.huancaihuajian.R
import app.util.UiUtils

/**
 * 关于我们
 */
class AboutFragment : BaseSettingFragment() {

    lateinit var tvVersion: TextView
    lateinit var tvWelcome: TextView
    lateinit var tvRegistrationNumber: TextView
    lateinit var llUserAgreement: LinearLayout
    lateinit var llPrivacy: LinearLayout
    lateinit var feedBackLayout : LinearLayout
    /**
     * Copied into tvRegistrationNumber only once, in onViewCreated, so it must be set before the
     * view is created to appear; a later change shows only after the view is recreated.
     */
    var registrationNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bus_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvVersion = view.findViewById(R.id.tv_version)
        tvWelcome = view.findViewById(R.id.tv_welcome)
        tvRegistrationNumber = view.findViewById(R.id.tv_registration_number)
        llUserAgreement = view.findViewById(R.id.ll_user_agreement)
        llPrivacy = view.findViewById(R.id.ll_privacy)
        feedBackLayout = view.findViewById(R.id.feed_back_layout)

        tvRegistrationNumber.text = registrationNumber

        // Both lookups use this app's own package name with flags 0. If either throws, such as
        // NameNotFoundException, the catch block writes the fallback texts.
        try {
            val packageManager: PackageManager = requireContext().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(requireContext().packageName, 0)
            val appInfo = packageManager.getApplicationInfo(requireContext().packageName, 0)
            val appName: String = packageManager.getApplicationLabel(appInfo).toString()
            // The app label fills the format argument of the welcome_text string resource.
            tvWelcome.text = resources.getString(R.string.welcome_text, appName)
            // The displayed text is the prefix followed by versionName, so versionName "2.3" shows
            // as 软件版本V2.3.
            tvVersion.text = "软件版本V" + packageInfo.versionName

        } catch (e: Exception) {
            e.printStackTrace()
            tvWelcome.text = "欢迎使用"
            tvVersion.text = "软件版本V1.0.1"
        }

        // 设置标题栏高度
        val tabBarLayout: View? = view.findViewById(R.id.tabBarLayout)
        // Nothing happens if the layout has no tabBarLayout or it has no layout params yet. The
        // height comes from UiUtils.getStatusBarHeight for the attached activity, or is 0 when the
        // fragment has no activity. Assigning layoutParams back makes the view lay out again with
        // the new height.
        tabBarLayout?.apply {
            layoutParams?.apply {
                height = activity?.let { UiUtils.getStatusBarHeight(it) } ?: 0
                tabBarLayout.layoutParams = this
            }
        }

        feedBackLayout.setOnClickListener(HomeFeedBackClickListener(this))
        llUserAgreement.setOnClickListener(UserAgreementClickListener(this))
        llPrivacy.setOnClickListener(PrivacyPolicyClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
