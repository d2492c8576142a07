/*
 * Builds a settings screen by inflating its layout, binding each required child view, wiring click
 * listeners for back, terms, privacy, about and feedback, and mirroring a stored switch flag.
 * onCreateView must run before onViewCreated because the binding it stores is dereferenced there
 * with !!. The switch state is read from, and FiveSettingSwitchListener writes to, the same
 * isSetting key in the private myPreferences file, reaching back into this fragment's preferences
 * field to do so.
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
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentSettingTool5Binding
import app.listeners.AboutSettingClickListener
import app.listeners.PrivacyAgreementClickListener
import app.listeners.SaveEndClickListener
import app.listeners.UserTermsClickListener
import app.util.UiUtils
import com.hchw.huancaihuajian.R

class FiveSettingFragment : BaseSettingFragment() {
    /**
     * Set in onCreateView; null until then.
     */
    var binding: FragmentSettingTool5Binding? = null
    /**
     * Assigned in onViewCreated and read by FiveSettingSwitchListener, which saves nothing while
     * it is null.
     */
    var preferences: SharedPreferences? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each lookup below fails fast with a NullPointerException naming the missing resource id,
        // so a layout without one of these views crashes at inflation instead of later.
        val view = inflater.inflate(R.layout.fragment_setting_tool5, container, false)
        val aboutTv = ViewBindings.findChildViewById<TextView>(view, R.id.aboutTv)
            ?: throw missingViewException(view, R.id.aboutTv)
        val backIv = ViewBindings.findChildViewById<ImageView>(view, R.id.backIv)
            ?: throw missingViewException(view, R.id.backIv)
        val feedBackYijianTools = ViewBindings.findChildViewById<LinearLayout>(view, R.id.feed_back_yijian_tools)
            ?: throw missingViewException(view, R.id.feed_back_yijian_tools)
        val provcyTv = ViewBindings.findChildViewById<TextView>(view, R.id.provcyTv)
            ?: throw missingViewException(view, R.id.provcyTv)
        val settSwitch = ViewBindings.findChildViewById<Switch>(view, R.id.sett_switch)
            ?: throw missingViewException(view, R.id.sett_switch)
        val titlTv5 = ViewBindings.findChildViewById<TextView>(view, R.id.titlTv5)
            ?: throw missingViewException(view, R.id.titlTv5)
        val userTv = ViewBindings.findChildViewById<TextView>(view, R.id.userTv)
            ?: throw missingViewException(view, R.id.userTv)
        // The layout's root is assumed to be a LinearLayout; any other root type throws
        // ClassCastException here.
        val root = view as LinearLayout
        binding = FragmentSettingTool5Binding(
            root, aboutTv, backIv, feedBackYijianTools, provcyTv, settSwitch, titlTv5, userTv
        )
        return root
    }

    private fun missingViewException(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiUtils.from(this).setEnabled(false)
        preferences = view.context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)

        binding!!.backIv.setOnClickListener(SaveEndClickListener(this, 2))

        binding!!.userTv.setOnClickListener(UserTermsClickListener(this, 1))

        binding!!.provcyTv.setOnClickListener(PrivacyAgreementClickListener(this, 1))

        // 关于我们
        binding!!.aboutTv.setOnClickListener(AboutSettingClickListener(this, 1))

        // 反馈与遵议
        view.findViewById<LinearLayout>(R.id.feed_back_yijian_tools).setOnClickListener(FeedBackClickListener(this))

        // Defaults to false when the key has never been written.
        val value = preferences?.getBoolean("isSetting", false)
        if (value != null) {
            // The stored state is applied before the listener is attached, so restoring it does
            // not trigger a save or the toast.
            binding!!.settSwitch.isChecked = value
        }

        // 添加开关监听
        binding!!.settSwitch.setOnCheckedChangeListener(FiveSettingSwitchListener(this))
    }
}
