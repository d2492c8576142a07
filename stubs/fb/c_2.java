// Stand-in for QuadFlask ColorWheelRendererBuilder under its obfuscated name: a = getRenderer; the stand-in view draws one plain wheel for every type.
package fb;

public final class c_2 {
    public static c_2 a(int wheelType) {
        return new c_2();
    }
}
