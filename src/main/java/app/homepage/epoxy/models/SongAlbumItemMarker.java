/*
 * Empty marker interface with no methods; implementing types only gain this tag.
 */
package app.homepage.epoxy.models;

public interface SongAlbumItemMarker {
}
