/*
 * Actor that draws one TextureRegion of a texture loaded from a resolution folder chosen by a
 * scale value. loadImage must run before rescale or resetRegion, since both build the region from
 * its texture and crop size. The two-argument form crops the whole texture. The four-argument form
 * treats the texture as a baseWidth by baseHeight grid and crops one cell minus a scale-dependent
 * padding. draw stretches the region to the actor's size and scale, tinted by its colour and the
 * parent alpha.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScalableImage extends Actor {

    Texture texture;
    TextureRegion region;
    String texturePath;
    int baseWidth;
    int baseHeight;
    int scaledWidth;
    int scaledHeight;
    int cropWidth;
    int cropHeight;

    public ScalableImage() {
        super();
    }

    public ScalableImage(String path, float scale, int baseWidth, int baseHeight, int width, int height) {
        loadImage(path, scale, baseWidth, baseHeight);
        rescale(width, height);
    }

    private String resolutionFolder(float scale) {
        String folder;
        // A scale maps to the first folder whose bound is not below it, and anything above 2560
        // also uses res2560/; for example, 1000 picks res1024/.
        if (scale <= 320) folder = "res320/";
        else if (scale <= 480) folder = "res480/";
        else if (scale <= 800) folder = "res800/";
        else if (scale <= 960) folder = "res960/";
        else if (scale <= 1024) folder = "res1024/";
        else if (scale <= 1280) folder = "res1280/";
        else if (scale <= 1920) folder = "res1920/";
        else if (scale <= 2560) folder = "res2560/";
        else folder = "res2560/";
        return folder;
    }

    private int paddingForScale(float scale) {
        int padding;

        if (scale <= 320) padding = 1;
        else if (scale <= 480) padding = 1;
        else if (scale <= 800) padding = 2;
        else if (scale <= 960) padding = 2;
        else if (scale <= 1024) padding = 3;
        else if (scale <= 1280) padding = 3;
        else if (scale <= 1920) padding = 4;
        else if (scale <= 2560) padding = 4;
        else padding = 4;
        return padding;
    }

    public void rescale(int x, int y) {
        // Integer division gives the cell size, and multiplying by the column or row index gives
        // the region's pixel offset. For example, a 768-wide sheet with 3 columns and column 2
        // starts at x 512.
        scaledWidth = texture.getWidth() / baseWidth * x;
        scaledHeight = texture.getHeight() / baseHeight * y;
        region = new TextureRegion(texture, scaledWidth, scaledHeight, cropWidth, cropHeight);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        TextureRegion region = this.region;
        float x = getX() - getOriginX() * getScaleX();
        float y = getY() - getOriginY() * getScaleY();
        float scaleX = getScaleX();
        float scaleY = getScaleY();

        batch.draw(region, x, y,
                getWidth() * scaleX,
                getHeight() * scaleY);

        // Puts the batch alpha back to 1 so later draws on the shared batch are not faded; the
        // tint's rgb stays set.
        batch.setColor(color.r, color.g, color.b, 1);
    }

    public void loadImage(String path, float scale) {
        texturePath = resolutionFolder(scale) + path;
        texture = new Texture(texturePath);
        cropWidth = texture.getWidth();
        cropHeight = texture.getHeight();
    }

    public void loadImage(String path, float scale, int baseWidth, int baseHeight) {

        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        int padding = paddingForScale(scale);
        texturePath = resolutionFolder(scale) + path;
        texture = new Texture(texturePath);
        cropWidth = texture.getWidth() / this.baseWidth - padding;
        cropHeight = texture.getHeight() / this.baseHeight - padding;
    }

    public void resetRegion() {
        scaledWidth = 0;
        scaledHeight = 0;
        region = new TextureRegion(texture, scaledWidth, scaledHeight, cropWidth, cropHeight);
    }

    public float aspectRatio() {
        float ratio = 0;
        if (cropWidth > 0) ratio = (float) cropHeight / cropWidth;
        return ratio;
    }


}
