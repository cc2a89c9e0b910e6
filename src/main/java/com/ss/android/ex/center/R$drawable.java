/*
 * Maps each drawable resource name to the integer ID that Android resource calls accept, such as
 * loading a drawable or setting a view background by ID. Callers read the fields directly; there
 * are no methods and no mutable state. Every value has the high half 0x7f07, and the low 16 bits
 * rise in the same order as the names, which are sorted alphabetically. Each value must match its
 * entry in the packaged resource table, or a lookup by that ID resolves to a different drawable or
 * fails.
 */
package com.ss.android.ex.center;

/**
 * The class is final and holds only static final int fields set from literals. The Java compiler
 * therefore inlines each value into every class that reads it, and the values can be used as
 * switch case labels. A number changed here reaches those classes only after they are recompiled.
 */
public final class R$drawable {
  /**
   * Android splits an ID into a package byte, a type byte and a 16-bit entry index. For example,
   * 0x7f070006 splits into 0x7f, 0x07 and 0x0006, so this first field is index 6, and indices 0
   * through 5 have no field in this class. In decimal the value is 2131165190, below
   * Integer.MAX_VALUE, so it stays a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The two switch frames, 00001 and 00012, take consecutive indices 0x13 and 0x14. Sorted order
   * places them next to each other even though their numeric suffixes are far apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_star_black_16dp = 0x7f070027;

  public static final int abc_ic_star_black_36dp = 0x7f070028;

  public static final int abc_ic_star_black_48dp = 0x7f070029;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

  public static final int abc_ic_voice_search_api_material = 0x7f07002d;

  public static final int abc_item_background_holo_dark = 0x7f07002e;

  public static final int abc_item_background_holo_light = 0x7f07002f;

  public static final int abc_list_divider_material = 0x7f070030;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

  public static final int abc_list_focused_holo = 0x7f070032;

  public static final int abc_list_longpressed_holo = 0x7f070033;

  public static final int abc_list_pressed_holo_dark = 0x7f070034;

  public static final int abc_list_pressed_holo_light = 0x7f070035;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

  public static final int abc_list_selector_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_holo_light = 0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

  public static final int abc_ratingbar_indicator_material = 0x7f07003e;

  public static final int abc_ratingbar_material = 0x7f07003f;

  public static final int abc_ratingbar_small_material = 0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

  public static final int abc_seekbar_thumb_material = 0x7f070046;

  public static final int abc_seekbar_tick_mark_material = 0x7f070047;

  public static final int abc_seekbar_track_material = 0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

  public static final int abc_spinner_textfield_background_material = 0x7f07004a;

  public static final int abc_switch_thumb_material = 0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

  public static final int abc_tab_indicator_material = 0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

  public static final int abc_text_cursor_material = 0x7f07004f;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_material = 0x7f07005a;

  public static final int abc_vector_test = 0x7f07005b;

  /**
   * The index keeps rising across the change of name prefix, from 0x5b on the entry above to 0x5c
   * here. The ordering is by the whole name, not by group.
   */
  public static final int action_sheet_dialog_background_dark = 0x7f07005c;

  public static final int action_sheet_dialog_background_white = 0x7f07005d;

  public static final int action_sheet_dialog_header_line = 0x7f07005e;

  public static final int action_sheet_dialog_title_bg = 0x7f07005f;

  /**
   * The index jumps from 0x5f to 0x62, skipping 0x60 and 0x61. An ID therefore cannot be worked
   * out by adding one to its neighbour; always refer to it by field name.
   */
  public static final int audio_player_default_cover = 0x7f070062;

  /**
   * Seven indices, 0x63 through 0x69, lie between this entry and the one above, and none of them
   * has a field here.
   */
  public static final int audio_player_remove_item = 0x7f07006a;

  /**
   * Five indices, 0x6b through 0x6f, are skipped before this entry. The show and hide pair then
   * sits at 0x70 and 0x71.
   */
  public static final int avd_hide_password = 0x7f070070;

  public static final int avd_show_password = 0x7f070071;

