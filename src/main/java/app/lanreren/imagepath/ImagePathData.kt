/*
 * Holds an image path, its original path, and whether compression was applied.
 */
package app.lanreren.imagepath

data class ImagePathData(var isCompressed: Boolean, var imagePath: String, var imageOriginPath: String)
