// Stand-in for LitePal's org.litepal.crud.LitePalSupport, written from how this project calls it
// (model.save(), model.delete()); the rows are stored in Android's SQLite by SQLiteStore.
package org.litepal.crud;

import android.database.SQLException;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Base class of the stored models (TodoBean, Tag, Child, CodeBookItem). */
public class LitePalSupport implements Serializable {

    /** Row id once the object was saved or loaded; 0 while it is not saved. The model's own id field is not consulted. */
    long baseObjId;

    /** Collection fields a lazy load left unfilled: field name -> the collection object found there after loading. */
    transient Map<String, Object> lazyCollections;

    public LitePalSupport() {
    }

    /** Inserts the object (and sets its id field), or updates its row when it is already saved; stores its associations. */
    public boolean save() {
        try {
            return SQLiteStore.save(this);
        } catch (SQLException e) {
            Log.e("LitePal", "save failed: " + getClass().getName(), e);
            return false;
        }
    }

    /** Deletes the row of a saved object (with its links and dependent rows); returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = SQLiteStore.delete(getClass(), baseObjId);
        baseObjId = 0;
        lazyCollections = null;
        return rows;
    }

    /** True when the object has a row: it was saved, or it was loaded from the database. */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    void markLoaded(long id) {
        baseObjId = id;
    }

    void rememberLazyCollection(String field, Object value) {
        if (lazyCollections == null) {
            lazyCollections = new HashMap<>();
        }
        lazyCollections.put(field, value);
    }

    /** True when the field still holds the very collection object a lazy load left there. */
    boolean isLazyCollection(String field, Object value) {
        return lazyCollections != null && lazyCollections.containsKey(field) && lazyCollections.get(field) == value;
    }
}
