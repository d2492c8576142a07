/*
 * Finishes the sticker picker on tap without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package app.editor.listeners;

import android.view.View;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.GetAllStickerActivity;

// closes the sticker picker
public class StickerCloseClickListener implements View.OnClickListener {
    public final GetAllStickerActivity activity;

    public StickerCloseClickListener(GetAllStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
