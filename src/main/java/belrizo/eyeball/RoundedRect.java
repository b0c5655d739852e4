/*
 * A filled panel drawn with ShapeRenderer over a translucent black overlay that covers the whole
 * table. The constructor precomputes every edge and strip. With a positive radius, draw builds the
 * upper body in the fill colour with rounded upper corners, and a bottom band borderWidth high in
 * the border colour with rounded lower corners; otherwise it draws two plain rectangles.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RoundedRect extends Actor {

	Color fillColor;
	Color borderColor;
	Color shadowColor = new Color(0.0f, 0.0f, 0.0f, 0.4f);
    ShapeRenderer shapeRenderer;
	private float topY;
	private float bottomY;
	private float radius;
	private float innerWidth;
	private float innerHeight;

	private float innerRadius;
	private float leftX;
	private float rightX;
	private float topEdgeY;
	private float innerY;
	private float width;
	private float originX;
	private float originY;
	
    public RoundedRect(float x, float y, float width, float height, float borderWidth, float radius, Color fill, Color border) {
        shapeRenderer = new ShapeRenderer();
    	this.radius = radius;
    	originX = x;
    	originY = y;
    	this.width = width;
    	// Example: y 100, height 150, borderWidth 45 and radius 30 give a fill body from 145 to
    	// 220 under a rounded cap reaching 250, and a border band from 100 to 145, with innerY 15
    	// between its rounded corners.
    	if (this.radius > 0) {
	    	innerWidth = this.width - 2 * radius;
	    	innerHeight = height - radius - borderWidth;
	    	innerY = borderWidth - radius;
	    	innerRadius = radius;
	    	leftX = originX + radius;
	    	rightX = originX + width - radius;
	    	topY = originY + radius;
	    	bottomY = originY + borderWidth;
	    	topEdgeY = originY + height - radius;
    	} else {
    		innerHeight = height - borderWidth;
    		innerY = borderWidth;
	    	topY = originY + borderWidth;
    	}
        fillColor = fill;
        borderColor = border;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
    	// Ends the batch so ShapeRenderer can draw, and begins it again at the end of draw.
    	batch.end();
        // Must set the matrices and begin the ShapeRenderer!
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        
        // Enables alpha blending (GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA) for drawing filled shapes
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRenderer.begin(ShapeType.Filled);

        shapeRenderer.setColor(shadowColor);
        // The overlay is drawn first on every frame, so everything behind the panel is dimmed but
        // the panel itself is not.
        shapeRenderer.rect(0.0f, 0.0f, TableLayout.tableSize, TableLayout.screenHeight);
        
        if (radius > 0) {
	        shapeRenderer.setColor(fillColor);
	        shapeRenderer.rect(leftX, topEdgeY, innerWidth, innerRadius);
	        // Each arc uses 8 segments per quarter circle. Start angles 90 and 0 give the
	        // upper-left and upper-right corners, and 180 and 270 below give the lower ones.
	        shapeRenderer.arc(leftX, topEdgeY, radius, 90.0f, 90.0f, 8);
	        shapeRenderer.arc(rightX, topEdgeY, radius, 0.0f, 90.0f, 8);
	        shapeRenderer.rect(originX, bottomY, width, innerHeight);
	        
	        shapeRenderer.setColor(borderColor);
	        shapeRenderer.rect(originX, topY, width, innerY);
	        shapeRenderer.rect(leftX, originY, innerWidth, innerRadius);
	        shapeRenderer.arc(leftX, topY, radius, 180.0f, 90.0f, 8);
	        shapeRenderer.arc(rightX, topY, radius, 270.0f, 90.0f, 8);
        } else {
	        shapeRenderer.setColor(fillColor);
	        shapeRenderer.rect(originX, topY, width, innerHeight);
	        
	        shapeRenderer.setColor(borderColor);
	        shapeRenderer.rect(originX, originY, width, innerY);
        }
        
        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
	}

}
