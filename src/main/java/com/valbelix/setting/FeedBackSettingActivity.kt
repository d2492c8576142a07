package com.valbelix.setting

import android.os.Bundle
import app.settings.FeedBackCloseListener
import app.settings.FeedBackToggleListener
import com.hchw.huancaihuajian.R
import settings.BaseSettingActivity

class FeedBackSettingActivity : BaseSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back_setting)
        findViewById<android.view.View>(R.id.feed_back_close).setOnClickListener(FeedBackCloseListener(this))
        findViewById<android.view.View>(R.id.feed_back_submit).setOnClickListener(FeedBackToggleListener(this))
    }
}
