package app.task.model;

import org.json.JSONObject;

import app.task.callback.ZipFileSource;

/**
 * A task that packs the source's files into one zip of the given file type for a cloud command.
 */
public class ZipTask extends Task {

    public final String fileType;
    public final ZipFileSource source;

    public ZipTask(String fileType, long createTime, boolean wifiOnly, String requestId, ZipFileSource source, JSONObject extra) {
        super(createTime, wifiOnly, requestId, extra);
        this.fileType = fileType;
        this.source = source;
    }
}
