package app.toast.util;

import java.util.Collection;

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
}
