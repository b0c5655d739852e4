/*
 * Builds a round selector as a scene2d Group: a DialRing, a title below it and, in the centre,
 * either a number (NUM) or a picture chosen by value - 1 (PIC). DialDragListener updates value and
 * angle and then calls setValue, which redraws the centre, plays the bip sound and tells the ring
 * which slice to fill. Values run from 1 to segments, and angleOf measures angles clockwise from
 * the top.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/**
 * タッチで値を切り替えられるダイアル型のウィジェットです。
 */
public class DialWheel extends Group {

    long soundId;

    public Color labelColor;
    public Color highlightColor;
    float borderWidth;
    float startAngle;

    float centerX, centerY;
    float radius;
    int value;
    float stepAngle;
    float angle;
    int segments;
    float pivotX, pivotY; //左下原点
    BitmapFont font;
    public Label valueLabel;
    float textWidth, textHeight;
    float labelX, labelY;
    public DialRing ring;

    DialKind kind;
    BitmapFont numberFont;
    String numberText;
    public Label numberLabel;

    String picName;
    ScalableImage picture;
    float pictureWidth, pictureHeight;

    /**
     * {@link DialWheel} を構築し、外見を変更します。 <br/>
     * DialWheel は、{@link Enum} 型変数の {@link DialKind} によって
     * 「数値変更型」(DialKind.NUM) または「オプション切替型」(DialKind.PIC)を構築できます。 <br/>
     * 「オプション切替型」の場合には、さらに画像ファイル名も必要です。
     * 
     * @param dialKind 構築方法
     * @param title ウィジェットのタイトルです。
     * @param cx 中央のx座標
     * @param cy 中央のy座標
     * @param r 半径
     * @param segments 区分の数
     * @param value 開始時の値。先頭を value=1 として数えます。
     * @param textureName 入れ替える画像ファイル名。数値変更型では省略。
     */
    public DialWheel(DialKind dialKind, String title, float cx, float cy, float r, int segments, int value,
            String... textureName) {

        // colorの初期化
        labelColor = TableLayout.darkFeltGreen;
        highlightColor = new Color(1.0f, 1.0f, 1.0f,
            1.0f);

        borderWidth = TableLayout.tableSize * 0.02f;
        startAngle = 90.0f;

        // 受け取ったパラメータの記録
        centerX = cx;
        centerY = cy;
        radius = r;
        this.value = value;
        // 3 segments give 120 and 10 give 36; 7 give 51.43, so the top (360) is still value 7.
        stepAngle = 360f / segments;
        // The angle is the clockwise end of the value's slice: value 1 of 3 gives 120.
        angle = this.value * stepAngle;
        this.segments = segments;
        // The pivot is the centre in the group's own coordinates, as the group is 2r square.
        pivotX = radius;
        pivotY = radius;

        // ヘッダータイトルを表示します。
        font = FontManager.triviaMedium20;
        valueLabel = new Label(title, new LabelStyle(font, labelColor));
        TableLayout.glyphLayout.setText(font, title);
        textWidth = TableLayout.glyphLayout.width;
        textHeight = TableLayout.glyphLayout.height;
        labelX = radius - textWidth / 2;
        // Places the title below the group's bottom edge, centred on the radius.
        labelY = -textHeight - borderWidth;
        valueLabel.setPosition(labelX, labelY);

        // グラデーションリングを表示します。
        ring = new DialRing(centerX, centerY, radius, segments, value);

        setSize(radius * 2, radius * 2);
        setPosition(centerX, centerY);

        addActor(ring);
        addActor(valueLabel);

        // タッチリスナーを登録します。
        addListener(new DialDragListener(this));

        // 選択した種類のウィジェットを表示します。
        this.kind = dialKind;
        switch (this.kind) {
        case NUM:
            numberFont = FontManager.tradeGothic56;
            numberText = Integer.toString(value);
            numberLabel = new Label(numberText, new LabelStyle(
                numberFont, highlightColor));
            showNumber(value);
            addActor(numberLabel);
            break;
        case PIC:
            // PIC needs at least one texture name; with none, textureName[0] throws.
            picName = textureName[0];
            picture = new ScalableImage();
            picture.loadImage(picName, TableLayout.tableSize, 1, segments);
            // Pictures are indexed from 0 and values from 1, hence value - 1.
            showPicture(value - 1);
            pictureWidth = radius;
            pictureHeight = radius * picture.aspectRatio();
            picture.setSize(pictureWidth, pictureHeight);
            picture.setPosition(pivotX - pictureWidth / 2,
                pivotY - pictureHeight / 2);
            addActor(picture);
            break;
        }

    }

    private void showNumber(int index) {
        numberText = Integer.toString(index);
        TableLayout.glyphLayout.setText(numberFont, numberText);
        textWidth = TableLayout.glyphLayout.width;
        textHeight = TableLayout.glyphLayout.height;
        labelX = pivotX - textWidth * 0.5f;
        // Centres the number on the pivot horizontally and sets its bottom 0.9 of its height below
        // the pivot.
        labelY = pivotY - textHeight * 0.9f;
        numberLabel.setPosition(labelX, labelY);
        numberLabel.setText(numberText);
    }

    private void showPicture(int segment) {
        picture.rescale(0, segment);
    }

    public double angleOf(double dx, double dy) {
        // Gives clockwise degrees from the top in [0, 360): a point to the right gives 90 and one
        // below gives 180, while one to the left gives 90 - 180 = -90, which is shifted to 270.
        double result = startAngle - Math.toDegrees(Math.atan2(dy, dx));
        return (result < 0) ? result + 360 : result;
    }

    /**
     * Only the display follows the argument; callers store the value field themselves, as
     * DialDragListener does before each call.
     */
    public void setValue(int value) {
        switch (kind) {
        case NUM:
            showNumber(value);
            break;
        case PIC:
            showPicture(value - 1);
            break;
        }
        // Plays on every call, so each step of a drag or tap beeps once.
        soundId = GameApp.bipSound.play(0.8f);
        // The ring reads this on its next draw to fill the matching slice.
        ring.currentValue = value;

    }

}
