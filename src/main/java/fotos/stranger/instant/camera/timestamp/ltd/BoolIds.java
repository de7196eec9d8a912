/*
 * Integer resource identifiers for boolean resources. The eight constants hold eight distinct
 * consecutive values but are not listed in numeric order, so read each value from its own line.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class BoolIds {

	public static final int abc_action_bar_embed_tabs = 0x7F0C0000;
	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7F0C0001;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7F0C0002;
	public static final int abc_allow_stacked_button_bar = 0x7F0C0004;
	public static final int abc_config_actionMenuItemAllCaps = 0x7F0C0006;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7F0C0005;
	public static final int abc_config_closeDialogWhenTouchOutside = 0x7F0C0007;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7F0C0003;

}
