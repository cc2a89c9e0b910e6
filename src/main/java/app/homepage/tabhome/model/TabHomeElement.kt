/*
 * Pairs a type code with data. Equality and the hash both use type and data, so changing data
 * changes the element's hash.
 */
package app.homepage.tabhome.model

class TabHomeElement(val type: Int, var data: Any) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is TabHomeElement -> this.type == other.type && this.data == other.data
            else -> false
        }
    }

    override fun hashCode(): Int = 31 * type + data.hashCode()

    override fun toString(): String = "TabHomeElement(type=${type}, data=${data})"
}
