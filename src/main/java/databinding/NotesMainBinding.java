/*
 * Data-binding class for a layout with five buttons, each looked up by id in the given root view.
 * Unlike IncludeTitleBinding.bind, it checks none of the lookups, so a button missing from the
 * layout leaves its field null instead of failing here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.hchw.huancaihuajian.R;

public class NotesMainBinding extends ViewDataBinding {
    public final Button flashButton;
    public final Button recordButton;
    public final Button notebookButton;
    public final Button manageButton;
    public final Button permissionButton;

    protected NotesMainBinding(View root) {
        super(null, root, 0);
        flashButton = root.findViewById(R.id.flash_button);
        recordButton = root.findViewById(R.id.record_button);
        notebookButton = root.findViewById(R.id.notebook_button);
        manageButton = root.findViewById(R.id.manage_button);
        permissionButton = root.findViewById(R.id.permission_button);
    }

    public static NotesMainBinding bind(View root) {
        return new NotesMainBinding(root);
    }
}
