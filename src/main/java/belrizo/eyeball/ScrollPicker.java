/*
 * A horizontal strip of OptionRows, one per help page, placed tableSize apart. The group's x is
 * scrollX, so page i shows when scrollX equals baseX minus i times tableSize. Drags move the strip
 * freely, and onFling or selectIndex pick a page and animate a moveTo there.
 */
package belrizo.eyeball;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ScrollPicker extends Group {

	float snapThreshold = TableLayout.tableSize * 0.15f;

	public float originX;
	float baseX;
	public float scrollX;
	float rowY;
	public int selected;
	int count;
	OptionRow[] items;

	public ScrollPicker() {
		// set various initial data
		originX = baseX = scrollX = TableLayout.railMargin;
		rowY = TableLayout.railMargin;
		selected = 0;
		count = TableLayout.helpPages.length;
		// initialize and configure the widget
		setPosition(baseX, rowY);
		setSize(
			TableLayout.innerWidth * count + TableLayout.railMargin * 2 * count,
			TableLayout.innerHeight
		);
		addListener(new ScrollDragListener(this));
		// create and add all row data
		items = new OptionRow[count];
		for(int i = 0; i < count; ++i) {
			items[i] = new OptionRow(
				TableLayout.tableSize * i, 0,
				TableLayout.helpPages[i][0],
				TableLayout.helpPages[i][1],
				TableLayout.helpPages[i][2],
				TableLayout.helpPages[i][3]
			);
			addActor(items[i]);
		}
	}

	/**
	 * A drag beyond the threshold moves at most one page: a positive drag goes to the previous
	 * page and a negative one to the next, while shorter drags snap back. With tableSize 600 the
	 * threshold is 90, so a -120 drag from page 0 selects page 1 at baseX - 600.
	 */
	void onFling(float delta) {
		if(Math.abs(delta) > snapThreshold) {
			if(selected > 0 && delta > 0) {
				--selected;
			} else
			if(selected < items.length - 1 && delta < 0) {
				++selected;
			}
		}
		// Writing the index back keeps MenuScreen.syncDots from pulling the picker to an old
		// index.
		MenuScreen.selectedRow = selected;
		scrollX = baseX - selected * TableLayout.tableSize;
		addAction(Actions.moveTo(
			scrollX, rowY, 1.2f, Interpolation.sineOut
		));
	}

	public void selectIndex(int index) {
		selected = index;
		scrollX = baseX - selected * TableLayout.tableSize;
		// Takes half a second per page of distance from the current x, so moving three pages takes
		// 1.5 s and staying put takes no time.
		addAction(Actions.moveTo(
			scrollX, rowY,
			(Math.abs(scrollX - getX()) / TableLayout.tableSize) * 0.5f,
			Interpolation.sineOut
		));
	}
}
