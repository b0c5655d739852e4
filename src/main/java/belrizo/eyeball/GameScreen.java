package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen implements com.badlogic.gdx.Screen {

    MessageDialog dialog;    
    Aimer aimer;
    int winner;
    boolean bonusPending;
    /**
     * Turn state is static, so it outlives a screen instance; a new game (reset() or Rematch) gives
     * the turn to white. activeBall and waitingBall must always hold the opposite indices 0 and 1.
     */
    static int activeBall = 1;
    static int waitingBall = 0;
    float elapsed, delta, totalTime;
    /**
     * These are shared scratch values. The contact helpers write dx, dy, distance, hitX and hitY,
     * and bounceBall reads hitX, hitY and distance, so a contact test must run right before its
     * bounce with no other helper in between.
     */
    double dx, dy, distance, hitX, hitY, aimStart, aimSpan, aimBase, aimEnd, aimDelta, aimTime, aimProgress;
    static boolean settled = true;
    static boolean needsSetup = true;
    int pushCount = 0;
    float pendingBonus = 0.0f;
    boolean gameOver = false;
    long stickSound, railSound, sinkSound, fallSound, settleSound;

    // Home, settings and help buttons
    float homeButtonY = TableLayout.railMargin;
    float settingsButtonY = TableLayout.railMargin * 2 + TableLayout.innerMargin;
    float helpButtonY = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;

	MenuButton2 homeButton;
	MenuButton2 settingsButton;
	MenuButton2 helpButton;
	
	// Turn indicators for each ball
	CounterWidget[] indicators;
	ScoreDisplay score;
	Background physics;    
    Launcher[] balls;

    // Walls & bumpers
    HitArea[] walls, holes;
    Bumper[] bumpers;
    
    // Timer and score bars, and collision force label
    IrisActor timerBar;
    ScoreBadge[] scoreBars;
    CountLabel powerMeter;
    
    // Indicators for each player to show or hide trajectories
    float indicatorX0 = TableLayout.pocketInnerX;
    float indicatorX1 = TableLayout.pocketInnerRightX;
    float indicatorY = TableLayout.railMargin;

    int baseDepth = 5;
    boolean messageShown = false;
    Color clearColor = new Color(0.2f, 0.4f, 0.3f, 1.0f);

    Stage stage;
    Geometry geometry;
    boolean turnEnded;
    boolean roundStart;
    boolean scanned;

    GameApp game;
        
    public GameScreen(GameApp g) 
    {
    	game = g;

        // Home button
        homeButton = new MenuButton2(Screen.HOME, homeButtonY, TableLayout.playHeight);
        homeButton.addListener(new MenuButtonListener(this));
        homeButton.setName("icoHome");

        // Settings button
        settingsButton = new MenuButton2(Screen.SETTINGS, settingsButtonY, TableLayout.playHeight);
        settingsButton.addListener(new OptionSelectListener(this));
        settingsButton.setName("icoSettings");

        // Help button
        helpButton = new MenuButton2(Screen.HELP, helpButtonY, TableLayout.playHeight);
        helpButton.addListener(new BackButtonListener(this));
        helpButton.setName("icoHelp");

        // For each player one turn indicator
        indicators = new CounterWidget[2];
        indicators[0] = new CounterWidget(indicatorX0, indicatorY);
        indicators[1] = new CounterWidget(indicatorX1, indicatorY);
        score = new ScoreDisplay();
        physics = new Background();
        balls = new Launcher[2];
        
        // Player 0 & 1 
        balls[0] = new Launcher(0, BallColor.BLACK, randomStartX(0), TableLayout.restBaseY);
        balls[1] = new Launcher(1, BallColor.WHITE, randomStartX(1), TableLayout.restBaseY);

        // Standard walls, holes and bumpers
        walls = TableLayout.cushions;
        holes = TableLayout.innerCushions;
        bumpers = TableLayout.pockets;
        
        // Timer and score bars, and power label
        timerBar = new IrisActor();
        scoreBars = new ScoreBadge[2];
        scoreBars[0] = new ScoreBadge();
        scoreBars[0].setPosition(TableLayout.pocketInnerX, TableLayout.restY);
        scoreBars[0].setValue(TableLayout.maxShotPower);
        scoreBars[1] = new ScoreBadge();
        scoreBars[1].setPosition(TableLayout.pocketInnerRightX, TableLayout.restY);
        scoreBars[1].setValue(TableLayout.maxShotPower);
        powerMeter = new CountLabel();
        powerMeter.setPosition(TableLayout.centerX - TableLayout.borderWidth, TableLayout.centerY - TableLayout.borderWidth);
        
        // Stage
        stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), this.game.batch);
        stage.addActor(physics);
        stage.addActor(score);
        stage.addActor(homeButton);
        stage.addActor(settingsButton);
        stage.addActor(helpButton);
        stage.addActor(timerBar);
        stage.addActor(scoreBars[0]);
        stage.addActor(scoreBars[1]);
        stage.addActor(powerMeter);
 
        // Add the balls and their turn indicators
        for(int i = 0; i < balls.length; i++)
        {
            stage.addActor(balls[i]);
            if(balls[i].ballType == BallColor.WHITE) balls[i].setAngle(180);
            balls[i].setZIndex(baseDepth);
            stage.addActor(indicators[i]);
        }
 
        // Geometry
        geometry = new Geometry();
        turnEnded = false;
        roundStart = true;
	    scanned = false;
        needsSetup = true;
    }
    
    // Quartic easing function
    private double quartic(double i) 
    {
		// The pull follows t^4, so at half the aiming time only 1/16 of the pull is applied.
		return Math.pow(i, 4);
	}
    
    // j determines the position of P relatively to the line vl
    private int side(double vlx, double vly, double vpx, double vpy)
    {
    	// This is the sign of the 2D cross product of vl and vp; collinear vectors count as the
    	// positive side.
    	double j = vlx * vpy - vpx * vly;
    	if(j >= 0) return 1; else return -1;
    }
    
    // Other players' index
    private int otherIndex(int i)
    {
    	return(i == 1 ? 0 : 1);
    }
    
    // Function returns the intersection (hitX; hitY) of the line
    // through the S(x1; y1) and E(x2; y2) points
    // and its perpendicular through the P(px; py) point
    private void computeIntersection(float x1, float y1, float x2, float y2, double px, double py)
	{
    	double a, b, c, d, e, f;

    	// A vertical segment gives hitX = x1 and a horizontal one gives hitY = y1. When both end
    	// points coincide, the second assignment wins and the point is (px; y1).
    	if(x1 == x2){hitX = x1; hitY = py;}
    	if(y1 == y2){hitX = px; hitY = y1;}
			
    	if(x1 != x2 && y1 != y2)
    	{
    		// The general case solves the segment line against its perpendicular through P. For
    		// S(0; 0), E(2; 2) and P(2; 0) this gives hitX = 1 and hitY = 1.
    		a = 1f / (x2 - x1);
    		b = -1f / (y2 - y1);
    		c = b / a;
    		d = py - c * px;
    		e = -(y1 / (y2 - y1) - x1 / (x2 - x1)) / b;
    		f = -a / b;
    		hitX = (e - d) / (c - f);
    		hitY = hitX * c + d;
		}
	}
    
    // Bounces the ball P off the collision surface with the normal (cnx; cny):
    // sets the new direction and speed of the ball and moves it
    // next to the contact point (hitX; hitY)
    private void bounceBall(Projectile p, double vnx, double vpy, double cnx, double cny)
    {
    	// u is the normal's angle in degrees. g is the tangential speed, clamped to 0 when the
    	// normal component exceeds the total force.
    	double u = Math.toDegrees(Math.atan2(cny, cnx));
    	double g = Math.sqrt(p.force * p.force - (vnx * vnx > p.force * p.force ? p.force * p.force : vnx * vnx));
    	// The new speed combines the kept tangential part with the damped normal part vpy. With
    	// force 5, vnx 3 and vpy -3: g = 4, the new speed is 5, and v = acos(-3/5) ≈ 126.9° from
    	// the normal.
    	double vlgx = length(g, vpy);
    	// distance cancels out of the ratio below, but it must be nonzero.
    	double w = distance * vpy;
    	double v = vlgx > 0 ? (float)Math.toDegrees(Math.acos(w / (distance * vlgx))) : 0;
    	// side() decides on which side of the normal the outgoing direction lies.
    	double k = side(cnx, cny, p.velocity.x, p.velocity.y) * v + u;
    	balls[p.index].setAngle((float)k);
    	p.energy = vlgx / (TableLayout.timeStep * TableLayout.millimeterScale);
    	// The ball is set back by its half size from the contact point, against the normal, so it
    	// no longer overlaps the obstacle on the next test.
    	p.position.x = (float)Math.cos(Math.toRadians(u + 180)) * p.halfSize + hitX;
    	p.position.y = (float)Math.sin(Math.toRadians(u + 180)) * p.halfSize + hitY;
    }
	
    private void showBallLabel(BallColor bt, String m)
    {
    	MenuButton ball = new MenuButton(bt, m, TableLayout.centerX, TableLayout.centerY);
    	stage.addActor(ball);
    }

	// Dialog window with single or two buttons, based on message type
    private void showMessage(DialogType messageType, String o) 
    {
    	messageShown = true;
    	dialog = new MessageDialog(messageType, o);

    	switch(messageType)
    	{
    		case INFO:
	    		dialog.buttons[0].addListener(new ConfirmListener(this));
	    		break;
	    		
    		case GAME:
				dialog.buttons[0].addListener(new ConfirmListener(this));
	    		dialog.buttons[1].addListener(new MenuButtonListener(this));
				break;
				
    		default:
    			break;
    	}

		stage.addActor(dialog);
	}
 
    // Easing function to compute the target angle coordinates for the 
    // simulated (bot) aiming, timed by the aimTime variable
    private double easeCurve(double b, double d)
    {
    	// This is a back ease-out: 0 at b = 0 and 1 at b = 1, overshooting on the way for d > 0.
    	// With d = 1.2 and b = 0.5: a = 0.5, a(d + 1) - d = -0.1, times a^4 = 0.0625 gives
    	// -0.00625, so the result is 1.00625, just past the target.
    	double a = 1-b;
    	return 1 - ((a * (d + 1) - d) * (float)Math.pow(a, 4));
    }

    // Color name based on index
    private String colorName(int i)
    {
    	String color;
    	color = (i == 0 ? "Black" : "White");
    	return color;
    }
    
    private void simulate(float v)
    {
    	boolean collided0, collided1, ballsCollided, success;
    	float f;
    	int t0;

    	// This is the number of fixed physics steps for this frame, rounded up, so a frame 2.5
    	// steps long runs 3.
    	t0 = (int)Math.ceil(v / TableLayout.timeStep);

    	// Only a collision-free step counts toward t0, so after a bounce the contacts are tested
    	// again before the balls advance.
    	while(!settled && t0 > 0)
    	{
    		// Total energy is summed before step(). When it reaches zero the shot is over and
    		// update() evaluates the turn.
    		f = 0;

    		for(int i = 0; i < balls.length; i++)
    		{
    			f += balls[i].projectile.energy;
    			balls[i].projectile.update(TableLayout.timeStep);
    		}
    		
    		// While the balls still have energy, they move and bounce according to physical rules
    		if(f > 0)
    		{
    			collided0 = false;
    			collided1 = false;
    			ballsCollided = false;
    			success = false;

    			for(int i = 0; i < balls.length; i++)
    			{  
                    // Ball collisions with bumpers
					for(int j = 0; j < bumpers.length; j++) 
						if(collideBumper(balls[i].projectile, bumpers[j])) success = true;

					// Ball rail and hole collisions
					for(int j = 0; j < walls.length; j++) 
					{
						if(collideWall(balls[i].projectile, walls[j]))
						{
							if(j == TableLayout.selectedIndex)
								collided1 = true;
							else
								collided0 = true;
							success = true;
						}
					}
					
					// Ball-ball collisions
					for(int j = i + 1; j < balls.length; j++)
						if(collideBalls(balls[i].projectile, balls[j].projectile)) {ballsCollided = true; success = true;}
				}
    			
    			// collideBumper reports only bounces, so the inward pull and sinking never hold
    			// back the advance.
    			if(!success)
    			{
    				// No collision: advance the balls by one time step
    				for(int i = 0; i < balls.length; i++)
    				{
    					balls[i].launch(TableLayout.timeStep);
    				}
    				t0--;
    			}
    			else
    			{
    				// The balls hit each other
					if(ballsCollided) railSound = GameApp.ballShotSound.play(0.8f);
					
					// A ball hit a wall
					if(collided0) sinkSound = GameApp.wallShotSound.play(0.8f);
					
					// A ball hit the bonus wall
					if(collided1) fallSound = GameApp.tingSound.play(0.8f);
				}
    		}
    		else
    		{
    			settled = true;
    			turnEnded = true;
    		}
    	}
    }
    
    private boolean ballsTouching(Projectile p1, Projectile p2) 
    {
    	// dx and dy point from p1 to p2, and hitX and hitY land on p2's rim facing p1. Exact
    	// contact counts as touching.
    	dx = p2.position.x - p1.position.x;
    	dy = p2.position.y - p1.position.y;
    	distance = length(dx, dy);
    	double diff = p2.halfSize + p1.halfSize;
        double k = angleOf(-dx, -dy);
		hitX = (float)Math.cos(Math.toRadians(k)) * p2.halfSize + p2.position.x;
		hitY = (float)Math.sin(Math.toRadians(k)) * p2.halfSize + p2.position.y;
        return distance <= diff;
    }
    
	// Length of the vector (dx1; dy1)
    private double length(double dx1, double dy1) 
    {
		return Math.sqrt(dx1 * dx1 + dy1 * dy1);
	}

    private float randomStartX(int i)
    {
    	float x = i == 0 ? TableLayout.leftStartX + (float)Math.random() * TableLayout.pocketCushionStep : TableLayout.rightStartX - (float)Math.random() * TableLayout.pocketCushionStep;
    	return x;
    }
    
    private boolean boundsOverlap(Projectile e, Projectile f)
    {
    	// This is a cheap bounding-box rejection, so the square root in ballsTouching runs only
    	// for nearby balls.
    	if((e.topLeft.x > f.bottomRight.x) || (e.bottomRight.x < f.topLeft.x) || (e.topLeft.y > f.bottomRight.y) || (e.bottomRight.y < f.topLeft.y))
    	{
    		return false;
    	}
    	else{return true;}
    }

	private boolean canPush()
	{
		// A retry is allowed only below maxTries, with both balls on the active player's half
		// (black at or left of the centre, white at or right of it) and both within centerRadius
		// of the table centre. Each allowed retry uses up one try.
		if(pushCount < TableLayout.maxTries &&
				   (activeBall == 0 && balls[activeBall].projectile.position.x <= TableLayout.centerX &&
					balls[waitingBall].projectile.position.x < TableLayout.centerX
				|| (activeBall == 1 && balls[activeBall].projectile.position.x >= TableLayout.centerX
					&& balls[waitingBall].projectile.position.x > TableLayout.centerX)))
		{
			for(int i = 0; i < balls.length; i++)
			{
				// Ball distances from center of table
				dx = (balls[i].projectile.position.x - TableLayout.centerX);
				dy = (balls[i].projectile.position.y - TableLayout.centerY);
				distance = length(dx, dy);
				if(distance > TableLayout.railLength) return false;
			}
			
			pushCount++;
			return true;
		}
		return false;
	}
    
	private void update() 
	{
        int c0, c1, c2, c3, playerTurn;
        
        // This runs once per game: both players restart at startPower.
        if(needsSetup) 
        {
        	// Each player power goes back to the start value
            for(int i = 0; i < balls.length; i++)
            {
            	balls[i].maxPull = TableLayout.maxShotPower;
            	balls[i].energy = 0;
            	scoreBars[i].setValue(TableLayout.maxShotPower);
            }
            
            resetIndicators();
            settleSound = GameApp.gongSound.play(0.8f);
            needsSetup = false;
        }
        
        if(roundStart)
        {
			// Active player ball is ready for control, by enabling the aimer ring and slider for the strength and the path
			balls[activeBall].ring.setVisible(true);
			balls[activeBall].slider.setVisible(true);
			pendingBonus = 0; 
			powerMeter.setValue(pendingBonus);
			roundStart = false;
        }

        if(turnEnded)
		{
			// Did a ball fall into the opponent's hole?
			c0 = (balls[activeBall].released && balls[activeBall].shots == waitingBall) ? 1 : 0;
			c1 = (balls[waitingBall].released && balls[waitingBall].shots == activeBall) ? 1 : 0;
			
			if(c0 == 0 && c1 == 0)
			{
				// Did a ball fall into its own hole?
				c2 = (balls[activeBall].released && balls[activeBall].shots == activeBall) ? 1 : 0;
				c3 = (balls[waitingBall].released && balls[waitingBall].shots == waitingBall) ? 1 : 0;
				
				if(c2 == 0 && c3 == 0)
				{
					// With no ball down, a player with no power left loses the game. Otherwise a
					// retry keeps the turn, and if none is allowed the turn passes.
					if(balls[activeBall].maxPull <= 0)
					{
						score.addPoint(waitingBall);
						gameOver = true;
						showMessage(DialogType.GAME, colorName(activeBall) + " ball is exhausted. " + colorName(waitingBall) + " ball won!");
						playerTurn = 1;
					}
					else if(canPush()) 
					{
						// Ask the player to try again
						showBallLabel(balls[activeBall].ballType, "Try!");
						playerTurn = 0;
					}
					else playerTurn = 1;
				}
				else
				{
					// The spent power goes to the bonus
					if(c2 == 1) {pendingBonus += balls[activeBall].energy; powerMeter.setValue(pendingBonus);}
					
					// The spent power goes to the opponent
					if(c3 == 1) 
					{
						// The energy of the active ball's shot is credited to the opponent whose
						// ball fell into its own hole.
						balls[waitingBall].maxPull += balls[activeBall].energy; 
						showBallLabel(balls[waitingBall].ballType, Integer.toString(Math.round(balls[activeBall].energy)));
						scoreBars[waitingBall].setValue(balls[waitingBall].maxPull);
					}
					
					resetBalls();
					playerTurn = 1;
				}
			}
			else
			{
				// Both balls fell into the opponent's hole: the powers are exchanged
				if(c0 == 1 && c1 == 1)
				{
					// The remaining powers are swapped when each ball fell into the other's hole.
					float f = balls[activeBall].maxPull;
					balls[activeBall].maxPull = balls[waitingBall].maxPull;
					balls[waitingBall].maxPull = f;
					scoreBars[activeBall].setValue(balls[activeBall].maxPull);
					scoreBars[waitingBall].setValue(balls[waitingBall].maxPull);

					showMessage(DialogType.INFO, "The both are fallen. Drawn game.");
					resetBalls();
					playerTurn = 1;
				}
				else
				{
					// A ball in the opponent's hole scores for that opponent. The game ends only
					// when the count equals winPoints exactly.
					winner = (c0 == 1) ? waitingBall : activeBall;
					score.addPoint(winner);
					
					if(score.counts[winner] == TableLayout.maxScore) 
					{
						gameOver = true;
						resetIndicators();
						showMessage(DialogType.GAME, "Congratulations! " + colorName(winner) + " ball won.");
					}
					else
					{
						showMessage(DialogType.INFO, colorName(winner) + " ball has gained a point.");
						
						if(c1 == 1) indicators[winner].increment();
					}

					// When the waiting ball fell, the scorer is the active player, who keeps the
					// turn.
					if(c1 == 1) 
						playerTurn = 0; 
					else 
						playerTurn = 1;
				}

				pushCount = 0;
			}

			if(playerTurn == 1)
			{
				// Change turn for an opponent
				nextTurn();
			}
			
			if(messageShown == false)
			{
				highlightActiveBall();
			}
			
			// Shot energies are cleared and the turn timer restarts only after the outcome above
			// has used them.
			for(int i = 0; i < balls.length; i++) 
			{
				balls[i].energy = 0;
				indicators[i].setTapEnabled(i == activeBall);
			}
			
			bonusPending = false;
			turnEnded = false;
			scanned = false;

			if(aimer != null) aimer.reset();

			// Time counter begins to keep track of used duration for choosing a target,
			// and thus launching shot
			elapsed = 0;
		}
		else
		{
			// Display dotted lines that assist the aiming
			if(indicators[activeBall].pressed)
			{
				if(aimer == null) aimer = new Aimer(this, balls[activeBall].projectile, AimMode.AIM);
				aimer.setAngle(Math.toRadians(balls[activeBall].projectile.angle));
				aimer.showPath();
			}
			
	        // Aiming bot for the black ball (1 PLAYER game)
	        if(messageShown == false && TableLayout.startRound == 2 && activeBall == 0)
	        {
	        	// Scanning can take several frames; aiming starts only once aimer.done is set.
	        	if(!scanned)
				{
	        		if(aimer == null) aimer = new Aimer(this, balls[0].projectile, AimMode.SCAN);
	        		aimer.scan();
					
					if(aimer.done)
					{
						aimStart = aimer.result[0];
						aimBase = balls[0].projectile.angle;
						aimSpan = aimStart - aimBase;
						// The scanned power is scaled by a random factor between aimFactorMin and
						// aimFactorMax.
						aimEnd = balls[0].distanceAt(aimer.result[1] * (Math.random() * (TableLayout.mediumScale - TableLayout.unitScale) + TableLayout.unitScale));
						aimDelta = aimEnd - balls[0].slider.outerRadius;
						balls[0].slider.setPosition(balls[0].aimX, balls[0].aimY);
						aimTime = 0;
						
						scanned = true;
					}
				}
				else
				{
					if(aimTime < TableLayout.largeScale)
					{
						// First the stick turns from its current position
						// towards the target angle
						aimProgress = aimTime / TableLayout.largeScale;
						balls[0].setAngle(aimBase + aimSpan * easeCurve(aimProgress, 1.2f));
						
						// Then the stick is pulled back
						aimEnd = balls[0].slider.outerRadius + aimDelta * quartic(aimProgress);
						balls[0].computeTime(aimEnd);

						// The slider follows the pull only while the shot energy stays below the
						// player's maximum.
						if(balls[0].energy < balls[0].maxPull) balls[0].slider.innerRadius = (float)aimEnd;
						
						aimTime += delta;
					}
					else
					{
						// finish aiming
						aimer.dispose();
						aimer = null;

						// Stick goes back to starting position
						balls[0].setAngle(aimStart);
						balls[0].slider.setPosition(balls[0].restX, balls[0].restY);
						balls[0].slider.innerRadius = balls[0].slider.outerRadius;

						// Then release the ball toward the target, with the full scanned pull
						balls[0].shoot(balls[0].slider.outerRadius + aimDelta);
					}
				}
			}
			
			// The bar shows the remaining power, never below zero.
			float w = balls[activeBall].maxPull - balls[activeBall].energy;
			if(w < 0) w = 0;
			scoreBars[activeBall].setValue(w);
		}
	}
	
	private void nextTurn()
	{
		// Change turn for an opponent
		activeBall = activeBall == 1 ? 0 : 1;
		waitingBall = waitingBall == 1 ? 0 : 1;
		
		// Bring the active ball to the front
		balls[activeBall].setZIndex(baseDepth + 1); 

		pushCount = 0;
	}
	
	final void highlightActiveBall()
	{
		// Active player ball is ready for control, by enabling the aimer ring and slider for the strength and the path
		balls[waitingBall].ring.setVisible(false);
		balls[waitingBall].slider.setVisible(false);
		balls[activeBall].ring.setVisible(true);
		balls[activeBall].slider.setVisible(true);
	}

	// A new game: white has the turn, and only its arrow and ring show
	final void startWithWhite()
	{
		activeBall = 1;
		waitingBall = 0;
		highlightActiveBall();
	}

    final void resetBalls() 
    {
        for (int i = 0; i < balls.length; i++) 
        {
			if (balls[i].released) {
				balls[i].released = false;
				balls[i].setZIndex(baseDepth);
			}

			// Show the ball again after it has fallen
			if (!balls[i].ball.isVisible())
				balls[i].ball.setVisible(true);
			
			if(balls[i].ballType == BallColor.WHITE) balls[i].setAngle(180);
			if(balls[i].ballType == BallColor.BLACK) balls[i].setAngle(0);
		}

		// Put both balls back to their start positions
		balls[0].placeProjectile(randomStartX(0), TableLayout.restBaseY);
        balls[1].placeProjectile(randomStartX(1), TableLayout.restBaseY);
    }

	// Resets the turn indicators
	private void resetIndicators() 
    {
		if(TableLayout.startRound == 2) indicators[0].setVisible(false); else indicators[0].setVisible(true);
		
		for(int i = 0; i < indicators.length; i++)
		{
			indicators[i].setValue(TableLayout.maxScore);
			indicators[i].setTapEnabled(i == activeBall);
		}
	}
	
	// Angle of the vector (x1; y1) in degrees, within [0; 360)
	public double angleOf(double x1, double y1)
	{
		double k = Math.toDegrees(Math.atan2(y1, x1));
		if(k < 0) k += 360;
		return k;
	}

	@Override
	public void show() 
	{
		Gdx.input.setInputProcessor(stage);
		this.game.getLauncher().accept(0);
	}

	@Override
	public void render(float arg0) 
	{
		Gdx.gl.glClearColor(0.1f, 0.3f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		delta = Gdx.graphics.getDeltaTime();
		totalTime += delta;

		// The turn timer and turn logic run only while the balls are at rest; while they move,
		// each frame goes to simulate() instead.
		if(settled)
		{
			// The turn time runs while no message is shown
			if(!messageShown) elapsed += delta;
			
			// Running out of time ends the turn as if a shot had settled.
			if(elapsed >= TableLayout.shotTimeLimit)
			{
				turnEnded = true;
				timerBar.setProgress(TableLayout.shotTimeLimit);
				if(indicators[activeBall].pressed) {indicators[activeBall].reset(); aimer.dispose(); aimer = null;}
			}
			else
			{
				timerBar.setProgress(elapsed);
			}
			update();
		}
		else
		{
			// Fill the time bar once the shot is released
			if(timerBar.progress < TableLayout.shotTimeLimit) timerBar.setProgress(TableLayout.shotTimeLimit);
			
			if(indicators[activeBall].pressed) indicators[activeBall].decrement();
			
			// End dashed lines
			if(aimer != null) aimer.dispose();
			aimer = null;
			
			// Hide the turn indicators while the balls move
			indicators[0].setTapEnabled(false);
			indicators[1].setTapEnabled(false);
			
			// Run the physics for this frame
			simulate(delta);
		}

		stage.act(arg0);
		stage.draw();
	}

	@Override
	public void resize(int arg0, int arg1) {
	}
	
    /* Obstacles & balls */

    // Ball and round bumper area: at the rim the ball bounces back or is pulled
    // inwards, once it is fully inside it falls in
    public boolean collideBumper(Projectile p, Bumper b)
	{
		// Balls at rest are skipped.
		if(p.energy > 0)
		{
			dx = (p.position.x - b.centerX);
			dy = (p.position.y - b.centerY);
			distance = length(dx, dy);

        	if(distance < b.radius)
        	{
        		// Draw the ball below the other ball unless that one has fallen
        		if(!balls[otherIndex(p.index)].released && 
        			(balls[p.index].getZIndex() >= balls[otherIndex(p.index)].getZIndex()))
        			balls[p.index].setZIndex(balls[otherIndex(p.index)].getZIndex() - 1);

        		// The ball is at the rim
        		if(distance >= (b.radius - p.halfSize))
        		{	
        			double f = (float)angleOf(dx, dy);

        			// Contact point on the rim
        			hitX = (float)Math.cos(Math.toRadians(f)) * b.radius + b.centerX;
        			hitY = (float)Math.sin(Math.toRadians(f)) * b.radius + b.centerY;
        			
        			// Velocity component along the normal
        			double s = (dx * p.velocity.x + dy * p.velocity.y) / distance;

					// s > 0 means the ball moves outwards, so it bounces off the rim; otherwise it
					// is pulled in.
					if(s > 0)
					{
						bounceBall(p, s, -s * TableLayout.reboundDamping, dx, dy);
						return true;
					}
					else
					{
						// Pull the ball towards the centre
						double g = (b.radius - distance) * (Math.cos(Math.asin((b.radius - distance) / p.halfSize)) * TableLayout.gravity / p.halfSize) * TableLayout.timeStep;
						double hx = Math.cos(Math.toRadians(f + 180)) * g;
						double hy = Math.sin(Math.toRadians(f + 180)) * g;
						
						// Cartesian components of the velocity
						double vx = Math.cos(Math.toRadians(p.angle)) * p.energy;
						double vy = Math.sin(Math.toRadians(p.angle)) * p.energy;
						
						// Final
						p.angle = (float)angleOf(hx + vx, hy + vy);
						p.energy = length(vx + hx, vy + hy);
					}
        		}
        		// The ball is fully inside and falls in
        		else if((distance < (b.radius - p.halfSize)) && !balls[p.index].released)
        		{
        			balls[p.index].release();
        			balls[p.index].shots = b.owner;
    			    stickSound = GameApp.bellSound.play(0.8f);
        		}
        	}
		}
		
		return false;
	}
	
    // Collision of a ball with a flat or curved wall segment, including its end points
    public boolean collideWall(Projectile p, HitArea w)
    {
    	boolean collided = false;
    	boolean more = false;
    	
    	if(p.energy > 0)
		{
    		double d1, d2, d3, d4;
    		
    		d1 = p.position.x - w.x1;
    		d2 = p.position.y - w.y1;
        	d3 = p.position.x - w.x2;
        	d4 = p.position.y - w.y2;

    		if(w.shape == CornerStyle.FLAT) 
    		{
    			// Signed distance of the ball from the line
    			double x1, y1, zy;
    			
    			x1 = w.x2 - w.x1;
    			y1 = w.y2 - w.y1;
    			// zy is the cross product of the segment and the ball offset. Its sign tells the
    			// side, and divided by the segment length it gives the signed distance.
    			zy = x1 * d2 - d1 * y1;
    			distance = zy / length(x1, y1);
    			
    			if(zy > 0 && distance <= p.halfSize || zy < 0 && distance >= -p.halfSize)
    			{
    				// The ball is between the end points
    				if(x1 * d1 + y1 * d2 >= 0 && -x1 * d3 + -y1 * d4 >= 0)
    				{
    		    		computeIntersection(w.x1, w.y1, w.x2, w.y2, p.position.x, p.position.y);

    		    		dx = hitX - p.position.x;
    		    		dy = hitY - p.position.y;

    		    		distance = Math.abs(distance);

    		    		collided = true;
    				}
    				else
    					more = true;
    			}
    		} 
    		else 
    		{
    			// Curved wall: the ball has to touch the arc
    			dx = w.originX - p.position.x;
    			dy = w.originY - p.position.y;
    			distance = length(dx, dy);
    			
    			// The ball touches the arc when its centre lies in the ring between radius -
    			// halfSize (not below 0) and radius + halfSize.
    			double c = w.radius <= p.halfSize ? 0 : w.radius - p.halfSize;
    			double jp = w.radius + p.halfSize;

    			if(distance >= c && distance <= jp)
    			{
    				double p2 = (float)angleOf(-dx, -dy);

    				// The ball is within the angles of the arc
    				if(p2 >= w.startAngle && p2 <= (w.startAngle + w.sweepAngle))
    				{
    					// Flipping the offset keeps the normal pointing from the ball toward the
    					// wall, as it does from outside.
    					if(distance < w.radius)
    					{
    						// Hit from the inside
    						dx = -dx;
    						dy = -dy;
    					}
    					
        				// Contact point on the arc
    		    		hitX = (float)Math.cos(Math.toRadians(p2)) * w.radius + w.originX;
    		    		hitY = (float)Math.sin(Math.toRadians(p2)) * w.radius + w.originY;
    		    		
    		    		collided = true;
    				}
    				else
    					more = true;
    			}
    		}
    		
    		// Check the end points of the segment
    		if(more)
    		{
    			double d5, d6;
    			
    			d5 = length(d1, d2);
        		d6 = length(d3, d4);
        		
        		if(d5 <= p.halfSize) 
        		{
        			// The offsets are negated to point from the ball to the end point, matching
        			// the other normals.
        			dx = -d1;
        			dy = -d2;
    				hitX = w.x1;
            		hitY = w.y1;
            		collided = true;
        		}
        		else if(d6 <= p.halfSize)
        		{
        			dx = -d3;
        			dy = -d4;
    				hitX = w.x2;
            		hitY = w.y2;
            		collided = true;
        		}

        		if(collided) distance = length(dx, dy);
    		}
    		
    		if(collided)
    		{
    			// Velocity component along the normal
        		double s = (dx * p.velocity.x + dy * p.velocity.y) / distance;

				// Only a ball moving toward the wall bounces; one already leaving is left alone.
				if(s > 0)
				{
					bounceBall(p, s, -s * TableLayout.reboundDamping, dx, dy);
					// This is overwritten on every wall bounce, so only the last bounce decides
					// the bonus.
					bonusPending = (w.index == TableLayout.selectedIndex && p.index == activeBall);
					return true;
				}
    		}
		}
		
		return false;
	}

    /* Ball-ball */

    // Collision of two balls
	public boolean collideBalls(Projectile p1, Projectile p2) 
	{
		double e0, e1;
		
		// Only balls that have not fallen can collide
		if(boundsOverlap(p1, p2) && !balls[p1.index].released && !balls[p2.index].released && ballsTouching(p1, p2))
		{
			// Velocity components along the normal
			e0 = (dx * p1.velocity.x + dy * p1.velocity.y) / distance;
			e1 = (-dx * p2.velocity.x + -dy * p2.velocity.y) / distance;

			// e0 and e1 are each ball's speed toward the other. A bounce happens only when the
			// balls are approaching.
			if(e0 + e1 > 0)
			{
				// Each ball receives the other's normal component, damped by restitution.
				double s0 = TableLayout.reboundDamping * -e1;
				double s1 = -e0 * TableLayout.reboundDamping;
				bounceBall(p1, e0, s0, dx, dy);
    			bounceBall(p2, e1, s1, -dx, -dy);
    			
    			// After hitting the bonus wall, the active ball gets the collected bonus power
    			if(bonusPending)
    			{
    				if(pendingBonus > 0)
    				{
    					balls[activeBall].maxPull += pendingBonus;
    					showBallLabel(balls[activeBall].ballType, powerMeter.text);
    					pendingBonus = 0;
    					powerMeter.setValue(pendingBonus);
						scoreBars[activeBall].setValue(balls[activeBall].maxPull);
    				}
					bonusPending = false;
				}

				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	/**
	 * A new game: white has the turn.
	 */
	public void reset() {
		startWithWhite();
		physics.loadImage();
		physics.setSize(TableLayout.tableSize, TableLayout.tableSize * physics.aspectRatio());
        walls = TableLayout.cushions;
        holes = TableLayout.innerCushions;
        bumpers = TableLayout.pockets;
        powerMeter.setPosition(TableLayout.centerX - TableLayout.borderWidth, TableLayout.centerY - TableLayout.borderWidth);
		scoreBars[0].setPosition(TableLayout.pocketInnerX, TableLayout.restY);
		scoreBars[1].setPosition(TableLayout.pocketInnerRightX, TableLayout.restY);
        resetIndicators();
        score.reset();
        if(aimer != null) {aimer.dispose(); aimer = null;}
        // A bot aim in progress is dropped with its aimer.
        scanned = false;
        aimTime = 0;
        pushCount = 0;
        resetBalls();  
        // Being settled with zero energy keeps render() from simulating leftover motion.
        settled = true;
        balls[0].projectile.energy = 0; 
        balls[1].projectile.energy = 0; 
        needsSetup = true;
        roundStart = true;
        gameOver = false;
        turnEnded = false;
        elapsed = 0;
	}
	
	public void dispose() {
	}
}
