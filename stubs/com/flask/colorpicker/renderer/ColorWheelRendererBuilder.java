// Stand-in for QuadFlask ColorWheelRendererBuilder (com.flask.colorpicker.renderer); the stand-in view draws one plain wheel for every type.
package com.flask.colorpicker.renderer;

public final class ColorWheelRendererBuilder {
    public static ColorWheelRendererBuilder getRenderer(int wheelType) {
        return new ColorWheelRendererBuilder();
    }
}
