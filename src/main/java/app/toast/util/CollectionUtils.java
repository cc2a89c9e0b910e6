package app.toast.util;

import java.util.Collection;
import java.util.Iterator;

/**
 * 集合工具类
 */
public class CollectionUtils {

    /**
     * 判空
     *
     * @param collection 集合
     * @param <T> 类型
     * @return true：空|null，false：非空
     */
    public static <T> boolean isEmpty(final Collection<T> collection) {
        // Null counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    /**
     * 元素匹配器
     *
     * @param <E> 元素类型
     * @param <K> 匹配用的键类型
     */
    public interface Matcher<E, K> {
        boolean equals(E element, K key);
    }

    /**
     * 移除集合中所有与 key 匹配的元素
     */
    public static <E, K> void removeMatching(final Collection<E> collection, K key, Matcher<E, K> matcher) {
        Iterator<E> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (matcher.equals(iterator.next(), key)) {
                iterator.remove();
            }
        }
    }
}
