/*
 * Holds nine int constants under the shared prefix 0x7f0b, whose low parts cover 0x0000 through
 * 0x0008 once each, so no two names share a value.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class IntegerResources {
    /**
     * 0x7f0b0000 is 2131427328, below Integer.MAX_VALUE, so every value here stays positive.
     */
    public static final int google_play_services_version = 0x7f0b0000;
    public static final int abc_config_activityDefaultDur = 0x7f0b0002;
    public static final int abc_config_activityShortDur = 0x7f0b0001;
    public static final int abc_max_action_buttons = 0x7f0b0005;
    public static final int cancel_button_image_alpha = 0x7f0b0004;
    public static final int bottom_sheet_slide_duration = 0x7f0b0006;
    public static final int hide_password_duration = 0x7f0b0007;
    public static final int status_bar_notification_info_maxnum = 0x7f0b0003;
    public static final int show_password_duration = 0x7f0b0008;
}
