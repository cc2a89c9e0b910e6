/*
 * Saves crash, ANR and batched-log JSON to files and sends it through CrashUploader, logging
 * upload events for native crashes. uploadAndDelete and reportAnr write the JSON to disk first,
 * with a URL built from the CrashGlobals params. They upload it next and delete the file only when
 * the UploadResult reports success, so a failed upload leaves the file behind. Null or empty JSON
 * is ignored, and every method catches its exceptions, so failures show up only as null, false or
 * a file left on disk.
 */
package app.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.event.Event;
import com.bytedance.crash.upload.CrashUploader;

import crash.core.CrashGlobals;
import app.crash.core.EventTypes;
import app.crash.core.event.EventFactory;
import app.crash.core.event.EventLogger;
import app.crash.core.util.CrashPaths;
import app.crash.core.util.FileUtils;
import app.crash.core.util.JsonUtils;
import app.crash.core.util.SdkSettings;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 异常上报
 */
public class CrashReporter {

  @SuppressLint("StaticFieldLeak")
  public static volatile CrashReporter sInstance;

  public volatile Context mContext;

  public CrashReporter(@NonNull Context context) {
    mContext = context;
  }

  /**
   * Lazily builds the shared instance over the application context from CrashGlobals.
   */
  public static CrashReporter getInstance() {
    if (sInstance == null) {
      sInstance = new CrashReporter(CrashGlobals.getApplicationContext());
    }
    return sInstance;
  }

  /**
   * 将crash数据保存到文件
   *
   * @param crash json数据
   * @param path  保存的文件
   * @return 保存的文件路径，失败时为null
   */
  @Nullable
  public String uploadJsonAndFile(JSONObject crash, File path) {
    // A null or empty object returns null before anything is written. A null path makes
    // path.getName() throw inside the try, which also yields null.
    if (crash == null || crash.length() <= 0) {
      return null;
    }
    try {
      String url = CrashUploader.v(CrashGlobals.getParams().getParamsMap());
      return FileUtils
          .saveJson(path, path.getName(), url, crash, CrashUploader.Hz());
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * 将crash数据保存到文件
   *
   * @param crash json数据
   * @param path  保存的文件
   * @return 保存的文件路径，失败时为null
   */
  @Nullable
  public String uploadJsonAndFileAlt(JSONObject crash, File path) {
    if (crash == null || crash.length() <= 0) {
      return null;
    }
    try {
      // Same as uploadJsonAndFile, but the URL comes from CrashUploader.w and the last argument
      // from CrashUploader.Iz.
      String url = CrashUploader.w(CrashGlobals.getParams().getParamsMap());
      return FileUtils
          .saveJson(path, path.getName(), url, crash, CrashUploader.Iz());
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * 上传native crash数据
   *
   * @param crash json数据
   * @param path  附带的文件
   * @return 是否上传成功
   */
  public boolean uploadNativeCrash(JSONObject crash, File path) {
    boolean state = false;
    Event endEvent = null;
    try {
      Event startEvent = EventFactory.createEvent(CrashType.NATIVE, EventTypes.TYPE_CRASH, crash);
      // optLong yields 0 when total_cost is absent.
      startEvent.crashTime(crash.optLong("total_cost"));
      EventLogger.log(startEvent);
      // The upload event is cloned from the crash event before any network work, so the catch
      // block can still log it with state 211 if the upload throws. If createEvent or the first
      // log throws, endEvent stays null and nothing more is logged.
      endEvent = startEvent.clone().eventType(EventTypes.TYPE_UPLOAD);
      String url = CrashUploader.Gz();
      // Common fields are added before toString so they become part of the uploaded body.
      JsonUtils.addCommonFields(crash);
      UploadResult result = CrashUploader.a(url, crash.toString(), path);
      if (result.isSuccess()) {
        state = true;
        endEvent.state(0).errorInfo(result.getJson());
        EventLogger.log(endEvent);
      } else {
        endEvent.state(result.getErrorCode()).errorInfo(result.getMessage());
        EventLogger.log(endEvent);
      }
    } catch (Throwable e) {
      SdkSettings.w(e);
      if (endEvent != null) {
        endEvent.state(211).errorInfo(e);
        EventLogger.log(endEvent);
      }
    }
    return state;
  }

  /**
   * 保存并上传数据，成功后删除本地文件
   *
   * @param crash json数据
   */
  public void uploadAndDelete(JSONObject crash) {
    if (crash == null || crash.length() <= 0) {
      return;
    }
    try {
      String url = CrashUploader.w(CrashGlobals.getParams().getParamsMap());
      // Written to disk before uploading so the data survives a failed upload; only a successful
      // result removes the file.
      String path = FileUtils
          .saveJson(CrashPaths.getCrashDir(mContext), CrashPaths.getReportFileName(), url, crash, CrashUploader.Iz());
      UploadResult result = CrashUploader.da(url, crash.toString());
      if (result.isSuccess()) {
        FileUtils.deleteFile(path);
      }
    } catch (Throwable e) {
      SdkSettings.w(e);
    }
  }

  /**
   * 保存ANR数据，upload为true时直接上传，成功后删除本地文件
   */
  public void reportAnr(JSONObject anr, long timestamp, boolean upload){
    if (anr == null || anr.length() <= 0) {
      return;
    }
    try {
      String url = CrashUploader.v(CrashGlobals.getParams().getParamsMap());
      // The file name comes from the timestamp and the ANR type. The same name is later sent as
      // crash_uuid, which ties the uploaded record to this local file.
      File path = new File(CrashPaths.getCrashDir(mContext), CrashGlobals.makeFileName(timestamp, CrashType.ANR));
      FileUtils.saveJson(path, path.getName(), url, anr, CrashUploader.Iz());
      // With upload false, the ANR stays on disk only.
      if (!upload) return;

      anr.put("upload_scene", "direct");
      anr.put("crash_uuid", path.getName());
      JsonUtils.addCommonFields(anr);

      UploadResult result = CrashUploader.ca(url, anr.toString());
      if (result.isSuccess()) {
        FileUtils.removeFile(path);
      }

    } catch (Throwable e) {
      SdkSettings.w(e);
    }
  }

  /**
   * 上传Crash数据
   *
   * @return 返回上传结果
   */
  public boolean uploadCrashData(String aid, String appId, String url,
      List<String> logs) {
    // Any empty id or URL, or a null or empty list, returns false without calling the uploader.
    if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(url) || logs == null || logs.size() == 0) {
      return false;
    }
    try {
      return CrashUploader.a(CrashUploader.Yy(), aid, appId, url, logs);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return false;
  }
}
