package belrizo.eyeball;

import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.freetype.d;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.h;

public class FontManager {

    public static String glyphSet;
    public static b triviaBook32;
    public static b triviaBook24;
    public static b triviaMedium16;
    public static b triviaMedium20;
    public static b triviaBook15;
    public static b triviaBook12;
    public static b triviaBook18;
    public static b tradeGothic20;
    public static b tradeGothic40;
    public static b tradeGothic56;
    public static b triviaMedium18;

    public final static FontManager instance = new FontManager();

    /**
     * Must run before any font field is read or disposeFonts is called, because until then every
     * font field is null. Sizes are cut down by the int cast, so a scale of 1.5 turns 15 into 22
     * and 12 into 18.
     */
    public static void loadFonts() {

        //we multiply all sizes by this value to ensure they are the right size on
        //all devices
        float sizeScale = h.b.a() / 480f;

        // Characters 32 through 126 are the 95 printable ASCII ones, from space to tilde, and the
        // two additions below make 97 in all.
        glyphSet = "";
        for (int i = 32; i < 127; i++) {
            glyphSet += (char)i;
        }
        //for the right single apostrophe, i.e., closing quotation mark
        glyphSet += "\u2019";
        // Rightwards arrow.
        glyphSet += "\u2192";

        com.badlogic.gdx.graphics.g2d.freetype.b triviaBookGenerator = new com.badlogic.gdx.graphics.g2d.freetype.b(h.e.b("fonts/TriviaSansBook.otf"));
        d params = new d();

        // These three settings are set once and shared by every font made below; only params.a
        // changes between calls.
        params.o = glyphSet;
        params.t = u.Linear;
        params.u = u.Linear;

        //Book
        params.a = (int)(32 * sizeScale);
        triviaBook32 = triviaBookGenerator.a(params);
        triviaBook32.e().a().a(u.Linear, u.Linear);

        params.a = (int)(24 * sizeScale);
        triviaBook24 = triviaBookGenerator.a(params);
        triviaBook24.e().a().a(u.Linear, u.Linear);

        params.a = (int)(15 * sizeScale);
        triviaBook15 = triviaBookGenerator.a(params);
        triviaBook15.e().a().a(u.Linear, u.Linear);

        params.a = (int)(12 * sizeScale);
        triviaBook12 = triviaBookGenerator.a(params);
        triviaBook12.e().a().a(u.Linear, u.Linear);

        params.a = (int)(18 * sizeScale);
        triviaBook18 = triviaBookGenerator.a(params);
        triviaBook18.e().a().a(u.Linear, u.Linear);
        triviaBookGenerator.c();

        //Medium
        com.badlogic.gdx.graphics.g2d.freetype.b triviaMediumGenerator = new com.badlogic.gdx.graphics.g2d.freetype.b(h.e.b("fonts/TriviaSansMedium.otf"));

        params.a = (int)(16 * sizeScale);
        triviaMedium16 = triviaMediumGenerator.a(params);
        triviaMedium16.e().a().a(u.Linear, u.Linear);

        params.a = (int)(18 * sizeScale);
        triviaMedium18 = triviaMediumGenerator.a(params);
        triviaMedium18.e().a().a(u.Linear, u.Linear);

        params.a = (int)(20 * sizeScale);
        triviaMedium20 = triviaMediumGenerator.a(params);
        triviaMedium20.e().a().a(u.Linear, u.Linear);
        triviaMediumGenerator.c();

        //Trade Gothic
        com.badlogic.gdx.graphics.g2d.freetype.b tradeGothicGenerator = new com.badlogic.gdx.graphics.g2d.freetype.b(h.e.b("fonts/TradeGothic.otf"));
        params.a = (int)(20 * sizeScale);
        tradeGothic20 = tradeGothicGenerator.a(params);
        tradeGothic20.e().a().a(u.Linear, u.Linear);

        params.a = (int)(40 * sizeScale);
        tradeGothic40 = tradeGothicGenerator.a(params);
        tradeGothic40.e().a().a(u.Linear, u.Linear);

        params.a = (int)(56 * sizeScale);
        tradeGothic56 = tradeGothicGenerator.a(params);
        tradeGothic56.e().a().a(u.Linear, u.Linear);

        //dispose of the Trade Gothic generator
        tradeGothicGenerator.c();
    }

    /**
     * Dispose of all font assets.
     */
    public static void disposeFonts() {
        // Every field must have been set by loadFonts first, or the first call here throws a
        // NullPointerException.
        triviaBook32.c();
        triviaBook24.c();
        triviaMedium16.c();
        triviaMedium20.c();
        triviaBook15.c();
        triviaBook12.c();
        triviaBook18.c();
        tradeGothic20.c();
        tradeGothic40.c();
        tradeGothic56.c();
        triviaMedium18.c();
    }
}
