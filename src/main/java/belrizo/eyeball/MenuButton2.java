/*
 * Builds one menu button as a group holding a single icon cut from a sheet of 3 columns by 2 rows,
 * with the cell picked by the Screen value. The group extends buttonWidth past the icon on each
 * side and buttonHeight above and below. It is positioned so the icon's lower-left corner lands
 * exactly on the given x, y.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.Group;

public class MenuButton2 extends Group {

    int row;
    int column;
    float buttonWidth;
    float buttonHeight;
    float padding;
    float cellSize;
    String iconSetPath;
    ScalableImage icon;

    public MenuButton2(Screen screenId, float x, float y) {

        iconSetPath = "icon_set_1.png";

        padding = TableLayout.tableSize * 0.05f;
        cellSize = TableLayout.tableSize * 0.04296875f;

        buttonWidth = TableLayout.railMargin * 0.45f;
        buttonHeight = cellSize;

        // Any Screen value without a case keeps column and row at 0, the same cell as HOME.
        switch (screenId) {
            case EXIT:
                column = 2;
                row = 0;
                break;
            case START:
                column = 1;
                row = 1;
                break;
            case SETTINGS:
                column = 0;
                row = 1;
                break;
            case HELP:
                column = 1;
                row = 0;
                break;
            case HOME:
                column = 0;
                row = 0;
                break;
            case STATS:
                column = 2;
                row = 1;
                break;
        }

        icon = new ScalableImage();
        icon.loadImage(iconSetPath, TableLayout.tableSize, 3, 2);
        icon.rescale(column, row);
        icon.setSize(padding, cellSize);
        icon.setPosition(buttonWidth, buttonHeight);

        addActor(icon);
        setSize(padding + 2 * buttonWidth, cellSize + 2 * buttonHeight);

        setPosition(x - buttonWidth, y - buttonHeight);
        getColor().a = 0.6f;
    }

}
