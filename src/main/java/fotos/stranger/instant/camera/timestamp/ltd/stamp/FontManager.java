/*
 * Holds the names of the font files that can be used for the stamp text, kept as a lazily built
 * list on a single shared instance. FONT_DIR is the asset folder that PhotoStamper puts in front
 * of the chosen font name when it loads a Typeface.
 */
package fotos.stranger.instant.camera.timestamp.ltd.stamp;

import java.util.ArrayList;

public class FontManager {

    /**
     * Folder inside the app assets, joined directly to a file name, so it keeps its trailing
     * slash.
     */
    public static final String FONT_DIR = "fonts/";

    private static FontManager instance = null;

    private final String digitalFont       = "digital-7.ttf";
    private final String abelFont          = "Abel-Regular.ttf";
    private final String comicSansFont     = "ComicSansMS3.ttf";
    private final String constantiaFont    = "Constantia Bold Italic.ttf";
    private final String cooperHewittFont  = "CooperHewitt-Book.otf";
    private final String dancingScriptFont = "DancingScript-Regular.ttf";
    private final String monotypeFont      = "Monotype Corsiva.ttf";
    private final String greatVibesFont    = "GreatVibes-Regular.ttf";
    private final String bebasNeueFont     = "BebasNeue Regular.otf";
    private final String lobsterFont       = "Lobster_1.3.otf";
    private final String lucianFont        = "Lucian Schoenschrift CAT.ttf";
    private final String poetsenOneFont    = "PoetsenOne-Regular.otf";
    private final String courgetteFont     = "Courgette-Regular.ttf";

    private ArrayList fontNames = null;


    private FontManager() {}

    /**
     * Creates the one instance on the first call and returns that same object on every later call.
     */
    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }

        return instance;
    }

    /**
     * The list is filled on the first call and cached, so every caller gets the same list object
     * with the 13 names in this order, and any change a caller makes is seen by all callers.
     */
    public ArrayList getFontNames() {
        if (fontNames == null) {
            fontNames = new ArrayList();

            fontNames.add(digitalFont);
            fontNames.add(abelFont);
            fontNames.add(comicSansFont);
            fontNames.add(constantiaFont);
            fontNames.add(cooperHewittFont);
            fontNames.add(dancingScriptFont);
            fontNames.add(monotypeFont);
            fontNames.add(greatVibesFont);
            fontNames.add(bebasNeueFont);
            fontNames.add(lobsterFont);
            fontNames.add(lucianFont);
            fontNames.add(poetsenOneFont);
            fontNames.add(courgetteFont);
        }

        return fontNames;
    }
}
