/*
 * Builds a fixed set of bitmap fonts from three bundled OpenType files through FreeType and keeps
 * them in public static fields for any code to draw text with. loadFonts must run once the libGDX
 * graphics context exists, since it reads the screen width to scale every size, and before any
 * font field is read. disposeFonts frees the fonts and must follow loadFonts, because the fields
 * stay null until then. Each generator is disposed right after its last size is generated.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

public class FontManager {

    /**
     * Characters baked into every font's glyph texture; all eleven fonts share this one set.
     */
    public static String glyphSet;
    public static BitmapFont triviaBook32;
    public static BitmapFont triviaBook24;
    public static BitmapFont triviaMedium16;
    public static BitmapFont triviaMedium20;
    public static BitmapFont triviaBook15;
    public static BitmapFont triviaBook12;
    public static BitmapFont triviaBook18;
    public static BitmapFont tradeGothic20;
    public static BitmapFont tradeGothic40;
    public static BitmapFont tradeGothic56;
    public static BitmapFont triviaMedium18;

    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public final static FontManager instance = new FontManager();

    public static void loadFonts() {

        //we multiply all sizes by this value to ensure they are the right size on
        //all devices
        float sizeScale = Gdx.graphics.getWidth() / 480f;

        // Reset to empty so that a second call to loadFonts does not append the characters twice.
        glyphSet = "";
        // Codes 32 to 126 cover printable ASCII from space through tilde; 127 is excluded.
        for (int i = 32; i < 127; i++) {
            glyphSet += (char)i;
        }
        //for the right single apostrophe, i.e., closing quotation mark
        glyphSet += "\u2019";
        // Rightwards arrow, added so it can be drawn alongside the ASCII set.
        glyphSet += "\u2192";

        FreeTypeFontGenerator triviaBookGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/TriviaSansBook.otf"));
        FreeTypeFontParameter params = new FreeTypeFontParameter();

        // One parameter object is reused for all three generators; only size changes, so the
        // character set and filters carry over to every font.
        params.characters = glyphSet;
        // Linear filtering smooths glyph edges when text is drawn at a scale other than its
        // generated size.
        params.minFilter = TextureFilter.Linear;
        params.magFilter = TextureFilter.Linear;

        //Book
        params.size = (int)(32 * sizeScale);
        triviaBook32 = triviaBookGenerator.generateFont(params);
        // The same linear filter is also set directly on each generated font's texture.
        triviaBook32.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(24 * sizeScale);
        triviaBook24 = triviaBookGenerator.generateFont(params);
        triviaBook24.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // The cast truncates: on a 720-pixel-wide screen sizeScale is 1.5, so 15 * 1.5 = 22.5
        // becomes size 22.
        params.size = (int)(15 * sizeScale);
        triviaBook15 = triviaBookGenerator.generateFont(params);
        triviaBook15.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(12 * sizeScale);
        triviaBook12 = triviaBookGenerator.generateFont(params);
        triviaBook12.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(18 * sizeScale);
        triviaBook18 = triviaBookGenerator.generateFont(params);
        triviaBook18.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Disposed only after all five Book sizes have been generated from it.
        triviaBookGenerator.dispose();

        //Medium
        FreeTypeFontGenerator triviaMediumGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/TriviaSansMedium.otf"));

        params.size = (int)(16 * sizeScale);
        triviaMedium16 = triviaMediumGenerator.generateFont(params);
        triviaMedium16.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(18 * sizeScale);
        triviaMedium18 = triviaMediumGenerator.generateFont(params);
        triviaMedium18.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(20 * sizeScale);
        triviaMedium20 = triviaMediumGenerator.generateFont(params);
        triviaMedium20.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        triviaMediumGenerator.dispose();

        //Trade Gothic
        FreeTypeFontGenerator tradeGothicGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/TradeGothic.otf"));
        // Same parameters again, so Trade Gothic gets the same glyph set and filtering as the
        // Trivia fonts.
        params.size = (int)(20 * sizeScale);
        tradeGothic20 = tradeGothicGenerator.generateFont(params);
        tradeGothic20.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(40 * sizeScale);
        tradeGothic40 = tradeGothicGenerator.generateFont(params);
        tradeGothic40.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        params.size = (int)(56 * sizeScale);
        tradeGothic56 = tradeGothicGenerator.generateFont(params);
        tradeGothic56.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        //dispose of the Trade Gothic generator
        tradeGothicGenerator.dispose();
    }

    /**
     * Dispose of all font assets.
     */
    public static void disposeFonts() {
        // Throws if loadFonts has not run, since each field is still null.
        triviaBook32.dispose();
        triviaBook24.dispose();
        triviaMedium16.dispose();
        triviaMedium20.dispose();
        triviaBook15.dispose();
        triviaBook12.dispose();
        triviaBook18.dispose();
        tradeGothic20.dispose();
        tradeGothic40.dispose();
        tradeGothic56.dispose();
        triviaMedium18.dispose();
    }
}
