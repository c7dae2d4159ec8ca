/*
 * Stand-in for the app's backend servers (see StubServer): the servers' data, kept in memory.
 */
package com.syririx.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small generic in-memory store: named collections of records (field maps) keyed by id.
 */
public class Store {

    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);

    public synchronized String nextId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    /** Stores (or merges into) the record with that id and returns the stored record. */
    public synchronized Map<String, Object> put(String collection, String id, Map<String, Object> fields) {
        Map<String, Map<String, Object>> records = collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
        Map<String, Object> record = records.computeIfAbsent(id, k -> new LinkedHashMap<>());
        record.putAll(fields);
        return record;
    }

    public synchronized Map<String, Object> get(String collection, String id) {
        Map<String, Map<String, Object>> records = collections.get(collection);
        return records == null || id == null ? null : records.get(id);
    }

    public synchronized Map<String, Object> remove(String collection, String id) {
        Map<String, Map<String, Object>> records = collections.get(collection);
        return records == null ? null : records.remove(id);
    }

    /** Records whose fields equal every given filter value (null filter values are ignored). */
    public synchronized List<Map<String, Object>> find(String collection, Map<String, ?> filters) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Map<String, Object>> records = collections.get(collection);
        if (records == null) return out;
        for (Map<String, Object> record : records.values()) {
            boolean match = true;
            for (Map.Entry<String, ?> f : filters.entrySet()) {
                if (f.getValue() != null && !text(f.getValue()).equals(text(record.get(f.getKey())))) {
                    match = false;
                    break;
                }
            }
            if (match) out.add(record);
        }
        return out;
    }

    /** A field value as text; JSON numbers without a fraction print as integers. */
    public static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value) && !Double.isInfinite((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    public List<Map<String, Object>> all(String collection) {
        return find(collection, new LinkedHashMap<String, Object>());
    }
}
