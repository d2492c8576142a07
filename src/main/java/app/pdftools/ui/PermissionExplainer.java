package app.pdftools.ui;

import java.util.List;

/** Explains a denied storage permission (ri.a_2) or sends the user to the settings (ri.b_2), as the Home screen's handlers do. */
public class PermissionExplainer implements ri.a_2, ri.b_2 {
    @Override
    public void d(ui.c_2 scope, List<String> deniedList) {
        app.category.StorageRationaleHandler.INSTANCE.d(scope, deniedList);
    }

    @Override
    public void b(ui.d_2 scope, List<String> deniedList) {
        app.category.SettingsGuideHandler.INSTANCE.b(scope, deniedList);
    }
}
