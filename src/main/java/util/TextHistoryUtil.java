/*
 * Lists and deletes saved text entries through the greenDAO session held by DaoManage; getAll
 * returns them with the newest Time first.
 */
package util;

import com.base.toolslibrary.activity.led.db.DaoManage;

import java.util.List;

import dao.TextEntityDao;
import entity.TextEntity;

public final class TextHistoryUtil {
    private static TextEntityDao dao() {
        return DaoManage.getInstance().getDaoSession().getTextEntityDao();
    }

    public static List<TextEntity> getAll() {
        return dao().queryBuilder().orderDesc(TextEntityDao.Properties.Time).list();
    }

    public static void delete(String text) {
        dao().queryBuilder().where(TextEntityDao.Properties.Text.eq(text)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves cached entities in the session, so detachAll clears them before
        // later reads.
        dao().detachAll();
    }
}
