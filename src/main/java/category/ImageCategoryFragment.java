/*
 * Lists drawing lessons as a three-column thumbnail grid and starts DrawActivity for the tapped
 * one. The lesson file is read once, when the view is created. Each kept line yields a field array
 * and, at the same index, its thumbnail name, so the grid position picks the lesson. Thumbnails
 * are decoded from assets by the adapter's loader as the grid needs them.
 */
package category;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import cn.hzw.doodledemo.draw.DrawActivity;
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.ImagePathAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

// The drawing lessons of assets/lessons.txt, one a line: thumbnail (in SecretGarden/), video asset, step count, step end times in ms; a tap starts one.
public class ImageCategoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        List<String[]> lessons = new ArrayList<>();
        List<String> thumbs = new ArrayList<>();
        // A read failure is swallowed: lines read before it stay listed, and a missing file leaves
        // an empty grid.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("lessons.txt")))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] fields = line.trim().split("\\s+");
                // Only lines with exactly four whitespace-separated fields are kept, so blank or
                // malformed lines are skipped without shifting the positions of the others.
                if (fields.length != 4) continue;
                lessons.add(fields);
                thumbs.add(fields[0]);
            }
        } catch (IOException ignored) {
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(new ImagePathAdapter(thumbs, name -> {
            try (InputStream in = context.getAssets().open("SecretGarden/" + name)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // A missing thumbnail yields a null bitmap instead of failing the whole grid.
                return null;
            }
        }));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String[] lesson = lessons.get(position);
            String[] timeTexts = lesson[3].split(",");
            int[] times = new int[timeTexts.length];
            // Times are comma-separated; for example, "1200,3400,5000" becomes {1200, 3400, 5000}.
            // A non-numeric time or step count throws NumberFormatException at tap time, since
            // reading only checks the field count.
            for (int i = 0; i < timeTexts.length; i++) times[i] = Integer.parseInt(timeTexts[i]);
            context.startActivity(new Intent(context, DrawActivity.class).putExtra("DRAWURI", "asset:///" + lesson[1])
                    .putExtra("DRAWSTEPS", Integer.parseInt(lesson[2])).putExtra("DRAWTIMES", times).putExtra("THUMB", lesson[0]));
        });
        return grid;
    }
}
