/*
 * Adapts a PanelDialogListener into the superclass's listener field through a method reference to
 * onChecked.
 */
package utils;

public class PanelDialog extends app.common.PanelDialog {
    public interface PanelDialogListener {
        void onChecked(boolean isChecked);
    }

    public void setCheckedListener(PanelDialogListener checkedListener) {
        listener = checkedListener::onChecked;
    }
}
