/*
 * Holds Gson-mapped data for one image: its avatar, file and thumbnail sources, its pixel size,
 * and the transform infos for enter and exit. The width and height stay 0 when the JSON omits
 * them.
 */
package app.ui.swipescale.animation

import com.google.gson.annotations.SerializedName

class ImageItemInfo {

    @SerializedName("avatar_url")
    var avatarUrl: String? = null

    @SerializedName("enter_transition")
    var enterTransition: ImageTransformInfo? = null

    @SerializedName("exit_transition")
    var exitTransition: ImageTransformInfo? = null

    @SerializedName("file_path")
    var imagePath: String? = null

    @SerializedName("thumb_image_url")
    var thumbImageUrl: String? = null

    @SerializedName("height")
    var height = 0

    @SerializedName("width")
    var width = 0
}
