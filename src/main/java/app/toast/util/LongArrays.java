/*
 * Converts between primitive long arrays and List<Long> by boxing or unboxing one element at a
 * time, keeping order and mapping null input to null.
 */
package app.toast.util;

import java.util.ArrayList;
import java.util.List;

/**
 * util
 */
public class LongArrays {

    /**
     * <p>
     *
     * @param data long[]
     * @return List<Long>
     */
    public static List<Long> toList(final long[] data) {
        if (data == null) {
            return null;
        }
        
        // An empty array gives an empty, modifiable list.
        List<Long> dataList = new ArrayList<Long>();
        for (long item : data) {
            dataList.add(item);
        }
        
        return dataList;
    }
    
    /**
     * <p>
     *
     * @param dataList dataList
     * @return long[]
     */
    public static long[] toLongArray(final List<Long> dataList) {
        if (dataList == null) {
            return null;
        }
        
        long[] data = new long[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            // A null element in the list throws NullPointerException while unboxing.
            data[i] = dataList.get(i);
        }
        return data;
    }
}
