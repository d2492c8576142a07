/*
 * Builds another variant of the settings screen: onCreateView inflates its layout and collects the
 * root and nine child views into a binding, failing fast on any missing one, and onViewCreated
 * wires click listeners from app.listeners plus a switch backed by the isSetting flag in the
 * private myPreferences file. Because onViewCreated uses binding with !!, it depends on
 * onCreateView having stored it. ThreeSettingSwitchListener writes the flag back through this
 * fragment's preferences field, so the field must be assigned before the switch can change.
 */
package app.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentSettingTool3Binding
import app.listeners.ActivityFinishClickListener
import app.listeners.FeedbackClickListener
import com.hchw.huancaihuajian.R

class ThreeSettingFragment : BaseSettingFragment() {
    /**
     * Set once the layout is inflated; null before onCreateView.
     */
    var binding: FragmentSettingTool3Binding? = null
    /**
     * Read by ThreeSettingSwitchListener; while it is null that listener saves nothing but still
     * toasts.
     */
    var preferences: SharedPreferences? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Ids here carry a _three suffix, and feed_back__three has a double underscore, so layout
        // and code must match exactly or the lookup throws.
        val view = inflater.inflate(R.layout.fragment_setting_tool3, container, false)
        val aboutTvThree = ViewBindings.findChildViewById<TextView>(view, R.id.aboutTv_three)
            ?: throw missingViewException(view, R.id.aboutTv_three)
        val backIv = ViewBindings.findChildViewById<ImageView>(view, R.id.backIv)
            ?: throw missingViewException(view, R.id.backIv)
        val feedBackThree = ViewBindings.findChildViewById<LinearLayout>(view, R.id.feed_back__three)
            ?: throw missingViewException(view, R.id.feed_back__three)
        val includeTitle = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.include_title)
            ?: throw missingViewException(view, R.id.include_title)
        val jianchaThree = ViewBindings.findChildViewById<TextView>(view, R.id.jiancha_three)
            ?: throw missingViewException(view, R.id.jiancha_three)
        val provcyTvThree = ViewBindings.findChildViewById<TextView>(view, R.id.provcyTv_three)
            ?: throw missingViewException(view, R.id.provcyTv_three)
        val settSwitch = ViewBindings.findChildViewById<Switch>(view, R.id.sett_switch)
            ?: throw missingViewException(view, R.id.sett_switch)
        val titleTv = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
            ?: throw missingViewException(view, R.id.title_tv)
        val userTvThree = ViewBindings.findChildViewById<TextView>(view, R.id.userTv_three)
            ?: throw missingViewException(view, R.id.userTv_three)
        // Throws ClassCastException if the layout root is not a LinearLayout.
        val root = view as LinearLayout
        binding = FragmentSettingTool3Binding(
            root, aboutTvThree, backIv, feedBackThree, includeTitle,
            jianchaThree, provcyTvThree, settSwitch, titleTv, userTvThree
        )
        return root
    }

    private fun missingViewException(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        preferences = view.context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)

        binding!!.backIv.setOnClickListener(ActivityFinishClickListener(this, 2))

        // Fully qualified names pick the app.listeners classes over same-named classes in this
        // package, such as PrivacyPolicyClickListener and UserAgreementClickListener.
        binding!!.userTvThree.setOnClickListener(app.listeners.UserAgreementClickListener(this, 1))

        binding!!.includeTitle.setOnClickListener(app.listeners.PrivacyPolicyClickListener(this, 1))

        binding!!.aboutTvThree.setOnClickListener(app.listeners.AboutClickListener(this, 1))

        binding!!.feedBackThree.setOnClickListener(FeedbackClickListener(this, 1))

        val value = preferences?.getBoolean("isSetting", false)
        if (value != null) {
            // Restored before the listener is attached, so loading the stored state does not write
            // it back or show the toast.
            binding!!.settSwitch.isChecked = value
        }

        binding!!.settSwitch.setOnCheckedChangeListener(ThreeSettingSwitchListener(this))
    }
}