  /**
   * From this entry the background group runs consecutively from 0x72 to 0x7f. Inserting a name
   * inside a sorted run shifts the index of every later name when the table is rebuilt.
   */
  public static final int background_black_circle = 0x7f070072;

  public static final int background_black_round_50 = 0x7f070073;

  public static final int background_collapsible_arrow = 0x7f070074;

  public static final int background_common_gradient = 0x7f070075;

  public static final int background_common_gradient_red = 0x7f070076;

  public static final int background_corner_left_bottom_gray_12dp = 0x7f070077;

  public static final int background_corner_left_bottom_white_12dp = 0x7f070078;

  public static final int background_dialog_bottom = 0x7f070079;

  public static final int background_dialog_corner_24dp = 0x7f07007a;

  public static final int background_dialog_end = 0x7f07007b;

  public static final int background_gray_corer_stroke_4dp = 0x7f07007c;

  public static final int background_gray_corner_common_stroke_20dp = 0x7f07007d;

  public static final int background_light_corner = 0x7f07007e;

  public static final int background_light_primary_color = 0x7f07007f;

  /**
   * Four indices, 0x80 through 0x83, are skipped, so this entry is 0x84 rather than the 0x80 that
   * would follow directly from the line above.
   */
  public static final int background_orange_alpha8_corner_common_14dp = 0x7f070084;

  public static final int background_orange_common_gradient = 0x7f070085;

  public static final int background_orange_corer_4dp = 0x7f070086;

  public static final int background_orange_corer_stroke = 0x7f070087;

  public static final int background_orange_corer_stroke_13dp = 0x7f070088;

  public static final int background_orange_corer_stroke_14dp = 0x7f070089;

  public static final int background_orange_corer_stroke_4dp = 0x7f07008a;

  public static final int background_orange_corner_common_14dp = 0x7f07008b;

  public static final int background_orange_corner_common_22dp = 0x7f07008c;

  public static final int background_orange_corner_common_30dp = 0x7f07008d;

  public static final int background_orange_corner_common_6dp = 0x7f07008e;

  public static final int background_orange_corner_common_8dp = 0x7f07008f;

  public static final int background_orange_corner_common_light_30dp = 0x7f070090;

  /**
   * The orange corner entries from 0x8b to 0x92 sort by the full name. That is why
   * common_selector_30dp lands after common_light_30dp and before common_stroke_22dp.
   */
  public static final int background_orange_corner_common_selector_30dp = 0x7f070091;

  public static final int background_orange_corner_common_stroke_22dp = 0x7f070092;

  public static final int background_orange_corner_gradient_29dp = 0x7f070093;

  public static final int background_orange_light_corer_26dp = 0x7f070094;

  public static final int background_orange_selector = 0x7f070095;

  /**
   * One index, 0x96, is skipped between background_orange_selector at 0x95 and this entry at 0x97.
   */
  public static final int background_transparent = 0x7f070097;

  public static final int background_transparent_corner_12dp = 0x7f070098;

  public static final int background_transparent_corner_18dp = 0x7f070099;

  /**
   * One index, 0x9a, is skipped here. The step is 0x99 to 0x9b.
   */
  public static final int background_video_error_retry = 0x7f07009b;

  /**
   * Four indices, 0x9c through 0x9f, are skipped before the white background entries, which then
   * run 0xa0 to 0xa3.
   */
  public static final int background_white_circle = 0x7f0700a0;

  public static final int background_white_corner_common_18dp = 0x7f0700a1;

  public static final int background_white_corner_common_6dp = 0x7f0700a2;

  public static final int background_white_corner_common_stroke_22dp = 0x7f0700a3;

  /**
   * The bg_ prefix sorts after background_, so this group starts after 0xa3. Two indices, 0xa4 and
   * 0xa5, are skipped, leaving this entry at 0xa6.
   */
  public static final int bg_app_splash = 0x7f0700a6;

  public static final int bg_captcha_edit = 0x7f0700ab;

  public static final int bg_dialog_toast = 0x7f0700ac;

  public static final int bg_fps_value = 0x7f0700ad;

  /**
   * Six indices, 0xae through 0xb3, lie between bg_fps_value and this entry.
   */
  public static final int bg_login = 0x7f0700b4;

