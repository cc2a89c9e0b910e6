package app.download;

/**
 * The downloader the app hands to the effect model support for algorithm model files.
 */
public class ModelDownloader {
}
