/*
 * Consumer that records each written slice file in a list and asks the media scanner to index it.
 * Its input is the kind of File that NineSliceFileWriter returns.
 */
package app.cyrira.listener;

import android.content.Intent;
import android.net.Uri;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import functions.ResultConsumer;

public final class NineSliceAddListener implements ResultConsumer {
    public final PictureNineActivity activity;
    public final ArrayList slices;

    @Override
    public final void accept(Object file) {
        Objects.requireNonNull(activity);
        // file must be a File, otherwise this throws ClassCastException.
        Uri uri = Uri.fromFile((File) file);
        // The list was stored by reference in the constructor, so the caller sees each added file.
        slices.add((File) file);
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }

    public NineSliceAddListener(PictureNineActivity activity, ArrayList slices) {
        this.activity = activity;
        this.slices = slices;
    }
}
