package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal (not served): each model class is a table of its fields in one SQLite
 * database, with an id column as its key.
 */
public class LitePal {

    private static Context appContext;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(LitePalSupport.tableOf(modelClass), values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(LitePalSupport.tableOf(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
