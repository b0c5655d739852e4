/*
 * A pointer actor drawn as two triangles with ShapeRenderer, light above and dark below a shared
 * base. init places the actor and sets its pivot at a centre point. setState switches between a
 * red palette for ACTIVE and a blue-grey one for any other state. draw renders around the centre
 * of the parent, using the angle stored by init.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Needle extends Actor {
	public float offsetX;
	public float offsetY;
	public float centerX;
	public float centerY;
	public float radius;
	public float length;
	public float startRadius;
	double angle;
	Color lightColor;
	Color darkColor;
	Color lightFadeColor;
	Color darkFadeColor;
    private ShapeRenderer shapeRenderer;
	
	public Needle(float radius, float length, float x, float y, float angle, Color color) {
		shapeRenderer = new ShapeRenderer();
		startRadius = radius;
		init(radius, length, x, y, angle);
		setState(ShotState.NORMAL);
	}
	
	public void reset() {
		radius = startRadius;
		setSize(radius, length);
	}
	
	public void setRadius(float radius) {
		this.radius = radius;
		setSize(radius, length);
	}
	
	public void init(float radius, float length, float centerX, float centerY, float angle) {
	    offsetX = 0.0f;
	    // Moving the position down by half the length and raising the origin by the same amount
	    // makes rotation pivot on (centerX, centerY). For example, length 100 at (200, 300) gives
	    // position (200, 250) and origin (0, 50).
	    offsetY = -length / 2.0f;
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
		this.length = length;
		setSize(this.radius, this.length);
	    setPosition(this.centerX + this.offsetX, this.centerY + this.offsetY);
	    setOrigin(-this.offsetX, -this.offsetY);
	    this.angle = angle;
	}

	/**
	 * Turns the actor itself, so touch coordinates in AimListener turn with the needle.
	 */
	public void updateAngle(float angle) {
		setRotation(angle);
	}

	public void setState(ShotState state) {
		if (state == ShotState.ACTIVE) {
			lightColor = new Color(1.0f, 0.5f, 0.5f, 1.0f);
			darkColor = new Color(0.9f, 0.2f, 0.2f, 1.0f);
			lightFadeColor = new Color(1.0f, 0.5f, 0.5f, 0.5f);
			darkFadeColor = new Color(0.9f, 0.2f, 0.2f, 0.5f);
		} else {
			lightColor = new Color(0.65f, 0.8f, 0.85f, 1.0f);
			darkColor = new Color(0.25f, 0.5f, 0.5f, 1.0f);
			lightFadeColor = new Color(0.65f, 0.8f, 0.85f, 0.3f);
			darkFadeColor = new Color(0.25f, 0.5f, 0.5f, 0.3f);
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
    	// The SpriteBatch must end before ShapeRenderer begins, and is restarted afterwards,
    	// because only one of them can draw at a time.
    	batch.end();
        // Must set the matrices and begin the ShapeRenderer!
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        Gdx.gl.glLineWidth(2f);
        
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        shapeRenderer.begin(ShapeType.Filled);
    	// identity() discards the transform copied from the batch, so placement comes only from
    	// the translate and rotate below.
    	shapeRenderer.identity();
    	
    	// Adds half of the parent's width and height to its x and y; e.g. 100 + 40/2 = 120.
    	float halfSizeX = getParent().getWidth() / 2;
    	float halfSizeY = getParent().getHeight() / 2;
    	float actorX = getParent().getX();
    	float originX = halfSizeX + actorX;
    	float actorY = getParent().getY();
    	float originY = halfSizeY + actorY;
        shapeRenderer.translate(originX, originY, 0.0f);
    	shapeRenderer.rotate(0.0f, 0.0f, 1.0f, (float)angle);

        // Each triangle runs from a tip at half the length above or below the pivot to a base edge
        // between the pivot and (radius, 0). The faded colours at the tip and the far corner give
        // a gradient toward the solid colour at the pivot.
        shapeRenderer.triangle(0.0f, length/2, radius, 0.0f, 0.0f, 0.0f, lightFadeColor, lightFadeColor, lightColor);
        shapeRenderer.triangle(0.0f, -length/2, radius, 0.0f, 0.0f, 0.0f, darkFadeColor, darkFadeColor, darkColor);
    	
        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
	}

}
