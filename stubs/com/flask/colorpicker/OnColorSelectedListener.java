// Stand-in for QuadFlask colorpicker OnColorSelectedListener (com.flask.colorpicker).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
