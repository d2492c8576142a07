/*
 * Splash screen that shows a version label and, after a 3-second delay, runs NavigateRunnable. On
 * the first launch a PanelDialog is shown first: accepting it stores that the app has been opened
 * and starts the delay, declining it finishes the activity. The first-launch flag lives in shared
 * preferences through the PreferencesHolder delegate.
 */
package com.ralrobex.pic_toolslibrary

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import listener.NavigateRunnable

import databinding.WelcomeBinding

import utils.PanelDialog
import utils.PreferencesHolder

class WelcomeActivity : AppCompatActivity() {


    lateinit var binding: WelcomeBinding

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Delegated property read from and written to PreferencesHolder's preferences, defaulting to
     * true.
     */
    private var isFirst by PreferencesHolder("isFirst", true)

    private val navigateRunnable = NavigateRunnable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before isFirst is first read below.
        PreferencesHolder.preferences =
            applicationContext.getSharedPreferences(
                applicationContext.packageName,
                Context.MODE_PRIVATE
            )

        binding = WelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.versionTv.text = "v1.0.0"

        if (!isFirst) {
            handler.postDelayed(navigateRunnable, 3000L)
            return
        }
        // First launch: wait for the user's answer in the dialog before continuing
        val dialog = PanelDialog()

        dialog.show(supportFragmentManager, "dialog")

        dialog.setCheckedListener(object : PanelDialog.PanelDialogListener {
            override fun onChecked(isChecked: Boolean) {
                if (isChecked) {
                    // Written to preferences, so later launches skip the dialog.
                    isFirst = false
                    handler.postDelayed(navigateRunnable, 3000L)
                } else {
                    finish()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending navigation so it does not run after the activity is destroyed.
        handler.removeCallbacks(navigateRunnable)
    }
}
