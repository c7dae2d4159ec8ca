/*
 * Keeps up to five byte arrays in a single shared ring. put() first advances the slot index modulo
 * 5 and then stores, so the first put lands in slot 1 and the sixth put overwrites it.
 * getPrevious() reads the slot of the latest put.
 */
package unnamed;

import java.util.HashMap;

public class ByteRingCache {
    private static ByteRingCache instance;
    private static final Integer MAX_SIZE = 5;
    private static HashMap<Integer, byte[]> cache = new HashMap<>();
    private Integer index = 0;

    private ByteRingCache() {
    }

    public static ByteRingCache getInstance() {
        if (instance == null) {
            synchronized (ByteRingCache.class) {
                if (instance == null) {
                    instance = new ByteRingCache();
                }
            }
        }
        return instance;
    }

    private void advance() {
        index++;
        index = index % MAX_SIZE;
    }

    public void put(byte[] data) {
        advance();
        cache.put(index, data);
    }

    /**
     * Normally returns the array from the latest put. If that slot is null or empty, it moves
     * index back one (0 wraps to 4) and returns that slot, which may also be null.
     */
    public byte[] getPrevious() {
        byte[] value = cache.get(index);
        if (value == null || value.length <= 0) {
            if (index == 0) {
                index = MAX_SIZE;
            }
            index--;
            value = cache.get(index);
        }
        return value;
    }

    public void clear() {
        index = 0;
        cache.clear();
    }
}
