/*
 * Assigns int constants to 133 string names, all under the prefix 0x7f09, with low parts from 0x00
 * to 0x84, each used exactly once. Groups are laid out by topic rather than by value, so the
 * numbers jump around in reading order. Every field is a compile-time constant that readers inline
 * when they are compiled.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class StringResources {
    /**
     * ApplicationID at 0x82, banner at 0x83 and interstitial at 0x84 hold the three highest
     * values; they sit outside the run from add_file_name (0x3f) to upper_right_corner (0x81),
     * whose numbers rise in code-point order of the names.
     */
    public static final int ApplicationID = 0x7f090082;
    public static final int advanced_settings = 0x7f090040;
    public static final int app_name = 0x7f090041;
    public static final int automatically_add_timestamp = 0x7f090042;
    public static final int basic_settings = 0x7f090043;
    public static final int city_and_country_name = 0x7f090044;
    public static final int city_name = 0x7f090045;
    public static final int date_time_format = 0x7f090046;
    public static final int font = 0x7f090072;
    public static final int location_fetched = 0x7f090073;
    public static final int lower_left_corner = 0x7f090074;


    public static final int lower_right_corner = 0x7f090075;
    public static final int print_gps_coordinates_in_decimal_format = 0x7f090078;
    public static final int print_gps_coordinates_in_dms_format = 0x7f090079;
    public static final int show_location_if = 0x7f09007a;
    public static final int show_notification_in_statusbar = 0x7f09007b;
    public static final int text_color = 0x7f09007c;
    public static final int text_position = 0x7f09007d;
    public static final int text_size = 0x7f09007e;
    public static final int timestamp_added = 0x7f09007f;
    public static final int upper_left_corner = 0x7f090080;
    public static final int upper_right_corner = 0x7f090081;
    /**
     * store_picture_title and store_picture_message hold 0x00 and 0x01, the lowest values in the
     * class, even though they are declared after entries in the 0x7x range.
     */
    public static final int store_picture_title = 0x7f090000;
    public static final int store_picture_message = 0x7f090001;

    /**
     * The 43 filter_ constants take the unbroken block 0x47 to 0x71 in the order written.
     * filter_Earlybird comes first at 0x47, ahead of filter_amaro at 0x48, which fits a code-point
     * ordering where 'E' (0x45) sorts before every lowercase letter.
     */
    public static final int filter_Earlybird = 0x7f090047;
    public static final int filter_amaro = 0x7f090048;
    public static final int filter_antique = 0x7f090049;
    public static final int filter_beauty = 0x7f09004a;
    public static final int filter_blackcat = 0x7f09004b;
    public static final int filter_brannan = 0x7f09004c;
    public static final int filter_brooklyn = 0x7f09004d;
    public static final int filter_calm = 0x7f09004e;
    public static final int filter_cool = 0x7f09004f;
    public static final int filter_crayon = 0x7f090050;
    public static final int filter_emerald = 0x7f090051;
    public static final int filter_evergreen = 0x7f090052;
    public static final int filter_fairytale = 0x7f090053;
    public static final int filter_freud = 0x7f090054;
    public static final int filter_healthy = 0x7f090055;
    public static final int filter_hefe = 0x7f090056;
    public static final int filter_hudson = 0x7f090057;
    public static final int filter_inkwell = 0x7f090058;
    public static final int filter_kevin = 0x7f090059;
    public static final int filter_latte = 0x7f09005a;
    public static final int filter_lomo = 0x7f09005b;
    public static final int filter_n1977 = 0x7f09005c;
    public static final int filter_nashville = 0x7f09005d;
    /**
     * filter_none is not the first value of the block; it lands at 0x5e between filter_nashville
     * (0x5d) and filter_nostalgia (0x5f), so the block's lowest value belongs to filter_Earlybird.
     */
    public static final int filter_none = 0x7f09005e;
    public static final int filter_nostalgia = 0x7f09005f;
    public static final int filter_pixar = 0x7f090060;
    public static final int filter_rise = 0x7f090061;
    public static final int filter_romance = 0x7f090062;
    public static final int filter_sakura = 0x7f090063;
    public static final int filter_sierra = 0x7f090064;
    public static final int filter_sketch = 0x7f090065;
    public static final int filter_skinwhiten = 0x7f090066;
    public static final int filter_sunrise = 0x7f090067;
    public static final int filter_sunset = 0x7f090068;
    public static final int filter_sutro = 0x7f090069;
    public static final int filter_sweets = 0x7f09006a;
    public static final int filter_tender = 0x7f09006b;
    public static final int filter_toastero = 0x7f09006c;
    public static final int filter_valencia = 0x7f09006d;
    public static final int filter_walden = 0x7f09006e;
    public static final int filter_warm = 0x7f09006f;
    public static final int filter_whitecat = 0x7f090070;
    /**
     * filter_xproii closes the filter block at 0x71; the next value, 0x72, goes to font.
     */
    public static final int filter_xproii = 0x7f090071;
    public static final int add_file_name = 0x7f09003f;

    public static final int interstitial = 0x7f090084;
    /**
     * password_toggle_content_description (0x77) falls between off (0x76) and the two print_gps
     * entries (0x78, 0x79), matching the same name ordering even though it is declared far from
     * them.
     */
    public static final int password_toggle_content_description = 0x7f090077;

    public static final int decline = 0x7f090003;
    /**
     * place_autocomplete_clear_button here is 0x7f090029, while ViewIdResources has a field of the
     * same name at 0x7f0700d2; which number a caller gets depends only on the class it names.
     */
    public static final int place_autocomplete_clear_button = 0x7f090029;
    public static final int place_autocomplete_search_hint = 0x7f090028;
    public static final int wallet_buy_button_place_holder = 0x7f09002a;

    /**
     * The abc_ strings fill 0x2b to 0x3e, with status_bar_notification_info_overflow at 0x3c among
     * them; no value repeats, even though abc_search_hint (0x33) is declared before
     * abc_searchview_description_search (0x32).
     */
    public static final int abc_search_hint = 0x7f090033;
    public static final int abc_searchview_description_search = 0x7f090032;
    public static final int abc_searchview_description_query = 0x7f090034;
    public static final int abc_searchview_description_clear = 0x7f090035;
    public static final int abc_searchview_description_submit = 0x7f090036;
    public static final int abc_searchview_description_voice = 0x7f090037;
    public static final int abc_shareactionprovider_share_with_application = 0x7f09003a;
    public static final int abc_shareactionprovider_share_with = 0x7f09003b;
    public static final int abc_activitychooserview_choose_application = 0x7f090038;
    public static final int abc_activity_chooser_view_see_all = 0x7f090039;
    public static final int status_bar_notification_info_overflow = 0x7f09003c;

    /**
     * off (0x76) and banner (0x83) are declared among the abc_ group but belong by value to the
     * upper range used by the app's own names.
     */
    public static final int off = 0x7f090076;
    public static final int banner = 0x7f090083;
    public static final int abc_action_bar_home_description = 0x7f09002c;
    public static final int abc_action_bar_home_description_format = 0x7f090030;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f090031;
    public static final int abc_action_bar_up_description = 0x7f09002d;
    public static final int abc_action_menu_overflow_description = 0x7f09002e;
    public static final int abc_toolbar_collapse_description = 0x7f09002f;
    public static final int abc_action_mode_done = 0x7f09002b;
    /**
     * abc_capital_on and abc_capital_off end the abc_ block at 0x3d and 0x3e; add_file_name at
     * 0x3f follows directly.
     */
    public static final int abc_capital_on = 0x7f09003d;
    public static final int abc_capital_off = 0x7f09003e;

    public static final int accept = 0x7f090002;
    /**
     * The two auth_ display names are numbered in reverse of their declaration: the entry declared
     * first holds 0x07 and the one declared second holds 0x06.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 0x7f090007;
    public static final int auth_google_play_services_client_google_display_name = 0x7f090006;
    public static final int cast_notification_connected_message = 0x7f090025;
    public static final int cast_notification_connecting_message = 0x7f090024;
    public static final int cast_notification_disconnect = 0x7f090026;
    /**
     * The common_google_play_services_ entries spread over 0x08 to 0x27, interleaved with
     * common_open_on_phone (0x1c) and the two common_signin_button_ entries (0x22, 0x23); they are
     * declared by name, so a line's value can be lower than the one above it.
     */
    public static final int common_google_play_services_api_unavailable_text = 0x7f09001d;
    public static final int common_google_play_services_enable_button = 0x7f09000f;
    public static final int common_google_play_services_enable_text = 0x7f09000e;
    public static final int common_google_play_services_enable_title = 0x7f09000d;
    public static final int common_google_play_services_install_button = 0x7f09000c;
    public static final int common_google_play_services_install_text_phone = 0x7f09000a;
    public static final int common_google_play_services_install_text_tablet = 0x7f09000b;
    public static final int common_google_play_services_install_title = 0x7f090009;
    public static final int common_google_play_services_invalid_account_text = 0x7f090018;
    public static final int common_google_play_services_invalid_account_title = 0x7f090017;
    public static final int common_google_play_services_network_error_text = 0x7f090016;
    public static final int common_google_play_services_network_error_title = 0x7f090015;
    public static final int common_google_play_services_notification_ticker = 0x7f090008;
    public static final int common_google_play_services_restricted_profile_text = 0x7f090021;
    public static final int common_google_play_services_restricted_profile_title = 0x7f090020;
    public static final int common_google_play_services_sign_in_failed_text = 0x7f09001f;
    public static final int common_google_play_services_sign_in_failed_title = 0x7f09001e;
    public static final int common_google_play_services_unknown_issue = 0x7f090027;
    public static final int common_google_play_services_unsupported_text = 0x7f09001a;
    public static final int common_google_play_services_unsupported_title = 0x7f090019;
    public static final int common_google_play_services_update_button = 0x7f09001b;
    public static final int common_google_play_services_update_text = 0x7f090011;
    public static final int common_google_play_services_update_title = 0x7f090010;
    public static final int common_google_play_services_updating_text = 0x7f090014;
    public static final int common_google_play_services_updating_title = 0x7f090013;
    public static final int common_google_play_services_wear_update_text = 0x7f090012;
    public static final int common_open_on_phone = 0x7f09001c;
    public static final int common_signin_button_text = 0x7f090022;
    public static final int common_signin_button_text_long = 0x7f090023;

    /**
     * create_calendar_title (0x04) and create_calendar_message (0x05) are declared last but
     * numbered just after accept (0x02) and decline (0x03).
     */
    public static final int create_calendar_message = 0x7f090005;
    public static final int create_calendar_title = 0x7f090004;
}
