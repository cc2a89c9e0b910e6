/*
 * Two fixed colour schemes for ActionSheet: cancel-button background, content background drawable,
 * cancel text and title text; onCreate reads the strings with Color.parseColor, so each must be in
 * #RRGGBB or #AARRGGBB form.
 */
package com.ss.android.ex.ui.actionsheet

import android.annotation.SuppressLint
import com.ss.android.ex.ui.R

@SuppressLint("CI_ByteDanceKotlinRules_Enum_Fields_All_Uppercase")
enum class ActionSheetTheme(val cancelBgColor: String,
                            val contentBackground: Int,
                            val cancelTextColor: String,
                            val titleTextColor: String) {
    WHITE("#FFFFFFFF", R.drawable.action_sheet_dialog_background_white, "#FFB7AEA5", "#FF4C351D"),
    /**
     * The 80 alpha byte makes DARK's cancel background half transparent.
     */
    DARK(
        "#80232323",
        R.drawable.action_sheet_dialog_background_dark,
        "#f6f6f6",
        "#FFFFFFFF"
    )
}
