package app.category

/**
 * 提示用户前往系统设置中手动授权。
 */
object SettingsGuideHandler : ri.b_2, nd.h_2 {
    override fun b(scope: ui.d_2, deniedList: List<String>) {
        scope.a(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消")
    }

    /**
     * Throws ClassCastException unless emitter is a yb.o_2.a_2; calls a(), not b().
     */
    override fun a(emitter: Any?) {
        (emitter as yb.o_2.a_2).a()
    }
}
