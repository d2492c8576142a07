package category;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.Leenah.coloringbook.CategoryItemsActivity;

// Category list; a tap opens CategoryItemsActivity with the category code (same codes as CategoryFragment).
public class ImageCategoryFragment extends Fragment {
    static final String[] TITLES = {"鲜花", "卡通", "动物", "食物", "交通", "自然"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, TITLES));
        list.setOnItemClickListener((parent, view, position, id) ->
                view.getContext().startActivity(new Intent(view.getContext(), CategoryItemsActivity.class).putExtra("code", position + 1)));
        return list;
    }
}
