// Stand-in for LitePal's storage machinery (table creation, CRUD, associations), written from how this
// project calls LitePal; it stores the models in Android's SQLite through a SQLiteOpenHelper ("litepal.db").
// Not a LitePal API: LitePal, FluentQuery and LitePalSupport call it.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tables come from the model classes by reflection, the first time a class is used:
 * <ul>
 * <li>a class's table is named after the class; {@code id} is the primary key; every simple field
 *     (numbers, Boolean, String, Char, Date) is a column named by the lower-cased field name;</li>
 * <li>a field holding another model (many-to-one) is a column {@code <other table, lower case>_id};</li>
 * <li>a collection of another model whose class has no collection of this one (one-to-many) is a column
 *     {@code <this table>_id} in the other table;</li>
 * <li>collections on both sides (many-to-many) are a join table {@code <a>_<b>} (names sorted) with
 *     columns {@code <a>_id}, {@code <b>_id}.</li>
 * </ul>
 * Lazy loads fill simple fields only; eager loads also fill the associations of the loaded objects
 * (one level: the associated objects are loaded lazily).
 */
public final class SQLiteStore {
    /**
     * The file name is fixed here, whereas LitePal takes the database name from the dbname entry
     * in litepal.xml.
     */
    public static final String DATABASE_NAME = "litepal.db";
    private static final String MARKER = "kotlin.jvm.internal.DefaultConstructorMarker";

    private static Context appContext;
    private static SQLiteOpenHelper helper;
    /** Tables known to exist in the current database. */
    private static final Set<String> readyTables = new HashSet<>();
    /** Reflection results, one per model class. */
    private static final Map<Class<?>, Model> models = new HashMap<>();

    private SQLiteStore() {
    }

    enum Kind { MANY_TO_ONE, ONE_TO_MANY, MANY_TO_MANY }

    static final class Assoc {
        Kind kind;
        Field field;
        Class<?> other;
        /** MANY_TO_ONE: column of this table; ONE_TO_MANY: column of the other table. */
        String fkColumn;
        String joinTable;
        String selfColumn;
        String otherColumn;
    }

    static final class Model {
        final Class<?> type;
        final String table;
        Field idField;
        final List<Field> columns = new ArrayList<>();
        final List<Assoc> assocs = new ArrayList<>();

        Model(Class<?> type) {
            this.type = type;
            this.table = type.getSimpleName();
        }
    }

