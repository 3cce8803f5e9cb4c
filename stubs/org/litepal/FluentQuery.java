package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal's query (not served): every row of a model's table, in the given order.
 */
public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePalSupport.tableOf(modelClass), null,
                null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                models.add(LitePalSupport.fromRow(modelClass, cursor));
            }
        }
        return models;
    }
}
