/*
 * Maps TextEntity objects to rows of the TEXT_ENTITY table for greenDAO. The static methods create
 * and drop the table, and bindValues writes an entity's fields into insert and update statements.
 * readEntity and readKey build entities and keys from cursor columns, and updateKeyAfterInsert
 * copies the new row id back into the entity. The column order id, text, time is shared by
 * Properties, the SQL and every bind and read.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.TextEntity;

public class TextEntityDao extends AbstractDao<TextEntity, Long> {

    public static final String TABLENAME = "TEXT_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public TextEntityDao(DaoConfig config) {
        super(config);
    }

    public TextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEXT is UNIQUE, so a plain insert of a text already stored fails with a constraint
        // error; several rows may still hold null text, since SQLite treats nulls as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TEXT\" TEXT UNIQUE ," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextEntity entity) {
        stmt.clearBindings();
        // clearBindings leaves an unbound id as NULL, so SQLite's AUTOINCREMENT assigns the next
        // row id on insert.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.text != null) {
            stmt.bindString(2, entity.text);
        }
        // time is a primitive long and its column is NOT NULL, so it is bound in every case, with
        // 0 stored as 0.
        stmt.bindLong(3, entity.time);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextEntity entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.text != null) {
            stmt.bindString(2, entity.text);
        }
        stmt.bindLong(3, entity.time);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TextEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of _id; text and time are read from offset + 1 and offset +
        // 2.
        return new TextEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, TextEntity entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.time = cursor.getLong(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(TextEntity entity, long rowId) {
        // The row id from SQLite becomes the entity's id, so a later update or delete of the same
        // object finds its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(TextEntity entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(TextEntity entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
