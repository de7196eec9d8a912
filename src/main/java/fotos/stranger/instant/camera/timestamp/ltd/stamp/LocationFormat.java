/*
 * Ways to render the stamp's location line; settings store the ordinal.
 */
package fotos.stranger.instant.camera.timestamp.ltd.stamp;

public enum LocationFormat {

    LAT_LONG,
    LAT_LONG_RADIAN,
    CITY,
    CITY_AND_COUNTRY
}
