package callbacks;

import java.util.List;

public final class ForwardingTarget implements ri.a_2 {
    public final Object owner;

    public ForwardingTarget(Object owner) { this.owner = owner; }

    @Override
    public void d(ui.c_2 scope, List<String> deniedList) {
        scope.a(deniedList, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
