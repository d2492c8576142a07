package app.pdftools.ui;

import java.util.List;

/** Explains a denied storage permission (ri.a_2) or sends the user to the settings (ri.b_2). */
public class PermissionExplainer implements ri.a_2, ri.b_2 {
    @Override
    public void d(ui.c_2 scope, List<String> deniedList) {
        scope.a(deniedList, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消");
    }

    @Override
    public void b(ui.d_2 scope, List<String> deniedList) {
        scope.a(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消");
    }
}