    // ---------------------------------------------------------------- database

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext && helper != null) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        appContext = app;
        helper = new SQLiteOpenHelper(app, DATABASE_NAME, null, 1) {
            // Tables are created only when a model class is first used, whereas LitePal creates
            // the table of every class in litepal.xml's mapping list when the database is created.
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created when a model class is first used
            }

            // The version stays 1 and this does nothing: a new field only gets its column added on
            // first use, and removed or retyped fields keep their old columns. LitePal instead
            // updates the tables, dropping and changing columns, when the version in litepal.xml
            // is raised.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        readyTables.clear();
    }

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    // ---------------------------------------------------------------- public operations

    public static synchronized boolean save(LitePalSupport obj) {
        Model m = model(obj.getClass());
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            for (Field f : m.columns) {
                putValue(cv, columnName(f), get(f, obj));
            }
            for (Assoc a : m.assocs) {
                if (a.kind != Kind.MANY_TO_ONE) continue;
                Object other = get(a.field, obj);
                if (other == null) {
                    cv.putNull(a.fkColumn);
                } else if (((LitePalSupport) other).isSaved()) {
                    cv.put(a.fkColumn, ((LitePalSupport) other).baseObjId);
                } // an unsaved associated object leaves the column as it is
            }
            long id;
            if (obj.isSaved()) {
                id = obj.baseObjId;
                if (cv.size() > 0 && db.update(m.table, cv, "id = ?", args(id)) == 0) {
                    return false; // the row is gone
                }
            } else {
                id = db.insertOrThrow(m.table, "id", cv);
                obj.markLoaded(id);
            }
            setId(m, obj, id);
            for (Assoc a : m.assocs) {
                if (a.kind == Kind.ONE_TO_MANY) {
                    Object items = get(a.field, obj);
                    if (!(items instanceof Collection)) continue;
                    for (long otherId : savedIds((Collection<?>) items)) {
                        ContentValues fk = new ContentValues();
                        fk.put(a.fkColumn, id);
                        db.update(describe(a.other).table, fk, "id = ?", args(otherId));
                    }
                } else if (a.kind == Kind.MANY_TO_MANY) {
                    Object items = get(a.field, obj);
                    // A collection a lazy load left in place does not hold the stored links: its items are
                    // added, nothing is removed. Any other collection replaces the stored links.
                    boolean addOnly = obj.isLazyCollection(a.field.getName(), items);
                    if (!addOnly) {
                        db.delete(a.joinTable, a.selfColumn + " = ?", args(id));
                    }
                    if (!(items instanceof Collection)) continue;
                    for (long otherId : savedIds((Collection<?>) items)) {
                        db.delete(a.joinTable, a.selfColumn + " = ? and " + a.otherColumn + " = ?", args(id, otherId));
                        ContentValues link = new ContentValues();
                        link.put(a.selfColumn, id);
                        link.put(a.otherColumn, otherId);
                        db.insertOrThrow(a.joinTable, null, link);
                    }
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the row, its many-to-many links and, in turn, the rows whose foreign key points at it. */
    public static synchronized int delete(Class<?> type, long id) {
        Model m = model(type);
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            int rows = deleteRow(db, m, id);
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int update(Class<?> type, ContentValues values, long id) {
        Model m = model(type);
        ContentValues cv = new ContentValues();
        for (String key : values.keySet()) {
            putValue(cv, key.toLowerCase(Locale.ROOT), values.get(key));
        }
        if (cv.size() == 0) {
            return 0;
        }
        return db().update(m.table, cv, "id = ?", args(id));
    }

    /**
     * Rows of {@code type}. {@code conditions}: a where clause with {@code ?} marks followed by their values
     * (may be null or empty); {@code order}: an ORDER BY list; {@code limit}/{@code offset}: null for none.
     */
    public static synchronized <T> List<T> query(Class<T> type, String[] conditions, String order,
                                                 Integer limit, Integer offset, boolean eager) {
        Model m = model(type);
        StringBuilder sql = new StringBuilder("select * from ").append(m.table);
        String[] selectionArgs = null;
        if (conditions != null && conditions.length > 0 && conditions[0] != null && !conditions[0].trim().isEmpty()) {
            sql.append(" where ").append(conditions[0]);
            if (conditions.length > 1) {
                selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
            }
        }
        if (order != null && !order.trim().isEmpty()) {
            sql.append(" order by ").append(order);
        }
        if (limit != null || offset != null) {
            sql.append(" limit ").append(limit != null ? limit : -1);
            if (offset != null) {
                sql.append(" offset ").append(offset);
            }
        }
        SQLiteDatabase db = db();
        List<T> result = new ArrayList<>();
        Cursor c = db.rawQuery(sql.toString(), selectionArgs);
        try {
            while (c.moveToNext()) {
                result.add(type.cast(fromRow(m, c)));
            }
        } finally {
            c.close();
        }
        if (eager) {
            for (T obj : result) {
                loadAssociations(db, m, (LitePalSupport) obj);
            }
        }
        return result;
    }

    public static <T> T findById(Class<T> type, long id, boolean eager) {
        List<T> found = query(type, new String[]{"id = ?", String.valueOf(id)}, null, 1, null, eager);
        return found.isEmpty() ? null : found.get(0);
    }

    public static <T> T findLast(Class<T> type) {
        List<T> found = query(type, null, "id desc", 1, null, false);
        return found.isEmpty() ? null : found.get(0);
    }

    public static <T> List<T> findAll(Class<T> type, boolean eager, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(type, null, null, null, null, eager);
        }
        StringBuilder in = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(")").toString();
        return query(type, conditions, null, null, null, eager);
    }

    // ---------------------------------------------------------------- rows <-> objects

    private static Object fromRow(Model m, Cursor c) {
        LitePalSupport obj = (LitePalSupport) newInstance(m.type, 0);
        if (obj == null) {
            throw new IllegalStateException("cannot create an instance of " + m.type.getName());
        }
        for (Field f : m.columns) {
            int index = c.getColumnIndex(columnName(f));
            if (index < 0 || c.isNull(index)) continue; // keep the constructor's default
            set(f, obj, readColumn(c, index, f.getType()));
        }
        long id = c.getLong(c.getColumnIndexOrThrow("id"));
        obj.markLoaded(id);
        setId(m, obj, id);
        for (Assoc a : m.assocs) {
            if (a.kind != Kind.MANY_TO_ONE) {
                obj.rememberLazyCollection(a.field.getName(), get(a.field, obj));
            }
        }
        return obj;
    }

    private static void loadAssociations(SQLiteDatabase db, Model m, LitePalSupport obj) {
        long id = obj.baseObjId;
        for (Assoc a : m.assocs) {
            switch (a.kind) {
                case MANY_TO_ONE: {
                    long fk = DatabaseUtils.longForQuery(db,
                            "select ifnull(" + a.fkColumn + ", 0) from " + m.table + " where id = ?", args(id));
                    if (fk > 0) {
                        Object other = findById(a.other, fk, false);
                        if (other != null) set(a.field, obj, other);
                    }
                    break;
                }
                case ONE_TO_MANY:
                    setCollection(a.field, obj, query(a.other,
                            new String[]{a.fkColumn + " = ?", String.valueOf(id)}, "id", null, null, false));
                    break;
                case MANY_TO_MANY:
                    setCollection(a.field, obj, query(a.other, new String[]{"id in (select " + a.otherColumn
                            + " from " + a.joinTable + " where " + a.selfColumn + " = ?)", String.valueOf(id)},
                            "id", null, null, false));
                    break;
            }
        }
        obj.lazyCollections = null;
    }

    private static int deleteRow(SQLiteDatabase db, Model m, long id) {
        int rows = db.delete(m.table, "id = ?", args(id));
        for (Assoc a : m.assocs) {
            if (a.kind == Kind.MANY_TO_MANY) {
                db.delete(a.joinTable, a.selfColumn + " = ?", args(id));
            }
        }
        // rows of other tables holding a foreign key to this row
        Map<Model, String> referencing = new LinkedHashMap<>();
        for (Assoc a : m.assocs) {
            if (a.kind == Kind.ONE_TO_MANY) referencing.put(describe(a.other), a.fkColumn);
        }
        for (Model other : component(m)) {
            for (Assoc a : other.assocs) {
                if (a.kind == Kind.MANY_TO_ONE && a.other == m.type) referencing.put(other, a.fkColumn);
            }
        }
        for (Map.Entry<Model, String> e : referencing.entrySet()) {
            List<Long> ids = new ArrayList<>();
            Cursor c = db.rawQuery("select id from " + e.getKey().table + " where " + e.getValue() + " = ?", args(id));
            try {
                while (c.moveToNext()) ids.add(c.getLong(0));
            } finally {
                c.close();
            }
            for (long otherId : ids) {
                rows += deleteRow(db, e.getKey(), otherId);
            }
        }
        return rows;
    }

    private static Object readColumn(Cursor c, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == Date.class) return new Date(c.getLong(i));
        return c.getString(i);
    }

    private static void putValue(ContentValues cv, String column, Object v) {
        if (v == null) cv.putNull(column);
        else if (v instanceof Boolean) cv.put(column, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Float || v instanceof Double) cv.put(column, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(column, ((Number) v).longValue());
        else if (v instanceof Date) cv.put(column, ((Date) v).getTime());
        else cv.put(column, v.toString());
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        return null;
    }

    // ---------------------------------------------------------------- model classes

    /** Reflection over a model class (cached); no database access. */
    static synchronized Model describe(Class<?> type) {
        Model m = models.get(type);
        if (m != null) return m;
        if (!isModel(type)) {
            throw new IllegalArgumentException(type.getName() + " does not extend LitePalSupport");
        }
        m = new Model(type);
        for (Field f : fieldsOf(type)) {
            Class<?> ft = f.getType();
            if (f.getName().equals("id") && (ft == long.class || ft == Long.class || ft == int.class || ft == Integer.class)) {
                m.idField = f;
            } else if (sqlType(ft) != null) {
                m.columns.add(f);
            } else if (isModel(ft)) {
                Assoc a = new Assoc();
                a.kind = Kind.MANY_TO_ONE;
                a.field = f;
                a.other = ft;
                a.fkColumn = lower(ft.getSimpleName()) + "_id";
                m.assocs.add(a);
            } else if (Collection.class.isAssignableFrom(ft)) {
                Class<?> element = elementType(f);
                if (element == null || !isModel(element) || element == type) continue;
                Assoc a = new Assoc();
                a.field = f;
                a.other = element;
                if (hasCollectionOf(element, type)) {
                    a.kind = Kind.MANY_TO_MANY;
                    String self = lower(type.getSimpleName());
                    String other = lower(element.getSimpleName());
                    a.joinTable = self.compareTo(other) < 0 ? self + "_" + other : other + "_" + self;
                    a.selfColumn = self + "_id";
                    a.otherColumn = other + "_id";
                } else {
                    a.kind = Kind.ONE_TO_MANY;
                    a.fkColumn = lower(type.getSimpleName()) + "_id";
                }
                m.assocs.add(a);
            }
        }
        models.put(type, m);
        return m;
    }

    /** describe() plus: the tables of the class and of every class associated with it exist. */
    static synchronized Model model(Class<?> type) {
        Model m = describe(type);
        if (!readyTables.contains(m.table)) {
            ensureTables(db(), m);
        }
        return m;
    }

    /** The model and every model reachable from it through associations. */
    private static List<Model> component(Model start) {
        List<Model> all = new ArrayList<>();
        Deque<Model> todo = new ArrayDeque<>();
        todo.add(start);
        while (!todo.isEmpty()) {
            Model m = todo.poll();
            if (all.contains(m)) continue;
            all.add(m);
            for (Assoc a : m.assocs) todo.add(describe(a.other));
        }
        return all;
    }

    private static void ensureTables(SQLiteDatabase db, Model start) {
        List<Model> all = component(start);
        Map<Model, LinkedHashMap<String, String>> tableColumns = new LinkedHashMap<>();
        Map<String, String[]> joinTables = new LinkedHashMap<>();
        for (Model m : all) {
            LinkedHashMap<String, String> cols = new LinkedHashMap<>();
            for (Field f : m.columns) cols.put(columnName(f), sqlType(f.getType()));
            tableColumns.put(m, cols);
        }
        for (Model m : all) {
            for (Assoc a : m.assocs) {
                if (a.kind == Kind.MANY_TO_ONE) tableColumns.get(m).put(a.fkColumn, "integer");
                else if (a.kind == Kind.ONE_TO_MANY) tableColumns.get(describe(a.other)).put(a.fkColumn, "integer");
                else joinTables.put(a.joinTable, new String[]{a.selfColumn, a.otherColumn});
            }
        }
        for (Map.Entry<Model, LinkedHashMap<String, String>> e : tableColumns.entrySet()) {
            createOrComplete(db, e.getKey().table, e.getValue());
            readyTables.add(e.getKey().table);
        }
        for (Map.Entry<String, String[]> e : joinTables.entrySet()) {
            LinkedHashMap<String, String> cols = new LinkedHashMap<>();
            cols.put(e.getValue()[0], "integer");
            cols.put(e.getValue()[1], "integer");
            createOrComplete(db, e.getKey(), cols);
        }
    }

    private static void createOrComplete(SQLiteDatabase db, String table, LinkedHashMap<String, String> cols) {
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Map.Entry<String, String> c : cols.entrySet()) {
            sql.append(", ").append(c.getKey()).append(' ').append(c.getValue());
        }
        db.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            int name = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) existing.add(lower(c.getString(name)));
        } finally {
            c.close();
        }
        for (Map.Entry<String, String> col : cols.entrySet()) {
            if (!existing.contains(col.getKey())) {
                db.execSQL("alter table " + table + " add column " + col.getKey() + " " + col.getValue());
            }
        }
    }

    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static boolean hasCollectionOf(Class<?> owner, Class<?> element) {
        for (Field f : fieldsOf(owner)) {
            if (Collection.class.isAssignableFrom(f.getType()) && elementType(f) == element) return true;
        }
        return false;
    }

    private static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (!(g instanceof ParameterizedType)) return null;
        Type[] args = ((ParameterizedType) g).getActualTypeArguments();
        if (args.length != 1) return null;
        Type t = args[0];
        if (t instanceof WildcardType) t = ((WildcardType) t).getUpperBounds()[0];
        return t instanceof Class ? (Class<?>) t : null;
    }

    private static boolean isModel(Class<?> t) {
        return LitePalSupport.class.isAssignableFrom(t) && t != LitePalSupport.class;
    }

    // ---------------------------------------------------------------- instances

    /**
     * A new instance for a row: the no-argument constructor; else Kotlin's default-argument constructor
     * (every default applied, plain values for the parameters without one); else any constructor with plain values.
     */
    static Object newInstance(Class<?> type, int depth) {
        if (depth > 4) return null;
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (NoSuchMethodException ignored) {
            // no such constructor: try the others
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        for (Constructor<?> c : constructors) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length < 2 || !p[p.length - 1].getName().equals(MARKER)) continue;
            int masks = 1;
            while ((p.length - 1 - masks + 31) / 32 != masks) masks++;
            int n = p.length - 1 - masks;
            Object[] values = new Object[p.length];
            for (int i = 0; i < n; i++) values[i] = plainValue(p[i], depth);
            for (int i = n; i < n + masks; i++) values[i] = -1; // use every default
            values[p.length - 1] = null;
            try {
                c.setAccessible(true);
                return c.newInstance(values);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next constructor
            }
        }
        Throwable last = null;
        for (Constructor<?> c : constructors) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length > 0 && p[p.length - 1].getName().equals(MARKER)) continue;
            Object[] values = new Object[p.length];
            for (int i = 0; i < p.length; i++) values[i] = plainValue(p[i], depth);
            try {
                c.setAccessible(true);
                return c.newInstance(values);
            } catch (ReflectiveOperationException | RuntimeException e) {
                last = e;
            }
        }
        throw new IllegalStateException("cannot create " + type.getName(), last);
    }

    private static Object plainValue(Class<?> t, int depth) {
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == float.class || t == Float.class) return 0f;
        if (t == double.class || t == Double.class) return 0d;
        if (t == char.class || t == Character.class) return '\0';
        if (t == String.class) return "";
        if (t.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (t.isAssignableFrom(LinkedHashSet.class)) return new LinkedHashSet<>();
        if (t.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (isModel(t)) return newInstance(t, depth + 1);
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private static List<Long> savedIds(Collection<?> items) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Object item : items) {
            if (item instanceof LitePalSupport && ((LitePalSupport) item).isSaved()) {
                ids.add(((LitePalSupport) item).baseObjId);
            }
        }
        return new ArrayList<>(ids);
    }

    private static void setId(Model m, Object obj, long id) {
        if (m.idField == null) return;
        Class<?> t = m.idField.getType();
        set(m.idField, obj, (t == int.class || t == Integer.class) ? (Object) (int) id : (Object) id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setCollection(Field f, Object obj, List<?> items) {
        Class<?> t = f.getType();
        if (t.isAssignableFrom(ArrayList.class)) {
            set(f, obj, new ArrayList<>(items));
        } else if (t.isAssignableFrom(LinkedHashSet.class)) {
            set(f, obj, new LinkedHashSet<>(items));
        } else {
            Object current = get(f, obj);
            if (current instanceof Collection) {
                ((Collection) current).clear();
                ((Collection) current).addAll(items);
            }
        }
    }

    private static String columnName(Field f) {
        return lower(f.getName());
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String[] args(long... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) out[i] = String.valueOf(values[i]);
        return out;
    }

    private static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
