package com.base.toolslibrary.draw

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class Drawing3Activity : AppCompatActivity() {
    var drawTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawTitle = intent.getStringExtra("标题")
        setContentView(FrameLayout(this))
        // TODO(draw): tracing ("跟踪") or shape ("图形") drawing board, chosen by drawTitle.
    }
}
