/*
 * Defines the scene identifiers used for quality monitoring as two enums that implement SceneInfo.
 * Each constant carries its own sub-scene string, and its enum supplies one fixed main scene:
 * "Core" for failure points in tabs, lesson detail, song and dance follow steps and ordering, and
 * "List" for the tab lists. A constant therefore always yields a main scene and sub-scene pair
 * without any extra state.
 */
package com.ss.android.ex.monitor.quality

import app.stat.scene.SceneInfo

class ExQualityScene {
    /**
     * The reported sub-scene is the constructor string, not the constant name, so renaming a
     * constant keeps reports unchanged while editing a string changes them.
     */
    enum class CoreScene(private val subSceneName: String) : SceneInfo {
        TAB_HOME_LIST_ERROR("tab_home_list_error"),
        TAB_SONG_LIST_ERROR("tab_song_list_error"),
        TAB_LIGHT_LESSON_LIST_ERROR("tab_light_lesson_list_error"),

        LIGHT_LESSON_DETAIL_ERROR("tab_light_lesson_detail_error"),

        SONG_FOLLOW_ORIGIN_AUDIO_INFO_ERROR("song_follow_origin_audio_info_error"),
        SONG_FOLLOW_DOWNLOAD_ORIGIN_AUDIO_ERROR("song_follow_download_origin_audio_error"),
        SONG_FOLLOW_MIX_ERROR("song_follow_mix_error"),
        SONG_FOLLOW_UPLOAD_ERROR("song_follow_upload_error"),

        DANCE_FOLLOW_ORIGIN_VIDEO_INFO_ERROR("dance_follow_origin_video_info_error"),
        DANCE_FOLLOW_DOWNLOAD_ORIGIN_AUDIO_ERROR("dance_follow_download_origin_audio_error"),
        DANCE_FOLLOW_COMPILE_ERROR("dance_follow_compile_error"),
        DANCE_FOLLOW_UPLOAD_ERROR("dance_follow_upload_error"),

        ORDER_PREVIEW_ERROR("order_preview_error"),
        ORDER_CREATE_ERROR("order_create_error"),
        ORDER_GET_PAY_INFO_ERROR("order_get_pay_info_error"),
        ORDER_PAY_ERROR("order_pay_error"),
        ORDER_CHECK_PAY_RESULT_ERROR("order_check_pay_result_error");

        /**
         * Every CoreScene constant returns the same "Core", so only the sub-scene tells these
         * failures apart.
         */
        override fun getMainScene(): String {
            return "Core"
        }

        override fun getSubScene(): String {
            return subSceneName
        }
    }

    /**
     * Tab entries here differ from the matching CoreScene ones by main scene and by the missing
     * "_error" suffix, for example "tab_home_list" versus "tab_home_list_error".
     */
    enum class List(private val subSceneName: String) : SceneInfo {
        TAB_HOME_LIST("tab_home_list"),
        TAB_SONG_LIST("tab_song_list"),
        TAB_LIGHT_LESSON_LIST("tab_light_lesson_list");

        override fun getMainScene(): String {
            return "List"
        }

        override fun getSubScene(): String {
            return subSceneName
        }
    }
}
