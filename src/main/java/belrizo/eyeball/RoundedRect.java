package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * Box drawn as a fill part above a border part, with optional round corners and a shadow color
 * laid down first.
 */
public class RoundedRect extends b_2 {

	com.badlogic.gdx.graphics.b fillColor;
	com.badlogic.gdx.graphics.b borderColor;
	com.badlogic.gdx.graphics.b shadowColor = new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.0f, 0.4f);
    com.badlogic.gdx.graphics.glutils.r shapeRenderer;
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
	
    public RoundedRect(float x, float y, float width, float height, float borderWidth, float radius, com.badlogic.gdx.graphics.b fill, com.badlogic.gdx.graphics.b border) {
        shapeRenderer = new com.badlogic.gdx.graphics.glutils.r();
    	this.radius = radius;
    	originX = x;
    	originY = y;
    	this.width = width;
    	// With radius 0 or less, leftX, rightX, bottomY, topEdgeY, innerWidth and innerRadius stay
    	// 0; only the round branch of the draw reads them.
    	if (this.radius > 0) {
	    	innerWidth = this.width - 2 * radius;
	    	// E.g. at y 0 with height 100, radius 10, borderWidth 30: innerHeight 60, innerY 20,
	    	// topY 10, bottomY 30, topEdgeY 90. A borderWidth below radius makes innerY negative.
	    	innerHeight = height - radius - borderWidth;
	    	innerY = borderWidth - radius;
	    	innerRadius = radius;
	    	leftX = originX + radius;
	    	rightX = originX + width - radius;
	    	topY = originY + radius;
	    	bottomY = originY + borderWidth;
	    	topEdgeY = originY + height - radius;
    	} else {
    		// E.g. height 100, borderWidth 30 gives innerHeight 70, innerY 30 and topY y + 30.
    		innerHeight = height - borderWidth;
    		innerY = borderWidth;
	    	topY = originY + borderWidth;
    	}
        fillColor = fill;
        borderColor = border;
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    	batch.b();
        // Must set the matrices and begin the ShapeRenderer!
        shapeRenderer.a(batch.e());
        shapeRenderer.b(batch.f());
        
        // Enables alpha blending (GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA) for drawing filled shapes
        com.badlogic.gdx.h.g.glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.s.Filled);

        shapeRenderer.a(shadowColor);
        // The shadow uses fixed table-by-screen extents at 0,0, not the box's own origin or size.
        shapeRenderer.c(0.0f, 0.0f, TableLayout.tableSize, TableLayout.screenHeight);
        
        if (radius > 0) {
	        shapeRenderer.a(fillColor);
	        shapeRenderer.c(leftX, topEdgeY, innerWidth, innerRadius);
	        shapeRenderer.a(leftX, topEdgeY, radius, 90.0f, 90.0f, 8);
	        shapeRenderer.a(rightX, topEdgeY, radius, 0.0f, 90.0f, 8);
	        shapeRenderer.c(originX, bottomY, width, innerHeight);
	        
	        shapeRenderer.a(borderColor);
	        shapeRenderer.c(originX, topY, width, innerY);
	        shapeRenderer.c(leftX, originY, innerWidth, innerRadius);
	        shapeRenderer.a(leftX, topY, radius, 180.0f, 90.0f, 8);
	        shapeRenderer.a(rightX, topY, radius, 270.0f, 90.0f, 8);
        } else {
	        shapeRenderer.a(fillColor);
	        shapeRenderer.c(originX, topY, width, innerHeight);
	        
	        shapeRenderer.a(borderColor);
	        shapeRenderer.c(originX, originY, width, innerY);
        }
        
        shapeRenderer.e();

        // Blending is disabled again so the state does not carry past this draw.
        com.badlogic.gdx.h.g.glDisable(3042);
        batch.a();
	}

}
