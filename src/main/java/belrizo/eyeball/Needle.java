package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * Two-part needle drawn around its midpoint, turned by angle.
 */
public class Needle extends b_2 {
	public float offsetX;
	public float offsetY;
	public float centerX;
	public float centerY;
	public float radius;
	public float length;
	public float startRadius;
	double angle;
	com.badlogic.gdx.graphics.b lightColor;
	com.badlogic.gdx.graphics.b darkColor;
	com.badlogic.gdx.graphics.b lightFadeColor;
	com.badlogic.gdx.graphics.b darkFadeColor;
    private com.badlogic.gdx.graphics.glutils.r shapeRenderer;
	
	public Needle(float radius, float length, float x, float y, float angle, com.badlogic.gdx.graphics.b color) {
		shapeRenderer = new com.badlogic.gdx.graphics.glutils.r();
		// Keeps the constructor radius so reset can restore it after setRadius.
		startRadius = radius;
		init(radius, length, x, y, angle);
		// setState treats every state other than ACTIVE the same as NORMAL.
		setState(ShotState.NORMAL);
	}
	
	public void reset() {
		radius = startRadius;
		b(radius, length);
	}
	
	public void setRadius(float radius) {
		this.radius = radius;
		b(radius, length);
	}
	
	public void init(float radius, float length, float centerX, float centerY, float angle) {
	    offsetX = 0.0f;
	    // The shape's vertical midpoint sits at centerY; e.g. length 80 at centerY 200 passes 160
	    // and then 0, 40.
	    offsetY = -length / 2.0f;
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
		this.length = length;
		b(this.radius, this.length);
	    a(this.centerX + this.offsetX, this.centerY + this.offsetY);
	    c(-this.offsetX, -this.offsetY);
	    // angle is only stored here and is applied during the draw.
	    this.angle = angle;
	}

	/**
	 * Turns the actor itself, so touch coordinates in AimListener turn with the needle.
	 */
	public void updateAngle(float angle) {
		f(angle);
	}

	public void setState(ShotState state) {
		// The fade colors repeat the hue at alpha 0.5 when active and 0.3 otherwise.
		if (state == ShotState.ACTIVE) {
			lightColor = new com.badlogic.gdx.graphics.b(1.0f, 0.5f, 0.5f, 1.0f);
			darkColor = new com.badlogic.gdx.graphics.b(0.9f, 0.2f, 0.2f, 1.0f);
			lightFadeColor = new com.badlogic.gdx.graphics.b(1.0f, 0.5f, 0.5f, 0.5f);
			darkFadeColor = new com.badlogic.gdx.graphics.b(0.9f, 0.2f, 0.2f, 0.5f);
		} else {
			lightColor = new com.badlogic.gdx.graphics.b(0.65f, 0.8f, 0.85f, 1.0f);
			darkColor = new com.badlogic.gdx.graphics.b(0.25f, 0.5f, 0.5f, 1.0f);
			lightFadeColor = new com.badlogic.gdx.graphics.b(0.65f, 0.8f, 0.85f, 0.3f);
			darkFadeColor = new com.badlogic.gdx.graphics.b(0.25f, 0.5f, 0.5f, 0.3f);
		}
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    	batch.b();
        // Must set the matrices and begin the ShapeRenderer!
        shapeRenderer.a(batch.e());
        shapeRenderer.b(batch.f());
        com.badlogic.gdx.h.g.glLineWidth(2f);
        
        // 3042 = GL_BLEND; 770, 771 = GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        com.badlogic.gdx.h.g.glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.s.Filled);
    	shapeRenderer.b();
    	
    	// Adds half of o() and p() to m() and n(); e.g. 100 + 40/2 = 120.
    	float halfSizeX = j().o() / 2;
    	float halfSizeY = j().p() / 2;
    	float actorX = j().m();
    	float originX = halfSizeX + actorX;
    	float actorY = j().n();
    	float originY = halfSizeY + actorY;
        shapeRenderer.a(originX, originY, 0.0f);
    	shapeRenderer.a(0.0f, 0.0f, 1.0f, (float)angle);

        // The upper half uses the light colors and the lower half the dark ones, each offset
        // length/2 from the pivot.
        shapeRenderer.a(0.0f, length/2, radius, 0.0f, 0.0f, 0.0f, lightFadeColor, lightFadeColor, lightColor);
        shapeRenderer.a(0.0f, -length/2, radius, 0.0f, 0.0f, 0.0f, darkFadeColor, darkFadeColor, darkColor);
    	
        shapeRenderer.e();

        com.badlogic.gdx.h.g.glDisable(3042);
        batch.a();
	}

}
