/*
 * Holds int identifiers for drawable resources, one public static final field per name, for code
 * that hands them to Android resource lookups. Values rise strictly from 2131165190 to 2131165863
 * in the same order as the names sort, so no two fields share a value. The class has no state and
 * no methods besides an empty constructor. No call order matters, because each field is a
 * compile-time constant that is ready before any code runs.
 */
package com.ss.android.ex.audiorecorder;

/**
 * Final, so it cannot be subclassed. Every member is static, so callers use it only through its
 * field names and never need an instance.
 */
public final class R$drawable {
    /**
     * Each field is a constant variable: static, final, primitive and set from a constant. Java
     * therefore copies its value into every class that reads it. Changing a number here does not
     * reach classes already built against the old value until those classes are recompiled as
     * well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * From abc_ab_share_pack_mtrl_alpha at 2131165190 down to action_sheet_dialog_title_bg at
     * 2131165279, all 90 fields take consecutive values, one per line.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The digits at the end of these names belong to the name only.
     * abc_btn_switch_to_on_mtrl_00001 is 2131165203 and _00012 is 2131165204, so the values differ
     * by one while the suffixes differ by eleven. Code must not work out a field's value from its
     * name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    /**
     * Because every value is distinct, these fields can serve together as case labels in a switch
     * over a drawable identifier. Java rejects duplicate case labels, and the strictly rising
     * values keep any mix of these fields valid.
     */
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * The six star fields take adjacent values from 2131165223 to 2131165228. The three full-star
     * names come first and the three half-star names after, because order follows the name sort
     * rather than size. Code that picks a size must name the field instead of adding an offset to
     * abc_ic_star_black_16dp.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    /**
     * Name length has no effect on the value. abc_list_selector_background_transition_holo_dark is
     * simply 2131165238, the number right after abc_list_pressed_holo_light.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * The action_sheet_dialog fields end the first run with 2131165276 to 2131165279, and the next
     * value jumps to 2131165282. Identifiers in this class are therefore not a dense range, and a
     * loop from the lowest to the highest value would pass numbers that no field here names.
     */
    public static final int action_sheet_dialog_background_dark = 2131165276;
    public static final int action_sheet_dialog_background_white = 2131165277;
    public static final int action_sheet_dialog_header_line = 2131165278;
    public static final int action_sheet_dialog_title_bg = 2131165279;
    /**
     * audio_player_default_cover at 2131165282 and audio_player_remove_item at 2131165290 are
     * eight apart, with seven unnamed values between them. Neighbours by name are not neighbours
     * by number.
     */
    public static final int audio_player_default_cover = 2131165282;
    public static final int audio_player_remove_item = 2131165290;
    /**
     * audio_recorder_progress and audio_recorder_progress_bar take 2131165294 and 2131165295. This
     * starts a run of 18 consecutive values that ends at background_light_primary_color,
     * 2131165311.
     */
    public static final int audio_recorder_progress = 2131165294;
    public static final int audio_recorder_progress_bar = 2131165295;
    public static final int avd_hide_password = 2131165296;
    public static final int avd_show_password = 2131165297;
    public static final int background_black_circle = 2131165298;
    public static final int background_black_round_50 = 2131165299;
    public static final int background_collapsible_arrow = 2131165300;
    public static final int background_common_gradient = 2131165301;
    public static final int background_common_gradient_red = 2131165302;
    public static final int background_corner_left_bottom_gray_12dp = 2131165303;
    public static final int background_corner_left_bottom_white_12dp = 2131165304;
    public static final int background_dialog_bottom = 2131165305;
    public static final int background_dialog_corner_24dp = 2131165306;
    public static final int background_dialog_end = 2131165307;
    public static final int background_gray_corer_stroke_4dp = 2131165308;
    public static final int background_gray_corner_common_stroke_20dp = 2131165309;
    public static final int background_light_corner = 2131165310;
    public static final int background_light_primary_color = 2131165311;
    /**
     * After 2131165311 the values skip to 2131165316. The orange background fields then run from
     * 2131165316 to 2131165333 without a gap, 18 entries in all.
     */
    public static final int background_orange_alpha8_corner_common_14dp = 2131165316;
    public static final int background_orange_common_gradient = 2131165317;
    public static final int background_orange_corer_4dp = 2131165318;
    public static final int background_orange_corer_stroke = 2131165319;
    public static final int background_orange_corer_stroke_13dp = 2131165320;
    public static final int background_orange_corer_stroke_14dp = 2131165321;
    public static final int background_orange_corer_stroke_4dp = 2131165322;
    public static final int background_orange_corner_common_14dp = 2131165323;
    public static final int background_orange_corner_common_22dp = 2131165324;
    public static final int background_orange_corner_common_30dp = 2131165325;
    public static final int background_orange_corner_common_6dp = 2131165326;
    public static final int background_orange_corner_common_8dp = 2131165327;
    public static final int background_orange_corner_common_light_30dp = 2131165328;
    public static final int background_orange_corner_common_selector_30dp = 2131165329;
    public static final int background_orange_corner_common_stroke_22dp = 2131165330;
    public static final int background_orange_corner_gradient_29dp = 2131165331;
    public static final int background_orange_light_corer_26dp = 2131165332;
    public static final int background_orange_selector = 2131165333;
    /**
     * From here to bg_title_bar_bottom_shadow the values are scattered: 2131165335, 336 and 337,
     * then 339, 344 and so on. The only thing to rely on is that each later field has a larger
     * value than the one above it.
     */
    public static final int background_transparent = 2131165335;
    public static final int background_transparent_corner_12dp = 2131165336;
    public static final int background_transparent_corner_18dp = 2131165337;
    public static final int background_video_error_retry = 2131165339;
    public static final int background_white_circle = 2131165344;
    public static final int background_white_corner_common_18dp = 2131165345;
    public static final int background_white_corner_common_6dp = 2131165346;
    public static final int background_white_corner_common_stroke_22dp = 2131165347;
    public static final int bg_app_splash = 2131165350;
    public static final int bg_audio_recorder = 2131165353;
    public static final int bg_captcha_edit = 2131165355;
    public static final int bg_dialog_toast = 2131165356;
    public static final int bg_fps_value = 2131165357;
    public static final int bg_ktv_lyric = 2131165362;
    public static final int bg_login = 2131165364;
    public static final int bg_picture_btn_edge = 2131165371;
    /**
     * bg_picture_btn_edge at 2131165371 and bg_playall_layout_shadow at 2131165384 differ by 13,
     * the widest step among the bg_ fields.
     */
    public static final int bg_playall_layout_shadow = 2131165384;
    public static final int bg_round_rect_12dp_2_alpha30 = 2131165385;
    public static final int bg_round_rect_12dp_alpha6 = 2131165386;
    public static final int bg_title_bar_bottom_shadow = 2131165390;
    /**
     * btn_action_light at 2131165392 begins a run of 19 consecutive values that ends at
     * common_card_shadow, 2131165410.
     */
    public static final int btn_action_light = 2131165392;
    public static final int btn_checkbox_checked_mtrl = 2131165393;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165394;
    public static final int btn_checkbox_unchecked_mtrl = 2131165395;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165396;
    public static final int btn_radio_off_mtrl = 2131165397;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165398;
    public static final int btn_radio_on_mtrl = 2131165399;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165400;
    public static final int child_lock_locked = 2131165401;
    public static final int child_lock_unlocked = 2131165402;
    public static final int choose_level_plate_brown = 2131165403;
    public static final int choose_level_pop_brown = 2131165404;
    public static final int clear = 2131165405;
    public static final int close_popup_textpage = 2131165406;
    public static final int collapsible_textview_arrow_down = 2131165407;
    public static final int collapsible_textview_arrow_up = 2131165408;
    public static final int common_bottom_mongolia = 2131165409;
    public static final int common_card_shadow = 2131165410;
    /**
     * default_avatar_boy starts at 2131165417, seven past common_card_shadow. The three avatar
     * fields then take 417, 418 and 419 in name order.
     */
    public static final int default_avatar_boy = 2131165417;
    public static final int default_avatar_girl = 2131165418;
    public static final int default_avatar_my = 2131165419;
    /**
     * design_bottom_navigation_item_background at 2131165421 starts a run of 16 consecutive values
     * that ends with floating_controller_play_state_icon at 2131165436.
     */
    public static final int design_bottom_navigation_item_background = 2131165421;
    public static final int design_fab_background = 2131165422;
    public static final int design_ic_visibility = 2131165423;
    public static final int design_ic_visibility_off = 2131165424;
    public static final int design_password_eye = 2131165425;
    public static final int design_snackbar_background = 2131165426;
    public static final int dialog_close = 2131165427;
    public static final int drop_icon_down_brown = 2131165428;
    public static final int drop_icon_up_brown = 2131165429;
    public static final int engine_info_btn_bg = 2131165430;
    public static final int ex_share_qq = 2131165431;
    public static final int ex_share_qq_zone = 2131165432;
    public static final int ex_share_we_chat = 2131165433;
    public static final int ex_share_we_chat_friends_zone = 2131165434;
    public static final int exsong_default_icon = 2131165435;
    public static final int floating_controller_play_state_icon = 2131165436;
    /**
     * The ic_mtrl_chip fields take 2131165452 to 2131165454, sixteen past the run above. ic_ names
     * sort before icon_ names because the underscore character (code 95) comes before the letter o
     * (code 111), which is why these fields come first.
     */
    public static final int ic_mtrl_chip_checked_black = 2131165452;
    public static final int ic_mtrl_chip_checked_circle = 2131165453;
    public static final int ic_mtrl_chip_close_circle = 2131165454;
    public static final int icon_arrow_more = 2131165458;
    public static final int icon_arrow_right = 2131165459;
    /**
     * icon_audio_recorder through icon_audio_recorder_upload are six adjacent values, 2131165476
     * to 2131165481. Suffixes such as _switch and _switch_off carry no numeric meaning.
     */
    public static final int icon_audio_recorder = 2131165476;
    public static final int icon_audio_recorder_close = 2131165477;
    public static final int icon_audio_recorder_finish = 2131165478;
    public static final int icon_audio_recorder_switch = 2131165479;
    public static final int icon_audio_recorder_switch_off = 2131165480;
    public static final int icon_audio_recorder_upload = 2131165481;
    public static final int icon_bg_black_mongolia_background = 2131165483;
    public static final int icon_bg_picture_background = 2131165484;
    public static final int icon_bg_white_background = 2131165485;
    public static final int icon_close = 2131165489;
    public static final int icon_close_horizontal_dialog = 2131165490;
    /**
     * The icon_common_title fields run from 2131165492 to 2131165498, seven adjacent values that
     * match the seven names from _back to _share_white in sort order.
     */
    public static final int icon_common_title_back = 2131165492;
    public static final int icon_common_title_back_white = 2131165493;
    public static final int icon_common_title_info = 2131165494;
    public static final int icon_common_title_info_disable = 2131165495;
    public static final int icon_common_title_share = 2131165496;
    public static final int icon_common_title_share_disable = 2131165497;
    public static final int icon_common_title_share_white = 2131165498;
    /**
     * The icon_ktv_result fields are 2131165508, 509 and 510. Their order (good, great, perfect)
     * is alphabetical, so any ranking among them must come from the code that chooses a field, not
     * from the values.
     */
    public static final int icon_ktv_result_good = 2131165508;
    public static final int icon_ktv_result_great = 2131165509;
    public static final int icon_ktv_result_perfect = 2131165510;
    /**
     * icon_media_collected at 2131165521 begins a run of 20 consecutive values that ends at
     * icon_new, 2131165540.
     */
    public static final int icon_media_collected = 2131165521;
    public static final int icon_media_enter_fullscreen = 2131165522;
    public static final int icon_media_exit_fullscreen = 2131165523;
    public static final int icon_media_mute = 2131165524;
    public static final int icon_media_mute_custom = 2131165525;
    public static final int icon_media_pause = 2131165526;
    public static final int icon_media_play = 2131165527;
    public static final int icon_media_play_all = 2131165528;
    public static final int icon_media_play_next = 2131165529;
    public static final int icon_media_seek_bar_thumb = 2131165530;
    public static final int icon_media_seek_bar_thumb_custom = 2131165531;
    public static final int icon_media_uncollected = 2131165532;
    public static final int icon_media_volume = 2131165533;
    public static final int icon_media_volume_custom = 2131165534;
    public static final int icon_more_menu_collection = 2131165535;
    public static final int icon_more_menu_delete = 2131165536;
    public static final int icon_more_menu_mv = 2131165537;
    public static final int icon_more_menu_share = 2131165538;
    public static final int icon_more_menu_uncollection = 2131165539;
    public static final int icon_new = 2131165540;
    /**
     * icon_pause_music at 2131165546 and icon_pay_fail at 2131165547 are adjacent, yet
     * icon_play_music is 2131165552. A pause field and its play counterpart are not a fixed
     * distance apart.
     */
    public static final int icon_pause_music = 2131165546;
    public static final int icon_pay_fail = 2131165547;
    public static final int icon_play_music = 2131165552;
    public static final int icon_recorder_relisten = 2131165554;
    public static final int icon_recorder_resing = 2131165555;
    public static final int icon_recorder_resing_pause = 2131165556;
    public static final int icon_right_orange = 2131165557;
    public static final int icon_settings_switch_thumb = 2131165560;
    public static final int icon_start_recorder_tip = 2131165563;
    public static final int icon_tips = 2131165566;
    public static final int icon_toast = 2131165567;
    public static final int icon_wechat_uninstall = 2131165569;
    public static final int image_global_empty = 2131165570;
    public static final int image_global_net_error = 2131165571;
    /**
     * lead_login_bg through learn_link_progress_bg take 2131165580 to 2131165582. lesson_again
     * then jumps 30, to 2131165612.
     */
    public static final int lead_login_bg = 2131165580;
    public static final int lead_login_close = 2131165581;
    public static final int learn_link_progress_bg = 2131165582;
    public static final int lesson_again = 2131165612;
    public static final int lesson_card_star = 2131165613;
    public static final int lesson_close_btn_bg = 2131165614;
    public static final int lesson_close_icon = 2131165615;
    public static final int lesson_dance_video_again = 2131165617;
    /**
     * mini_player_cd_bg at 2131165664 is 47 past lesson_dance_video_again at 2131165617, the
     * largest step between neighbouring fields in this class. The mini_player and mtrl fields then
     * run from 664 to 669.
     */
    public static final int mini_player_cd_bg = 2131165664;
    public static final int mini_player_next = 2131165665;
    public static final int mini_player_pause = 2131165666;
    public static final int mini_player_play = 2131165667;
    public static final int mtrl_snackbar_background = 2131165668;
    public static final int mtrl_tabs_default_indicator = 2131165669;
    public static final int my_icon_return = 2131165682;
    public static final int navigation_empty_icon = 2131165688;
    /**
     * notification_action_background at 2131165689 starts a run of 12 consecutive values that ends
     * at notify_panel_notification_icon_bg, 2131165700. notify sorts after notification because,
     * at the sixth letter, i comes before y.
     */
    public static final int notification_action_background = 2131165689;
    public static final int notification_bg = 2131165690;
    public static final int notification_bg_low = 2131165691;
    public static final int notification_bg_low_normal = 2131165692;
    public static final int notification_bg_low_pressed = 2131165693;
    public static final int notification_bg_normal = 2131165694;
    public static final int notification_bg_normal_pressed = 2131165695;
    public static final int notification_icon_background = 2131165696;
    public static final int notification_template_icon_bg = 2131165697;
    public static final int notification_template_icon_low_bg = 2131165698;
    public static final int notification_tile_bg = 2131165699;
    public static final int notify_panel_notification_icon_bg = 2131165700;
    /**
     * plan_star_light is 2131165707, followed by 709 and 710. The values from 712 to
     * recorder_back_icon at 718 then run without a gap.
     */
    public static final int plan_star_light = 2131165707;
    public static final int progress_black_transparent_drawable = 2131165709;
    public static final int progress_light_video_seekbar = 2131165710;
    public static final int progress_media_seekbar = 2131165712;
    public static final int progress_volume_seekbar = 2131165713;
    public static final int progress_volume_seekbar_background = 2131165714;
    public static final int progress_volume_seekbar_progress = 2131165715;
    public static final int qq_refresh_success = 2131165716;
    public static final int recorder_audio_upload_panel_bg = 2131165717;
    public static final int recorder_back_icon = 2131165718;
    /**
     * recorder_upload_progress_drawable at 2131165747 is 29 past recorder_back_icon. The five
     * upload fields then run from 747 to 751.
     */
    public static final int recorder_upload_progress_drawable = 2131165747;
    public static final int recorder_upload_progress_primary = 2131165748;
    public static final int recorder_upload_progress_primary_bg = 2131165749;
    public static final int recorder_upload_progress_primary_line = 2131165750;
    public static final int recorder_uploading_btn_bg = 2131165751;
    /**
     * The three vertical recorder_video_progress fields take 2131165759, 761 and 763, each two
     * apart. recorder_video_upload_panel_bg follows at 765.
     */
    public static final int recorder_video_progress_drawable_vertical = 2131165759;
    public static final int recorder_video_progress_primary_vertical = 2131165761;
    public static final int recorder_video_progress_second_vertical = 2131165763;
    public static final int recorder_video_upload_panel_bg = 2131165765;
    /**
     * sec_dlg_btn_shap starts a run of 11 consecutive values, from 2131165766 to setting_tip_bg at
     * 2131165776.
     */
    public static final int sec_dlg_btn_shap = 2131165766;
    public static final int sec_dlg_shap = 2131165767;
    public static final int seekbar_media_progress = 2131165768;
    public static final int seekbar_media_secondary_progress = 2131165769;
    public static final int selector_common_title_info = 2131165770;
    public static final int selector_common_title_share = 2131165771;
    public static final int selector_media_control_collect = 2131165772;
    public static final int selector_media_control_volume = 2131165773;
    public static final int selector_media_control_volume_custom = 2131165774;
    public static final int selector_settings_switch_track = 2131165775;
    public static final int setting_tip_bg = 2131165776;
    /**
     * The shape_ex fields run from 2131165779 to 2131165782. shape_logout_bg then jumps to
     * 2131165789.
     */
    public static final int shape_ex_btn_yellow_bg = 2131165779;
    public static final int shape_ex_cards_bg = 2131165780;
    public static final int shape_ex_cards_top_bg = 2131165781;
    public static final int shape_ex_status_dialog_bg = 2131165782;
    public static final int shape_logout_bg = 2131165789;
    public static final int shape_simple_dialog_bg = 2131165790;
    /**
     * splash, splash_logo and splash_title take 2131165811 to 813. splash comes first because a
     * name sorts ahead of any longer name that starts with it.
     */
    public static final int splash = 2131165811;
    public static final int splash_logo = 2131165812;
    public static final int splash_title = 2131165813;
    /**
     * The tooltip frame fields sit at 2131165839 and 840, and the twitter_pull_arrow fields at 843
     * and 844.
     */
    public static final int tooltip_frame_dark = 2131165839;
    public static final int tooltip_frame_light = 2131165840;
    public static final int twitter_pull_arrow = 2131165843;
    public static final int twitter_pull_arrow_white = 2131165844;
    /**
     * video_bottom_mongolia at 2131165853 and video_top_mongolia at 2131165862 are nine apart,
     * though no field between them is declared here.
     */
    public static final int video_bottom_mongolia = 2131165853;
    public static final int video_top_mongolia = 2131165862;
    /**
     * whole_page_player_play holds 2131165863, the largest value in this class. Every font
     * identifier in R$font is above it, so values from the two classes do not collide.
     */
    public static final int whole_page_player_play = 2131165863;

    /**
     * The public no-argument constructor has an empty body. An instance gives access to nothing
     * beyond what the static fields already provide.
     */
    public R$drawable() {
    }
}
