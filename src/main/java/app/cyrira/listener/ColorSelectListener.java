package app.cyrira.listener;

/** Colour wheel selection while the dialog is open: nothing is applied before the positive button. */
public final class ColorSelectListener implements com.flask.colorpicker.OnColorSelectedListener {
    public static final ColorSelectListener INSTANCE = new ColorSelectListener();

    @Override
    public void onColorSelected(int color) {
    }
}