  public static final int bg_picture_btn_edge = 0x7f0700bb;

  /**
   * Twelve indices, 0xbc through 0xc7, lie between the previous entry at 0xbb and this one at
   * 0xc8. This is one of the larger jumps in the class.
   */
  public static final int bg_playall_layout_shadow = 0x7f0700c8;

  public static final int bg_round_rect_12dp_2_alpha30 = 0x7f0700c9;

  public static final int bg_round_rect_12dp_alpha6 = 0x7f0700ca;

  public static final int bg_title_bar_bottom_shadow = 0x7f0700ce;

  public static final int btn_action_light = 0x7f0700d0;

  /**
   * The checkbox and radio button entries from 0xd1 to 0xd8 are consecutive. Each checked or
   * unchecked state sorts right before its matching transition entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700d4;

  public static final int btn_radio_off_mtrl = 0x7f0700d5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d6;

  public static final int btn_radio_on_mtrl = 0x7f0700d7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d8;

  public static final int child_lock_locked = 0x7f0700d9;

  public static final int child_lock_unlocked = 0x7f0700da;

  public static final int choose_level_plate_brown = 0x7f0700db;

  public static final int choose_level_pop_brown = 0x7f0700dc;

  public static final int clear = 0x7f0700dd;

  public static final int close_popup_textpage = 0x7f0700de;

  public static final int collapsible_textview_arrow_down = 0x7f0700df;

  public static final int collapsible_textview_arrow_up = 0x7f0700e0;

  public static final int common_bottom_mongolia = 0x7f0700e1;

  public static final int common_card_shadow = 0x7f0700e2;

  /**
   * Six indices, 0xe3 through 0xe8, are skipped before the three default avatar entries at 0xe9,
   * 0xea and 0xeb.
   */
  public static final int default_avatar_boy = 0x7f0700e9;

  public static final int default_avatar_girl = 0x7f0700ea;

  public static final int default_avatar_my = 0x7f0700eb;

  public static final int design_bottom_navigation_item_background = 0x7f0700ed;

  public static final int design_fab_background = 0x7f0700ee;

  public static final int design_ic_visibility = 0x7f0700ef;

  public static final int design_ic_visibility_off = 0x7f0700f0;

  public static final int design_password_eye = 0x7f0700f1;

  public static final int design_snackbar_background = 0x7f0700f2;

  public static final int dialog_close = 0x7f0700f3;

  public static final int drop_icon_down_brown = 0x7f0700f4;

  public static final int drop_icon_up_brown = 0x7f0700f5;

  public static final int engine_info_btn_bg = 0x7f0700f6;

  public static final int exsong_default_icon = 0x7f0700fb;

  public static final int floating_controller_play_state_icon = 0x7f0700fc;

  /**
   * The index moves from 0xfc to 0x10c. The value crosses a byte boundary, which is fine because
   * the entry index uses the whole low 16 bits. The fifteen indices 0xfd through 0x10b have no
   * field.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f07010c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07010d;

  public static final int ic_mtrl_chip_close_circle = 0x7f07010e;

  public static final int icon_arrow_more = 0x7f070112;

  public static final int icon_arrow_right = 0x7f070113;

  public static final int icon_bg_black_mongolia_background = 0x7f07012b;

  public static final int icon_bg_picture_background = 0x7f07012c;

  public static final int icon_bg_white_background = 0x7f07012d;

  public static final int icon_close = 0x7f070131;

  public static final int icon_close_horizontal_dialog = 0x7f070132;

  public static final int icon_common_title_back = 0x7f070134;

  public static final int icon_common_title_back_white = 0x7f070135;

  public static final int icon_common_title_info = 0x7f070136;

  public static final int icon_common_title_info_disable = 0x7f070137;

  public static final int icon_common_title_share = 0x7f070138;

  public static final int icon_common_title_share_disable = 0x7f070139;

  public static final int icon_common_title_share_white = 0x7f07013a;

  /**
   * Twenty-two indices, 0x13b through 0x150, lie between the share icon above at 0x13a and this
   * entry at 0x151.
   */
  public static final int icon_media_collected = 0x7f070151;

