/*
 * Stand-in glue for ActiveAndroid's queries (see com.activeandroid.ActiveAndroid).
 */
package com.activeandroid;

import java.util.List;

public final class QueryRunner {

    private QueryRunner() {
    }

    public static <T extends Model> List<T> load(Class<T> type, String where, Object[] args) {
        return Model.load(type, where, args);
    }

    public static void delete(Class<?> type, String where, Object[] args) {
        Model.delete(type, where, args);
    }
}
