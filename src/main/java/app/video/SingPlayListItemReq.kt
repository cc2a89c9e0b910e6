/*
 * Request body that names a single resource for a sing play list item.
 */
package app.video

data class SingPlayListItemReq(val resource_id: Long)
