// Stand-in for CameraX ExperimentalGetImage (androidx.camera:camera-core).
package androidx.camera.core;

public @interface ExperimentalGetImage {
}
