/*
 * Pairs an integer type with a replaceable LanreRenInfo payload.
 */
package app.lanreren.data

class LanreRenItem(val type: Int, var data: LanreRenInfo)
