/*
 * Measures, formats and deletes the cache directory at AppPaths.cacheDirPath. getCacheSizeText
 * adds up file lengths recursively with getDirectorySize and renders the total in binary units
 * with formatSize. clearAllCache removes the whole tree through deleteDirectory, including the
 * cache directory itself.
 */
package app.cache;

import app.prefs.AppPaths;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * 获取缓存大小
     */
    public static String getCacheSizeText() throws Exception {
        return CacheUtils.formatSize(getDirectorySize(new File(AppPaths.cacheDirPath)));
    }

    /**
     * 递归删除
     */
    public static boolean deleteDirectory(File dir) {
        // Children are deleted depth first because File.delete fails on a non-empty directory; the
        // first failure stops the walk and returns false, leaving the remaining entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // A plain file skips the loop and is deleted here; a null argument counts as success.
        if (dir != null) {
            return dir.delete();
        } else {
            return true;
        }

    }

    /**
     * 递归求取目录大小
     */
    public static long getDirectorySize(File f) throws Exception {
        long size = 0;
        try {
            // If listFiles returns null, the loop throws, the catch prints the trace, and the size
            // gathered so far (here 0) is returned.
            File flist[] = f.listFiles();
            for (File value : flist) {
                if (value.isDirectory()) {
                    size = size + getDirectorySize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static boolean clearAllCache() {
        return deleteDirectory(new File(AppPaths.cacheDirPath));
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each step divides by 1024, and the first unit whose next step falls below 1 is used,
        // rounded half up to two places: 1536 gives "1.50KB", while 512 stays in bytes as "512.0B"
        // because a double is concatenated.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
