/*
 * Keeps one process-wide connection to led_text.db and one session over it. createDaoMaster must
 * run before getDaoSession.
 */
package com.base.toolslibrary.activity.led.db;

import android.content.Context;

import dao.DaoMaster;
import dao.DaoSession;

public final class DaoManage {
    private static final DaoManage INSTANCE = new DaoManage();
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static DaoManage getInstance() {
        return INSTANCE;
    }

    public synchronized void createDaoMaster(Context context) {
        if (daoMaster == null) {
            // Only the first call opens the database. It uses the application context, so no
            // activity is held.
            daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(context.getApplicationContext(), "led_text.db").getWritableDb());
        }
    }

    public synchronized DaoSession getDaoSession() {
        // Throws NullPointerException if createDaoMaster was never called; otherwise the session
        // is made once and then reused.
        if (daoSession == null) {
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
