package listener

import app.cyrira.listener.OpacitySeekBarListener
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/** seekbar3: the same re-render as the other watermark bars. */
class OffsetSeekBarListener(activity: ToolsWaterMarkActivity) :
    DiscreteSeekBar.OnProgressChangeListener by OpacitySeekBarListener(activity)
