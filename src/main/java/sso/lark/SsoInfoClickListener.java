/*
 * Click handler that shows a cancelable dialog explaining the SSO authentication requirement, with
 * one confirm button.
 */
package sso.lark;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sso.lark.LarkSSOActivity;

public class SsoInfoClickListener implements View.OnClickListener {
    public final LarkSSOActivity activity;

    public SsoInfoClickListener(LarkSSOActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // The positive button uses DismissClickListener, so clicking it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("SSO说明").setMessage("星河科技内测包全面进行SSO认证，"
            + "禁止公司外部人员使用，使用飞书或者在内网情况下输入账号密码进行认证过后可以正常使用内测包,"
            + "验证失败请联系李明(liming@corp.example)")
            .setPositiveButton("确定", new DismissClickListener(this))
            .setCancelable(true).create().show();
    }
}
