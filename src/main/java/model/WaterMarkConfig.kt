package model

/**
 * Text watermark settings. The activity writes opacity/scale.value/offset and the seek-bar listeners write
 * fontSize/size.scale/rotation for the same three bars, so each pair is one value.
 */
class WaterMarkConfig(var text: String) {
    var position = 0
    var opacity = 50
    var offset = 0
    var fontSize: Int
        get() = opacity
        set(value) { opacity = value }
    var rotation: Int
        get() = offset
        set(value) { offset = value }
    val scale = Scale()
    val size: Scale
        get() = scale

    class Scale {
        var value = 0.0
        var scale: Double
            get() = value
            set(v) { value = v }
    }
}
