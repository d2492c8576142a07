/*
 * Builds the main settings screen: onCreateView inflates the layout and resolves every required
 * child into a binding, and onViewCreated sets the title, attaches click listeners and syncs a
 * switch with the isSetting flag in the private myPreferences file. The binding must exist before
 * onViewCreated, which dereferences it with !!. SettingLogSwitchListener receives this fragment
 * and can reach the public preferences field assigned here.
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
import app.databinding.FragmentSettingToolBinding
import app.pdftools.ui.ImageToPdfClickListener
import app.util.UiUtils
import com.hchw.huancaihuajian.R

class SettingFragment : BaseSettingFragment() {
    /**
     * Filled by onCreateView and read with !! afterwards.
     */
    var binding: FragmentSettingToolBinding? = null
    /**
     * Public so listeners given this fragment can write through it; null before onViewCreated.
     */
    var preferences: SharedPreferences? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every required child is looked up by id; a missing one aborts inflation with a
        // NullPointerException naming its resource.
        val view = inflater.inflate(R.layout.fragment_setting_tool, container, false)
        val aboutTv = ViewBindings.findChildViewById<TextView>(view, R.id.aboutTv)
            ?: throw missingViewException(view, R.id.aboutTv)
        val backIv = ViewBindings.findChildViewById<ImageView>(view, R.id.backIv)
            ?: throw missingViewException(view, R.id.backIv)
        val feedBackYijianTools = ViewBindings.findChildViewById<LinearLayout>(view, R.id.feed_back_yijian_tools)
            ?: throw missingViewException(view, R.id.feed_back_yijian_tools)
        val includeTitle = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.include_title)
            ?: throw missingViewException(view, R.id.include_title)
        val provcyTv = ViewBindings.findChildViewById<TextView>(view, R.id.provcyTv)
            ?: throw missingViewException(view, R.id.provcyTv)
        val settSwitch = ViewBindings.findChildViewById<Switch>(view, R.id.sett_switch)
            ?: throw missingViewException(view, R.id.sett_switch)
        val titleTv = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
            ?: throw missingViewException(view, R.id.title_tv)
        val userTv = ViewBindings.findChildViewById<TextView>(view, R.id.userTv)
            ?: throw missingViewException(view, R.id.userTv)
        // Cast assumes the layout root is a LinearLayout.
        val root = view as LinearLayout
        binding = FragmentSettingToolBinding(
            root, aboutTv, backIv, feedBackYijianTools, includeTitle, provcyTv, settSwitch, titleTv, userTv
        )
        return root
    }

    /**
     * Shared by every lookup in onCreateView; getResourceName turns the numeric id into a readable
     * name for the crash message.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiUtils.from(this).setEnabled(false)
        preferences = view.context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
        binding!!.titleTv.text = "设置"

        binding!!.backIv.setOnClickListener(ImageToPdfClickListener(this, 1))

        binding!!.userTv.setOnClickListener(UserAgreementLogListener(this))

        binding!!.provcyTv.setOnClickListener(PrivacyPolicyLogListener(this))

        // 关于我们
        binding!!.aboutTv.setOnClickListener(AboutClickListener(this))

        // 反馈与遵议
        view.findViewById<LinearLayout>(R.id.feed_back_yijian_tools).setOnClickListener(FeedBackLogClickListener(this))

        // getBoolean falls back to false when the key was never stored; the null check only covers
        // the safe call on preferences.
        val value = preferences?.getBoolean("isSetting", false)
        if (value != null) {
            // Set before the listener is attached, so restoring the saved state does not reach
            // SettingLogSwitchListener.
            binding!!.settSwitch.isChecked = value
        }

        // 添加开关监听
        binding!!.settSwitch.setOnCheckedChangeListener(SettingLogSwitchListener(this))
    }
}
