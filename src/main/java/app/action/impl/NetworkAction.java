/*
 * Builds a network diagnosis file from the request params and passes it to ZipTaskRunner. The
 * action itself acts as the ZipFileSource that supplies the file path. process stores the built
 * file in the file field before submitting the task, because getFilePaths reads that field. A
 * build failure is reported through callbackFailure instead.
 */
package app.action.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import cloud.message.CloudMessageManager;
import app.action.BaseAction;
import app.diagnosis.network.builder.NetworkInfoFileBuilder;
import app.result.BridgeRequest;
import app.task.ZipTaskRunner;
import app.task.callback.ZipFileSource;
import app.task.model.ZipTask;

/**
 * 网络诊断信息查询
 */
public class NetworkAction extends BaseAction implements ZipFileSource {

  /* 生成的网络诊断信息文件 */
  public File file = null;

  @Override
  public List<String> getFilePaths() {
    // Returns an empty list while no file has been built.
    List<String> list = new ArrayList<>(1);
    if (file != null) {
      list.add(file.getAbsolutePath());
    }
    return list;
  }

  @Override
  public String getType() {
    return "network";
  }

  @Override
  public boolean process(BridgeRequest request) throws Exception {
    JSONObject config = new JSONObject(request.getParams());
    if (preProcess(config, request)) {
      return true;
    }
    // The params are parsed again into a fresh JSONObject for the builder.
    File file = NetworkInfoFileBuilder.build(
        CloudMessageManager.getInstance().getContext(), new JSONObject(request.getParams()));
    // 网络信息文件生成失败
    if (file == null) {
      callbackFailure("网络信息文件生成失败", request);
      // A failed build still returns true, so the request counts as handled.
      return true;
    }
    this.file = file;
    // This action is passed as the file source, so the task's paths come from getFilePaths.
    ZipTaskRunner.process(new ZipTask(
        "json", 0L, false, request.getRequestId(), this, null));
    return true;
  }
}
