package app.task.callback;

import java.util.List;

/**
 * Gives the files a zip task packs.
 */
public interface ZipFileSource {

    List<String> getFilePaths();
}
