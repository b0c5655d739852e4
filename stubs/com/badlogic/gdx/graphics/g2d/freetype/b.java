// Stand-in for libGDX's FreeTypeFontGenerator (not the real engine): java.awt.Font from the font file.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import java.awt.Font;
import java.io.InputStream;

public class b {
    private final Font font;

    public b(FileHandle file) {
        try (InputStream in = file.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (java.io.IOException | java.awt.FontFormatException e) {
            throw new RuntimeException("Couldn't load font: " + file.path, e);
        }
    }

    /** generateFont */
    public com.badlogic.gdx.graphics.g2d.b a(d params) {
        return new com.badlogic.gdx.graphics.g2d.b(font.deriveFont((float) params.a));
    }

    /** dispose */
    public void c() { }
}
