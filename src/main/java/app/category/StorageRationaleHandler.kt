package app.category

/**
 * 权限被拒绝时，向用户说明申请权限的原因。
 */
object StorageRationaleHandler : ri.a_2, nd.h_2 {
    override fun d(scope: ui.c_2, deniedList: List<String>) {
        scope.a(deniedList, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消")
    }

    /**
     * Throws ClassCastException unless emitter is a yb.o_2.a_2; calls b(), not a().
     */
    override fun a(emitter: Any?) {
        (emitter as yb.o_2.a_2).b()
    }
}
