/*
 * Empty marker interface with no methods, implemented by MineSongItemModel.
 */
package app.mine.playback;

public interface SongItemMarker {
}
