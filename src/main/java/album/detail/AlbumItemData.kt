/*
 * One list row: song content, or null content with the album for the header.
 */
package album.detail

import ex.ui.list.card.CardItem
import com.tt.ellaza.Common

class AlbumItemData(
    val content: Common.SingerContentStruct?,
    val album: Common.SingerAlbumStruct? = null
) : CardItem()
