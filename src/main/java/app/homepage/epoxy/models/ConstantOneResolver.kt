package app.homepage.epoxy.models

import c.a.a.z.a_2

object ConstantOneResolver : a_2 {
  /**
   * Ignores w, h and s, and always returns 1.
   */
  override fun b(w: Int, h: Int, s: Int): Int {
    return 1
  }
}
