/*
 * Holds the Android resource identifiers for this module as plain int constants, one per name,
 * with nothing computed at run time and no shared mutable state. The names are ordered by
 * character code, so uppercase names come first, then names starting with an underscore, then
 * lowercase ones. Within a prefix, digits sort as text rather than as numbers. The values rise
 * strictly down the list, so no two names share an id. Because the values skip numbers, an id
 * cannot be worked out from a name's position or from a neighbour's value.
 */
package com.ss.android.ex.homepage;

/**
 * Every member is a static final int with a literal value, which makes each one a compile-time
 * constant. Java copies such a value into every class that reads it when that class is built. If a
 * number here changes, any class built against the old number keeps using it until it is rebuilt.
 * The same property lets these names serve as case labels in a switch. No constructor is declared,
 * so the implicit public one exists, but an instance carries no state.
 */
public final class R$id {
    /**
     * FILL (2131296258) and the lowercase fill further down (2131296456) differ only by case, yet
     * they are separate ids. Passing one where the other is expected refers to a different entry
     * and gets no error.
     */
    public static final int FILL = 2131296258;
    /**
     * The jump from FILL at ...258 to FixedBehind at ...260 skips ...259. This is the first of
     * many gaps, which is why neighbouring values cannot be used to infer an id.
     */
    public static final int FixedBehind = 2131296260;
    public static final int FixedFront = 2131296261;
    public static final int MULTI = 2131296263;
    public static final int MatchLayout = 2131296264;
    /**
     * NONE (2131296265) and the lowercase none (2131296854) are distinct ids despite the shared
     * spelling. Choose by exact case.
     */
    public static final int NONE = 2131296265;
    public static final int SINGLE = 2131296267;
    public static final int SINGLE_IRREVOCABLY = 2131296268;
    public static final int STROKE = 2131296269;
    /**
     * Scale and Translate sort after STROKE because ordering compares character codes. 'T' in
     * STROKE precedes 'c' in Scale, since every uppercase letter sorts before every lowercase one.
     */
    public static final int Scale = 2131296271;
    public static final int Translate = 2131296272;
    /**
     * This name begins with an underscore, so it sits between the uppercase group and the
     * lowercase names. The underscore's character code falls between the two cases.
     */
    public static final int _bridge_view_tag_ = 2131296273;
    /**
     * accessibility_action_clickable_span precedes the custom-action ids because "action_" sorts
     * before "custom_". Its value, ...274, sits directly before accessibility_custom_action_0 at
     * ...275.
     */
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * The custom-action ids are ordered as text, so _10 through _19 fall between _1 and _2. Adding
     * N to action_0's value does not yield action_N. For example, action_0 is 2131296275 and 275 +
     * 2 = 277, but 277 is action_10; action_2 is 2131296287. Always reference these by name.
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
    public static final int accessibility_custom_action_10 = 2131296277;
    public static final int accessibility_custom_action_11 = 2131296278;
    public static final int accessibility_custom_action_12 = 2131296279;
    public static final int accessibility_custom_action_13 = 2131296280;
    public static final int accessibility_custom_action_14 = 2131296281;
    public static final int accessibility_custom_action_15 = 2131296282;
    public static final int accessibility_custom_action_16 = 2131296283;
    public static final int accessibility_custom_action_17 = 2131296284;
    public static final int accessibility_custom_action_18 = 2131296285;
    public static final int accessibility_custom_action_19 = 2131296286;
    /**
     * action_2 lands at ...287 only after the ten ids from action_10 to action_19 take ...277 to
     * ...286. Each later single-digit action is pushed by the two-digit names sorting ahead of it
     * in the same way.
     */
    public static final int accessibility_custom_action_2 = 2131296287;
    public static final int accessibility_custom_action_20 = 2131296288;
    public static final int accessibility_custom_action_21 = 2131296289;
    public static final int accessibility_custom_action_22 = 2131296290;
    public static final int accessibility_custom_action_23 = 2131296291;
    public static final int accessibility_custom_action_24 = 2131296292;
    public static final int accessibility_custom_action_25 = 2131296293;
    public static final int accessibility_custom_action_26 = 2131296294;
    public static final int accessibility_custom_action_27 = 2131296295;
    public static final int accessibility_custom_action_28 = 2131296296;
    public static final int accessibility_custom_action_29 = 2131296297;
    public static final int accessibility_custom_action_3 = 2131296298;
    public static final int accessibility_custom_action_30 = 2131296299;
    public static final int accessibility_custom_action_31 = 2131296300;
    public static final int accessibility_custom_action_4 = 2131296301;
    public static final int accessibility_custom_action_5 = 2131296302;
    public static final int accessibility_custom_action_6 = 2131296303;
    public static final int accessibility_custom_action_7 = 2131296304;
    public static final int accessibility_custom_action_8 = 2131296305;
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * action0 has no underscore before its digit, so it sorts right after the accessibility block
     * at ...308. The unused ...307 between it and action_9 (...306) is another gap.
     */
    public static final int action0 = 2131296308;
    public static final int actionSheetCancelBtn = 2131296309;
    public static final int actionSheetContentLayout = 2131296310;
    public static final int actionSheetRootLayout = 2131296311;
    public static final int actionSheetTitle = 2131296312;
    public static final int action_bar = 2131296313;
    public static final int action_bar_activity_content = 2131296314;
    public static final int action_bar_container = 2131296315;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296317;
    public static final int action_bar_subtitle = 2131296318;
    public static final int action_bar_title = 2131296319;
    public static final int action_container = 2131296320;
    public static final int action_context_bar = 2131296321;
    public static final int action_divider = 2131296322;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_text = 2131296329;
    public static final int actions = 2131296330;
    public static final int activity_chooser_view_content = 2131296331;
    /**
     * add is followed by alertTitle five numbers later, from ...332 to ...337. Names that are
     * adjacent here can still be far apart in value.
     */
    public static final int add = 2131296332;
    public static final int alertTitle = 2131296337;
    /**
     * This view id is spelled comfirm while the five entries after it are spelled confirm. A text
     * search on either spelling finds only part of this run of ...338 to ...343.
     */
    public static final int alertdialogcomfirm_view = 2131296338;
    public static final int alertdialogconfirm_cancel = 2131296339;
    public static final int alertdialogconfirm_message = 2131296340;
    public static final int alertdialogconfirm_message_scroll = 2131296341;
    public static final int alertdialogconfirm_retry = 2131296342;
    public static final int alertdialogconfirm_title = 2131296343;
    public static final int always = 2131296346;
    public static final int animView = 2131296347;
    public static final int async = 2131296349;
    public static final int auto = 2131296353;
    public static final int beginning = 2131296357;
    public static final int blocking = 2131296361;
    public static final int bottom = 2131296363;
    public static final int bounderView = 2131296364;
    /**
     * The bt_, sv_ and tl_ prefixes each come in a codec, media and other triple. Each triple is
     * consecutive: bt_ at ...365 to ...367, sv_ at 2131297003 to ...005, tl_ at 2131297043 to
     * ...045. The three suffixes keep the same order in every triple.
     */
    public static final int bt_codec = 2131296365;
    public static final int bt_media = 2131296366;
    public static final int bt_other = 2131296367;
    /**
     * btnEmpty (...369), btnLogin (...370) and btnNetError (...372) are close but not contiguous.
     * ...371 falls between the last two.
     */
    public static final int btnEmpty = 2131296369;
    public static final int btnLogin = 2131296370;
    public static final int btnNetError = 2131296372;
    public static final int buttonPanel = 2131296375;
    public static final int camera_text = 2131296377;
    public static final int cancel_action = 2131296378;
    public static final int captcha = 2131296381;
    public static final int captcha_edit = 2131296382;
    public static final int center = 2131296384;
    public static final int change_btn = 2131296388;
    /**
     * checkbox (...389) and checked (...390) are adjacent ids. A one-letter slip between them
     * still compiles and points at the other entry.
     */
    public static final int checkbox = 2131296389;
    public static final int checked = 2131296390;
    public static final int chronometer = 2131296391;
    public static final int clAnimContent = 2131296393;
    public static final int collapseActionView = 2131296396;
    public static final int container = 2131296398;
    public static final int content = 2131296399;
    public static final int contentPanel = 2131296401;
    public static final int coordinator = 2131296404;
    public static final int copy_to_clipboard = 2131296405;
    public static final int custom = 2131296407;
    public static final int customPanel = 2131296408;
    public static final int decor_content_parent = 2131296410;
    public static final int default_activity_button = 2131296411;
    public static final int design_bottom_sheet = 2131296412;
    public static final int design_menu_item_action_area = 2131296413;
    public static final int design_menu_item_action_area_stub = 2131296414;
    public static final int design_menu_item_text = 2131296415;
    public static final int design_navigation_view = 2131296416;
    public static final int dialogCancel = 2131296417;
    public static final int dialogContentContainer = 2131296418;
    public static final int dialog_button = 2131296419;
    public static final int disableHome = 2131296422;
    public static final int displayPriceLine = 2131296423;
    public static final int dlg_layout = 2131296428;
    public static final int edit_query = 2131296430;
    public static final int emptyLayout = 2131296431;
    public static final int end = 2131296432;
    public static final int end_padder = 2131296433;
    /**
     * The five epoxy_ names run unbroken from ...436 to ...440. The error entry follows at ...441.
     */
    public static final int epoxy_model_group_child_container = 2131296436;
    public static final int epoxy_recycler_view_child_initial_size_id = 2131296437;
    public static final int epoxy_saved_view_style = 2131296438;
    public static final int epoxy_touch_helper_selection_status = 2131296439;
    public static final int epoxy_visibility_tracker = 2131296440;
    public static final int error = 2131296441;
    public static final int errorContainer = 2131296442;
    public static final int errorLayout = 2131296443;
    public static final int etEditText = 2131296446;
    /**
     * exRefreshHeaderView and exRefreshLayout (...451, ...452) are separate from the
     * refreshHeaderView and refreshLayout pair at ...907 and ...908. The ex prefix makes them
     * different constants with different values.
     */
    public static final int exRefreshHeaderView = 2131296451;
    public static final int exRefreshLayout = 2131296452;
    public static final int expand_activities_button = 2131296454;
    public static final int expanded_menu = 2131296455;
    /**
     * This lowercase fill is 2131296456. Its uppercase twin FILL near the top is 2131296258.
     */
    public static final int fill = 2131296456;
    public static final int filled = 2131296459;
    public static final int fixed = 2131296460;
    public static final int flCoverContainer = 2131296461;
    public static final int forever = 2131296464;
    public static final int fragment_container_view_tag = 2131296465;
    public static final int fullScreenId = 2131296466;
    public static final int ghost_view = 2131296467;
    public static final int glide_custom_view_target_tag = 2131296468;
    public static final int gone = 2131296469;
    public static final int group_divider = 2131296471;
    public static final int header = 2131296474;
    public static final int headerDivider = 2131296475;
    public static final int headerTitle = 2131296476;
    /**
     * home (...480) and homeAsUp (...481) differ only by suffix. Being consecutive here does not
     * tie their meanings together.
     */
    public static final int home = 2131296480;
    public static final int homeAsUp = 2131296481;
    public static final int iRecyclerViewLoadMoreView = 2131296482;
    public static final int icon = 2131296483;
    public static final int icon_group = 2131296485;
    public static final int ifRoom = 2131296486;
    public static final int image = 2131296487;
    public static final int indicatorView = 2131296488;
    public static final int indicator_container = 2131296489;
    public static final int info = 2131296490;
    public static final int input_cancel = 2131296491;
    public static final int input_ok = 2131296492;
    public static final int invisible = 2131296493;
    public static final int italic = 2131296494;
    /**
     * The item-prefixed names are interleaved with gaps: itemAbout ...495, itemCollection ...497,
     * itemMyOrders ...503, itemNum ...506. A missing number between two names here does not mean
     * an entry was removed.
     */
    public static final int itemAbout = 2131296495;
    public static final int itemCollection = 2131296497;
    public static final int itemCover = 2131296498;
    public static final int itemDesc = 2131296499;
    public static final int itemDivider = 2131296500;
    public static final int itemFeedback = 2131296501;
    public static final int itemMyOrders = 2131296503;
    public static final int itemMyWorks = 2131296504;
    public static final int itemNum = 2131296506;
    public static final int itemParentGuide = 2131296507;
    public static final int itemPlay = 2131296508;
    public static final int itemPlayAllTitle = 2131296509;
    public static final int itemPrivacy = 2131296510;
    public static final int itemProtocol = 2131296511;
    public static final int itemRecent = 2131296512;
    public static final int itemSetting = 2131296513;
    public static final int itemTag = 2131296515;
    public static final int itemTitle = 2131296516;
    /**
     * item_image and item_text, with an underscore, sort after every camelCase item name. This is
     * because '_' has a higher character code than any uppercase letter.
     */
    public static final int item_image = 2131296518;
    public static final int item_text = 2131296519;
    public static final int item_touch_helper_previous_elevation = 2131296521;
    public static final int ivAdPicture = 2131296525;
    public static final int ivAlbumCD = 2131296527;
    public static final int ivAlbumCover = 2131296528;
    public static final int ivArrow = 2131296530;
    public static final int ivAvatar = 2131296532;
    public static final int ivBack = 2131296534;
    public static final int ivBanner = 2131296537;
    public static final int ivBannerPic = 2131296538;
    public static final int ivBlurView = 2131296540;
    public static final int ivCartoonCover = 2131296543;
    public static final int ivCenter = 2131296545;
    public static final int ivClear = 2131296546;
    public static final int ivClose = 2131296549;
    public static final int ivCloseButton = 2131296550;
    public static final int ivCloseHomeAd = 2131296551;
    public static final int ivCollapsible = 2131296553;
    public static final int ivCourseCover = 2131296558;
    public static final int ivCover = 2131296559;
    public static final int ivEmpty = 2131296565;
    public static final int ivEnterMore = 2131296569;
    public static final int ivHeader = 2131296580;
    public static final int ivIcon = 2131296581;
    public static final int ivItemNext = 2131296584;
    /**
     * The four ivKingKong ids are consecutive, ...585 to ...588. The four tvKingKong ids are
     * 2131297124 to ...127. Every pair differs by 539, for example 2131297124 − 2131296585 = 539.
     * That offset is only a result of the current ordering and is not a rule to rely on.
     */
    public static final int ivKingKong1 = 2131296585;
    public static final int ivKingKong2 = 2131296586;
    public static final int ivKingKong3 = 2131296587;
    public static final int ivKingKong4 = 2131296588;
    /**
     * Cover and play ids alternate per lesson: ivLesson1Cover ...592, ivLesson1play ...593,
     * ivLesson2Cover ...594, ivLesson2play ...595, ivLesson3Cover ...596. Successive Cover ids
     * step by two because each Cover sorts before its own play name, with 'C' below 'p'.
     */
    public static final int ivLesson1Cover = 2131296592;
    public static final int ivLesson1play = 2131296593;
    public static final int ivLesson2Cover = 2131296594;
    public static final int ivLesson2play = 2131296595;
    public static final int ivLesson3Cover = 2131296596;
    /**
     * ivLottieTabIcon jumps to ...616 from ivLesson3Cover at ...596. This is one of the wider gaps
     * in the iv group.
     */
    public static final int ivLottieTabIcon = 2131296616;
    public static final int ivMenu = 2131296617;
    public static final int ivMute = 2131296619;
    public static final int ivNew = 2131296620;
    public static final int ivNext = 2131296621;
    public static final int ivPlay = 2131296626;
    public static final int ivPlayState = 2131296632;
    public static final int ivRemove = 2131296641;
    public static final int ivStar = 2131296651;
    public static final int ivStatus = 2131296655;
    public static final int ivSuccess = 2131296656;
    public static final int ivTriangle = 2131296660;
    public static final int ivUploadIcon = 2131296662;
    public static final int ivVideoCover = 2131296664;
    public static final int ivVideoFlag = 2131296665;
    public static final int iv_center_crop_bg = 2131296670;
    public static final int iv_ex_share = 2131296671;
    public static final int labeled = 2131296673;
    public static final int largeLabel = 2131296674;
    /**
     * lavDay and lavNight are adjacent at ...684 and ...685. lavPlaying follows two numbers later
     * at ...687.
     */
    public static final int lavDay = 2131296684;
    public static final int lavNight = 2131296685;
    public static final int lavPlaying = 2131296687;
    public static final int lavUploadIcon = 2131296694;
    public static final int layAge = 2131296697;
    public static final int layAlbumCover = 2131296698;
    public static final int layAvatar = 2131296701;
    public static final int layAward = 2131296702;
    public static final int layBottomButton = 2131296705;
    public static final int layCartoonCover = 2131296707;
    public static final int layContainer = 2131296709;
    public static final int layCover = 2131296713;
    public static final int layDialogContent = 2131296716;
    public static final int layEnterMore = 2131296720;
    public static final int layFilter = 2131296722;
    public static final int layGallery = 2131296724;
    public static final int layHeader = 2131296725;
    public static final int layHeaderRoot = 2131296727;
    public static final int layItem = 2131296732;
    /**
     * layLesson1 to layLesson3 are consecutive, ...734 to ...736. layLessonItem then jumps to
     * ...740.
     */
    public static final int layLesson1 = 2131296734;
    public static final int layLesson2 = 2131296735;
    public static final int layLesson3 = 2131296736;
    public static final int layLessonItem = 2131296740;
    public static final int layMyGrowthHarvest = 2131296745;
    /**
     * layMyHeaderLogin (...746) and layMyHeaderLogout (...747) differ only in their last letters
     * and sit next to each other. Check which one a lookup needs.
     */
    public static final int layMyHeaderLogin = 2131296746;
    public static final int layMyHeaderLogout = 2131296747;
    public static final int layProgress = 2131296754;
    /**
     * layRoot (...762) and layRootView (...763) are separate ids. Both are also distinct from
     * vRoot at 2131297294.
     */
    public static final int layRoot = 2131296762;
    public static final int layRootView = 2131296763;
    public static final int layScene = 2131296764;
    public static final int laySceneItem = 2131296765;
    public static final int laySeq = 2131296766;
    public static final int laySeqNo = 2131296767;
    public static final int layTag = 2131296770;
    public static final int layTips = 2131296772;
    public static final int layTipsMain = 2131296773;
    public static final int layTitle = 2131296774;
    public static final int layVideoItem = 2131296783;
    public static final int leadLoginView = 2131296793;
    public static final int left = 2131296794;
    /**
     * The lesson content ids follow a Content then playSeq pattern per lesson: 1 at ...795 and
     * ...796, 2 at ...797 and ...798. Lowercase 'p' after the digit sorts after uppercase 'C', so
     * Content always comes first.
     */
    public static final int lesson1Content = 2131296795;
    public static final int lesson1playSeq = 2131296796;
    public static final int lesson2Content = 2131296797;
    public static final int lesson2playSeq = 2131296798;
    /**
     * line1 (...803) and line3 (...804) are consecutive even though their suffixes skip 2.
     * Adjacent values say nothing about the suffixes.
     */
    public static final int line1 = 2131296803;
    public static final int line3 = 2131296804;
    public static final int listMode = 2131296808;
    public static final int list_item = 2131296809;
    public static final int llCourse = 2131296810;
    public static final int llDance = 2131296811;
    public static final int llMore = 2131296813;
    public static final int llPlayAll = 2131296814;
    public static final int llSing = 2131296817;
    public static final int loadingContainer = 2131296818;
    public static final int lottieAnimationView = 2131296820;
    public static final int lottieRefreshStatus = 2131296821;
    public static final int lottieStatus = 2131296822;
    public static final int lottie_layer_name = 2131296823;
    public static final int magicIndicator = 2131296830;
    public static final int masked = 2131296831;
    public static final int media_actions = 2131296835;
    public static final int menu_tv = 2131296836;
    public static final int message = 2131296837;
    public static final int middle = 2131296838;
    public static final int mini = 2131296839;
    public static final int mtrl_child_content_container = 2131296844;
    public static final int mtrl_internal_children_alpha_tag = 2131296845;
    public static final int multiply = 2131296846;
    public static final int mvrx_container = 2131296847;
    public static final int name = 2131296848;
    public static final int navigation_header_container = 2131296851;
    public static final int never = 2131296853;
    /**
     * Lowercase none is 2131296854. It is not interchangeable with NONE (2131296265).
     */
    public static final int none = 2131296854;
    public static final int normal = 2131296855;
    public static final int notification_background = 2131296856;
    public static final int notification_main_column = 2131296860;
    public static final int notification_main_column_container = 2131296861;
    public static final int off = 2131296864;
    public static final int on = 2131296865;
    public static final int outline = 2131296866;
    public static final int packed = 2131296867;
    public static final int parallax = 2131296869;
    public static final int parent = 2131296870;
    public static final int parentPanel = 2131296871;
    public static final int parent_matrix = 2131296872;
    public static final int pbUploadProgress = 2131296875;
    public static final int percent = 2131296876;
    public static final int photo_library_text = 2131296877;
    public static final int pin = 2131296878;
    public static final int placeholder = 2131296879;
    public static final int playerRetryBtn = 2131296881;
    public static final int progressBar = 2131296884;
    public static final int progress_circular = 2131296885;
    public static final int progress_horizontal = 2131296886;
    /**
     * progressbar (...887) and progressBar (...884) differ only in the case of one letter.
     * progress_circular and progress_horizontal sit between them because '_' sorts before 'b'.
     */
    public static final int progressbar = 2131296887;
    public static final int prompt = 2131296888;
    public static final int radio = 2131296902;
    /**
     * recycleView (...905) and recyclerView (...906) are two different ids one number apart. A
     * one-letter slip still compiles and silently targets the other entry.
     */
    public static final int recycleView = 2131296905;
    public static final int recyclerView = 2131296906;
    public static final int refreshHeaderView = 2131296907;
    public static final int refreshLayout = 2131296908;
    public static final int restart = 2131296909;
    public static final int reverse = 2131296910;
    public static final int right = 2131296911;
    public static final int right_icon = 2131296913;
    public static final int right_side = 2131296914;
    public static final int rivCover = 2131296915;
    public static final int rlAvatar = 2131296917;
    public static final int rlController = 2131296918;
    public static final int rvCartoon = 2131296920;
    public static final int rvCourses = 2131296921;
    public static final int rvHot = 2131296922;
    public static final int rvLesson = 2131296923;
    public static final int rvPlan = 2131296925;
    public static final int rvSongAlbum = 2131296927;
    public static final int rvTag = 2131296928;
    public static final int rvVideoAlbum = 2131296929;
    public static final int rv_ex_cards = 2131296931;
    public static final int save_image_matrix = 2131296932;
    public static final int save_non_transition_alpha = 2131296933;
    public static final int save_scale_type = 2131296934;
    public static final int save_to_file = 2131296935;
    public static final int screen = 2131296936;
    public static final int scrollIndicatorDown = 2131296938;
    public static final int scrollIndicatorUp = 2131296939;
    public static final int scrollView = 2131296940;
    /**
     * scroll_view (...942) and scrollView (...940) are distinct constants. scrollable (...943)
     * directly follows the underscore form.
     */
    public static final int scroll_view = 2131296942;
    public static final int scrollable = 2131296943;
    public static final int search_badge = 2131296944;
    public static final int search_bar = 2131296945;
    public static final int search_button = 2131296946;
    public static final int search_close_btn = 2131296947;
    public static final int search_edit_frame = 2131296948;
    public static final int search_go_btn = 2131296949;
    public static final int search_mag_icon = 2131296950;
    public static final int search_plate = 2131296951;
    public static final int search_src_text = 2131296952;
    public static final int search_voice_btn = 2131296953;
    public static final int sec_webview = 2131296954;
    public static final int select_dialog_listview = 2131296957;
    /**
     * selected (...958) jumps to shortcut (...971), leaving a gap of twelve unused numbers in
     * between.
     */
    public static final int selected = 2131296958;
    public static final int shortcut = 2131296971;
    public static final int showCustom = 2131296972;
    public static final int showHome = 2131296973;
    public static final int showTitle = 2131296974;
    public static final int slider_release_view = 2131296976;
    public static final int smallLabel = 2131296977;
    public static final int snackbar_action = 2131296980;
    public static final int snackbar_text = 2131296981;
    public static final int spacer = 2131296985;
    public static final int split_action_bar = 2131296986;
    public static final int spread = 2131296987;
    public static final int spread_inside = 2131296988;
    /**
     * The three src_ names run consecutively, ...989 to ...991. srl_tag follows at ...992 because
     * "srl" sorts after "src".
     */
    public static final int src_atop = 2131296989;
    public static final int src_in = 2131296990;
    public static final int src_over = 2131296991;
    public static final int srl_tag = 2131296992;
    public static final int start = 2131296994;
    public static final int statusContainer = 2131296995;
    public static final int status_bar_latest_event_content = 2131296996;
    public static final int stretch = 2131296997;
    public static final int submenuarrow = 2131296999;
    public static final int submit_area = 2131297000;
    public static final int svContent = 2131297001;
    public static final int sv_codec = 2131297003;
    public static final int sv_media = 2131297004;
    public static final int sv_other = 2131297005;
    /**
     * swItemSwitch and swipeLayout are consecutive at 2131297006 and ...007. 'I' sorts before 'i',
     * which places the camelCase name first.
     */
    public static final int swItemSwitch = 2131297006;
    public static final int swipeLayout = 2131297007;
    public static final int tabLayout = 2131297009;
    public static final int tabMode = 2131297010;
    /**
     * All ten tag_ names run unbroken from 2131297012 to 2131297021. They are grouped only by
     * their shared prefix.
     */
    public static final int tag_accessibility_actions = 2131297012;
    public static final int tag_accessibility_clickable_spans = 2131297013;
    public static final int tag_accessibility_heading = 2131297014;
    public static final int tag_accessibility_pane_title = 2131297015;
    public static final int tag_key_data = 2131297016;
    public static final int tag_key_position = 2131297017;
    public static final int tag_screen_reader_focusable = 2131297018;
    public static final int tag_transition_group = 2131297019;
    public static final int tag_unhandled_key_event_manager = 2131297020;
    public static final int tag_unhandled_key_listeners = 2131297021;
    /**
     * text (...022) and text2 (...023) differ by one digit. textView at ...027 is three further
     * on, not next.
     */
    public static final int text = 2131297022;
    public static final int text2 = 2131297023;
    public static final int textSpacerNoButtons = 2131297024;
    public static final int textSpacerNoTitle = 2131297025;
    public static final int textView = 2131297027;
    public static final int text_input_password_toggle = 2131297028;
    public static final int textinput_counter = 2131297029;
    public static final int textinput_error = 2131297030;
    public static final int textinput_helper_text = 2131297031;
    public static final int textureContent = 2131297032;
    public static final int textureVideo = 2131297033;
    public static final int time = 2131297038;
    public static final int title = 2131297039;
    public static final int titleDividerNoCustom = 2131297040;
    public static final int title_container = 2131297041;
    public static final int title_template = 2131297042;
    public static final int tl_codec = 2131297043;
    public static final int tl_media = 2131297044;
    public static final int tl_other = 2131297045;
    public static final int top = 2131297046;
    public static final int topPanel = 2131297047;
    public static final int topicTagLayout = 2131297048;
    public static final int touch_outside = 2131297049;
    public static final int transition_current_scene = 2131297050;
    public static final int transition_layout_save = 2131297051;
    public static final int transition_position = 2131297052;
    public static final int transition_scene_layoutid_cache = 2131297053;
    public static final int transition_transform = 2131297054;
    /**
     * The tv group, from tvAge at 2131297057 to tvVersionInfo at ...246, is sorted with uppercase
     * before lowercase. That is why tvTry precedes tv_cancel and tvlessonCount ends the group.
     */
    public static final int tvAge = 2131297057;
    public static final int tvAlbumDesc = 2131297058;
    public static final int tvAlbumName = 2131297059;
    public static final int tvAlbumSongCount = 2131297060;
    public static final int tvAll = 2131297061;
    public static final int tvAnother = 2131297062;
    public static final int tvCartoonName = 2131297067;
    public static final int tvClose = 2131297070;
    public static final int tvContent1 = 2131297074;
    public static final int tvContent2 = 2131297075;
    public static final int tvCount = 2131297077;
    public static final int tvCourseDesc = 2131297080;
    public static final int tvCourseName = 2131297081;
    public static final int tvCurrentStudy = 2131297087;
    public static final int tvDesc = 2131297089;
    public static final int tvDialogContent = 2131297090;
    public static final int tvDialogSubContent = 2131297091;
    public static final int tvDiamondCount = 2131297094;
    public static final int tvDisplayPrice = 2131297095;
    public static final int tvEmpty = 2131297102;
    public static final int tvEmptyButton = 2131297103;
    public static final int tvEmptyText = 2131297105;
    public static final int tvEnterLearn = 2131297107;
    public static final int tvEnterMineCenter = 2131297108;
    public static final int tvEnterMore = 2131297109;
    public static final int tvGoldCoinCount = 2131297115;
    public static final int tvIntro = 2131297116;
    public static final int tvItemLabel = 2131297119;
    public static final int tvItemTip = 2131297122;
    public static final int tvItemTitle = 2131297123;
    public static final int tvKingKong1 = 2131297124;
    public static final int tvKingKong2 = 2131297125;
    public static final int tvKingKong3 = 2131297126;
    public static final int tvKingKong4 = 2131297127;
    public static final int tvLearnerCount = 2131297131;
    public static final int tvLeftButton = 2131297132;
    /**
     * The lesson label ids go Duration, EnName, Name per lesson: lesson 1 at 2131297134 to ...136,
     * lesson 2 at ...137 to ...139. Each lesson block is three apart, for example 137 − 134 = 3.
     * tvLesson3EnName at ...140 breaks that stride, so do not extend it by arithmetic.
     */
    public static final int tvLesson1Duration = 2131297134;
    public static final int tvLesson1EnName = 2131297135;
    public static final int tvLesson1Name = 2131297136;
    public static final int tvLesson2Duration = 2131297137;
    public static final int tvLesson2EnName = 2131297138;
    public static final int tvLesson2Name = 2131297139;
    public static final int tvLesson3EnName = 2131297140;
    /**
     * tvLessonCount (2131297141) and tvlessonCount (2131297267) differ only in the case of the l.
     * Their values are 126 apart.
     */
    public static final int tvLessonCount = 2131297141;
    public static final int tvLessonDesc = 2131297142;
    public static final int tvLessonEnName = 2131297143;
    public static final int tvLessonName = 2131297145;
    public static final int tvLinkProgress = 2131297155;
    public static final int tvLoginNow = 2131297159;
    public static final int tvMenu = 2131297161;
    public static final int tvMore = 2131297163;
    public static final int tvName = 2131297168;
    public static final int tvNetError = 2131297172;
    public static final int tvNickName = 2131297173;
    public static final int tvPlanDesc = 2131297188;
    public static final int tvPlanEnName = 2131297189;
    public static final int tvPlanName = 2131297190;
    public static final int tvPlayAll = 2131297191;
    public static final int tvPlayNum = 2131297193;
    public static final int tvPrice = 2131297194;
    public static final int tvProgress = 2131297196;
    public static final int tvRefresh = 2131297203;
    public static final int tvRightButton = 2131297205;
    public static final int tvSeqNo = 2131297209;
    public static final int tvSliderRelease = 2131297218;
    public static final int tvStarCount = 2131297222;
    public static final int tvStarProgress = 2131297223;
    public static final int tvStatus = 2131297224;
    public static final int tvStudy = 2131297225;
    public static final int tvStudyProgress = 2131297226;
    public static final int tvTabName = 2131297229;
    public static final int tvTagName = 2131297230;
    public static final int tvTip = 2131297232;
    public static final int tvTitle = 2131297233;
    public static final int tvTitleBig = 2131297234;
    public static final int tvToLearn = 2131297236;
    public static final int tvTopHint = 2131297238;
    public static final int tvTry = 2131297239;
    public static final int tvUploadDescription = 2131297242;
    public static final int tvUploadProgress = 2131297243;
    public static final int tvVersion = 2131297245;
    public static final int tvVersionInfo = 2131297246;
    /**
     * tv_cancel and the other snake-case tv names come after every camelCase tv name, because '_'
     * sorts after uppercase letters. tvlessonCount comes after them because lowercase sorts after
     * '_'.
     */
    public static final int tv_cancel = 2131297252;
    /**
     * tv_day, tv_month and tv_year (...253, ...259, ...266) pair by suffix with wv_day, wv_month
     * and wv_year (...336, ...337, ...339). The gaps are not equal: day differs by 83, month by 78
     * and year by 73. A wv id cannot be derived from its tv partner by one fixed offset.
     */
    public static final int tv_day = 2131297253;
    public static final int tv_ex_share = 2131297254;
    public static final int tv_month = 2131297259;
    public static final int tv_msg = 2131297260;
    public static final int tv_ok = 2131297261;
    public static final int tv_text = 2131297263;
    public static final int tv_year = 2131297266;
    public static final int tvlessonCount = 2131297267;
    /**
     * The ten ui_player_ names run consecutively from 2131297268 to ...277, following
     * tvlessonCount at ...267 without a gap.
     */
    public static final int ui_player_collect_btn = 2131297268;
    public static final int ui_player_fullscreen_btn = 2131297269;
    public static final int ui_player_left_btn = 2131297270;
    public static final int ui_player_next_btn = 2131297271;
    public static final int ui_player_pause_btn = 2131297272;
    public static final int ui_player_play_btn = 2131297273;
    public static final int ui_player_play_position = 2131297274;
    public static final int ui_player_play_progress = 2131297275;
    public static final int ui_player_right_btn = 2131297276;
    public static final int ui_player_volume_btn = 2131297277;
    public static final int unchecked = 2131297278;
    public static final int uniform = 2131297279;
    public static final int unlabeled = 2131297280;
    public static final int up = 2131297281;
    public static final int useLogo = 2131297284;
    /**
     * vDivider (...291) and v_divider (...299) are different ids. Which one a lookup needs depends
     * on the exact spelling used where it is read.
     */
    public static final int vDivider = 2131297291;
    public static final int vProgress = 2131297293;
    public static final int vRoot = 2131297294;
    public static final int vTitleShadow = 2131297295;
    public static final int vUploadPanelBg = 2131297296;
    public static final int v_divider = 2131297299;
    /**
     * The four v_share_ names are consecutive, 2131297301 to ...304, and value follows directly at
     * ...305.
     */
    public static final int v_share_qq = 2131297301;
    public static final int v_share_qq_zone = 2131297302;
    public static final int v_share_wechat_friends = 2131297303;
    public static final int v_share_wechat_zone = 2131297304;
    public static final int value = 2131297305;
    public static final int viewAnchor = 2131297318;
    public static final int viewPager = 2131297321;
    /**
     * view_model_state_saving_id and view_offset_helper are adjacent (...323, ...324). viewPager
     * at ...321 sorts before them because 'P' is uppercase.
     */
    public static final int view_model_state_saving_id = 2131297323;
    public static final int view_offset_helper = 2131297324;
    /**
     * visible (...325) and visible_removing_fragment_view_tag (...326) share a prefix but are
     * separate ids. The shorter name sorts first.
     */
    public static final int visible = 2131297325;
    public static final int visible_removing_fragment_view_tag = 2131297326;
    /**
     * vpBanner and vpMainContainer are consecutive at ...327 and ...328. webview_layout follows at
     * ...329.
     */
    public static final int vpBanner = 2131297327;
    public static final int vpMainContainer = 2131297328;
    public static final int webview_layout = 2131297329;
    public static final int withText = 2131297330;
    public static final int wrap = 2131297331;
    public static final int wrap_content = 2131297332;
    public static final int wvContent = 2131297334;
    public static final int wv_day = 2131297336;
    public static final int wv_month = 2131297337;
    /**
     * wv_year, at 2131297339, is the largest value in the list. Any new name that fits into this
     * sorted order would normally push later entries' values up, which is another reason to refer
     * to ids only by name.
     */
    public static final int wv_year = 2131297339;
}
