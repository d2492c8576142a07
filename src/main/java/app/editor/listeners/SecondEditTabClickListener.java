/*
 * Returns the second edit page to its first tab. Panels are reset, then tab "0" and tool "1" are
 * selected, the counterpart of the filter listener's tab "1" and tool "2".
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

public class SecondEditTabClickListener implements View.OnClickListener {
    public final SecondEditPageActivity activity;

    public SecondEditTabClickListener(SecondEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetPanels();
        activity.selectedTab = "0"; activity.updateTabs("0"); activity.setActiveTool("1");
    }
}
