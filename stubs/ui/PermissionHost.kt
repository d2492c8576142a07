// Stand-in for PermissionX invisible-fragment internals (com.guolindev.permissionx), named only by a dead decompiled branch.
package ui

import android.os.Handler
import android.os.Looper

open class PermissionHost {
    val handler = Handler(Looper.getMainLooper())
}

class PermissionResultTask(val host: PermissionHost, val granted: Boolean)

class TaskRunnable(val task: PermissionResultTask) : Runnable {
    override fun run() {}
}
