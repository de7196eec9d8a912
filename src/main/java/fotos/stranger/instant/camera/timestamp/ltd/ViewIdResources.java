/*
 * Defines 227 named int constants, all under the prefix 0x7f07, together covering the low parts
 * 0x00 through 0xe2 with no gap and no repeat. Fields are listed mostly by name, so neighbouring
 * lines rarely hold neighbouring numbers. Several names also appear in LayoutResources or
 * StringResources with other values, and since every field is a compile-time constant, callers
 * keep whatever number they were compiled against.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class ViewIdResources {
    public static final int a2 = 0x7f070087;
    /**
     * action0 (0xc4) is declared near the top but sits in the upper range beside cancel_action
     * (0xc5) and media_actions (0xc7), far from action_bar (0x70).
     */
    public static final int action0 = 0x7f0700c4;
    public static final int action_bar = 0x7f070070;
    /**
     * The action_bar_ fields are scattered: action_bar_spinner is 0x42,
     * action_bar_activity_content 0x43, action_bar_title 0x50, action_bar_root 0x6b and action_bar
     * itself 0x70, so their alphabetical listing says nothing about relative order.
     */
    public static final int action_bar_activity_content = 0x7f070043;
    public static final int action_bar_container = 0x7f07006f;
    public static final int action_bar_root = 0x7f07006b;
    public static final int action_bar_spinner = 0x7f070042;
    public static final int action_bar_subtitle = 0x7f070051;
    public static final int action_bar_title = 0x7f070050;
    public static final int action_context_bar = 0x7f070071;
    public static final int action_divider = 0x7f0700c8;
    public static final int action_menu_divider = 0x7f070045;
    public static final int action_menu_presenter = 0x7f070046;
    public static final int action_mode_bar = 0x7f07006d;
    public static final int action_mode_bar_stub = 0x7f07006c;
    public static final int action_mode_close_button = 0x7f070052;
    public static final int activity_chooser_view_content = 0x7f070053;
    /**
     * activity_splash here is 0x7f0700a9 and LayoutResources.activity_splash is 0x7f03001d; after
     * on-demand static imports of both classes, a bare reference to the name is ambiguous and does
     * not compile.
     */
    public static final int activity_splash = 0x7f0700a9;
    public static final int add = 0x7f070049;
    public static final int adjust_height = 0x7f07000a;
    public static final int adjust_width = 0x7f070009;
    public static final int alertTitle = 0x7f07005f;
    public static final int all = 0x7f07004f;
    public static final int always = 0x7f07003a;
    /**
     * The android_ group holds 0x23, 0x24 and 0x25 for the dark and light variants and 0x29 for
     * android_pay, with classic, grayscale and monochrome (0x26 to 0x28) in between.
     */
    public static final int android_pay = 0x7f070029;
    public static final int android_pay_dark = 0x7f070023;
    public static final int android_pay_light = 0x7f070024;
    public static final int android_pay_light_with_border = 0x7f070025;
    public static final int appicon = 0x7f0700b0;
    public static final int appname = 0x7f0700b1;
    public static final int auto = 0x7f070006;
    public static final int backActivityAppGrid = 0x7f0700ad;
    /**
     * beginning, middle and end take 0x3d, 0x3e and 0x3f in that order by value, unlike their
     * scattered places in the listing.
     */
    public static final int beginning = 0x7f07003d;
    public static final int book_now = 0x7f07001e;
    /**
     * bottom, left, right, start and top run 0x4a through 0x4e, with all at 0x4f directly after;
     * start here (0x4d) and LayoutResources.start (0x7f030036) are separate numbers.
     */
    public static final int bottom = 0x7f07004a;
    public static final int bottom_gridview = 0x7f0700be;
    public static final int bottom_icon = 0x7f0700bf;
    public static final int bottom_name = 0x7f0700c0;
    /**
     * The btn_camera_ fields form two runs: mode, switch, beauty, shutter and filter at 0x80 to
     * 0x84, and closebeauty and closefilter at 0xb4 and 0xb5.
     */
    public static final int btn_camera_beauty = 0x7f070082;
    public static final int btn_camera_closebeauty = 0x7f0700b4;
    public static final int btn_camera_closefilter = 0x7f0700b5;
    public static final int btn_camera_filter = 0x7f070084;
    public static final int btn_camera_mode = 0x7f070080;
    public static final int btn_camera_shutter = 0x7f070083;
    public static final int btn_camera_switch = 0x7f070081;
    public static final int btn_layout__myworkview = 0x7f07008c;
    public static final int btnno = 0x7f0700ac;
    public static final int btnyes = 0x7f0700ab;
    public static final int buttonPanel = 0x7f07005a;
    public static final int buyButton = 0x7f070015;
    public static final int buy_now = 0x7f07001d;
    public static final int buy_with = 0x7f070019;
    public static final int buy_with_google = 0x7f07001c;
    public static final int cancel_action = 0x7f0700c5;
    public static final int cardview_cardall = 0x7f0700ae;
    public static final int cast_notification_id = 0x7f070007;
    /**
     * cbShowNotification (0x95) follows swOnTimeStamp (0x94) in a run that continues one by one to
     * swAddFileName at 0xa7, taking in the sb, sp, tv and rg fields and the numbered entries
     * between them.
     */
    public static final int cbShowNotification = 0x7f070095;
    public static final int checkbox = 0x7f070068;
    public static final int chronometer = 0x7f0700cb;
    public static final int classic = 0x7f070026;
    public static final int collapseActionView = 0x7f07003c;
    public static final int contentPanel = 0x7f070060;
    public static final int custom = 0x7f070066;
    public static final int customPanel = 0x7f070065;
    public static final int dark = 0x7f070004;
    public static final int decor_content_parent = 0x7f07006e;
    public static final int default_activity_button = 0x7f070056;
    public static final int disableHome = 0x7f070032;
    public static final int donate_with = 0x7f07001b;
    public static final int donate_with_google = 0x7f07001f;
    public static final int edit_query = 0x7f070072;
    public static final int enableView = 0x7f0700a8;
    public static final int end = 0x7f07003f;
    public static final int end_padder = 0x7f0700cf;
    public static final int expand_activities_button = 0x7f070054;
    public static final int expanded_menu = 0x7f070067;
    /**
     * filter_listView (0xbd) comes after the filter_thumb_ run (0xb7 to 0xbb) and
     * layout_filter_tab (0xbc), while filter_root sits just before that run at 0xb6.
     */
    public static final int filter_listView = 0x7f0700bd;
    public static final int filter_root = 0x7f0700b6;
    public static final int filter_thumb_image = 0x7f0700b7;
    public static final int filter_thumb_selected = 0x7f0700b8;
    public static final int filter_thumb_selected_bg = 0x7f0700b9;
    public static final int filter_thumb_selected_icon = 0x7f0700ba;
    public static final int filter_thumb_name = 0x7f0700bb;
    public static final int fragment_beauty_skin_seekbar = 0x7f0700b3;
    /**
     * glsurfaceview_camera is 0x7f, the value just below btn_camera_mode at 0x80, although the two
     * lines are far apart in the listing.
     */
    public static final int glsurfaceview_camera = 0x7f07007f;
    public static final int google_ad_banner = 0x7f070093;
    public static final int google_wallet_classic = 0x7f070020;
    public static final int google_wallet_grayscale = 0x7f070021;
    public static final int google_wallet_monochrome = 0x7f070022;
    public static final int grayscale = 0x7f070027;
    public static final int holo_dark = 0x7f07000f;
    public static final int holo_light = 0x7f070010;
    public static final int home = 0x7f070040;
    public static final int homeAsUp = 0x7f07002f;
    public static final int hybrid = 0x7f07000e;
    /**
     * ic_what through ic_delete take 0x8e to 0x92 in the order what, face, insta, share, delete,
     * which differs from their alphabetical listing.
     */
    public static final int ic_delete = 0x7f070092;
    public static final int ic_face = 0x7f07008f;
    public static final int ic_insta = 0x7f070090;
    public static final int ic_share = 0x7f070091;
    public static final int ic_what = 0x7f07008e;
    public static final int icon = 0x7f070058;
    public static final int icon_only = 0x7f070003;
    public static final int ifRoom = 0x7f070039;
    public static final int image = 0x7f070055;
    public static final int imageView_myworkview = 0x7f07008d;
    /**
     * img_camera, img_creation, img_setting and img_rate hold the four highest values, 0xdf to
     * 0xe2; 0xe3 is the first low part not yet used.
     */
    public static final int img_camera = 0x7f0700df;
    public static final int img_creation = 0x7f0700e0;
    public static final int img_rate = 0x7f0700e2;
    public static final int img_setting = 0x7f0700e1;
    public static final int info = 0x7f0700ce;
    /**
     * item_touch_helper_previous_elevation holds 0x7f070000, the lowest value here; every value
     * lies between 2131165184 (0x7f070000) and 2131165410 (0x7f0700e2), so none is zero or
     * negative.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f070000;
    public static final int layout_beauty = 0x7f070086;
    public static final int layout_beauty_tab = 0x7f0700b2;
    public static final int layout_filter = 0x7f070085;
    public static final int layout_filter_tab = 0x7f0700bc;
    public static final int layout_grid_item = 0x7f0700c1;
    public static final int left = 0x7f07004b;
    public static final int line1 = 0x7f0700c9;
    public static final int line3 = 0x7f0700cd;
    public static final int link_layout = 0x7f0700de;
    public static final int listMode = 0x7f07002b;
    public static final int list_item = 0x7f070057;
    public static final int logo_only = 0x7f07001a;
    public static final int mainlyt = 0x7f0700dd;
    public static final int match_parent = 0x7f070017;
    public static final int middle = 0x7f07003e;
    public static final int monochrome = 0x7f070028;
    public static final int multiply = 0x7f070036;
    public static final int mywork_gridView = 0x7f07008a;
    public static final int mywork_grid_image = 0x7f0700c3;
    public static final int mywork_noimage = 0x7f070089;
    public static final int never = 0x7f070038;
    /**
     * standard, wide, icon_only, dark, light and auto fill 0x01 to 0x06, right after the 0x00
     * entry.
     */
    public static final int standard = 0x7f070001;
    public static final int wide = 0x7f070002;
    /**
     * none is 0x08, and normal, satellite, terrain and hybrid fill 0x0b to 0x0e;
     * StringResources.filter_none is a separate number under 0x7f09.
     */
    public static final int none = 0x7f070008;
    public static final int light = 0x7f070005;
    public static final int normal = 0x7f07000b;
    public static final int satellite = 0x7f07000c;

    public static final int terrain = 0x7f07000d;
    /**
     * sandbox and strict_sandbox are 0x13 and 0x14, right after production (0x11) and test (0x12),
     * which are declared elsewhere in the list.
     */
    public static final int sandbox = 0x7f070013;
    public static final int strict_sandbox = 0x7f070014;



    public static final int parentPanel = 0x7f07005c;
    /**
     * The place_autocomplete_ group occupies 0xd0 to 0xd7; its clear_button (0xd2) and progress
     * (0xd5) share names with StringResources.place_autocomplete_clear_button and
     * LayoutResources.place_autocomplete_progress, which hold other numbers.
     */
    public static final int place_autocomplete_clear_button = 0x7f0700d2;
    public static final int place_autocomplete_powered_by_google = 0x7f0700d4;
    public static final int place_autocomplete_prediction_primary_text = 0x7f0700d6;
    public static final int place_autocomplete_prediction_secondary_text = 0x7f0700d7;
    public static final int place_autocomplete_progress = 0x7f0700d5;
    public static final int place_autocomplete_search_button = 0x7f0700d0;
    public static final int place_autocomplete_search_input = 0x7f0700d1;
    public static final int place_autocomplete_separator = 0x7f0700d3;
    public static final int production = 0x7f070011;

    /**
     * media_actions (0xc7) belongs to the run 0xc4 to 0xcf that starts at action0 and ends at
     * end_padder.
     */
    public static final int media_actions = 0x7f0700c7;

    public static final int progress_circular = 0x7f070047;
    public static final int progress_horizontal = 0x7f070048;
    public static final int radio = 0x7f07006a;
    public static final int rb1 = 0x7f0700a1;
    public static final int rb2 = 0x7f0700a2;
    public static final int rb3 = 0x7f0700a3;
    public static final int rb4 = 0x7f0700a4;
    public static final int rba1 = 0x7f07009b;
    public static final int rba2 = 0x7f07009c;
    public static final int rba3 = 0x7f07009d;
    public static final int rba4 = 0x7f07009e;
    public static final int rel_cardList = 0x7f0700af;
    public static final int rgLocation = 0x7f0700a0;
    public static final int rgTextAignment = 0x7f07009a;
    public static final int right = 0x7f07004c;
    public static final int sbTextColor = 0x7f0700a6;
    public static final int sbTextSize = 0x7f070098;
    public static final int screen = 0x7f070037;
    public static final int scrollIndicatorDown = 0x7f070064;
    public static final int scrollIndicatorUp = 0x7f070061;
    public static final int scrollView = 0x7f070062;
    /**
     * The search_ fields run 0x73 to 0x7d but not alphabetically; search_bar (0x73) comes before
     * search_badge (0x74), and search_close_btn is 0x7a.
     */
    public static final int search_badge = 0x7f070074;
    public static final int search_bar = 0x7f070073;
    public static final int search_button = 0x7f070075;
    public static final int search_close_btn = 0x7f07007a;
    public static final int search_edit_frame = 0x7f070076;
    public static final int search_go_btn = 0x7f07007c;
    public static final int search_mag_icon = 0x7f070077;
    public static final int search_plate = 0x7f070078;
    public static final int search_src_text = 0x7f070079;
    public static final int search_voice_btn = 0x7f07007d;
    public static final int select_dialog_listview = 0x7f07007e;
    public static final int selectionDetails = 0x7f070016;
    public static final int shortcut = 0x7f070069;
    public static final int showCustom = 0x7f070031;
    public static final int showHome = 0x7f07002e;
    public static final int showTitle = 0x7f070030;
    public static final int slide = 0x7f07002a;
    public static final int spDateFormat = 0x7f070096;
    public static final int spFont = 0x7f070099;
    public static final int spacer = 0x7f07005b;
    public static final int split_action_bar = 0x7f070044;
    public static final int src_atop = 0x7f070035;
    public static final int src_in = 0x7f070034;
    /**
     * src_over, src_in and src_atop take 0x33, 0x34 and 0x35, the reverse of their listing order,
     * followed by multiply (0x36) and screen (0x37).
     */
    public static final int src_over = 0x7f070033;
    public static final int start = 0x7f07004d;
    public static final int startAppBanner = 0x7f07008b;
    public static final int status_bar_latest_event_content = 0x7f0700c6;
    public static final int submit_area = 0x7f07007b;
    public static final int swAddFileName = 0x7f0700a7;
    public static final int swLocation = 0x7f07009f;
    public static final int swOnTimeStamp = 0x7f070094;
    public static final int tabMode = 0x7f07002c;
    public static final int test = 0x7f070012;
    public static final int text = 0x7f0700c2;
    public static final int text2 = 0x7f0700cc;
    public static final int textSpacerNoButtons = 0x7f070063;
    public static final int time = 0x7f0700ca;
    public static final int title = 0x7f070059;
    public static final int title_template = 0x7f07005e;
    public static final int top = 0x7f07004e;
    public static final int topPanel = 0x7f07005d;
    public static final int top_gift = 0x7f0700dc;
    public static final int top_gift_left = 0x7f0700da;
    public static final int top_lay = 0x7f0700db;
    public static final int top_lay_left = 0x7f0700d9;
    /**
     * The top-area names run toplayout 0xd8, top_lay_left 0xd9, top_gift_left 0xda, top_lay 0xdb
     * and top_gift 0xdc, then mainlyt 0xdd and link_layout 0xde.
     */
    public static final int toplayout = 0x7f0700d8;
    public static final int tvTextColor = 0x7f0700a5;
    public static final int tvTextSize = 0x7f070097;
    public static final int txt_title = 0x7f0700aa;
    public static final int up = 0x7f070041;
    public static final int useLogo = 0x7f07002d;
    public static final int view1 = 0x7f070088;
    public static final int withText = 0x7f07003b;
    public static final int wrap_content = 0x7f070018;
}