  public static final int icon_media_enter_fullscreen = 0x7f070152;

  public static final int icon_media_exit_fullscreen = 0x7f070153;

  public static final int icon_media_mute = 0x7f070154;

  public static final int icon_media_mute_custom = 0x7f070155;

  public static final int icon_media_pause = 0x7f070156;

  public static final int icon_media_play = 0x7f070157;

  public static final int icon_media_play_all = 0x7f070158;

  public static final int icon_media_play_next = 0x7f070159;

  /**
   * The plain seek bar thumb at 0x15a sorts directly before its _custom variant at 0x15b. The same
   * pattern holds for the mute, volume and selector volume pairs.
   */
  public static final int icon_media_seek_bar_thumb = 0x7f07015a;

  public static final int icon_media_seek_bar_thumb_custom = 0x7f07015b;

  public static final int icon_media_uncollected = 0x7f07015c;

  public static final int icon_media_volume = 0x7f07015d;

  public static final int icon_media_volume_custom = 0x7f07015e;

  public static final int icon_more_menu_collection = 0x7f07015f;

  public static final int icon_more_menu_delete = 0x7f070160;

  public static final int icon_more_menu_mv = 0x7f070161;

  public static final int icon_more_menu_share = 0x7f070162;

  public static final int icon_more_menu_uncollection = 0x7f070163;

  public static final int icon_new = 0x7f070164;

  public static final int icon_pause_music = 0x7f07016a;

  public static final int icon_pay_fail = 0x7f07016b;

  public static final int icon_play_music = 0x7f070170;

  public static final int icon_right_orange = 0x7f070175;

  public static final int icon_settings_switch_thumb = 0x7f070178;

  public static final int icon_tips = 0x7f07017e;

  public static final int icon_toast = 0x7f07017f;

  public static final int icon_wechat_uninstall = 0x7f070181;

  public static final int image_global_empty = 0x7f070182;

  public static final int image_global_net_error = 0x7f070183;

  public static final int lead_login_bg = 0x7f07018c;

  public static final int lead_login_close = 0x7f07018d;

  public static final int learn_link_progress_bg = 0x7f07018e;

  /**
   * Twenty-nine indices, 0x18f through 0x1ab, are skipped before the lesson entries begin at
   * 0x1ac.
   */
  public static final int lesson_again = 0x7f0701ac;

  public static final int lesson_card_star = 0x7f0701ad;

  public static final int lesson_close_btn_bg = 0x7f0701ae;

  public static final int lesson_close_icon = 0x7f0701af;

  public static final int lesson_dance_video_again = 0x7f0701b1;

  /**
   * Forty-six indices, 0x1b2 through 0x1df, lie between lesson_dance_video_again and this entry.
   * This is the widest jump in the class.
   */
  public static final int mini_player_cd_bg = 0x7f0701e0;

  public static final int mini_player_next = 0x7f0701e1;

  public static final int mini_player_pause = 0x7f0701e2;

  public static final int mini_player_play = 0x7f0701e3;

  public static final int mtrl_snackbar_background = 0x7f0701e4;

  public static final int mtrl_tabs_default_indicator = 0x7f0701e5;

  public static final int my_icon_return = 0x7f0701f2;

  public static final int navigation_empty_icon = 0x7f0701f8;

  /**
   * The notification entries run consecutively from 0x1f9 to 0x204. The suffixes _low, _low_normal
   * and _low_pressed sort before _normal.
   */
  public static final int notification_action_background = 0x7f0701f9;

  public static final int notification_bg = 0x7f0701fa;

  public static final int notification_bg_low = 0x7f0701fb;

  public static final int notification_bg_low_normal = 0x7f0701fc;

  public static final int notification_bg_low_pressed = 0x7f0701fd;

  public static final int notification_bg_normal = 0x7f0701fe;

  public static final int notification_bg_normal_pressed = 0x7f0701ff;

  public static final int notification_icon_background = 0x7f070200;

  public static final int notification_template_icon_bg = 0x7f070201;

  public static final int notification_template_icon_low_bg = 0x7f070202;

