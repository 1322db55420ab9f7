/*
 * Callback asked for a value per table and column name, with one method for each column kind:
 * boolean, text, integer and real.
 */
package com.zenranex.restart.greendao.dbdao.migrator;

public interface DefaultCallback {
    /**
     * @param tablename  表名
     * @param columnName 列名
     */
    Boolean onBoolean(String tablename, String columnName);

    String onText(String tablename, String columnName);

    Long onInteger(String tablename, String columnName);

    Double onReal(String tablename, String columnName);
}
