// Stand-in for the backend's database: named tables of rows (field maps) kept in memory.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    final Map<String, Map<Integer, Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    /** mobile → last SMS code issued */
    final Map<String, String> smsCodes = new HashMap<>();
    /** token → user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** path → uploaded file */
    final Map<String, BackendServer.Upload> files = new HashMap<>();

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    public static int id(Map<String, Object> row) {
        return ((Number) row.get("id")).intValue();
    }

    public Map<Integer, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = seq.merge(table, 1, Integer::sum);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.putAll(row);
        r.put("id", id);
        table(table).put(id, r);
        return r;
    }

    public Map<String, Object> get(String table, int id) {
        return table(table).get(id);
    }

    public Map<String, Object> get(String table, String id) {
        try {
            return get(table, (int) Double.parseDouble(id));
        } catch (Exception e) {
            return null;
        }
    }

    public List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table).values()) {
            if (where.test(r)) out.add(r);
        }
        return out;
    }

    /** Rows in newest-first order. */
    public List<Map<String, Object>> latest(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> out = find(table, where);
        java.util.Collections.reverse(out);
        return out;
    }

    public Map<String, Object> first(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> l = find(table, where);
        return l.isEmpty() ? null : l.get(0);
    }

    public Map<String, Object> userByMobile(String mobile) {
        return first("user", u -> eq(u.get("mobile"), mobile));
    }

    public boolean delete(String table, int id) {
        return table(table).remove(id) != null;
    }

    public static boolean eq(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b))
                || a instanceof Number && b != null && String.valueOf(((Number) a).intValue()).equals(String.valueOf(b));
    }
}
