// Stand-in for CameraX core.impl internals (androidx.camera:camera-core), named only by dead decompiled branches.
package androidx.camera.core.impl

interface CameraCaptureResult

abstract class CameraCaptureCallback

interface Config {
    class Option<T> {
        companion object {
            @JvmStatic
            fun <T> create(id: String, valueClass: Class<*>, token: Any?): Option<T> = Option()
        }
    }

    enum class OptionPriority { OPTIONAL }
}

open class OptionsBundle : Config {
    companion object {
        @JvmStatic
        fun from(config: Config): OptionsBundle = OptionsBundle()
    }
}

class MutableOptionsBundle : OptionsBundle() {
    fun <T> insertOption(option: Config.Option<T>, priority: Config.OptionPriority, value: T) {}

    companion object {
        @JvmStatic
        fun create(): MutableOptionsBundle = MutableOptionsBundle()
    }
}

class CaptureConfig {
    class Builder {
        @JvmField
        var c = 0
        @JvmField
        var e = false
        fun c(config: Config) {}
        fun d(): CaptureConfig = CaptureConfig()
        fun addCameraCaptureCallback(callback: CameraCaptureCallback) {}
    }
}
