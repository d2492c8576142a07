// Stand-in for CameraX core.impl internals (androidx.camera:camera-core) that the app's camera classes inline.
package androidx.camera.core.impl

/**
 * Options, bundles and capture configs keep nothing here: create, from, insertOption and the
 * builder setters drop their arguments, and build returns an empty CaptureConfig.
 */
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
        var templateType = 0
        fun setUseRepeatingSurface(useRepeatingSurface: Boolean) {}
        fun addImplementationOptions(config: Config) {}
        fun build(): CaptureConfig = CaptureConfig()
        fun addCameraCaptureCallback(callback: CameraCaptureCallback) {}
    }
}

class UseCaseAttachState {
    @JvmField
    val mAttachedUseCasesToInfoMap: MutableMap<String, Any?> = HashMap()
    fun isUseCaseAttached(useCaseName: String) = mAttachedUseCasesToInfoMap.containsKey(useCaseName)
    val attachedSessionConfigs: Collection<Any?> get() = mAttachedUseCasesToInfoMap.values
}
