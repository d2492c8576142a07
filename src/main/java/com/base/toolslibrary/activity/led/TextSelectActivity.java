/*
 * Shows saved texts from the database in a vertical list. The database is opened before the
 * history is read. A tap saves the picked text and then passes the tap on to
 * TextSelectConfirmListener, while DeleteItemListener is given the same item list and adapter so
 * it can remove entries.
 */
package com.base.toolslibrary.activity.led;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.activity.led.db.DaoManage;
import com.hchw.huancaihuajian.R;

import java.util.List;

import adapter.ItemAdapter;
import app.led.DeleteItemListener;
import app.led.StatusBarActivity;
import app.led.TextSelectBackListener;
import app.led.TextSelectConfirmListener;
import dialog.DeleteDialog;
import entity.TextEntity;
import util.PrefsUtil;
import util.TextHistoryUtil;

/** Text history; the chosen text is stored as TEXT_KEY before returning RESULT_OK. */
public class TextSelectActivity extends StatusBarActivity {
    public DeleteDialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_list);
        applyStatusBarStyle();
        findViewById(R.id.btn_back).setOnClickListener(new TextSelectBackListener(this));
        // DaoManage.getDaoSession needs this master to exist first. The master is created only
        // once per process, so later visits reuse it.
        DaoManage.getInstance().createDaoMaster(this);
        List<TextEntity> items = TextHistoryUtil.getAll();
        ItemAdapter adapter = new ItemAdapter(this);
        adapter.setItems(items);
        TextSelectConfirmListener confirm = new TextSelectConfirmListener(this);
        adapter.listener = (v, position) -> {
            // The row position is mapped through dataIndex before dataList is read, so row
            // positions and list indexes need not match.
            PrefsUtil.saveText(this, adapter.dataList.get(adapter.dataIndex(position)).text);
            confirm.onItemClick(v, position);
        };
        adapter.deleteListener = new DeleteItemListener(this, items, adapter);
        RecyclerView list = findViewById(R.id.led_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
    }
}
