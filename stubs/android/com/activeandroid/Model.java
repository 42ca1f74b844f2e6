/*
 * Stand-in for ActiveAndroid's Model (see com.activeandroid.ActiveAndroid): a row of the class's
 * @Table, its String @Column fields as text columns.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

    private Long id;

    public final Long getId() {
        return id;
    }

    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                // Every column field is cast to String, so other types throw here; ActiveAndroid
                // also stores numbers, booleans, dates and models.
                values.put(f.getAnnotation(Column.class).name(), (String) f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database(getClass());
        if (id == null) {
            id = db.insert(tableName(getClass()), null, values);
        } else {
            db.update(tableName(getClass()), values, "Id = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field f : type.getFields()) {
            if (f.isAnnotationPresent(Column.class)) {
                list.add(f);
            }
        }
        return list;
    }

    /** The database, with the class's table made if it is not there yet. */
    static SQLiteDatabase database(Class<?> type) {
        SQLiteDatabase db = Cache.openDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(type) + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) {
            sql.append(", ").append(f.getAnnotation(Column.class).name()).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    static <T extends Model> List<T> load(Class<T> type, String where, Object[] args) {
        String[] sqlArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            sqlArgs[i] = String.valueOf(args[i]);
        }
        List<T> rows = new ArrayList<>();
        // Rows come back ordered by Id; ActiveAndroid adds no order unless orderBy is used.
        try (Cursor c = database(type).query(tableName(type), null, where, sqlArgs, null, null, "Id")) {
            while (c.moveToNext()) {
                // A new object for each row; ActiveAndroid reuses its cached instance for an Id it
                // has already loaded.
                T row = type.newInstance();
                ((Model) row).id = c.getLong(c.getColumnIndex("Id"));
                for (Field f : columns(type)) {
                    f.set(row, c.getString(c.getColumnIndex(f.getAnnotation(Column.class).name())));
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static void delete(Class<?> type, String where, Object[] args) {
        String[] sqlArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            sqlArgs[i] = String.valueOf(args[i]);
        }
        database(type).delete(tableName(type), where, sqlArgs);
    }
}
