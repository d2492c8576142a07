// Stand-in for CameraX Camera2ImplConfig (androidx.camera:camera-camera2), named only by a dead decompiled branch.
package androidx.camera.camera2.impl

import androidx.camera.core.impl.Config

class Camera2ImplConfig(config: Config) : Config
