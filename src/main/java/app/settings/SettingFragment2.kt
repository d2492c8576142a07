/*
 * Builds a settings screen from fragment_setting_tool_4_layout and keeps its views in a
 * SettingToolBinding. It wires them to click listeners and to a switch stored as the isSetting
 * boolean in the myPreferences shared preferences. onCreateView must run first, because
 * onViewCreated dereferences binding with !!. The switch is restored from the stored value, and
 * SettingSwitchListener writes each later change back through prefs.
 */
package app.settings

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
import androidx.viewbinding.ViewBindings
import com.hchw.huancaihuajian.R
import app.binding.SettingToolBinding
import app.util.UiUtils
import app.pdftools.ui.AddPasswordOrAboutClickListener

/**
 * 设置
 */
class SettingFragment2 : BaseSettingFragment() {

    companion object {
        @JvmField
        var instance: SettingFragment2? = null
    }

    /**
     * Set only in onCreateView once all six child views are found; stays null if inflation fails
     * with the exception below.
     */
    var binding: SettingToolBinding? = null

    /**
     * Opened in onViewCreated and read by SettingSwitchListener, which skips saving while this is
     * null.
     */
    var prefs: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_setting_tool_4_layout, container, false)
        // 依次查找布局中的各个子控件
        var id = R.id.aboutTv
        val aboutTv = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (aboutTv != null) {
            id = R.id.backIv
            val backIv = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (backIv != null) {
                id = R.id.feed_back_yijian_tools
                val feedBackLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                if (feedBackLayout != null) {
                    id = R.id.provcyTv
                    val provcyTv = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (provcyTv != null) {
                        id = R.id.sett_switch
                        val settSwitch = ViewBindings.findChildViewById<Switch>(rootView, id)
                        if (settSwitch != null) {
                            id = R.id.userTv
                            val userTv = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (userTv != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val root = rootView as LinearLayout
                                binding = SettingToolBinding(root, aboutTv, backIv, feedBackLayout, provcyTv, settSwitch, userTv)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiUtils.of(this).setEnabled(false)

        prefs = view.context.getSharedPreferences(
            "myPreferences", Context.MODE_PRIVATE)

        binding!!.backIv.setOnClickListener(SettingBackListener(this))
        binding!!.userTv.setOnClickListener(UserAgreementClickListener2(this))
        binding!!.provcyTv.setOnClickListener(PrivacyPolicyClickListener2(this))

        binding!!.aboutTv.setOnClickListener(AddPasswordOrAboutClickListener(this, 1))

        // Looks up the same ID that binding.feedBackLayout holds, so both refer to one view.
        view.findViewById<LinearLayout>(R.id.feed_back_yijian_tools).setOnClickListener(FeedBackClickListener2(this))

        prefs?.let { sharedPreferences ->
            val  key = "isSetting"
            // Reads false when isSetting has never been written.
            val checked = sharedPreferences.getBoolean(key, false)
            checked?.let {
                binding!!.settSwitch.isChecked = it
            }
        }

        // Attached only after isChecked is restored, so restoring the stored state neither writes
        // it again nor shows a toast.
        binding!!.settSwitch.setOnCheckedChangeListener(SettingSwitchListener(this))
    }
}
