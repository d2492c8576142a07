/*
 * Hosts one of several calculator and converter fragments in a single screen. onCreate binds the
 * title include and the main_fragment container, wires the back button, then reads the intent's
 * "KEY" extra to pick the title text and the fragment to show. switchFragment keeps the fragments
 * list as the record of every fragment added to the container: it hides all of them, then shows
 * the requested one if it is already tracked, or adds and tracks it. A null or unrecognised key
 * falls back to the standard calculator.
 */
package com.base.toolslibrary.activity.calculator

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.listeners2.StandardCalculatorFragment
import calculators.AreaConverterFragment
import calculators.NumberBaseCalculatorFragment
import calculators.LengthConverterFragment
import app.listeners.RelationFragment
import app.listeners.TemperatureFragment
import calculators.WeightConverterFragment
import com.hchw.huancaihuajian.R
import databinding.ActivityCommonJisuanBinding
import databinding.IncludeTitleBinding
import host.ActivityHost
import scientific.ScientificCalculatorFragment
import views.ViewLookup

class CommonJiSuanQiActivity : ActivityHost() {
    var binding: ActivityCommonJisuanBinding? = null
    /**
     * Holds every fragment switchFragment has added to main_fragment, plus any restored one it
     * adopts; membership here decides between show and add.
     */
    val fragments = ArrayList<Fragment>()
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun switchFragment(fragment: Fragment?) {
        // After recreation the restored fragment stays in main_fragment, and no second one is added.
        if (fragments.isEmpty()) supportFragmentManager.findFragmentById(R.id.main_fragment)?.let { fragments.add(it); return }
        fragments.let {
            for (shown in it) {
                // One transaction per hidden fragment; each is committed separately, and commit
                // schedules the work rather than running it at once.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(shown) // 先隐藏之前显示的Fragment
                transaction.commit()
            }
        }
        // 切换到新的Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // fragment is forced non-null on both branches, so passing null throws
        // NullPointerException here, after the hides above have already been committed.
        if (fragments.contains(fragment)) {
            transaction.show(fragment!!)
        } else {
            transaction.add(R.id.main_fragment, fragment!!)
            fragments.add(fragment)
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_common_jisuan, null, false)
        var missingId = R.id.include_title
        val titleView: View? = ViewLookup.find(view, R.id.include_title)
        if (titleView != null) {
            val titleBinding = IncludeTitleBinding.bind(titleView)
            val mainFragment = ViewLookup.find(view, R.id.main_fragment) as FrameLayout?
            if (mainFragment != null) {
                val layout = view as LinearLayout
                binding = ActivityCommonJisuanBinding(layout, titleBinding, mainFragment)
                setContentView(layout)

                binding!!.includeTitle.backButton.setOnClickListener { finish() }

                // For example, KEY "温度" sets the title to 温度计算器 and calls switchFragment with a
                // new TemperatureFragment; on a fresh start the list is empty and main_fragment
                // holds nothing, so that fragment is added and tracked. After recreation the
                // restored fragment is adopted instead and the new one is discarded.
                when(intent.getStringExtra("KEY")){
                    "普通"-> {
                        binding!!.includeTitle.titleText.text = "普通计算器"
                        switchFragment(StandardCalculatorFragment())
                    }
                    "科学"-> {
                        binding!!.includeTitle.titleText.text = "科学计算器"
                        switchFragment(ScientificCalculatorFragment())
                    }
                    "进制"-> {
                        binding!!.includeTitle.titleText.text = "进制计算器"
                        switchFragment(NumberBaseCalculatorFragment())
                    }
                    "长度"-> {
                        binding!!.includeTitle.titleText.text = "长度转换器"
                        switchFragment(LengthConverterFragment())
                    }
                    "面积"-> {
                        binding!!.includeTitle.titleText.text = "面积换算"
                        switchFragment(AreaConverterFragment())
                    }
                    "温度"-> {
                        binding!!.includeTitle.titleText.text = "温度计算器"
                        switchFragment(TemperatureFragment())
                    }
                    "重量"-> {
                        binding!!.includeTitle.titleText.text = "重量转换器"
                        switchFragment(WeightConverterFragment())
                    }
                    "亲戚"-> {
                        binding!!.includeTitle.titleText.text = "亲戚计算器"
                        switchFragment(RelationFragment())
                    }
                    else ->{
                        binding!!.includeTitle.titleText.text = "普通计算器"
                        switchFragment(StandardCalculatorFragment())
                    }
                }
                return
            }
            missingId = R.id.main_fragment
        }
        // 布局中缺少必需的控件
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
