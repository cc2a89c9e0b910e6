/*
 * Scans a directory for .hot files of one process and returns the paths of the two with the
 * largest timestamps, older first. The process name is resolved from the application context when
 * null. A ':' in it marks a non-main process, whose files carry '-' in place of ':'. The timestamp
 * is the first '_' field for names with two or three fields, and the fourth field for longer
 * names. Any exception is swallowed and the list built so far is returned.
 */
package crash.cleanup;

import android.text.TextUtils;

import crash.core.CrashGlobals;
import com.ss.android.ex.apputil.ExAppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫描指定进程的缓存文件
 */
public class ProcessFileFinder implements FileFinder {

    public String mProcessName;

    public ProcessFileFinder(String mProcessName) {
        this.mProcessName = mProcessName;
    }

    @Override
    public List<String> findFiles(String filePath, long cachedFileTime) {
        if (mProcessName == null) {
            // If this still yields null, the contains call inside the try throws and the catch
            // returns the empty list.
            mProcessName = ExAppUtil.getProcessName(CrashGlobals.getApplicationContext());
        }
        boolean isMainProcess = true;
        if (mProcessName != null) {
            // A null name counts as the main process.
            isMainProcess = !mProcessName.contains(":");
        }
        List<String> pathList = new ArrayList<>();
        if (TextUtils.isEmpty(filePath)) {
            return pathList;
        }

        try {
            File fileDir = new File(filePath);
            File latestHotFile = null, secondHotFile = null;
            if (fileDir.exists() && fileDir.listFiles() != null) {
                String processNameTemp = mProcessName;
                if (mProcessName.contains(":")) {
                    // For example, process "app:push" matches only file names containing
                    // "app-push".
                    processNameTemp = mProcessName.replace(":", "-");
                }
                // 过滤掉不符合的文件
                long latestTime = 0;
                long secondTime = 0;
              for (File file : fileDir.listFiles()) {
                    String fileName = file.getName();

                    boolean req = fileName.endsWith(".hot");
                    if (!req) {
                        continue;
                    }
                    // Main-process files must contain no '-', and other processes' files must
                    // contain one, so main and child files never mix.
                    if (isMainProcess && file.getName().contains("-")) {
                        continue;
                    }
                    if (!isMainProcess && !file.getName().contains("-")) {
                        continue;
                    }

                    // 是否是本进程日志
                    if (!fileName.contains(processNameTemp)) {
                        continue;
                    }

                    // For example, "1700_app.hot" gives two fields and time 1700, while
                    // "a_b_c_1700_x.hot" gives five fields and reads 1700 from field 3. A name
                    // with a single field is skipped.
                    String temp[] = fileName.split("_");
                    if (temp == null || temp.length < 4) {
                        if (temp == null || temp.length <= 1) {
                            continue;
                        }
                        // A non-numeric time skips only this file.
                        long time;
                        try {
                            time = Long.parseLong(temp[0]);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        // A positive cachedFileTime is an upper bound on accepted times; zero or a
                        // negative value disables the filter.
                        if (cachedFileTime > 0 && time > cachedFileTime) {
                            continue;
                        }
                        // Keeps the two largest times in one pass, with a new maximum demoting the
                        // old one. For times 5, 9, 7 the result is latest 9 and second 7. Both
                        // trackers start at 0, so a time must be above 0 to count.
                        if (latestTime < time) {
                            secondHotFile = latestHotFile;
                            secondTime = latestTime;
                            latestHotFile = file;
                            latestTime = time;
                        } else {
                            if (secondTime < time) {
                                secondHotFile = file;
                                secondTime = time;
                            }
                        }
                        continue;
                    }

                    long time;
                    try {
                        time = Long.parseLong(temp[3]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    if (cachedFileTime > 0 && time > cachedFileTime) {
                        continue;
                    }
                    // Same ranking as the short-name branch, applied to the fourth-field time.
                    if (latestTime < time) {
                        secondHotFile = latestHotFile;
                        secondTime = latestTime;
                        latestHotFile = file;
                        latestTime = time;
                    } else {
                        if (secondTime < time) {
                            secondHotFile = file;
                            secondTime = time;
                        }
                    }
                }
            }

            // 返回最新的两个日志文件
            if (secondHotFile != null && secondHotFile.length() > 0) {
                pathList.add(secondHotFile.getAbsolutePath());
            }

            if (latestHotFile != null && latestHotFile.length() > 0) {
                pathList.add(latestHotFile.getAbsolutePath());
            }
        } catch (Exception e) {
        }
        return pathList;
    }
}
