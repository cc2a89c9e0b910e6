/*
 * Abstract activity that, whenever it resumes, asks PermissionDialogHelper to request the
 * permissions its subclass lists, and routes the EasyPermissions grant, deny and raw result
 * callbacks back through that helper. The helper then calls onDenied, onNeverAskAgain and
 * onAllGranted, which hand off to the subclass hooks showPermissionDenied and showRationaleDialog.
 * A subclass returning null from getPermissions skips the request entirely. The system rationale
 * check is overridden to return false, and shouldShowRationale is the way to reach the real
 * platform answer.
 */
package com.ss.android.ex.ui

import android.os.Build
import app.util.PermissionDialogHelper
import com.ss.android.ex.ui.base.BaseActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * 带有权限处理的Activity
 */
abstract class PermissionActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, PermissionDialogHelper.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * 申请的权限数组
     */
    abstract fun getPermissions(): Array<String>?

    /**
     * 获取请求消息 ID
     */
    abstract fun getRequestMessageId(): Int?

    /**
     * 展示合理化请求
     */
    abstract fun showRationaleDialog(perms: MutableList<String>)

    /**
     * 展示授权拒绝提示
     */
    abstract fun showPermissionDenied(perms: MutableList<String>)


    /**
     * Calls the superclass version directly because the override at the bottom always returns
     * false; below API 23 (M) there are no runtime permissions, so false is returned.
     */
    fun shouldShowRationale(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.shouldShowRequestPermissionRationale(permission)
        }else{
            false
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    /**
     * 将回调的权限和申请的权限交给 PermissionDialogHelper 处理
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A null permission array becomes an empty list, so the helper always gets a non-null
        // list; the request code is not passed on.
        PermissionDialogHelper.onPermissionsDenied(perms, getPermissions()?.toMutableList() ?: mutableListOf(), this, this)
    }


    override fun onDenied(perms: MutableList<String>): Boolean {
        showPermissionDenied(perms)
        return true
    }

    override fun onNeverAskAgain(perms: MutableList<String>): Boolean {
        return true
    }

    /**
     * 将授予的权限和申请的权限交给 PermissionDialogHelper 处理
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        PermissionDialogHelper.onPermissionsGranted(perms, getPermissions()?.toMutableList() ?: mutableListOf(), this)
    }

    /**
     * check 为 true 时展示合理化请求
     */
    override fun onAllGranted(perms: MutableList<String>, check: Boolean): Boolean {
        if (check) {
            showRationaleDialog(perms)
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The raw result goes to the helper instead of the superclass, with this activity as the
        // callback receiver.
        PermissionDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        val permissions = getPermissions()
        if (permissions != null) {
            // This runs on every resume, so the request repeats each time the activity returns to
            // the foreground; a null message id falls back to the camera-ask string resource.
            PermissionDialogHelper.requestPermissions(this, permissions, getRequestMessageId() ?: R.string.recorder_permition_cemera_ask, this)
        }
    }

    /**
     * 不使用系统的合理化判断
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // Unlike shouldShowRationale, this ignores both the permission and the API level.
        return false
    }

}
