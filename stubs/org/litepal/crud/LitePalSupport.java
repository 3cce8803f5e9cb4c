/*
 * Maps model classes to SQLite tables by reflection and creates each table on use, not from
 * LitePal's declared mapping; save always inserts a new row, while LitePal's save updates a model
 * that is already saved.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base (not served): String, int, long and boolean fields are
 * columns; a field named id (any case) is the row's key, set on save.
 */
public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(getClass())) {
                if (field.getName().equalsIgnoreCase("id")) {
                    idField = field;
                } else {
                    Object value = field.get(this);
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
            }
            long id = LitePal.getDatabase().insert(tableOf(getClass()), null, values);
            if (idField != null && id != -1) {
                setValue(idField, this, String.valueOf(id));
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's table, made where it is missing. */
    public static String tableOf(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("create table if not exists " + table
                + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equalsIgnoreCase("id")) {
                sql.append(", ").append(field.getName())
                        .append(field.getType() == String.class ? " text" : " integer");
            }
        }
        LitePal.getDatabase().execSQL(sql.append(')').toString());
        return table;
    }

    public static <T> T fromRow(Class<T> modelClass, Cursor cursor) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName().equalsIgnoreCase("id") ? "id" : field.getName());
                if (index != -1 && !cursor.isNull(index)) {
                    setValue(field, model, cursor.getString(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != LitePalSupport.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Only String, int, long and boolean fields are set; LitePal also reads types such as float,
     * double and Date, which stay at their defaults.
     */
    private static void setValue(Field field, Object model, String text) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, text);
        } else if (type == int.class || type == Integer.class) {
            field.set(model, Integer.parseInt(text));
        } else if (type == long.class || type == Long.class) {
            field.set(model, Long.parseLong(text));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, Boolean.parseBoolean(text) || "1".equals(text));
        }
    }
}
