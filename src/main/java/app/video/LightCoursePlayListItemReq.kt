/*
 * Request body that names a resource and a lesson for a light-course play list item.
 */
package app.video

data class LightCoursePlayListItemReq(val resource_id: Long, val lesson_id: Long)
