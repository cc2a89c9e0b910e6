/*
 * Keeps elements as weak keys of a WeakHashMap, so an entry disappears once its element is
 * otherwise unreachable; iteration goes over a snapshot list.
 */
package app.toast.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * WeakSet
 */
public class WeakIterableSet<E> implements Iterable<E> {

    /**
     * WeakHashSet
     */
    public final WeakHashMap<E, Object> mMap = new WeakHashMap<>();

    /**
     * 值
     */
    public final Object mValue = new Object();

    /**
     * 是否为空
     *
     * @return true：空，false：非空
     */
    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    /**
     * 返回列表
     *
     * @return iterator
     */
    @Override
    public Iterator<E> iterator() {
        // Copying into a list fixes the contents at this moment, so later map changes or collected
        // keys do not affect the returned iterator; null keys are skipped.
        List<E> items = new ArrayList<>(mMap.size());
        for (E item : mMap.keySet()) {
            if (item != null) {
                items.add(item);
            }
        }
        return items.iterator();
    }

    /**
     * 长度
     *
     * @return int
     */
    public int size() {
        return mMap.size();
    }
}
