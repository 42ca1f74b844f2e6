/*
 * Stand-in for ActiveAndroid's From (see com.activeandroid.ActiveAndroid): runs the select or
 * delete with its where clause.
 */
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.QueryRunner;

import java.util.List;

public final class From<T extends Model> {

    private final Class<T> type;
    private final boolean delete;
    private String where;
    private Object[] args = new Object[0];

    From(Class<T> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From<T> where(String clause, Object... args) {
        this.where = clause;
        this.args = args;
        return this;
    }

    public <R> R execute() {
        if (delete) {
            QueryRunner.delete(type, where, args);
            return null;
        }
        @SuppressWarnings("unchecked")
        R rows = (R) QueryRunner.load(type, where, args);
        return rows;
    }
}
