/*
 * Opens the sticker picker from the second edit page for a result under stickerRequestCode and
 * marks tool "4" active.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.GetAllStickerActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

public class OpenStickerClickListener implements View.OnClickListener {
    public final SecondEditPageActivity activity;

    public OpenStickerClickListener(SecondEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GetAllStickerActivity.class);
        // StickerCloseClickListener finishes the picker without setting a result.
        activity.startActivityForResult(intent, activity.stickerRequestCode);
        activity.setActiveTool("4");
    }
}
