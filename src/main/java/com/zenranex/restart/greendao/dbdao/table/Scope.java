/*
 * Three scopes with int codes 1, 3 and 7; the constructor always overwrites the field initializer.
 */
package com.zenranex.restart.greendao.dbdao.table;

public enum Scope {

    DISTURB(1),TOP(3),MESSAGE(7);

    public int type = 7;
    Scope(int type) {
        this.type = type;
    }
}
