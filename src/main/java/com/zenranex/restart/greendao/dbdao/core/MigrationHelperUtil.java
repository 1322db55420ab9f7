/*
 * Migrates the tables of the given DAO classes in three passes over the same list. The first pass
 * renames each existing table to its `_TEMP` name and drops the indexes it carried. The second
 * creates every DAO's table through the DAO's static `createTable`. The third copies rows back,
 * but only into the tables renamed in the first pass. The passes share two things: the `configs`
 * list, kept in argument order, and the `renamed` set. `restoreData` relies on the temp name that
 * `migrate` built from the same suffix.
 */
package com.zenranex.restart.greendao.dbdao.core;

import android.database.Cursor;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.migrator.DefaultCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Brings tables to the schema of their DAOs while keeping their rows: each old table is renamed,
 * the DAO's table is created, the columns both have are copied over, and the old table is dropped.
 * A new NOT NULL column gets the value the DefaultCallback gives for its type (0, false or "" when
 * the callback answers null).
 */
public class MigrationHelperUtil {

    /**
     * Appended to a table's name to name its holding copy, so `USER` is kept as `USER_TEMP` while
     * the new `USER` is built.
     */
    private static final String TEMP_SUFFIX = "_TEMP";
    private static MigrationHelperUtil instance;

    /**
     * Made on the first call and then reused; the class keeps no per-instance state.
     */
    public static MigrationHelperUtil getInstance() {
        if (instance == null) {
            instance = new MigrationHelperUtil();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, DefaultCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        // Holds the names of the tables that existed before migration; only these have rows to
        // restore.
        Set<String> renamed = new HashSet<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            configs.add(config);
            if (tableExists(db, config.tablename)) {
                String temp = config.tablename + TEMP_SUFFIX;
                // Clears a temp table left by an earlier run, because SQLite's RENAME fails when
                // the target name is already taken.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + temp + "\"");
                // In SQLite, indexes follow a renamed table and keep their names, so they are
                // dropped here to let `createTable` make indexes of the same names.
                dropIndexes(db, temp);
                renamed.add(config.tablename);
            }
        }
        // Runs only after every rename, so none of the new tables is made while an old table of
        // the same name still exists.
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            createTable(db, daoClass);
        }
        // Tables that did not exist before are left empty.
        for (DaoConfig config : configs) {
            if (renamed.contains(config.tablename)) {
                restoreData(db, config, callback);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void dropIndexes(Database db, String table) {
        List<String> names = new ArrayList<>();
        // `sql IS NOT NULL` skips the automatic indexes behind UNIQUE and PRIMARY KEY constraints,
        // which DROP INDEX cannot remove; they go away with the temp table.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ? AND sql IS NOT NULL", new String[]{table});
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            db.execSQL("DROP INDEX \"" + name + "\"");
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // Reflectively calls the DAO's static `createTable(Database, boolean)` with
            // `ifNotExists` set to true.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // The migration stops at this throw, and tables already renamed stay under their
            // `_TEMP` names.
            throw new IllegalStateException("cannot create the table of " + daoClass.getSimpleName(), e);
        }
    }

    private static Set<String> columnsOf(Database db, String table, boolean notNullOnly) {
        Set<String> columns = new HashSet<>();
        // Reads SQLite's per-column rows for the table and keeps each column's `name`, filtered by
        // its `notnull` flag when asked.
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int notNullIndex = cursor.getColumnIndex("notnull");
            while (cursor.moveToNext()) {
                if (!notNullOnly || cursor.getInt(notNullIndex) != 0) {
                    columns.add(cursor.getString(nameIndex));
                }
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static void restoreData(Database db, DaoConfig config, DefaultCallback callback) {
        String table = config.tablename;
        String temp = table + TEMP_SUFFIX;
        Set<String> oldColumns = columnsOf(db, temp, false);
        Set<String> notNullColumns = columnsOf(db, table, true);
        StringBuilder insertColumns = new StringBuilder();
        StringBuilder selectColumns = new StringBuilder();
        List<Object> args = new ArrayList<>();
        // Each property is sorted into one of three cases. A column the old table has is copied as
        // is. A missing column whose type is primitive or whose column is NOT NULL gets a bound
        // default. Any other column is left out and takes the column's own default. Example: old
        // table (`_id`, `NAME`) and a DAO adding `int AGE` gives `INSERT INTO "T" ("_id", "NAME",
        // "AGE") SELECT "_id", "NAME", ? FROM "T_TEMP"` with args `[0L]`.
        for (Property property : config.properties) {
            String column = "\"" + property.columnName + "\"";
            if (oldColumns.contains(property.columnName)) {
                append(insertColumns, column);
                append(selectColumns, column);
            } else if (property.type.isPrimitive() || notNullColumns.contains(property.columnName)) {
                append(insertColumns, column);
                append(selectColumns, "?");
                args.add(defaultValue(callback, table, property));
            }
        }
        // When no column qualifies, nothing is copied, yet the temp table below is still dropped
        // along with its rows.
        if (insertColumns.length() > 0) {
            String sql = "INSERT INTO \"" + table + "\" (" + insertColumns + ") SELECT " + selectColumns + " FROM \"" + temp + "\"";
            // Each `?` is a constant in the SELECT, so every copied row gets the same default.
            db.execSQL(sql, args.toArray());
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
        Logger.d("migrated table " + table);
    }

    private static void append(StringBuilder sb, String part) {
        if (sb.length() > 0) {
            sb.append(", ");
        }
        sb.append(part);
    }

    /**
     * Chooses the callback method by property type. `String` goes to `onText`, `boolean` to
     * `onBoolean`, and `float` or `double` to `onReal`. Every other type, boxed ones included,
     * goes to `onInteger`. A null callback or a null answer gives `""`, `0L` or `0d`.
     */
    private static Object defaultValue(DefaultCallback callback, String table, Property property) {
        Class<?> type = property.type;
        if (type == String.class) {
            String value = callback == null ? null : callback.onText(table, property.columnName);
            return value == null ? "" : value;
        }
        if (type == boolean.class) {
            Boolean value = callback == null ? null : callback.onBoolean(table, property.columnName);
            // SQLite has no boolean type, so the value is stored as the integer 1 or 0; a callback
            // answering true gives `1L`.
            return value != null && value ? 1L : 0L;
        }
        if (type == float.class || type == double.class) {
            Double value = callback == null ? null : callback.onReal(table, property.columnName);
            return value == null ? 0d : value;
        }
        Long value = callback == null ? null : callback.onInteger(table, property.columnName);
        return value == null ? 0L : value;
    }
}
