/*
 * Gson model for the settings response, where most property names copy the snake_case JSON keys.
 * Every field defaults to null or 0, so a missing key leaves that default in place.
 */
package com.ss.android.ex.setting

import com.google.gson.JsonObject

/**
 *
 * @Description  后台配置项响应结果
 */
class SettingsResponseBody {
  var message: String? = null
  var data: Data? = null

  inner class Data {
    var settings: Settings? = null
    var vid_info: VidInfo? = null
    var ctx_infos: String? = null

    inner class Settings {
      var sdk_key_accountSDK: SdkKeyAccountSdk? = null
      var exs_global_settings: ExsGlobalSettings? = null

      inner class SdkKeyAccountSdk {
        var onekey_login_config: OneKeyLoginConfig? = null

        inner class OneKeyLoginConfig {
          var ct_config: CxConfig? = null
          var cu_config: CxConfig? = null
          var cm_config: CxConfig? = null

          inner class CxConfig {

            var is_enable: Int = 0
            var timeout_sec: Int = 0
            var need_data_mobile: Int = 0
            var need_read_phone_permission: Int = 0

          }

        }
      }

      inner class ExsGlobalSettings {
        var video_config: String? = null
        /**
         * Kept as a raw JsonObject, so its contents are not mapped to typed fields.
         */
        var mQualityStatSettings: JsonObject? = null

      }
    }

    /**
     * Has no fields, so anything under vid_info is dropped when parsed.
     */
    inner class VidInfo

  }
}
