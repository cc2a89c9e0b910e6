/*
 * Gives every model a span size of one, whatever the inputs.
 */
package app.homepage.epoxy.models

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback

object ConstantOneResolver : SpanSizeOverrideCallback {
  override fun getSpanSize(w: Int, h: Int, s: Int): Int {
    return 1
  }
}
