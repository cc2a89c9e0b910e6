/*
 * Holds the Gson-mapped position, size, corner radius and placeholder color of an image. The
 * scaleX and scaleY fields are keyed by their field names.
 */
package app.ui.swipescale.animation

import com.google.gson.annotations.SerializedName

class ImageTransformInfo {
    @SerializedName("x_location")
    var locationX: Int = 0
    @SerializedName("y_location")
    var locationY: Int = 0
    @SerializedName("placeholderColor")
    var placeholderColor: Int = 0
    @SerializedName("height")
    var height: Int = 0
    /**
     * A radius greater than 0 makes ScaleAnimatorListener animate the corner clip from 0 up to
     * this value.
     */
    @SerializedName("radius")
    var radius = 0f
    @SerializedName("width")
    var width: Int = 0

    var scaleX = 1f

    var scaleY = 1f
}
