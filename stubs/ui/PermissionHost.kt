// Stand-in for PermissionX invisible-fragment internals (com.guolindev.permissionx): a posted result task hands the result to its host.
package ui

import android.os.Handler
import android.os.Looper

open class PermissionHost {
    val handler = Handler(Looper.getMainLooper())
    var granted: Boolean? = null
}

class PermissionResultTask(val host: PermissionHost, val granted: Boolean)

class TaskRunnable(val task: PermissionResultTask) : Runnable {
    override fun run() { task.host.granted = task.granted }
}