  public static final int notification_tile_bg = 0x7f070203;

  public static final int notify_panel_notification_icon_bg = 0x7f070204;

  public static final int plan_star_light = 0x7f07020b;

  public static final int progress_black_transparent_drawable = 0x7f07020d;

  public static final int progress_light_video_seekbar = 0x7f07020e;

  public static final int progress_media_seekbar = 0x7f070210;

  public static final int progress_volume_seekbar = 0x7f070211;

  public static final int progress_volume_seekbar_background = 0x7f070212;

  public static final int progress_volume_seekbar_progress = 0x7f070213;

  public static final int qq_refresh_success = 0x7f070214;

  public static final int recorder_audio_upload_panel_bg = 0x7f070215;

  /**
   * Twenty-nine indices, 0x216 through 0x232, are skipped between the audio upload panel
   * background at 0x215 and this entry at 0x233.
   */
  public static final int recorder_upload_progress_drawable = 0x7f070233;

  public static final int recorder_upload_progress_primary = 0x7f070234;

  public static final int recorder_upload_progress_primary_bg = 0x7f070235;

  public static final int recorder_upload_progress_primary_line = 0x7f070236;

  public static final int recorder_uploading_btn_bg = 0x7f070237;

  public static final int recorder_video_progress_drawable_vertical = 0x7f07023f;

  /**
   * The vertical progress entries step by two: 0x23f, 0x241, 0x243, then 0x245 for the panel. Each
   * step skips one index with no field here.
   */
  public static final int recorder_video_progress_primary_vertical = 0x7f070241;

  public static final int recorder_video_progress_second_vertical = 0x7f070243;

  public static final int recorder_video_upload_panel_bg = 0x7f070245;

  public static final int sec_dlg_btn_shap = 0x7f070246;

  public static final int sec_dlg_shap = 0x7f070247;

  public static final int seekbar_media_progress = 0x7f070248;

  public static final int seekbar_media_secondary_progress = 0x7f070249;

  /**
   * The selector entries run 0x24a to 0x24f without gaps. Each _custom name sorts after its base
   * name, just as it does for the icon entries.
   */
  public static final int selector_common_title_info = 0x7f07024a;

  public static final int selector_common_title_share = 0x7f07024b;

  public static final int selector_media_control_collect = 0x7f07024c;

  public static final int selector_media_control_volume = 0x7f07024d;

  public static final int selector_media_control_volume_custom = 0x7f07024e;

  public static final int selector_settings_switch_track = 0x7f07024f;

  public static final int setting_tip_bg = 0x7f070250;

  public static final int shape_ex_btn_yellow_bg = 0x7f070253;

  public static final int shape_ex_cards_bg = 0x7f070254;

  public static final int shape_ex_cards_top_bg = 0x7f070255;

  public static final int shape_ex_status_dialog_bg = 0x7f070256;

  public static final int shape_logout_bg = 0x7f07025d;

  public static final int shape_simple_dialog_bg = 0x7f07025e;

  /**
   * Twenty indices, 0x25f through 0x272, lie between shape_simple_dialog_bg and this entry.
   */
  public static final int splash = 0x7f070273;

  public static final int splash_logo = 0x7f070274;

  public static final int splash_title = 0x7f070275;

  /**
   * Twenty-five indices, 0x276 through 0x28e, are skipped after the splash entries, which occupy
   * 0x273 to 0x275.
   */
  public static final int tooltip_frame_dark = 0x7f07028f;

  public static final int tooltip_frame_light = 0x7f070290;

  public static final int twitter_pull_arrow = 0x7f070293;

  public static final int twitter_pull_arrow_white = 0x7f070294;

  public static final int video_bottom_mongolia = 0x7f07029d;

  /**
   * Eight indices, 0x29e through 0x2a5, are skipped between the bottom and top video entries, even
   * though the two names share a suffix.
   */
  public static final int video_top_mongolia = 0x7f0702a6;

  /**
   * This is the highest drawable index here, 0x02a7, or 679 in decimal. That is far below the
   * 0xffff limit of the 16-bit entry index.
   */
  public static final int whole_page_player_play = 0x7f0702a7;
}
