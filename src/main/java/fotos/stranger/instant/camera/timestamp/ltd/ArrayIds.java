/*
 * Integer resource identifiers for array resources, one constant per array.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class ArrayIds {

	public static final int colors = 0x7F0D0000;
	public static final int date_format = 0x7F0D0001;
	public static final int material_colors = 0x7F0D0002;

}
