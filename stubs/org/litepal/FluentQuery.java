// Stand-in for LitePal's org.litepal.FluentQuery, written from how this project calls it
// (LitePal.where(..)/order(..) chained with order, limit, offset and find(Class)); the rows come from
// Android's SQLite through SQLiteStore.
package org.litepal;

import org.litepal.crud.SQLiteStore;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    /** {@code conditions[0]}: a where clause with {@code ?} marks; the rest: their values, in order. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An ORDER BY list, e.g. {@code "time desc"} or {@code "recycler asc,time desc"}. */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    /** The matching rows, loaded lazily (simple fields only). */
    public <T> List<T> find(Class<T> modelClass) {
        return SQLiteStore.query(modelClass, conditions, orderBy, limit, offset, false);
    }
}
