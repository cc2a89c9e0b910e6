/*
 * Agree-button handler: it records privacy consent in the common prefs, dismisses the dialog if
 * one is given, and reports an 'agree' click.
 */
package app.homepage.ui

import android.content.DialogInterface
import app.homepage.tabhome.analytics.TabEventTracker
import app.prefs.CommonPrefs

object PrivacyAgreeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonPrefs.setPrivacyAgreed() ; dialog?.dismiss()
        TabEventTracker.reportPersonalInfoClick("agree") }
}
