package belrizo.eyeball;

public class CountLabel extends com.badlogic.gdx.e.a.e {

    public float labelX;
    public float labelY;
    public com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1.0f, 0.9f, 0.7f, 0.4f);
    public float baseY = TableLayout.borderWidth;
    public String text = "";
    public com.badlogic.gdx.e.a.b.b label;
    com.badlogic.gdx.graphics.g2d.b font = FontManager.tradeGothic20;
	
	public CountLabel() {
		label = new com.badlogic.gdx.e.a.b.b(text, new com.badlogic.gdx.e.a.b.c(font, color));
		b(label);
    }
	
    public void setValue(float value) {
    	int i_value = Math.round(value);
    	// A value that rounds to zero or below shows as empty text; e.g. 0.4 shows nothing.
    	if (i_value > 0) {
    		text = Integer.toString(i_value);
    	} else {
    	    text = "";
    	}
	    label.a((CharSequence) text);
		TableLayout.drawBatch.a(font, text);
		float textWidth = TableLayout.drawBatch.b_3;
	    // Centers the text on x = baseY; labelY is 0.93 of it, e.g. 20 gives 18.6.
	    labelX = baseY - textWidth / 2;
	    labelY = baseY * 0.93f;
	    label.a(labelX, labelY);
    }
}
