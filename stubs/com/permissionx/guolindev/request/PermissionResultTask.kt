// Stand-in for PermissionX InvisibleFragment's posted-result lambdas (com.permissionx.guolindev.request): a posted result task hands the result to its fragment.
package com.permissionx.guolindev.request

class PermissionResultTask(val host: InvisibleFragment, val granted: Boolean)

class TaskRunnable(val task: PermissionResultTask) : Runnable {
    override fun run() { task.host.granted = task.granted }
}
