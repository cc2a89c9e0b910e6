/*
 * Holds a type code, a name and optional data, and has no behaviour.
 */
package app.homepage.tabhome.model

class TabHomeNamedElement(val type: Int,
                          var name: String,
                          var data: Any?)
