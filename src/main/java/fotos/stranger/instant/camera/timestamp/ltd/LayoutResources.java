/*
 * Gives 57 layout names fixed int values, all under the prefix 0x7f03, with low parts filling 0x00
 * through 0x38 with no gap and no repeat. Each field is a public static final int set from a
 * literal, so Java treats it as a constant variable and copies the number into every class that
 * reads it at compile time; a changed value reaches only code that is recompiled. Declaration
 * order is unrelated to numeric order.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class LayoutResources {
    /**
     * start here is 0x7f030036 while ViewIdResources.start is 0x7f07004d; the same name in two
     * classes means two different numbers, so the class qualifier decides which one a caller gets.
     */
    public static final int start = 0x7f030036;
    public static final int activity_camera = 0x7f030019;

    public static final int activity_mywork = 0x7f03001a;
    public static final int activity_mywork_view = 0x7f03001b;
    public static final int activity_setting = 0x7f03001c;
    /**
     * activity_splash likewise differs from ViewIdResources.activity_splash (0x7f0700a9), so
     * passing one where the other is expected supplies a number from the wrong group without any
     * compile error, since both are plain ints.
     */
    public static final int activity_splash = 0x7f03001d;

    public static final int adview_layout_exit = 0x7f03001e;
    public static final int adview_listitem_exit = 0x7f03001f;

    public static final int camera_beauty_layout = 0x7f030020;
    public static final int camera_view_hide = 0x7f030021;

    public static final int filter_item_layout = 0x7f030022;
    public static final int filter_layout = 0x7f030023;
    public static final int ltd_front_link_layout = 0x7f030024;
    public static final int ltd_front_listitem = 0x7f030025;
    public static final int mywork_grid_item = 0x7f030026;
    public static final int place_autocomplete_fragment = 0x7f03002f;
    public static final int place_autocomplete_item_powered_by_google = 0x7f030030;
    public static final int place_autocomplete_item_prediction = 0x7f030031;
    public static final int place_autocomplete_progress = 0x7f030032;

    public static final int support_simple_spinner_dropdown_item = 0x7f030037;
    public static final int view_spinner_item = 0x7f030038;

    /**
     * notification_media_action through notification_template_part_time take 0x27 to 0x2e, one per
     * line, and place_autocomplete_fragment continues the count at 0x2f.
     */
    public static final int notification_media_action = 0x7f030027;
    public static final int notification_media_cancel_action = 0x7f030028;
    public static final int notification_template_big_media = 0x7f030029;
    public static final int notification_template_big_media_narrow = 0x7f03002a;
    public static final int notification_template_lines = 0x7f03002b;
    public static final int notification_template_media = 0x7f03002c;
    public static final int notification_template_part_chronometer = 0x7f03002d;
    public static final int notification_template_part_time = 0x7f03002e;

    public static final int select_dialog_item_material = 0x7f030033;
    public static final int select_dialog_multichoice_material = 0x7f030034;
    public static final int select_dialog_singlechoice_material = 0x7f030035;
    /**
     * The abc_ group spans 0x00 (abc_action_bar_title_item) to 0x18 (abc_select_dialog_material),
     * interleaved out of numeric order but still distinct. Keeping values unique matters because
     * compile-time constants may serve as switch labels, where two equal labels do not compile;
     * 0x39 is the first unused low part above the others here.
     */
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;

    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
}
