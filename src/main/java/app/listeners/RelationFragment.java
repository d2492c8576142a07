/*
 * Computes a kinship term from a chain of taps: each relation button appends a link string and a
 * relation name to relationText, and the equal button resolves that chain against entries read
 * from the relation.json asset. onCreateView binds every required view, throwing
 * NullPointerException naming the first absent one, and routes all buttons to onClick. onClick
 * shares relationText and entryCount across taps; clear empties both, delete trims the tail.
 * Resolution starts at the entry for the first name, then for each following name reads the
 * matching getter and jumps to the entry whose relation equals that value, showing the final value
 * in tvCall.
 */
package app.listeners;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.view.SingleLineZoomTextView;
import com.hchw.huancaihuajian.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bean.RelationData;
import app.bean.RelationEntry;
import app.databinding.RelationBinding;
import app.json.JsonMapper;
import app.utils.JsonValidator;

public class RelationFragment extends Fragment {
    /**
     * Assigned in onCreateView only once every required view is found; onClick reads
     * binding.tvCall, so clicks assume the view was created.
     */
    public RelationBinding binding;
    //允许删除时关系文本的最小长度
    public int minDeleteLength = 4;
    //点击按钮的总数量
    public int entryCount = 0;

    //拼接关系
    public StringBuffer relationText = new StringBuffer("");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //对结果没有影响的查找
        int[] range = {6, 8};
        // With range {6, 8} the guard 4 >= 6 is false, so the search below never runs.
        if (4 >= range[0]) {
            int high = 1;
            if (4 <= range[1]) {
                int low = 0;
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (range[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (range[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_relation, container, false);

        //逐个查找控件，缺少任何一个都会抛出异常
        int id;
        // Each lookup stores its id before the null check, so a break out of this labelled block
        // leaves id naming the first missing view, and only a complete set reaches the return.
        missingId:
        {
            id = R.id.btn_AC;
            Button btnAc = ViewBindings.findChildViewById(root, id);
            if (btnAc == null) {
                break missingId;
            }
            id = R.id.btn_bro1;
            Button btnBro1 = ViewBindings.findChildViewById(root, id);
            if (btnBro1 == null) {
                break missingId;
            }
            id = R.id.btn_bro2;
            Button btnBro2 = ViewBindings.findChildViewById(root, id);
            if (btnBro2 == null) {
                break missingId;
            }
            id = R.id.btn_daughter;
            Button btnDaughter = ViewBindings.findChildViewById(root, id);
            if (btnDaughter == null) {
                break missingId;
            }
            id = R.id.btn_del;
            Button btnDel = ViewBindings.findChildViewById(root, id);
            if (btnDel == null) {
                break missingId;
            }
            id = R.id.btn_equal;
            Button btnEqual = ViewBindings.findChildViewById(root, id);
            if (btnEqual == null) {
                break missingId;
            }
            id = R.id.btn_fathter;
            Button btnFather = ViewBindings.findChildViewById(root, id);
            if (btnFather == null) {
                break missingId;
            }
            id = R.id.btn_husband;
            Button btnHusband = ViewBindings.findChildViewById(root, id);
            if (btnHusband == null) {
                break missingId;
            }
            id = R.id.btn_mother;
            Button btnMother = ViewBindings.findChildViewById(root, id);
            if (btnMother == null) {
                break missingId;
            }
            id = R.id.btn_sister1;
            Button btnSister1 = ViewBindings.findChildViewById(root, id);
            if (btnSister1 == null) {
                break missingId;
            }
            id = R.id.btn_sister2;
            Button btnSister2 = ViewBindings.findChildViewById(root, id);
            if (btnSister2 == null) {
                break missingId;
            }
            id = R.id.btn_son;
            Button btnSon = ViewBindings.findChildViewById(root, id);
            if (btnSon == null) {
                break missingId;
            }
            id = R.id.btn_wife;
            Button btnWife = ViewBindings.findChildViewById(root, id);
            if (btnWife == null) {
                break missingId;
            }
            id = R.id.tv_call;
            SingleLineZoomTextView tvCall = ViewBindings.findChildViewById(root, id);
            if (tvCall == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top element must be one or this
            // cast throws ClassCastException.
            binding = new RelationBinding((LinearLayout) root, btnAc, btnBro1, btnBro2, btnDaughter, btnDel,
                    btnEqual, btnFather, btnHusband, btnMother, btnSister1, btnSister2, btnSon, btnWife, tvCall);

            // All thirteen buttons share onClick, which tells them apart by view id; tvCall gets
            // no listener.
            btnWife.setOnClickListener(this::onClick);
            binding.btnAc.setOnClickListener(this::onClick);
            binding.btnBro1.setOnClickListener(this::onClick);
            binding.btnBro2.setOnClickListener(this::onClick);
            binding.btnDaughter.setOnClickListener(this::onClick);
            binding.btnDel.setOnClickListener(this::onClick);
            binding.btnEqual.setOnClickListener(this::onClick);
            binding.btnFather.setOnClickListener(this::onClick);
            binding.btnHusband.setOnClickListener(this::onClick);
            binding.btnMother.setOnClickListener(this::onClick);
            binding.btnSister1.setOnClickListener(this::onClick);
            binding.btnSister2.setOnClickListener(this::onClick);
            binding.btnSon.setOnClickListener(this::onClick);

            return binding.rootView;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //处理所有的点击事件
    public void onClick(View view) {
        //对结果没有影响的排序
        int[] order = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            for (int pos = 0; pos < 1 - pass; pos++) {
                int next = pos + 1;
                if (order[pos] > order[next]) {
                    int swap = order[pos];
                    order[pos] = order[next];
                    order[next] = swap;
                }
            }
        }
        // Every relation button appends this link text before its own name, so the text grows by
        // one link plus one name per tap.
        String link = getString(R.string.link);
        int id = view.getId();
        // The ten relation buttons share one pattern: append link and name, then count the entry.
        if (id == R.id.btn_husband) {
            relationText.append(link).append(getString(R.string.husband1));
            entryCount++;
        } else if (id == R.id.btn_wife) {
            relationText.append(link).append(getString(R.string.wife1));
            entryCount++;
        } else if (id == R.id.btn_fathter) {
            relationText.append(link).append(getString(R.string.father));
            entryCount++;
        } else if (id == R.id.btn_mother) {
            relationText.append(link).append(getString(R.string.mother));
            entryCount++;
        } else if (id == R.id.btn_bro1) {
            relationText.append(link).append(getString(R.string.brother1));
            entryCount++;
        } else if (id == R.id.btn_bro2) {
            relationText.append(link).append(getString(R.string.brother2));
            entryCount++;
        } else if (id == R.id.btn_sister1) {
            relationText.append(link).append(getString(R.string.sister1));
            entryCount++;
        } else if (id == R.id.btn_sister2) {
            relationText.append(link).append(getString(R.string.sister2));
            entryCount++;
        } else if (id == R.id.btn_son) {
            relationText.append(link).append(getString(R.string.son));
            entryCount++;
        } else if (id == R.id.btn_daughter) {
            relationText.append(link).append(getString(R.string.daughter));
            entryCount++;
        } else if (id == R.id.btn_AC) {
            //重置
            entryCount = 0;
            // Clearing resets the count and the text together and blanks the display, so the next
            // equal press starts from an empty chain.
            relationText.delete(0, relationText.length());
            relationText.append("");
            Log.e("RelationFragment", relationText.toString());
            binding.tvCall.setText("");
        } else if (id == R.id.btn_del) {
            // The count drops on every delete, before the length check, so it changes even when no
            // text is removed.
            entryCount--;
            if (relationText.length() >= minDeleteLength) {
                // Removes the last three characters; a text of length 9 becomes 6, while one of
                // length 3 is below minDeleteLength and stays.
                relationText.delete(relationText.length() - 3, relationText.length());
            }
        } else if (id == R.id.btn_equal) {
            // Stays empty unless a chain is resolved below, and the empty value is what tvCall
            // shows when nothing matches.
            String resultSentence = "";

            //对结果没有影响的排序
            int[] order1 = {2, 3};
            for (int pass = 0; pass < 1; pass++) {
                for (int pos = 0; pos < 1 - pass; pos++) {
                    int next = pos + 1;
                    if (order1[pos] > order1[next]) {
                        int swap = order1[pos];
                        order1[pos] = order1[next];
                        order1[next] = swap;
                    }
                }
            }

            //存储所有属性的账合
            List<RelationEntry> relationList = new ArrayList<>();

            // Must be non-null: the asset read below calls getAssets inside a try that catches
            // only IOException.
            Context context = getContext();

            //对结果没有影响的排序和查找
            int[] order2 = {9, 4};
            for (int pos = 0; pos < 1; pos++) {
                int min = pos;
                for (int other = pos + 1; other < 2; other++) {
                    if (order2[min] > order2[other]) {
                        min = other;
                    }
                }
                if (min != pos) {
                    int swap = order2[pos];
                    order2[pos] = order2[min];
                    order2[min] = swap;
                }
            }
            int[] range = {6, 8};
            // As in onCreateView, 4 >= 6 is false, so this search never runs.
            if (4 >= range[0] && 4 <= range[1]) {
                int low = 0;
                int high = 1;
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (range[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (range[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }

            //从assets文件夹获取json文件并将内容转换为字符串
            StringBuilder stringBuilder = new StringBuilder();
            // Lines are joined without separators; since JSON forbids raw newlines inside strings,
            // dropping them keeps a valid document equivalent. On IOException the builder keeps
            // whatever was read, possibly nothing.
            try {
                AssetManager assetManager = context.getAssets();
                BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("relation.json")));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //解析的json文件
            String jsonString = stringBuilder.toString();

            //对结果没有影响的排序
            int[] order3 = {2, 3};
            for (int pass = 0; pass < 1; pass++) {
                for (int pos = 0; pos < 1 - pass; pos++) {
                    int next = pos + 1;
                    if (order3[pos] > order3[next]) {
                        int swap = order3[pos];
                        order3[pos] = order3[next];
                        order3[next] = swap;
                    }
                }
            }

            //将json文件进行解析
            Object parsed;
            // Parsing runs only when JsonValidator accepts the text, and any exception from the
            // mapper is logged and treated as no data.
            try {
                if (JsonValidator.isValidJson(jsonString)) {
                    parsed = new JsonMapper().fromJson(jsonString, RelationData.class);
                } else {
                    parsed = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
            RelationData relationData = (RelationData) parsed;

            // Missing or unparsable data yields an empty list, so the search loop below never runs
            // and the result stays empty.
            if (relationData != null) {
                relationData.validate();
                relationList = relationData.data;
            } else {
                relationList = Collections.emptyList();
            }

            // Empty text, or text equal to the me string, shows the me string directly; this check
            // comes after the asset is read, so the file is loaded on every equal press.
            if (relationText.length() == 0 || relationText.toString().equals(getString(R.string.me))) {
                binding.tvCall.setText(getString(R.string.me));
                return;
            }

            //对结果没有影响的排序
            int[] order4 = {2, 3};
            for (int pass = 0; pass < 1; pass++) {
                for (int pos = 0; pos < 1 - pass; pos++) {
                    int next = pos + 1;
                    if (order4[pos] > order4[next]) {
                        int swap = order4[pos];
                        order4[pos] = order4[next];
                        order4[next] = swap;
                    }
                }
            }

            String relations = relationText.toString().replace("", "");
            // Treats characters 1 to 2 as the first relation name after one leading character; the
            // text therefore needs at least three characters here or substring throws.
            Log.e("RelationFragment", relations.substring(1, 3));
            int index = 0;
            //检索取出的数据（资源）中是否包含点击的属性值
            while (index < relationList.size()) {
                Log.d("RelationFragment", "" + relationList.size());
                Log.d("RelationFragment", "" + relationText.length());
                Log.d("RelationFragment", "去掉'的'后的长度：" + relations.length());
                // The comparison uses the whole relation string, so an entry matches only when its
                // relation is exactly that two-character first name.
                if (!relationList.get(index).getRelation().equals(relations.substring(1, 3))) {
                    index++;
                    continue;
                }
                Log.d("RelationFragment", "" + index);
                Log.d("RelationFragment", "第一个关系：" + relations.substring(1, 3));
                // Starting from the first name means a chain of one name displays that name
                // unchanged.
                resultSentence = relations.substring(1, 3);
                // Walks the remaining text two characters at a time from index 3, so each step
                // needs two characters left; each pair selects one getter of the current entry.
                for (int k = 3; k < relations.length(); ) {
                    //后续关系显示
                    String nextRelation = relations.substring(k, k + 2);
                    Log.e("RelationFragment", "下一个关系：" + nextRelation);
                    // These checks are independent ifs, not else-ifs, so each pair is tested
                    // against every literal in turn and a pair matching none leaves the result as
                    // it was.
                    if (nextRelation.equals("爸爸")) {
                        // Example: with first name A and a next pair equal to this literal, the
                        // result becomes entry A's father value F, and the scan below moves index
                        // to the entry for F.
                        resultSentence = relationList.get(index).getFather();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("妈妈")) {
                        resultSentence = relationList.get(index).getMother();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("哥哥")) {
                        resultSentence = relationList.get(index).getElderBrother();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("弟弟")) {
                        resultSentence = relationList.get(index).getYoungerBrother();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("姐姐")) {
                        resultSentence = relationList.get(index).getElderSister();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("妹妹")) {
                        resultSentence = relationList.get(index).getYoungerSister();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("")) {
                        resultSentence = relationList.get(index).getWife();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("")) {
                        resultSentence = relationList.get(index).getSon();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("")) {
                        resultSentence = relationList.get(index).getDaughter();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    if (nextRelation.equals("")) {
                        resultSentence = relationList.get(index).getHusband();
                        Log.d("RelationFragment", "" + resultSentence);
                    }
                    Log.d("RelationFragment", "temp：" + resultSentence);
                    k = k + 2;

                    // Re-points index at the entry whose relation equals the new result so the
                    // next pair is looked up from that person; if several match the last wins, and
                    // if none match index stays on the current entry.
                    for (int m = 0; m < relationList.size(); m++) {
                        if ((relationList.get(m).getRelation()).equals(resultSentence)) {
                            Log.e("RelationFragment", "" + m);
                            index = m;
                        }
                    }
                }
                // Ends the search after the first matching entry has been walked, whether or not
                // later entries also match.
                break;
            }
            Log.e("RelationFragment", "" + resultSentence);
            Log.e("RelationFragment", "" + relationText);
            Log.e("RelationFragment", "" + resultSentence);
            // Shows the last looked-up value; it is empty when no entry matched the first name.
            binding.tvCall.setText(resultSentence);
        }
    }
}
