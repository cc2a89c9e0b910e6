/*
 * Holds an error number and error tips, both nullable.
 */
package ex.ui.mvrx

data class ResponseMsg(val errNo:Int?, val errTips:String?)
