/*
 * Keeps user flags in the common repository. Apart from setToneStatus, every setter only writes
 * true, so once the tip is shown, a privacy agreement is given or the mobile number is stored,
 * that flag stays set until the key is removed or the repository is cleared.
 */
package app.prefs

private const val PREF_NAME = "ex.sp.common"

internal object CommonPrefs : BasePrefs(PREF_NAME) {
    private const val KEY_HAS_COMPLETE_USERINFO_TIP_SHOWED = "has_complete_userinfo_tip_showed"
    private const val KEY_TONE_STATUS = "settings_tone_status"
    private const val KEY_CARRIER_PRIVACY_AGREEMENT = "has_agree_carrier_privacy"
    private const val KEY_PRIVACY_AGREEMENT = "has_agree_privacy"
    private const val KEY_MOBILE_NO_STORED = "mobile_no_stored_in_server"

    val isUserInfoTipShowed: Boolean
        get() = getBoolean(KEY_HAS_COMPLETE_USERINFO_TIP_SHOWED, false)

    fun setUserInfoTipShown() {
        save(KEY_HAS_COMPLETE_USERINFO_TIP_SHOWED, true)
    }

    /**
     * Tone is on by default, unlike the other flags here, which read false until they are set.
     */
    val isToneEnabled: Boolean
        get() = getBoolean(KEY_TONE_STATUS, true)

    fun setToneStatus(enabled: Boolean) {
        save(KEY_TONE_STATUS, enabled)
    }

    val isCarrierPrivacyAgreed: Boolean
        get() {
            return getBoolean(KEY_CARRIER_PRIVACY_AGREEMENT, false)
        }

    fun setCarrierPrivacyAgreed() {
        save(KEY_CARRIER_PRIVACY_AGREEMENT, true)
    }

    fun setPrivacyAgreed() {
        save(KEY_PRIVACY_AGREEMENT, true)
    }

    val isPrivacyAgreed: Boolean
        get() {
            return getBoolean(KEY_PRIVACY_AGREEMENT, false)
        }

    fun setMobileNoStoredInServer() {
        save(KEY_MOBILE_NO_STORED, true)
    }

    val isMobileNoStoredInServer: Boolean
        get() = getBoolean(KEY_MOBILE_NO_STORED, false)
}
