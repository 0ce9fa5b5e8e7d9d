/*
 * Holds one HashMap shared by three kinds of keys: RenderProperty objects written through
 * RenderProperty.set, Class objects mapped to SpanFactory instances, and String keys copied in by
 * putAllBoxed. putAllBoxed accepts only null, String, boxed Boolean, Byte, Integer, Long, Float
 * and Double, and arrays of these, converting the matching primitive arrays to boxed arrays before
 * storing them.
 */
package markdown.render;

import factory.SpanFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SafeValueMap {
    public final HashMap entries;

    /**
     * Kind 2 uses the HashMap default capacity; kind 1 and every other value start with capacity
     * 3.
     */
    public SafeValueMap(int kind) {
        switch (kind) {
            case 1:
                this.entries = new HashMap<>(3);
                return;
            case 2:
                this.entries = new HashMap<>();
                return;
            default:
                this.entries = new HashMap<>(3);
                return;
        }
    }

    /**
     * Entries are copied in src's iteration order, one put at a time: an unsupported value throws
     * IllegalArgumentException after the entries before it have already been stored. Each key is
     * cast to String, so a non-String key throws ClassCastException.
     */
    public final void putAllBoxed(HashMap src) {
        for (Map.Entry entry : (Set<Map.Entry>) src.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is kept as an explicit null mapping rather than skipped.
            if (value == null) {
                this.entries.put(key, null);
            } else {
                Class<?> type = value.getClass();
                // Exact class checks: a value that already has an allowed boxed, String or
                // boxed-array type is stored as the same reference.
                if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class && type != String[].class) {
                    // Primitive arrays become new boxed arrays of equal length, for example
                    // int[]{1, 2} is stored as Integer[]{1, 2}, so later writes to the source
                    // array do not reach the stored copy.
                    if (type == boolean[].class) {
                        boolean[] values = (boolean[]) value;
                        String tag = androidx.work.e_2.b;
                        Boolean[] boxed = new Boolean[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else if (type == byte[].class) {
                        byte[] values = (byte[]) value;
                        String tag = androidx.work.e_2.b;
                        Byte[] boxed = new Byte[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else if (type == int[].class) {
                        int[] values = (int[]) value;
                        String tag = androidx.work.e_2.b;
                        Integer[] boxed = new Integer[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else if (type == long[].class) {
                        long[] values = (long[]) value;
                        String tag = androidx.work.e_2.b;
                        Long[] boxed = new Long[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else if (type == float[].class) {
                        float[] values = (float[]) value;
                        String tag = androidx.work.e_2.b;
                        Float[] boxed = new Float[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else if (type == double[].class) {
                        double[] values = (double[]) value;
                        String tag = androidx.work.e_2.b;
                        Double[] boxed = new Double[values.length];
                        for (int i = 0; i < values.length; i++) {
                            boxed[i] = values[i];
                        }
                        this.entries.put(key, boxed);
                    } else {
                        // Types outside the accepted set, such as char[], short[], Character or
                        // any other object, end the call here.
                        throw new IllegalArgumentException("Key " + key + "has invalid type " + String.valueOf(type));
                    }
                } else {
                    this.entries.put(key, value);
                }
            }
        }
    }

    /**
     * Plain put, so a second factory for the same class replaces the first without notice.
     */
    public final void registerFactory(Class visitor, SpanFactory spanFactory) {
        this.entries.put(visitor, spanFactory);
    }
}
