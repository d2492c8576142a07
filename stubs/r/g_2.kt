// Stand-in for a shrunk CameraX-merged lambda: the same class as app.camera.FocusTask.
package r

typealias g_2 = app.camera.FocusTask
