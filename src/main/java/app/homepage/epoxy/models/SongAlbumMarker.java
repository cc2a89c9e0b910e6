/*
 * Empty marker interface with no methods; implemented by TabHomeSongAlbumModel.
 */
package app.homepage.epoxy.models;

public interface SongAlbumMarker {
}
