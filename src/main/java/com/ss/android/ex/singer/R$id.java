/*
 * Maps 1084 view identifier names to int constants that Android code in this package can pass
 * wherever a view id is expected, for example to look up a view in an inflated layout or to key a
 * tag on a view. Every value has the high half 0x7f09, and the low half counts up by one from
 * 0x0000 at ALT to 0x043b at wv_year. The numbering follows the plain character-code order of the
 * names: uppercase-led names first, then the one name led by an underscore, then lowercase names.
 * The class holds only static final fields and no methods, so nothing depends on call order or on
 * setup.
 */
package com.ss.android.ex.singer;

/**
 * Declared final with no methods, so the type serves only as a namespace for its int fields; its
 * implicit public constructor would build an object that carries nothing. The dollar sign is part
 * of this top-level name, so Java source reaches the fields as R$id.ALT and so on, while the
 * spelling R.id would instead mean a class named id nested inside a class R. Each field is a
 * constant variable, so Java copies its value into every class that reads it, and changing a
 * number here does not reach classes built earlier against the old number.
 */
public final class R$id {
    /**
     * ALT starts the sequence at 0x7f090000, so each later field equals this base plus its
     * position in the list. Worked example: ivBack sits 278 places after ALT, and 0x7f090000 + 278
     * = 0x7f090000 + 0x116 = 0x7f090116, which is the value it carries. Because the fields are
     * constant expressions, they may appear as case labels in a switch over a view id, and because
     * the values rise strictly, no two such labels collide.
     */
    public static final int ALT = 0x7f090000;
    public static final int CTRL = 0x7f090001;
    /**
     * FILL (0x7f090002) and the lowercase fill (0x7f0900c8) are two separate identifiers with
     * different numbers, because Java names are case sensitive. Code that picks one by its
     * spelling gets exactly that value and not the other. The same split holds for NONE and none
     * further down.
     */
    public static final int FILL = 0x7f090002;
    public static final int FUNCTION = 0x7f090003;
    /**
     * FUNCTION comes before FixedBehind because the ordering compares raw character codes: the
     * second letter U (0x55) is smaller than i (0x69). A name that mixes cases, like FixedBehind
     * or MatchLayout, therefore lands inside the run of all-caps names rather than with the
     * lowercase names further down.
     */
    public static final int FixedBehind = 0x7f090004;
    public static final int FixedFront = 0x7f090005;
    public static final int META = 0x7f090006;
    public static final int MULTI = 0x7f090007;
    /**
     * MatchLayout follows MULTI for the same reason: U (0x55) sorts before a (0x61). The
     * uppercase-led block at the head of the class ends with Translate at 0x7f090010, seventeen
     * names in all.
     */
    public static final int MatchLayout = 0x7f090008;
    /**
     * NONE holds 0x7f090009, while the lowercase none later in the class holds 0x7f090256. A
     * switch that handles one of them does not match the other.
     */
    public static final int NONE = 0x7f090009;
    public static final int SHIFT = 0x7f09000a;
    public static final int SINGLE = 0x7f09000b;
    public static final int SINGLE_IRREVOCABLY = 0x7f09000c;
    public static final int STROKE = 0x7f09000d;
    public static final int SYM = 0x7f09000e;
    public static final int Scale = 0x7f09000f;
    public static final int Translate = 0x7f090010;
    /**
     * _bridge_view_tag_ is the only name led by an underscore, and the code 0x5F places it after
     * every uppercase letter and before every lowercase letter, which is why it sits between
     * Translate (0x7f090010) and accessibility_action_clickable_span (0x7f090012). If an id here
     * is used as the key of View.setTag(int, Object), the framework accepts it because the top
     * byte 0x7f is not below 2; a key with a smaller top byte is rejected with an
     * IllegalArgumentException.
     */
    public static final int _bridge_view_tag_ = 0x7f090011;
    public static final int accessibility_action_clickable_span = 0x7f090012;
    /**
     * The thirty-two accessibility_custom_action_ names run from 0x7f090013 to 0x7f090032, but
     * they are ordered by text, not by the number in the suffix: _0, _1, _10 through _19, _2, _20
     * and so on. The suffix therefore is not an offset from _0, and adding n to _0 does not give
     * the field for slot n.
     */
    public static final int accessibility_custom_action_0 = 0x7f090013;
    public static final int accessibility_custom_action_1 = 0x7f090014;
    /**
     * Worked example of that mismatch: accessibility_custom_action_0 is 0x7f090013, and adding 2
     * gives 0x7f090015, which is accessibility_custom_action_10, not _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f090015;
    public static final int accessibility_custom_action_11 = 0x7f090016;
    public static final int accessibility_custom_action_12 = 0x7f090017;
    public static final int accessibility_custom_action_13 = 0x7f090018;
    public static final int accessibility_custom_action_14 = 0x7f090019;
    public static final int accessibility_custom_action_15 = 0x7f09001a;
    public static final int accessibility_custom_action_16 = 0x7f09001b;
    public static final int accessibility_custom_action_17 = 0x7f09001c;
    public static final int accessibility_custom_action_18 = 0x7f09001d;
    public static final int accessibility_custom_action_19 = 0x7f09001e;
    /**
     * accessibility_custom_action_2 lands at 0x7f09001f, right after _19 at 0x7f09001e. After the
     * common prefix, the character 1 of _10 to _19 ranks below 2, so those ten names come first,
     * and _2 ends up twelve places from _0 rather than two.
     */
    public static final int accessibility_custom_action_2 = 0x7f09001f;
    public static final int accessibility_custom_action_20 = 0x7f090020;
    public static final int accessibility_custom_action_21 = 0x7f090021;
    public static final int accessibility_custom_action_22 = 0x7f090022;
    public static final int accessibility_custom_action_23 = 0x7f090023;
    public static final int accessibility_custom_action_24 = 0x7f090024;
    public static final int accessibility_custom_action_25 = 0x7f090025;
    public static final int accessibility_custom_action_26 = 0x7f090026;
    public static final int accessibility_custom_action_27 = 0x7f090027;
    public static final int accessibility_custom_action_28 = 0x7f090028;
    public static final int accessibility_custom_action_29 = 0x7f090029;
    /**
     * _3 sits between _29 and _30, so the group keeps alternating between one-digit and two-digit
     * suffixes. _3 holds 0x7f09002a, twenty-three places after _0.
     */
    public static final int accessibility_custom_action_3 = 0x7f09002a;
    public static final int accessibility_custom_action_30 = 0x7f09002b;
    public static final int accessibility_custom_action_31 = 0x7f09002c;
    public static final int accessibility_custom_action_4 = 0x7f09002d;
    public static final int accessibility_custom_action_5 = 0x7f09002e;
    public static final int accessibility_custom_action_6 = 0x7f09002f;
    public static final int accessibility_custom_action_7 = 0x7f090030;
    public static final int accessibility_custom_action_8 = 0x7f090031;
    /**
     * _9 closes the group at 0x7f090032, the largest of the thirty-two values, even though _31,
     * with the largest suffix, holds only 0x7f09002c.
     */
    public static final int accessibility_custom_action_9 = 0x7f090032;
    /**
     * action, action0 and the actionSheet names show how a prefix sorts. The bare action comes
     * first at 0x7f090033. Next comes the digit 0 (0x30), then the capital S (0x53), and only then
     * the action_bar names, since 0x5F ranks above every digit and every capital.
     */
    public static final int action = 0x7f090033;
    public static final int action0 = 0x7f090034;
    public static final int actionSheetCancelBtn = 0x7f090035;
    public static final int actionSheetContentLayout = 0x7f090036;
    public static final int actionSheetRootLayout = 0x7f090037;
    public static final int actionSheetTitle = 0x7f090038;
    /**
     * The action_ names run from action_bar at 0x7f090039 to action_text at 0x7f090049. Within
     * them, action_bar comes first and the longer action_bar_ names follow it, because a prefix
     * sorts before its extensions.
     */
    public static final int action_bar = 0x7f090039;
    public static final int action_bar_activity_content = 0x7f09003a;
    public static final int action_bar_container = 0x7f09003b;
    public static final int action_bar_root = 0x7f09003c;
    public static final int action_bar_spinner = 0x7f09003d;
    public static final int action_bar_subtitle = 0x7f09003e;
    public static final int action_bar_title = 0x7f09003f;
    public static final int action_container = 0x7f090040;
    public static final int action_context_bar = 0x7f090041;
    public static final int action_divider = 0x7f090042;
    public static final int action_image = 0x7f090043;
    public static final int action_menu_divider = 0x7f090044;
    public static final int action_menu_presenter = 0x7f090045;
    public static final int action_mode_bar = 0x7f090046;
    public static final int action_mode_bar_stub = 0x7f090047;
    public static final int action_mode_close_button = 0x7f090048;
    public static final int action_text = 0x7f090049;
    /**
     * actions (0x7f09004a) follows every action_ name because the underscore 0x5F ranks below the
     * lowercase s 0x73. It is an id separate from action (0x7f090033).
     */
    public static final int actions = 0x7f09004a;
    public static final int activity_chooser_view_content = 0x7f09004b;
    public static final int add = 0x7f09004c;
    public static final int add_picture = 0x7f09004d;
    public static final int albumFavorite = 0x7f09004e;
    public static final int albumLabels = 0x7f09004f;
    public static final int albumTitle = 0x7f090050;
    public static final int alertTitle = 0x7f090051;
    /**
     * alertdialogcomfirm_view is spelled with an m where the five names after it have an n. Each
     * spelling names only the field written that way, and this one sorts before
     * alertdialogconfirm_cancel (0x7f090053) rather than among those five.
     */
    public static final int alertdialogcomfirm_view = 0x7f090052;
    public static final int alertdialogconfirm_cancel = 0x7f090053;
    public static final int alertdialogconfirm_message = 0x7f090054;
    public static final int alertdialogconfirm_message_scroll = 0x7f090055;
    public static final int alertdialogconfirm_retry = 0x7f090056;
    public static final int alertdialogconfirm_title = 0x7f090057;
    /**
     * all (0x7f090058) sorts after the alertdialogconfirm_ names because l ranks above e at the
     * third letter. It sorts before allsize_textview because a name that is a prefix of another
     * comes first.
     */
    public static final int all = 0x7f090058;
    public static final int allsize_textview = 0x7f090059;
    public static final int always = 0x7f09005a;
    public static final int animView = 0x7f09005b;
    public static final int appsize_textview = 0x7f09005c;
    public static final int async = 0x7f09005d;
    public static final int audio_music_rootview = 0x7f09005e;
    public static final int audio_player_pager_album_image = 0x7f09005f;
    public static final int auditOngoingBg = 0x7f090060;
    public static final int auto = 0x7f090061;
    public static final int back = 0x7f090062;
    public static final int backBtn = 0x7f090063;
    public static final int barrier = 0x7f090064;
    public static final int beginning = 0x7f090065;
    public static final int bgCoverEdge = 0x7f090066;
    public static final int big_pic = 0x7f090067;
    public static final int birthdayDatePicker = 0x7f090068;
    public static final int blocking = 0x7f090069;
    public static final int bodyDetectionView = 0x7f09006a;
    /**
     * The plain position words are scattered by spelling, each with its own number: bottom
     * 0x7f09006b, center 0x7f090080, end 0x7f0900b0, left 0x7f09021a, right 0x7f09028f, start
     * 0x7f0902e2 and top 0x7f090316. No arithmetic links one side to another.
     */
    public static final int bottom = 0x7f09006b;
    public static final int bounderView = 0x7f09006c;
    /**
     * The bt_ names come before btnCancel because the underscore 0x5F ranks below the lowercase n
     * 0x6E. btnOk comes before btn_submit because the capital O (0x4F) ranks below the underscore.
     */
    public static final int bt_codec = 0x7f09006d;
    public static final int bt_media = 0x7f09006e;
    public static final int bt_other = 0x7f09006f;
    public static final int btnCancel = 0x7f090070;
    public static final int btnEmpty = 0x7f090071;
    public static final int btnLogin = 0x7f090072;
    public static final int btnLogout = 0x7f090073;
    public static final int btnNetError = 0x7f090074;
    public static final int btnOk = 0x7f090075;
    public static final int btn_submit = 0x7f090076;
    public static final int buttonPanel = 0x7f090077;
    /**
     * cameraSurface (0x7f090078) and camera_text (0x7f090079) are adjacent because S ranks below
     * the underscore. Their closeness in value carries no meaning beyond spelling.
     */
    public static final int cameraSurface = 0x7f090078;
    public static final int camera_text = 0x7f090079;
    public static final int cancel_action = 0x7f09007a;
    public static final int cancel_bg = 0x7f09007b;
    public static final int cancel_imageview = 0x7f09007c;
    public static final int captcha = 0x7f09007d;
    public static final int captcha_edit = 0x7f09007e;
    public static final int cbPrivacyPolicy = 0x7f09007f;
    public static final int center = 0x7f090080;
    public static final int center_horizontal = 0x7f090081;
    public static final int center_vertical = 0x7f090082;
    public static final int chains = 0x7f090083;
    public static final int change_btn = 0x7f090084;
    /**
     * checkbox (0x7f090085) and checked (0x7f090086) are neighbours only by spelling. unchecked
     * (0x7f0903fe) is far away, so the values give no link between a state and its opposite.
     */
    public static final int checkbox = 0x7f090085;
    public static final int checked = 0x7f090086;
    public static final int chronometer = 0x7f090087;
    public static final int circlProgress = 0x7f090088;
    public static final int clAnimContent = 0x7f090089;
    public static final int clip_horizontal = 0x7f09008a;
    public static final int clip_vertical = 0x7f09008b;
    public static final int collapseActionView = 0x7f09008c;
    public static final int collectBtn = 0x7f09008d;
    public static final int container = 0x7f09008e;
    /**
     * content is followed by contentMain and contentPanel, and only then by content_layout and
     * content_textview, since capitals sort below the underscore. The five hold distinct values
     * from 0x7f09008f to 0x7f090093.
     */
    public static final int content = 0x7f09008f;
    public static final int contentMain = 0x7f090090;
    public static final int contentPanel = 0x7f090091;
    public static final int content_layout = 0x7f090092;
    public static final int content_textview = 0x7f090093;
    public static final int coordinator = 0x7f090094;
    public static final int copy_to_clipboard = 0x7f090095;
    public static final int cpvProgress = 0x7f090096;
    public static final int custom = 0x7f090097;
    public static final int customPanel = 0x7f090098;
    public static final int datePickerContainer = 0x7f090099;
    public static final int decor_content_parent = 0x7f09009a;
    public static final int default_activity_button = 0x7f09009b;
    public static final int design_bottom_sheet = 0x7f09009c;
    public static final int design_menu_item_action_area = 0x7f09009d;
    public static final int design_menu_item_action_area_stub = 0x7f09009e;
    public static final int design_menu_item_text = 0x7f09009f;
    public static final int design_navigation_view = 0x7f0900a0;
    /**
     * dialogCancel and dialogContentContainer (0x7f0900a1, 0x7f0900a2) sort before dialog_button
     * (0x7f0900a3) because both have a capital where dialog_button has an underscore.
     */
    public static final int dialogCancel = 0x7f0900a1;
    public static final int dialogContentContainer = 0x7f0900a2;
    public static final int dialog_button = 0x7f0900a3;
    public static final int dimensions = 0x7f0900a4;
    public static final int direct = 0x7f0900a5;
    public static final int disableHome = 0x7f0900a6;
    public static final int displayPriceLine = 0x7f0900a7;
    /**
     * divider (0x7f0900a8), itemDivider (0x7f0900f4), vDivider (0x7f09040b), v_divider
     * (0x7f090413) and viewDivider (0x7f090428) are five different ids. A lookup with one of them
     * does not find a view that was given another.
     */
    public static final int divider = 0x7f0900a8;
    public static final int dividerAccountAndSecurity = 0x7f0900a9;
    public static final int divider_left = 0x7f0900aa;
    public static final int divider_right = 0x7f0900ab;
    public static final int dlg_layout = 0x7f0900ac;
    public static final int download_info_progress = 0x7f0900ad;
    public static final int edit_query = 0x7f0900ae;
    public static final int emptyLayout = 0x7f0900af;
    public static final int end = 0x7f0900b0;
    public static final int end_padder = 0x7f0900b1;
    public static final int enterAlways = 0x7f0900b2;
    public static final int enterAlwaysCollapsed = 0x7f0900b3;
    public static final int epoxy_model_group_child_container = 0x7f0900b4;
    public static final int epoxy_recycler_view_child_initial_size_id = 0x7f0900b5;
    public static final int epoxy_saved_view_style = 0x7f0900b6;
    public static final int epoxy_touch_helper_selection_status = 0x7f0900b7;
    public static final int epoxy_visibility_tracker = 0x7f0900b8;
    public static final int error = 0x7f0900b9;
    public static final int errorContainer = 0x7f0900ba;
    public static final int errorLayout = 0x7f0900bb;
    public static final int etAuthCode = 0x7f0900bc;
    public static final int etContact = 0x7f0900bd;
    public static final int etEditText = 0x7f0900be;
    public static final int etInput = 0x7f0900bf;
    public static final int etMobileNo = 0x7f0900c0;
    public static final int etName = 0x7f0900c1;
    public static final int etPassword = 0x7f0900c2;
    /**
     * exRefreshHeaderView (0x7f0900c3) and exRefreshLayout (0x7f0900c4) differ from
     * refreshHeaderView (0x7f09028b) and refreshLayout (0x7f09028c). The prefixed and unprefixed
     * names are separate ids.
     */
    public static final int exRefreshHeaderView = 0x7f0900c3;
    public static final int exRefreshLayout = 0x7f0900c4;
    public static final int exitUntilCollapsed = 0x7f0900c5;
    public static final int expand_activities_button = 0x7f0900c6;
    public static final int expanded_menu = 0x7f0900c7;
    /**
     * fill (0x7f0900c8) opens the lowercase fill group, followed by fill_horizontal, fill_vertical
     * and then filled, whose e (0x65) sorts after the underscore (0x5F). It is an id distinct from
     * the uppercase FILL.
     */
    public static final int fill = 0x7f0900c8;
    public static final int fill_horizontal = 0x7f0900c9;
    public static final int fill_vertical = 0x7f0900ca;
    public static final int filled = 0x7f0900cb;
    public static final int fixed = 0x7f0900cc;
    public static final int flCoverContainer = 0x7f0900cd;
    public static final int flLetterLines = 0x7f0900ce;
    public static final int flVideo = 0x7f0900cf;
    public static final int forever = 0x7f0900d0;
    public static final int fragment_container_view_tag = 0x7f0900d1;
    public static final int fullScreenId = 0x7f0900d2;
    public static final int ghost_view = 0x7f0900d3;
    public static final int glide_custom_view_target_tag = 0x7f0900d4;
    public static final int gone = 0x7f0900d5;
    public static final int groupShare = 0x7f0900d6;
    public static final int group_divider = 0x7f0900d7;
    public static final int groups = 0x7f0900d8;
    public static final int gvImportantWord = 0x7f0900d9;
    public static final int header = 0x7f0900da;
    public static final int headerDivider = 0x7f0900db;
    public static final int headerTitle = 0x7f0900dc;
    public static final int hms_message_text = 0x7f0900dd;
    public static final int hms_progress_bar = 0x7f0900de;
    public static final int hms_progress_text = 0x7f0900df;
    /**
     * home (0x7f0900e0) and homeAsUp (0x7f0900e1) are adjacent because one extends the other.
     * showHome (0x7f0902cd) and disableHome (0x7f0900a6) are unrelated values elsewhere.
     */
    public static final int home = 0x7f0900e0;
    public static final int homeAsUp = 0x7f0900e1;
    public static final int iRecyclerViewLoadMoreView = 0x7f0900e2;
    public static final int icon = 0x7f0900e3;
    public static final int iconBackCourse = 0x7f0900e4;
    public static final int icon_group = 0x7f0900e5;
    public static final int ifRoom = 0x7f0900e6;
    public static final int image = 0x7f0900e7;
    public static final int indicatorView = 0x7f0900e8;
    public static final int indicator_container = 0x7f0900e9;
    public static final int info = 0x7f0900ea;
    public static final int input_cancel = 0x7f0900eb;
    public static final int input_ok = 0x7f0900ec;
    public static final int invisible = 0x7f0900ed;
    public static final int italic = 0x7f0900ee;
    /**
     * The item names with a capital after item, itemAbout to itemTitle at 0x7f0900ef to
     * 0x7f090104, come before item_icon at 0x7f090105, because every capital letter ranks below
     * the underscore.
     */
    public static final int itemAbout = 0x7f0900ef;
    public static final int itemBirthday = 0x7f0900f0;
    public static final int itemCollection = 0x7f0900f1;
    public static final int itemCover = 0x7f0900f2;
    public static final int itemDesc = 0x7f0900f3;
    public static final int itemDivider = 0x7f0900f4;
    public static final int itemFeedback = 0x7f0900f5;
    public static final int itemLevel = 0x7f0900f6;
    public static final int itemMyOrders = 0x7f0900f7;
    public static final int itemMyWorks = 0x7f0900f8;
    public static final int itemNickname = 0x7f0900f9;
    public static final int itemNum = 0x7f0900fa;
    public static final int itemParentGuide = 0x7f0900fb;
    public static final int itemPlay = 0x7f0900fc;
    public static final int itemPlayAllTitle = 0x7f0900fd;
    public static final int itemPrivacy = 0x7f0900fe;
    public static final int itemProtocol = 0x7f0900ff;
    public static final int itemRecent = 0x7f090100;
    public static final int itemSetting = 0x7f090101;
    public static final int itemSex = 0x7f090102;
    public static final int itemTag = 0x7f090103;
    public static final int itemTitle = 0x7f090104;
    public static final int item_icon = 0x7f090105;
    public static final int item_image = 0x7f090106;
    public static final int item_text = 0x7f090107;
    public static final int item_title = 0x7f090108;
    public static final int item_touch_helper_previous_elevation = 0x7f090109;
    public static final int item_unit = 0x7f09010a;
    public static final int item_unit_value = 0x7f09010b;
    /**
     * The iv names with a capital third character start here with ivActionTouchBar at 0x7f09010c
     * and run to ivWorksSet at 0x7f09019d, 146 fields ordered by the text after iv.
     */
    public static final int ivActionTouchBar = 0x7f09010c;
    public static final int ivAdPicture = 0x7f09010d;
    public static final int ivAgain = 0x7f09010e;
    public static final int ivAlbumCD = 0x7f09010f;
    public static final int ivAlbumCover = 0x7f090110;
    public static final int ivAliCheck = 0x7f090111;
    public static final int ivArrow = 0x7f090112;
    public static final int ivAuthCodeDivider = 0x7f090113;
    public static final int ivAvatar = 0x7f090114;
    public static final int ivAwardBack = 0x7f090115;
    /**
     * ivBack, ivBackTrans and ivBackground hold 0x7f090116, 0x7f090117 and 0x7f090118. The capital
     * T of ivBackTrans ranks below the lowercase g of ivBackground, so the name with the lowercase
     * continuation comes last.
     */
    public static final int ivBack = 0x7f090116;
    public static final int ivBackTrans = 0x7f090117;
    public static final int ivBackground = 0x7f090118;
    public static final int ivBanner = 0x7f090119;
    public static final int ivBannerPic = 0x7f09011a;
    public static final int ivBlur = 0x7f09011b;
    public static final int ivBlurView = 0x7f09011c;
    public static final int ivBodyDetection = 0x7f09011d;
    public static final int ivBottomBg = 0x7f09011e;
    public static final int ivCartoonCover = 0x7f09011f;
    public static final int ivCelebrate = 0x7f090120;
    public static final int ivCenter = 0x7f090121;
    public static final int ivClear = 0x7f090122;
    public static final int ivClearMobileNo = 0x7f090123;
    public static final int ivClearPassword = 0x7f090124;
    public static final int ivClose = 0x7f090125;
    public static final int ivCloseButton = 0x7f090126;
    public static final int ivCloseHomeAd = 0x7f090127;
    public static final int ivClosePanel = 0x7f090128;
    public static final int ivCollapsible = 0x7f090129;
    public static final int ivCollect = 0x7f09012a;
    public static final int ivCollectDisable = 0x7f09012b;
    public static final int ivCompleteRecordPreview = 0x7f09012c;
    public static final int ivContinue = 0x7f09012d;
    public static final int ivCourseCover = 0x7f09012e;
    public static final int ivCover = 0x7f09012f;
    public static final int ivDelete = 0x7f090130;
    public static final int ivEffectFilterBar = 0x7f090131;
    public static final int ivEffectItem = 0x7f090132;
    public static final int ivEffectStickerBar = 0x7f090133;
    public static final int ivEffectTitleDivider = 0x7f090134;
    public static final int ivEmpty = 0x7f090135;
    public static final int ivEmptyListPic = 0x7f090136;
    public static final int ivEmptyText = 0x7f090137;
    public static final int ivEnterIntroduction = 0x7f090138;
    public static final int ivEnterMore = 0x7f090139;
    public static final int ivExit = 0x7f09013a;
    public static final int ivFavorite = 0x7f09013b;
    public static final int ivFinishToRecord = 0x7f09013c;
    public static final int ivFollowSing = 0x7f09013d;
    public static final int ivGenderBoy = 0x7f09013e;
    public static final int ivGenderBoyBg = 0x7f09013f;
    public static final int ivGenderBoyTie = 0x7f090140;
    public static final int ivGenderGirl = 0x7f090141;
    public static final int ivGenderGirlBg = 0x7f090142;
    public static final int ivGenderGirlTie = 0x7f090143;
    public static final int ivHeader = 0x7f090144;
    public static final int ivIcon = 0x7f090145;
    public static final int ivItemConver = 0x7f090146;
    public static final int ivItemMore = 0x7f090147;
    public static final int ivItemNext = 0x7f090148;
    /**
     * ivKingKong1 to ivKingKong4 hold four consecutive values, 0x7f090149 to 0x7f09014c, because
     * single digits sort in numeric order and no other name falls between them. So ivKingKong1
     * plus 3 equals ivKingKong4, a relation that depends only on the current set of names.
     */
    public static final int ivKingKong1 = 0x7f090149;
    public static final int ivKingKong2 = 0x7f09014a;
    public static final int ivKingKong3 = 0x7f09014b;
    public static final int ivKingKong4 = 0x7f09014c;
    public static final int ivLabelDesc = 0x7f09014d;
    public static final int ivLabelName = 0x7f09014e;
    public static final int ivLabelSelectedIcon = 0x7f09014f;
    /**
     * The ivLesson names interleave by digit first, so the Cover ids for lessons 1, 2 and 3 are
     * 0x7f090150, 0x7f090152 and 0x7f090154, two apart, with the play ids for lessons 1 and 2
     * between them.
     */
    public static final int ivLesson1Cover = 0x7f090150;
    public static final int ivLesson1play = 0x7f090151;
    public static final int ivLesson2Cover = 0x7f090152;
    public static final int ivLesson2play = 0x7f090153;
    public static final int ivLesson3Cover = 0x7f090154;
    public static final int ivLessonCover = 0x7f090155;
    /**
     * The ivLinkFirst, ivLinkSecond and ivLinkThird groups order their members Lock, Pic, StarEnd,
     * StarMid, StarStart, which is alphabetical. The three ivLinkIcon names fall between the First
     * and Second groups, so the Lock ids 0x7f090156, 0x7f09015e and 0x7f090163 are 8 and then 5
     * apart, not a fixed stride.
     */
    public static final int ivLinkFirstLock = 0x7f090156;
    public static final int ivLinkFirstPic = 0x7f090157;
    public static final int ivLinkFirstStarEnd = 0x7f090158;
    public static final int ivLinkFirstStarMid = 0x7f090159;
    public static final int ivLinkFirstStarStart = 0x7f09015a;
    public static final int ivLinkIconFirst = 0x7f09015b;
    public static final int ivLinkIconSecond = 0x7f09015c;
    public static final int ivLinkIconThird = 0x7f09015d;
    public static final int ivLinkSecondLock = 0x7f09015e;
    public static final int ivLinkSecondPic = 0x7f09015f;
    public static final int ivLinkSecondStarEnd = 0x7f090160;
    public static final int ivLinkSecondStarMid = 0x7f090161;
    public static final int ivLinkSecondStarStart = 0x7f090162;
    public static final int ivLinkThirdLock = 0x7f090163;
    public static final int ivLinkThirdPic = 0x7f090164;
    public static final int ivLinkThirdStarEnd = 0x7f090165;
    public static final int ivLinkThirdStarMid = 0x7f090166;
    public static final int ivLinkThirdStarStart = 0x7f090167;
    public static final int ivLottieTabIcon = 0x7f090168;
    public static final int ivMenu = 0x7f090169;
    public static final int ivMore = 0x7f09016a;
    public static final int ivMute = 0x7f09016b;
    public static final int ivNew = 0x7f09016c;
    public static final int ivNext = 0x7f09016d;
    public static final int ivOpenEffectPanel = 0x7f09016e;
    public static final int ivOrderCover = 0x7f09016f;
    public static final int ivPic = 0x7f090170;
    public static final int ivPlanCover = 0x7f090171;
    public static final int ivPlay = 0x7f090172;
    public static final int ivPlayList = 0x7f090173;
    public static final int ivPlayMode = 0x7f090174;
    public static final int ivPlayNext = 0x7f090175;
    public static final int ivPlayPre = 0x7f090176;
    public static final int ivPlaySeq = 0x7f090177;
    public static final int ivPlayState = 0x7f090178;
    public static final int ivReListen = 0x7f090179;
    public static final int ivReRecord = 0x7f09017a;
    public static final int ivRecordAbandon = 0x7f09017b;
    public static final int ivRecordComplete = 0x7f09017c;
    public static final int ivRecordStart = 0x7f09017d;
    public static final int ivRecordTip = 0x7f09017e;
    public static final int ivRecorderFinish = 0x7f09017f;
    public static final int ivRecorderSwitch = 0x7f090180;
    public static final int ivRemove = 0x7f090181;
    public static final int ivReplay = 0x7f090182;
    public static final int ivScaleVideo = 0x7f090183;
    public static final int ivShare = 0x7f090184;
    public static final int ivShareDark = 0x7f090185;
    public static final int ivShareFriendsZone = 0x7f090186;
    public static final int ivShareQQ = 0x7f090187;
    public static final int ivShareQQZone = 0x7f090188;
    public static final int ivShareWechat = 0x7f090189;
    public static final int ivSongCover = 0x7f09018a;
    public static final int ivStar = 0x7f09018b;
    public static final int ivStartRecorderTip = 0x7f09018c;
    public static final int ivStartStopRecord = 0x7f09018d;
    public static final int ivStartStopRecordRipple = 0x7f09018e;
    public static final int ivStatus = 0x7f09018f;
    public static final int ivSuccess = 0x7f090190;
    public static final int ivSwitchCamera = 0x7f090191;
    public static final int ivTaskCompleteClose = 0x7f090192;
    public static final int ivToRecord = 0x7f090193;
    public static final int ivTriangle = 0x7f090194;
    public static final int ivUncheckTip = 0x7f090195;
    public static final int ivUploadIcon = 0x7f090196;
    public static final int ivUserAvatar = 0x7f090197;
    public static final int ivVideoCover = 0x7f090198;
    public static final int ivVideoFlag = 0x7f090199;
    public static final int ivWeChatCheck = 0x7f09019a;
    public static final int ivWholeStarClose = 0x7f09019b;
    public static final int ivWorkStatus = 0x7f09019c;
    public static final int ivWorksSet = 0x7f09019d;
    /**
     * iv_center_crop_bg and iv_ex_share come after ivWorksSet because every earlier iv name has a
     * capital as its third character, and all capitals rank below the underscore.
     */
    public static final int iv_center_crop_bg = 0x7f09019e;
    public static final int iv_ex_share = 0x7f09019f;
    public static final int kaView = 0x7f0901a0;
    public static final int labeled = 0x7f0901a1;
    public static final int largeLabel = 0x7f0901a2;
    public static final int lark_sso_bottom_bar = 0x7f0901a3;
    public static final int lark_sso_go_lark = 0x7f0901a4;
    public static final int lark_sso_guide = 0x7f0901a5;
    public static final int lark_sso_title_bar = 0x7f0901a6;
    public static final int lark_sso_webview = 0x7f0901a7;
    /**
     * The lav names, 0x7f0901a8 to 0x7f0901b7, precede the lay names because v (0x76) ranks below
     * y (0x79) at the third character. lavAccomplishedAwards (0x7f0901a8) and
     * layAccomplishedAwards (0x7f0901b8) are therefore two separate ids exactly sixteen apart.
     */
    public static final int lavAccomplishedAwards = 0x7f0901a8;
    public static final int lavBadge = 0x7f0901a9;
    public static final int lavCarrot = 0x7f0901aa;
    public static final int lavCoverNote = 0x7f0901ab;
    public static final int lavDay = 0x7f0901ac;
    public static final int lavNight = 0x7f0901ad;
    public static final int lavNoteDanceSeq = 0x7f0901ae;
    public static final int lavPlaying = 0x7f0901af;
    public static final int lavRabbit = 0x7f0901b0;
    public static final int lavRecorder = 0x7f0901b1;
    public static final int lavRecorderResultGood = 0x7f0901b2;
    public static final int lavRecorderResultGreat = 0x7f0901b3;
    public static final int lavRecorderResultPerfect = 0x7f0901b4;
    public static final int lavRecordingCountDown = 0x7f0901b5;
    public static final int lavUploadIcon = 0x7f0901b6;
    public static final int lavVideoLoading = 0x7f0901b7;
    public static final int layAccomplishedAwards = 0x7f0901b8;
    public static final int layAge = 0x7f0901b9;
    public static final int layAlbumCover = 0x7f0901ba;
    public static final int layAlbumIntro = 0x7f0901bb;
    public static final int layAliPay = 0x7f0901bc;
    public static final int layAvatar = 0x7f0901bd;
    public static final int layAward = 0x7f0901be;
    public static final int layBanner = 0x7f0901bf;
    public static final int layBannerBody = 0x7f0901c0;
    public static final int layBottomButton = 0x7f0901c1;
    public static final int layBottomControl = 0x7f0901c2;
    public static final int layCartoonCover = 0x7f0901c3;
    public static final int layChildLock = 0x7f0901c4;
    public static final int layContainer = 0x7f0901c5;
    public static final int layContent = 0x7f0901c6;
    public static final int layContinue = 0x7f0901c7;
    public static final int layCourseInfo = 0x7f0901c8;
    public static final int layCover = 0x7f0901c9;
    public static final int layCoverArea = 0x7f0901ca;
    public static final int layDialogBg = 0x7f0901cb;
    public static final int layDialogContent = 0x7f0901cc;
    public static final int layDragTip = 0x7f0901cd;
    public static final int layEffectItem = 0x7f0901ce;
    public static final int layEmptyListArea = 0x7f0901cf;
    public static final int layEnterMore = 0x7f0901d0;
    public static final int layExit = 0x7f0901d1;
    public static final int layFilter = 0x7f0901d2;
    public static final int layFloatBottom = 0x7f0901d3;
    public static final int layGallery = 0x7f0901d4;
    public static final int layHeader = 0x7f0901d5;
    public static final int layHeaderContent = 0x7f0901d6;
    public static final int layHeaderRoot = 0x7f0901d7;
    public static final int layImportantWord = 0x7f0901d8;
    public static final int layImportantWordTitle = 0x7f0901d9;
    public static final int layInput = 0x7f0901da;
    public static final int layInputBg = 0x7f0901db;
    public static final int layItem = 0x7f0901dc;
    public static final int layLabels = 0x7f0901dd;
    public static final int layLesson1 = 0x7f0901de;
    public static final int layLesson2 = 0x7f0901df;
    public static final int layLesson3 = 0x7f0901e0;
    public static final int layLessonAndMV = 0x7f0901e1;
    public static final int layLessonCover = 0x7f0901e2;
    public static final int layLessonInfo = 0x7f0901e3;
    public static final int layLessonItem = 0x7f0901e4;
    public static final int layLessonLink = 0x7f0901e5;
    public static final int layLessonLinkMap = 0x7f0901e6;
    public static final int layLevel = 0x7f0901e7;
    public static final int layLyricArea = 0x7f0901e8;
    public static final int layMyGrowthHarvest = 0x7f0901e9;
    public static final int layMyHeaderLogin = 0x7f0901ea;
    public static final int layMyHeaderLogout = 0x7f0901eb;
    public static final int layPayMethod = 0x7f0901ec;
    public static final int layPlanLabel = 0x7f0901ed;
    public static final int layPlayAll = 0x7f0901ee;
    public static final int layPlayAllHotArea = 0x7f0901ef;
    public static final int layPlayMode = 0x7f0901f0;
    public static final int layPlayProgress = 0x7f0901f1;
    public static final int layProgress = 0x7f0901f2;
    public static final int layReListener = 0x7f0901f3;
    public static final int layRecordVideoAccomplished = 0x7f0901f4;
    public static final int layRecorderFinish = 0x7f0901f5;
    public static final int layRecorderSwitch = 0x7f0901f6;
    public static final int layRecorderTaskComplete = 0x7f0901f7;
    public static final int layReplay = 0x7f0901f8;
    public static final int layRetryTip = 0x7f0901f9;
    public static final int layRoot = 0x7f0901fa;
    public static final int layRootView = 0x7f0901fb;
    public static final int layScene = 0x7f0901fc;
    public static final int laySceneItem = 0x7f0901fd;
    public static final int laySeq = 0x7f0901fe;
    public static final int laySeqNo = 0x7f0901ff;
    public static final int layShareTip = 0x7f090200;
    public static final int layStarProgress = 0x7f090201;
    public static final int layTag = 0x7f090202;
    public static final int layTaskRetry = 0x7f090203;
    public static final int layTips = 0x7f090204;
    public static final int layTipsMain = 0x7f090205;
    public static final int layTitle = 0x7f090206;
    public static final int layTitleDark = 0x7f090207;
    public static final int layTitleTrans = 0x7f090208;
    public static final int layTitleWhite = 0x7f090209;
    public static final int layToRecord = 0x7f09020a;
    public static final int layTopbar = 0x7f09020b;
    public static final int layTrainCapability = 0x7f09020c;
    public static final int layUnaccomplishedNotice = 0x7f09020d;
    public static final int layVideoCard = 0x7f09020e;
    public static final int layVideoItem = 0x7f09020f;
    public static final int layVideoPlayer = 0x7f090210;
    public static final int layWeChatPay = 0x7f090211;
    public static final int layWholeStarGuide = 0x7f090212;
    /**
     * layoutRecorderPreviewControl and layoutScene follow the last lay name with a capital,
     * layWholeStarGuide, since lowercase o (0x6F) ranks above every capital. layoutScene
     * (0x7f090214) and layScene (0x7f0901fc) are separate ids.
     */
    public static final int layoutRecorderPreviewControl = 0x7f090213;
    public static final int layoutScene = 0x7f090214;
    public static final int layout_item_expendknow = 0x7f090215;
    public static final int layout_item_keysentence = 0x7f090216;
    public static final int layout_item_keywords = 0x7f090217;
    public static final int layout_item_studyseconds = 0x7f090218;
    public static final int leadLoginView = 0x7f090219;
    public static final int left = 0x7f09021a;
    public static final int lesson1Content = 0x7f09021b;
    public static final int lesson1playSeq = 0x7f09021c;
    public static final int lesson2Content = 0x7f09021d;
    public static final int lesson2playSeq = 0x7f09021e;
    public static final int letterAnimationView = 0x7f09021f;
    public static final int levelAdvanced = 0x7f090220;
    public static final int levelBasic = 0x7f090221;
    public static final int levelMiddle = 0x7f090222;
    /**
     * line1 and line3 hold consecutive values, 0x7f090223 and 0x7f090224, so the digits in these
     * names do not match the distance between them.
     */
    public static final int line1 = 0x7f090223;
    public static final int line3 = 0x7f090224;
    public static final int linear_buttons = 0x7f090225;
    public static final int linear_icons = 0x7f090226;
    public static final int listEffect = 0x7f090227;
    public static final int listMode = 0x7f090228;
    public static final int list_item = 0x7f090229;
    public static final int llCourse = 0x7f09022a;
    public static final int llDance = 0x7f09022b;
    public static final int llLabelContainer = 0x7f09022c;
    public static final int llMore = 0x7f09022d;
    public static final int llPlayAll = 0x7f09022e;
    public static final int llScene = 0x7f09022f;
    public static final int llShare = 0x7f090230;
    public static final int llSing = 0x7f090231;
    public static final int loadingContainer = 0x7f090232;
    public static final int lockBtn = 0x7f090233;
    public static final int lottieAnimationView = 0x7f090234;
    public static final int lottieRefreshStatus = 0x7f090235;
    public static final int lottieStatus = 0x7f090236;
    public static final int lottie_layer_name = 0x7f090237;
    public static final int lrcView = 0x7f090238;
    public static final int lvImportantSentence = 0x7f090239;
    public static final int lvImportantSentenceTitle = 0x7f09023a;
    public static final int lvLesson = 0x7f09023b;
    public static final int lvTags = 0x7f09023c;
    public static final int lyricView = 0x7f09023d;
    public static final int magicIndicator = 0x7f09023e;
    public static final int masked = 0x7f09023f;
    public static final int mediaControlLayout = 0x7f090240;
    public static final int mediaControlsLayout = 0x7f090241;
    public static final int mediaControlsView = 0x7f090242;
    public static final int media_actions = 0x7f090243;
    public static final int menu_tv = 0x7f090244;
    public static final int message = 0x7f090245;
    public static final int middle = 0x7f090246;
    public static final int mini = 0x7f090247;
    public static final int moreMenuDelete = 0x7f090248;
    public static final int moreMenuFavorite = 0x7f090249;
    public static final int moreMenuMV = 0x7f09024a;
    public static final int moreMenuShare = 0x7f09024b;
    public static final int mtrl_child_content_container = 0x7f09024c;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09024d;
    public static final int multiply = 0x7f09024e;
    public static final int mvrx_container = 0x7f09024f;
    /**
     * name (0x7f090250) is followed by name_layout and name_textview, while tvName (0x7f090390),
     * etName (0x7f0900c1) and tvNickName are unrelated values elsewhere in the list.
     */
    public static final int name = 0x7f090250;
    public static final int name_layout = 0x7f090251;
    public static final int name_textview = 0x7f090252;
    public static final int navigation_header_container = 0x7f090253;
    public static final int nestedScrollView = 0x7f090254;
    public static final int never = 0x7f090255;
    public static final int none = 0x7f090256;
    public static final int normal = 0x7f090257;
    /**
     * The eight notification_ names run from 0x7f090258 to 0x7f09025f. notification_large_icon1
     * and notification_large_icon2 are adjacent, and notification_main_column_container follows
     * notification_main_column because it extends that name.
     */
    public static final int notification_background = 0x7f090258;
    public static final int notification_bar_image = 0x7f090259;
    public static final int notification_large_icon1 = 0x7f09025a;
    public static final int notification_large_icon2 = 0x7f09025b;
    public static final int notification_main_column = 0x7f09025c;
    public static final int notification_main_column_container = 0x7f09025d;
    public static final int notification_text = 0x7f09025e;
    public static final int notification_title = 0x7f09025f;
    /**
     * off (0x7f090260) and on (0x7f090261) are adjacent only because f ranks below n. Their values
     * share most bits, so they cannot be combined or tested as flags: 0x7f090260 | 0x7f090261
     * gives 0x7f090261, the value of on alone.
     */
    public static final int off = 0x7f090260;
    public static final int on = 0x7f090261;
    public static final int outline = 0x7f090262;
    public static final int packed = 0x7f090263;
    public static final int page = 0x7f090264;
    public static final int parallax = 0x7f090265;
    public static final int parent = 0x7f090266;
    public static final int parentPanel = 0x7f090267;
    public static final int parent_matrix = 0x7f090268;
    public static final int pbConfirm = 0x7f090269;
    public static final int pbLogin = 0x7f09026a;
    public static final int pbUploadProgress = 0x7f09026b;
    public static final int percent = 0x7f09026c;
    public static final int photo_library_text = 0x7f09026d;
    public static final int pin = 0x7f09026e;
    public static final int placeholder = 0x7f09026f;
    public static final int playAllLine = 0x7f090270;
    public static final int playerRetryBtn = 0x7f090271;
    public static final int previewImage = 0x7f090272;
    public static final int previewText = 0x7f090273;
    /**
     * progressBar (0x7f090274) and progressbar (0x7f090277) differ only in the case of one letter
     * and are separate ids. progress_circular and progress_horizontal sit between them because the
     * underscore ranks above B but below b.
     */
    public static final int progressBar = 0x7f090274;
    public static final int progress_circular = 0x7f090275;
    public static final int progress_horizontal = 0x7f090276;
    public static final int progressbar = 0x7f090277;
    public static final int prompt = 0x7f090278;
    /**
     * The thirteen push_ names run from 0x7f090279 to 0x7f090285. push_big_notification_icon comes
     * right before push_big_notification_icon2, because a name that is a prefix of another sorts
     * first.
     */
    public static final int push_big_bigtext_defaultView = 0x7f090279;
    public static final int push_big_bigview_defaultView = 0x7f09027a;
    public static final int push_big_defaultView = 0x7f09027b;
    public static final int push_big_notification = 0x7f09027c;
    public static final int push_big_notification_content = 0x7f09027d;
    public static final int push_big_notification_date = 0x7f09027e;
    public static final int push_big_notification_icon = 0x7f09027f;
    public static final int push_big_notification_icon2 = 0x7f090280;
    public static final int push_big_notification_title = 0x7f090281;
    public static final int push_big_pic_default_Content = 0x7f090282;
    public static final int push_big_text_notification_area = 0x7f090283;
    public static final int push_pure_bigview_banner = 0x7f090284;
    public static final int push_pure_bigview_expanded = 0x7f090285;
    public static final int radio = 0x7f090286;
    public static final int recorderUploadText = 0x7f090287;
    public static final int recorderUploadTextLayout = 0x7f090288;
    /**
     * recycleView (0x7f090289) and recyclerView (0x7f09028a) are one letter apart in spelling and
     * one apart in value, and a view given one is not found by the other. v_recycle_view at
     * 0x7f090414 is a third, separate id.
     */
    public static final int recycleView = 0x7f090289;
    public static final int recyclerView = 0x7f09028a;
    public static final int refreshHeaderView = 0x7f09028b;
    public static final int refreshLayout = 0x7f09028c;
    public static final int restart = 0x7f09028d;
    public static final int reverse = 0x7f09028e;
    public static final int right = 0x7f09028f;
    public static final int right_btn = 0x7f090290;
    public static final int right_icon = 0x7f090291;
    public static final int right_side = 0x7f090292;
    /**
     * rivCover and rivRecorderCover (0x7f090293, 0x7f090294) come before rlAvatar because i ranks
     * below l at the second character. The rv names follow rootLayout because o ranks below v.
     */
    public static final int rivCover = 0x7f090293;
    public static final int rivRecorderCover = 0x7f090294;
    public static final int rlAvatar = 0x7f090295;
    public static final int rlController = 0x7f090296;
    public static final int rootLayout = 0x7f090297;
    public static final int rvCartoon = 0x7f090298;
    public static final int rvCourses = 0x7f090299;
    public static final int rvHot = 0x7f09029a;
    public static final int rvLesson = 0x7f09029b;
    public static final int rvPic = 0x7f09029c;
    public static final int rvPlan = 0x7f09029d;
    public static final int rvSectionList = 0x7f09029e;
    public static final int rvSongAlbum = 0x7f09029f;
    public static final int rvTag = 0x7f0902a0;
    public static final int rvVideoAlbum = 0x7f0902a1;
    public static final int rvVideoList = 0x7f0902a2;
    public static final int rv_ex_cards = 0x7f0902a3;
    public static final int save_image_matrix = 0x7f0902a4;
    public static final int save_non_transition_alpha = 0x7f0902a5;
    public static final int save_scale_type = 0x7f0902a6;
    public static final int save_to_file = 0x7f0902a7;
    public static final int screen = 0x7f0902a8;
    public static final int scroll = 0x7f0902a9;
    public static final int scrollIndicatorDown = 0x7f0902aa;
    public static final int scrollIndicatorUp = 0x7f0902ab;
    /**
     * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_layout, scroll_view and
     * scrollable run from 0x7f0902a9 to 0x7f0902af, ordered capitals, then underscore, then
     * lowercase. So scrollView and scroll_view are two places apart and are different ids.
     */
    public static final int scrollView = 0x7f0902ac;
    public static final int scroll_layout = 0x7f0902ad;
    public static final int scroll_view = 0x7f0902ae;
    public static final int scrollable = 0x7f0902af;
    public static final int search_badge = 0x7f0902b0;
    public static final int search_bar = 0x7f0902b1;
    public static final int search_button = 0x7f0902b2;
    public static final int search_close_btn = 0x7f0902b3;
    public static final int search_edit_frame = 0x7f0902b4;
    public static final int search_go_btn = 0x7f0902b5;
    public static final int search_mag_icon = 0x7f0902b6;
    public static final int search_plate = 0x7f0902b7;
    public static final int search_src_text = 0x7f0902b8;
    public static final int search_voice_btn = 0x7f0902b9;
    public static final int sec_webview = 0x7f0902ba;
    public static final int seeBarCursor = 0x7f0902bb;
    public static final int seekBar = 0x7f0902bc;
    public static final int select_dialog_listview = 0x7f0902bd;
    public static final int selected = 0x7f0902be;
    public static final int seqModeBtn = 0x7f0902bf;
    /**
     * The seven setting names run from 0x7f0902c0 to 0x7f0902c6 in alphabetical order of the text
     * after setting, so settingAccountAndSecurity is lowest and settingUpdate highest.
     * dividerAccountAndSecurity (0x7f0900a9) is unrelated to them by value.
     */
    public static final int settingAccountAndSecurity = 0x7f0902c0;
    public static final int settingCache = 0x7f0902c1;
    public static final int settingCreateOrModifyPassword = 0x7f0902c2;
    public static final int settingLogOff = 0x7f0902c3;
    public static final int settingNotification = 0x7f0902c4;
    public static final int settingSoundEffect = 0x7f0902c5;
    public static final int settingUpdate = 0x7f0902c6;
    public static final int shadowCover = 0x7f0902c7;
    public static final int shadowLayout = 0x7f0902c8;
    public static final int shareBtn = 0x7f0902c9;
    public static final int shareTVBtn = 0x7f0902ca;
    public static final int shortcut = 0x7f0902cb;
    public static final int showCustom = 0x7f0902cc;
    public static final int showHome = 0x7f0902cd;
    public static final int showTitle = 0x7f0902ce;
    public static final int size_layout = 0x7f0902cf;
    public static final int slider_release_view = 0x7f0902d0;
    public static final int smallLabel = 0x7f0902d1;
    public static final int small_btn = 0x7f0902d2;
    public static final int smallicon = 0x7f0902d3;
    public static final int snackbar_action = 0x7f0902d4;
    public static final int snackbar_text = 0x7f0902d5;
    public static final int snap = 0x7f0902d6;
    public static final int snapMargins = 0x7f0902d7;
    public static final int song_list_main = 0x7f0902d8;
    public static final int spacer = 0x7f0902d9;
    public static final int split_action_bar = 0x7f0902da;
    public static final int spread = 0x7f0902db;
    public static final int spread_inside = 0x7f0902dc;
    public static final int src_atop = 0x7f0902dd;
    public static final int src_in = 0x7f0902de;
    public static final int src_over = 0x7f0902df;
    public static final int srl_tag = 0x7f0902e0;
    public static final int standard = 0x7f0902e1;
    public static final int start = 0x7f0902e2;
    public static final int statusContainer = 0x7f0902e3;
    public static final int status_bar_latest_event_content = 0x7f0902e4;
    public static final int stretch = 0x7f0902e5;
    public static final int stubTaskCompleteLayout = 0x7f0902e6;
    public static final int submenuarrow = 0x7f0902e7;
    public static final int submit_area = 0x7f0902e8;
    public static final int svContent = 0x7f0902e9;
    public static final int svLessonLinkMap = 0x7f0902ea;
    public static final int sv_codec = 0x7f0902eb;
    public static final int sv_media = 0x7f0902ec;
    public static final int sv_other = 0x7f0902ed;
    public static final int swItemSwitch = 0x7f0902ee;
    public static final int swipeLayout = 0x7f0902ef;
    public static final int switcher = 0x7f0902f0;
    public static final int tabLayout = 0x7f0902f1;
    public static final int tabMode = 0x7f0902f2;
    public static final int tabShadow = 0x7f0902f3;
    /**
     * The ten tag_ names, 0x7f0902f4 to 0x7f0902fd, are ordinary ids like the rest. If any of them
     * keys View.setTag(int, Object), a tag stored under one key is not reached under another,
     * because all ten values differ.
     */
    public static final int tag_accessibility_actions = 0x7f0902f4;
    public static final int tag_accessibility_clickable_spans = 0x7f0902f5;
    public static final int tag_accessibility_heading = 0x7f0902f6;
    public static final int tag_accessibility_pane_title = 0x7f0902f7;
    public static final int tag_key_data = 0x7f0902f8;
    public static final int tag_key_position = 0x7f0902f9;
    public static final int tag_screen_reader_focusable = 0x7f0902fa;
    public static final int tag_transition_group = 0x7f0902fb;
    public static final int tag_unhandled_key_event_manager = 0x7f0902fc;
    public static final int tag_unhandled_key_listeners = 0x7f0902fd;
    public static final int text = 0x7f0902fe;
    public static final int text2 = 0x7f0902ff;
    public static final int textSpacerNoButtons = 0x7f090300;
    public static final int textSpacerNoTitle = 0x7f090301;
    public static final int textStart = 0x7f090302;
    public static final int textView = 0x7f090303;
    public static final int text_input_password_toggle = 0x7f090304;
    public static final int textinput_counter = 0x7f090305;
    public static final int textinput_error = 0x7f090306;
    public static final int textinput_helper_text = 0x7f090307;
    public static final int textureContent = 0x7f090308;
    public static final int textureVideo = 0x7f090309;
    public static final int textureView = 0x7f09030a;
    public static final int third_app_dl_progress_text = 0x7f09030b;
    public static final int third_app_dl_progressbar = 0x7f09030c;
    public static final int third_app_warn_text = 0x7f09030d;
    public static final int time = 0x7f09030e;
    public static final int title = 0x7f09030f;
    public static final int titleDividerNoCustom = 0x7f090310;
    public static final int title_container = 0x7f090311;
    public static final int title_template = 0x7f090312;
    public static final int tl_codec = 0x7f090313;
    public static final int tl_media = 0x7f090314;
    public static final int tl_other = 0x7f090315;
    public static final int top = 0x7f090316;
    public static final int topPanel = 0x7f090317;
    public static final int topicTagLayout = 0x7f090318;
    public static final int touch_outside = 0x7f090319;
    /**
     * The five transition_ names hold 0x7f09031a to 0x7f09031e in alphabetical order. They sit
     * just before the tv names because r ranks below v after the shared t.
     */
    public static final int transition_current_scene = 0x7f09031a;
    public static final int transition_layout_save = 0x7f09031b;
    public static final int transition_position = 0x7f09031c;
    public static final int transition_scene_layoutid_cache = 0x7f09031d;
    public static final int transition_transform = 0x7f09031e;
    /**
     * tvActionSheetTitle at 0x7f09031f opens the tv names with a capital third character. It is an
     * id distinct from actionSheetTitle (0x7f090038) and from actionSheetCancelBtn.
     */
    public static final int tvActionSheetTitle = 0x7f09031f;
    public static final int tvAgain = 0x7f090320;
    public static final int tvAge = 0x7f090321;
    public static final int tvAlbumDesc = 0x7f090322;
    public static final int tvAlbumName = 0x7f090323;
    public static final int tvAlbumSongCount = 0x7f090324;
    public static final int tvAll = 0x7f090325;
    public static final int tvAnother = 0x7f090326;
    public static final int tvAudienceCount = 0x7f090327;
    public static final int tvBirthdayTitle = 0x7f090328;
    public static final int tvBottomBtn = 0x7f090329;
    public static final int tvCancel = 0x7f09032a;
    public static final int tvCartoonName = 0x7f09032b;
    public static final int tvChapterName = 0x7f09032c;
    public static final int tvCheckDetail = 0x7f09032d;
    public static final int tvClose = 0x7f09032e;
    public static final int tvClzText = 0x7f09032f;
    public static final int tvCompleteRecordPreview = 0x7f090330;
    public static final int tvConfirm = 0x7f090331;
    public static final int tvContent1 = 0x7f090332;
    public static final int tvContent2 = 0x7f090333;
    public static final int tvContinue = 0x7f090334;
    public static final int tvCount = 0x7f090335;
    public static final int tvCourseChapters = 0x7f090336;
    public static final int tvCourseCost = 0x7f090337;
    public static final int tvCourseDesc = 0x7f090338;
    public static final int tvCourseName = 0x7f090339;
    public static final int tvCourseNum = 0x7f09033a;
    public static final int tvCourseTitle = 0x7f09033b;
    public static final int tvCreateTime = 0x7f09033c;
    public static final int tvCreateTimeValue = 0x7f09033d;
    public static final int tvCurrentProgress = 0x7f09033e;
    public static final int tvCurrentStudy = 0x7f09033f;
    public static final int tvDelete = 0x7f090340;
    public static final int tvDesc = 0x7f090341;
    public static final int tvDialogContent = 0x7f090342;
    public static final int tvDialogSubContent = 0x7f090343;
    public static final int tvDialogSubTitle = 0x7f090344;
    public static final int tvDialogTitle = 0x7f090345;
    public static final int tvDiamondCount = 0x7f090346;
    public static final int tvDisplayPrice = 0x7f090347;
    public static final int tvDragProgress = 0x7f090348;
    public static final int tvDuration = 0x7f090349;
    public static final int tvEffectFilter = 0x7f09034a;
    public static final int tvEffectName = 0x7f09034b;
    public static final int tvEffectSticker = 0x7f09034c;
    public static final int tvEffectType = 0x7f09034d;
    public static final int tvEmpty = 0x7f09034e;
    public static final int tvEmptyButton = 0x7f09034f;
    public static final int tvEmptyListTip = 0x7f090350;
    public static final int tvEmptyText = 0x7f090351;
    public static final int tvEnterCourse = 0x7f090352;
    public static final int tvEnterLearn = 0x7f090353;
    public static final int tvEnterMineCenter = 0x7f090354;
    public static final int tvEnterMore = 0x7f090355;
    public static final int tvExit = 0x7f090356;
    public static final int tvExtendKnowledge = 0x7f090357;
    public static final int tvExtendKnowledgeTitle = 0x7f090358;
    public static final int tvFindPassword = 0x7f090359;
    public static final int tvGenderNameTitle = 0x7f09035a;
    public static final int tvGoldCoinCount = 0x7f09035b;
    public static final int tvIntro = 0x7f09035c;
    public static final int tvItemContent = 0x7f09035d;
    public static final int tvItemDesc = 0x7f09035e;
    public static final int tvItemLabel = 0x7f09035f;
    public static final int tvItemSubTitle = 0x7f090360;
    public static final int tvItemTag = 0x7f090361;
    public static final int tvItemTip = 0x7f090362;
    public static final int tvItemTitle = 0x7f090363;
    /**
     * tvKingKong1 to tvKingKong4 hold 0x7f090364 to 0x7f090367, four in a row for the same reason
     * as the ivKingKong names. The two groups are 0x21b apart, 539 places, not a round offset.
     */
    public static final int tvKingKong1 = 0x7f090364;
    public static final int tvKingKong2 = 0x7f090365;
    public static final int tvKingKong3 = 0x7f090366;
    public static final int tvKingKong4 = 0x7f090367;
    public static final int tvLabel = 0x7f090368;
    public static final int tvLanceValue = 0x7f090369;
    public static final int tvLanceValueTitle = 0x7f09036a;
    public static final int tvLearnerCount = 0x7f09036b;
    public static final int tvLeftButton = 0x7f09036c;
    public static final int tvLesson = 0x7f09036d;
    /**
     * The tvLesson digit names interleave by lesson: tvLesson1Duration is 0x7f09036e and
     * tvLesson2Duration is 0x7f090371, three apart, while tvLesson2EnName (0x7f090372) and
     * tvLesson3EnName (0x7f090374) are only two apart, because lesson 3 has fewer names.
     */
    public static final int tvLesson1Duration = 0x7f09036e;
    public static final int tvLesson1EnName = 0x7f09036f;
    public static final int tvLesson1Name = 0x7f090370;
    public static final int tvLesson2Duration = 0x7f090371;
    public static final int tvLesson2EnName = 0x7f090372;
    public static final int tvLesson2Name = 0x7f090373;
    public static final int tvLesson3EnName = 0x7f090374;
    public static final int tvLessonCount = 0x7f090375;
    public static final int tvLessonDesc = 0x7f090376;
    public static final int tvLessonEnName = 0x7f090377;
    public static final int tvLessonLabel = 0x7f090378;
    public static final int tvLessonName = 0x7f090379;
    public static final int tvLessonOrder = 0x7f09037a;
    public static final int tvLessonProgress = 0x7f09037b;
    public static final int tvLessonProtocol = 0x7f09037c;
    public static final int tvLessonRecorderVideoTip = 0x7f09037d;
    public static final int tvLetterBottomDesc = 0x7f09037e;
    public static final int tvLetterBottomDescOpen = 0x7f09037f;
    public static final int tvLetterText = 0x7f090380;
    public static final int tvLevelTitle = 0x7f090381;
    public static final int tvLinkFirstName = 0x7f090382;
    public static final int tvLinkProgress = 0x7f090383;
    public static final int tvLinkSecondName = 0x7f090384;
    public static final int tvLinkThirdName = 0x7f090385;
    public static final int tvLogin = 0x7f090386;
    public static final int tvLoginNow = 0x7f090387;
    public static final int tvMV = 0x7f090388;
    public static final int tvMenu = 0x7f090389;
    public static final int tvMobileMaskNo = 0x7f09038a;
    public static final int tvMore = 0x7f09038b;
    public static final int tvMusicStyle = 0x7f09038c;
    public static final int tvMusicStyleTitle = 0x7f09038d;
    public static final int tvMusicTitle = 0x7f09038e;
    public static final int tvMvText = 0x7f09038f;
    public static final int tvName = 0x7f090390;
    public static final int tvNameBoy = 0x7f090391;
    public static final int tvNameGirl = 0x7f090392;
    public static final int tvNeedPay = 0x7f090393;
    public static final int tvNetError = 0x7f090394;
    public static final int tvNickName = 0x7f090395;
    public static final int tvNotice = 0x7f090396;
    public static final int tvNumber = 0x7f090397;
    public static final int tvOk = 0x7f090398;
    public static final int tvOrderAmount = 0x7f090399;
    public static final int tvOrderDesc = 0x7f09039a;
    public static final int tvOrderNo = 0x7f09039b;
    public static final int tvOrderNoValue = 0x7f09039c;
    public static final int tvOrderStatus = 0x7f09039d;
    public static final int tvOrderTitle = 0x7f09039e;
    public static final int tvPay = 0x7f09039f;
    public static final int tvPayAmount = 0x7f0903a0;
    public static final int tvPayNow = 0x7f0903a1;
    public static final int tvPayTime = 0x7f0903a2;
    public static final int tvPayTimeValue = 0x7f0903a3;
    public static final int tvPlanDesc = 0x7f0903a4;
    public static final int tvPlanEnName = 0x7f0903a5;
    public static final int tvPlanName = 0x7f0903a6;
    public static final int tvPlayAll = 0x7f0903a7;
    public static final int tvPlayMode = 0x7f0903a8;
    public static final int tvPlayNum = 0x7f0903a9;
    public static final int tvPrice = 0x7f0903aa;
    public static final int tvPrivacyPolicy = 0x7f0903ab;
    public static final int tvProgress = 0x7f0903ac;
    public static final int tvProviderPolicy = 0x7f0903ad;
    public static final int tvPublishTime = 0x7f0903ae;
    public static final int tvRecorderFinish = 0x7f0903af;
    public static final int tvRecorderSwitch = 0x7f0903b0;
    public static final int tvRecorderTime = 0x7f0903b1;
    public static final int tvRecorderTitle = 0x7f0903b2;
    public static final int tvRefresh = 0x7f0903b3;
    public static final int tvReplay = 0x7f0903b4;
    public static final int tvRightButton = 0x7f0903b5;
    public static final int tvScene = 0x7f0903b6;
    public static final int tvScore = 0x7f0903b7;
    public static final int tvSendAuthCode = 0x7f0903b8;
    public static final int tvSeqNo = 0x7f0903b9;
    public static final int tvServiceProvider = 0x7f0903ba;
    public static final int tvShare = 0x7f0903bb;
    public static final int tvShareHint = 0x7f0903bc;
    public static final int tvShareQQ = 0x7f0903bd;
    public static final int tvShareQQZone = 0x7f0903be;
    public static final int tvShareWechat = 0x7f0903bf;
    public static final int tvShareWechatFrident = 0x7f0903c0;
    public static final int tvSkip = 0x7f0903c1;
    public static final int tvSliderRelease = 0x7f0903c2;
    public static final int tvSongName = 0x7f0903c3;
    public static final int tvSongTheme = 0x7f0903c4;
    public static final int tvSongThemeTitle = 0x7f0903c5;
    public static final int tvStarCount = 0x7f0903c6;
    public static final int tvStarProgress = 0x7f0903c7;
    public static final int tvStatus = 0x7f0903c8;
    public static final int tvStudy = 0x7f0903c9;
    public static final int tvStudyProgress = 0x7f0903ca;
    public static final int tvSuitAge = 0x7f0903cb;
    public static final int tvSuitAgeTitle = 0x7f0903cc;
    public static final int tvTabName = 0x7f0903cd;
    public static final int tvTagName = 0x7f0903ce;
    public static final int tvTime = 0x7f0903cf;
    public static final int tvTip = 0x7f0903d0;
    public static final int tvTitle = 0x7f0903d1;
    public static final int tvTitleBig = 0x7f0903d2;
    public static final int tvTitleDark = 0x7f0903d3;
    public static final int tvToLearn = 0x7f0903d4;
    public static final int tvToRecord = 0x7f0903d5;
    public static final int tvTopHint = 0x7f0903d6;
    public static final int tvTry = 0x7f0903d7;
    public static final int tvTypeSwitch = 0x7f0903d8;
    public static final int tvUnlockTip = 0x7f0903d9;
    public static final int tvUploadDescription = 0x7f0903da;
    public static final int tvUploadProgress = 0x7f0903db;
    public static final int tvUserName = 0x7f0903dc;
    public static final int tvVersion = 0x7f0903dd;
    public static final int tvVersionInfo = 0x7f0903de;
    public static final int tvVideoEnName = 0x7f0903df;
    public static final int tvWholeStarButton = 0x7f0903e0;
    public static final int tvWholeStarCongratulation = 0x7f0903e1;
    public static final int tvWholeStarTip = 0x7f0903e2;
    public static final int tvWorkStatus = 0x7f0903e3;
    /**
     * tv_cancel (0x7f0903e4) and tvCancel (0x7f09032a) are different ids, as are tv_ok and tvOk,
     * and tv_title and tvTitle. The underscore spellings sort after every tv name with a capital.
     */
    public static final int tv_cancel = 0x7f0903e4;
    /**
     * tv_day, tv_month and tv_year hold 0x7f0903e5, 0x7f0903eb and 0x7f0903f2. Other tv_ names
     * fall between them, so unlike wv_day, wv_month and wv_year they are not adjacent.
     */
    public static final int tv_day = 0x7f0903e5;
    public static final int tv_ex_share = 0x7f0903e6;
    /**
     * tv_item1 to tv_item4 are consecutive, 0x7f0903e7 to 0x7f0903ea, so tv_item1 plus 3 equals
     * tv_item4.
     */
    public static final int tv_item1 = 0x7f0903e7;
    public static final int tv_item2 = 0x7f0903e8;
    public static final int tv_item3 = 0x7f0903e9;
    public static final int tv_item4 = 0x7f0903ea;
    public static final int tv_month = 0x7f0903eb;
    public static final int tv_msg = 0x7f0903ec;
    public static final int tv_ok = 0x7f0903ed;
    public static final int tv_song_num = 0x7f0903ee;
    public static final int tv_text = 0x7f0903ef;
    public static final int tv_title = 0x7f0903f0;
    public static final int tv_whatisit = 0x7f0903f1;
    public static final int tv_year = 0x7f0903f2;
    /**
     * tvlessonCount, with a lowercase l, is a separate id from tvLessonCount (0x7f090375). It
     * sorts after tv_year because l (0x6C) ranks above the underscore.
     */
    public static final int tvlessonCount = 0x7f0903f3;
    /**
     * The ten ui_player_ names, 0x7f0903f4 to 0x7f0903fd, are ordered by the word after the
     * prefix. So play_btn follows pause_btn, and play_position and play_progress follow play_btn.
     */
    public static final int ui_player_collect_btn = 0x7f0903f4;
    public static final int ui_player_fullscreen_btn = 0x7f0903f5;
    public static final int ui_player_left_btn = 0x7f0903f6;
    public static final int ui_player_next_btn = 0x7f0903f7;
    public static final int ui_player_pause_btn = 0x7f0903f8;
    public static final int ui_player_play_btn = 0x7f0903f9;
    public static final int ui_player_play_position = 0x7f0903fa;
    public static final int ui_player_play_progress = 0x7f0903fb;
    public static final int ui_player_right_btn = 0x7f0903fc;
    public static final int ui_player_volume_btn = 0x7f0903fd;
    public static final int unchecked = 0x7f0903fe;
    public static final int uniform = 0x7f0903ff;
    public static final int unlabeled = 0x7f090400;
    public static final int up = 0x7f090401;
    /**
     * upush_notification1 and upush_notification2 are adjacent, 0x7f090402 and 0x7f090403, and
     * they differ from the notification_ names by value.
     */
    public static final int upush_notification1 = 0x7f090402;
    public static final int upush_notification2 = 0x7f090403;
    public static final int useLogo = 0x7f090404;
    public static final int userBirthdayView = 0x7f090405;
    public static final int userHeader = 0x7f090406;
    public static final int userLevelView = 0x7f090407;
    public static final int userSexView = 0x7f090408;
    /**
     * The v names with a capital, vCameraLeftCover to vVideoTopCover at 0x7f090409 to 0x7f090412,
     * come before v_divider because capitals rank below the underscore. The v_ names in turn come
     * before value and version_layout because the underscore ranks below lowercase letters.
     */
    public static final int vCameraLeftCover = 0x7f090409;
    public static final int vCameraRightCover = 0x7f09040a;
    public static final int vDivider = 0x7f09040b;
    public static final int vMid = 0x7f09040c;
    public static final int vProgress = 0x7f09040d;
    /**
     * vRoot (0x7f09040e), layRoot (0x7f0901fa), layRootView (0x7f0901fb), rootLayout (0x7f090297)
     * and vpMainContainer are all distinct ids, so a lookup must use the exact one given to the
     * view.
     */
    public static final int vRoot = 0x7f09040e;
    public static final int vTitleShadow = 0x7f09040f;
    public static final int vUploadPanelBg = 0x7f090410;
    public static final int vVideoBottomCover = 0x7f090411;
    public static final int vVideoTopCover = 0x7f090412;
    public static final int v_divider = 0x7f090413;
    public static final int v_recycle_view = 0x7f090414;
    /**
     * v_share_qq, v_share_qq_zone, v_share_wechat_friends and v_share_wechat_zone occupy
     * 0x7f090415 to 0x7f090418. They are separate from ivShareQQ (0x7f090187) and tvShareQQ
     * (0x7f0903bd), which lie elsewhere in the list.
     */
    public static final int v_share_qq = 0x7f090415;
    public static final int v_share_qq_zone = 0x7f090416;
    public static final int v_share_wechat_friends = 0x7f090417;
    public static final int v_share_wechat_zone = 0x7f090418;
    public static final int value = 0x7f090419;
    public static final int version_layout = 0x7f09041a;
    public static final int version_textview = 0x7f09041b;
    /**
     * videoCardListLayoutMongolia extends videoCardListLayout and therefore sits right after it,
     * 0x7f09041d against 0x7f09041c. The two are independent ids.
     */
    public static final int videoCardListLayout = 0x7f09041c;
    public static final int videoCardListLayoutMongolia = 0x7f09041d;
    public static final int videoContent = 0x7f09041e;
    public static final int videoContentRoot = 0x7f09041f;
    public static final int videoEditorSurface = 0x7f090420;
    public static final int videoImagePreview = 0x7f090421;
    public static final int videoPlayerProgress = 0x7f090422;
    public static final int videoProgressText = 0x7f090423;
    public static final int videoRenderView = 0x7f090424;
    public static final int videoStartPauseBtn = 0x7f090425;
    public static final int viewAnchor = 0x7f090426;
    public static final int viewBottomMask = 0x7f090427;
    public static final int viewDivider = 0x7f090428;
    public static final int viewPager = 0x7f090429;
    public static final int view_bubble = 0x7f09042a;
    public static final int view_model_state_saving_id = 0x7f09042b;
    public static final int view_offset_helper = 0x7f09042c;
    /**
     * visible (0x7f09042d), gone (0x7f0900d5) and invisible (0x7f0900ed) are ordinary ids with no
     * value pattern between them. They cannot stand in for View.VISIBLE, View.INVISIBLE or
     * View.GONE, whose values are 0, 4 and 8.
     */
    public static final int visible = 0x7f09042d;
    public static final int visible_removing_fragment_view_tag = 0x7f09042e;
    public static final int vpBanner = 0x7f09042f;
    public static final int vpMainContainer = 0x7f090430;
    public static final int webview_layout = 0x7f090431;
    public static final int withText = 0x7f090432;
    public static final int wrap = 0x7f090433;
    public static final int wrap_content = 0x7f090434;
    public static final int wvComment = 0x7f090435;
    public static final int wvContent = 0x7f090436;
    public static final int wvIntroContent = 0x7f090437;
    /**
     * wv_day, wv_month, wv_sex and wv_year end the list at 0x7f090438 to 0x7f09043b. wv_year is
     * the last field, and 0x43b is 1083, which matches its zero-based position among the 1084
     * fields.
     */
    public static final int wv_day = 0x7f090438;
    public static final int wv_month = 0x7f090439;
    public static final int wv_sex = 0x7f09043a;
    public static final int wv_year = 0x7f09043b;
}
