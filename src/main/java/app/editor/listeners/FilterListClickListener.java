/*
 * Builds the filter strip of the second edit page on tap. The shared result bitmap from the first
 * edit page is scaled to a square thumbnail, and the original plus sixteen filtered variants fill
 * the activity's thumbnail list. A horizontal RecyclerView then shows the list, and the tab and
 * active tool switch to the filter state.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.FirstEditPageActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.SecondEditPageActivity;

import adapters.FilterAdapter;

public class FilterListClickListener implements View.OnClickListener {
    public final SecondEditPageActivity activity;

    public FilterListClickListener(SecondEditPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // thumbnail edge scales with screen width (200 px at 1080 px)
        Bitmap source = FirstEditPageActivity.resultBitmap;
        // Integer math truncates, so a 720 px screen gives 720*200/1080 = 133 px.
        int size = activity.screenWidth * 200 / 1080;
        // Width and height are equal, so a non-square image is stretched to a square. Filtering is
        // on for smoother scaling.
        Bitmap thumbnail = Bitmap.createScaledBitmap(source, size, size, true);
        // The list is cleared first, so repeated taps rebuild it instead of appending another
        // seventeen entries.
        activity.filterThumbnails.clear();
        // Position 0 is the unfiltered thumbnail. Positions 1 to 16 follow in the order of the
        // filter calls below, giving 17 items.
        activity.filterThumbnails.add(thumbnail);
        activity.filterThumbnails.add(activity.filterHelper.firstFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.secondFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.thirdFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.fourthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.fifthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.sixthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.seventhFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.eighthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.ninthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.tenthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.eleventhFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.twelfthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.thirteenthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.fourteenthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.fifteenthFilter(activity, thumbnail));
        activity.filterThumbnails.add(activity.filterHelper.sixteenthFilter(activity, thumbnail));
        // Each tap creates a new adapter over the same list object.
        activity.filterRecyclerView.setAdapter(new FilterAdapter(activity, activity.filterThumbnails));
        activity.filterRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Tab "1" and tool "2" are set together here, while SecondEditTabClickListener sets tab
        // "0" and tool "1".
        activity.selectedTab = "1"; activity.updateTabs("1"); activity.setActiveTool("2");
    }
}
