package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;

/**
 * Predicts the path of a ball. The centre is traced as a ray against the inner cushions (walls
 * offset by the ball's half size) and the rounded cushion ends, rebounds as in bounceBall and
 * ends in a pocket or at the other ball. AIM shows the path as lines and a ghost ball at the
 * contact; SCAN sweeps directions for the bot over several frames and leaves the best in result.
 * Both modes add their hidden lines and marker to the stage, so either can show a path.
 */
class Aimer {

	boolean done;
	double[] result;

	GameScreen screen;
	Projectile ball;
	Geometry geometry;
	double angle; // ray direction in radians

	// one line per segment, fading along the path, and the ghost ball at the contact
	LineIndicator[] lines;
	Color[] colors;
	Marker marker;

	// the last trace: its points, how it ended, and the distance the ball needs to run it
	Point[] path;
	int count, pocket;    // segments; owner of the pocket it ends in, or -1
	Point contact;        // ghost-ball centre at the other ball, or null
	double dirX, dirY;    // direction of the last segment
	double travel, keep;  // distance to give the ball; share of it left after the rebounds
	Point hit;            // nearest obstacle point of the segment being traced,
	double reach, normalX, normalY; // its distance and the surface normal there
	static final int OPEN = 0, WALL = 1, POCKET = 2, BALL = 3;
	static final double NUDGE = 0.01; // px off a surface after a rebound

	// scan: a coarse sweep of directions, then a fine one around the best of them
	static final int SWEEP = 360, REFINE = 100;
	int step;
	double bestScore, bestAngle, bestTravel, center;

	Aimer(GameScreen screen, Projectile ball, AimMode mode) {
		this.screen = screen;
		this.ball = ball;
		geometry = screen.geometry;
		int n = (int)TableLayout.maxAimRays;
		path = new Point[n + 1];
		lines = new LineIndicator[n];
		colors = new Color[n + 1];
		for(int i = 0; i <= n; i++) {
			colors[i] = new Color(TableLayout.dangerRed);
			colors[i].a = 1f - 0.75f * i / n;
			if(i < n) {
				lines[i] = new LineIndicator();
				screen.stage.addActor(lines[i]);
			}
		}
		marker = new Marker();
		screen.stage.addActor(marker);
		reset();
	}

	void setAngle(double radians) { angle = radians; }

	void showPath() {
		trace(ball.position.x, ball.position.y, Math.cos(angle), Math.sin(angle), other(), lines.length);
		for(int i = 0; i < lines.length; i++) {
			if(i < count) lines[i].show(path[i], path[i + 1], colors[i], colors[i + 1]); else lines[i].hide();
		}
		if(contact != null) marker.showAt(contact); else marker.hide();
	}

	/**
	 * Tries at most frameLimit directions per call: SWEEP even steps round the ball, then REFINE
	 * steps across one coarse step either side of the best. Sets done and result after the last.
	 */
	void scan() {
		double coarse = 2 * Math.PI / SWEEP;
		for(int i = 0; i < TableLayout.frameLimit && !done; i++, step++) {
			if(step == 0) {
				// fallback: straight at the other ball
				Point o = other();
				bestScore = 4 * TableLayout.maxDistance;
				bestAngle = (o == null)? Math.toRadians(ball.angle)
					: Math.atan2(o.y - ball.position.y, o.x - ball.position.x);
				bestTravel = TableLayout.tableSize;
			}
			if(step == SWEEP) center = bestAngle;
			if(step < SWEEP) {
				consider(step * coarse);
			} else if(step < SWEEP + REFINE) {
				consider(center + coarse * (2.0 * (step - SWEEP) / (REFINE - 1) - 1));
			} else {
				done = true;
				// degrees, the short way round from the arrow
				result[0] = ball.angle + Math.IEEEremainder(Math.toDegrees(bestAngle) - ball.angle, 360);
				result[1] = bestTravel;
			}
		}
	}

	void reset() {
		done = false;
		result = new double[2];
		step = 0;
		for(LineIndicator line : lines) line.hide();
		marker.hide();
	}

	void dispose() {
		reset();
		for(LineIndicator line : lines) line.remove();
		marker.remove();
	}

	// Centre of the other ball, or null once it has fallen
	private Point other() {
		Launcher l = screen.balls[1 - ball.index];
		return l.released ? null : new Point(geometry, l.projectile.position.x, l.projectile.position.y);
	}

	/**
	 * Scores one direction for the bot, lower is better: first the hits that send the other ball
	 * into the bot's own pocket (by how central, then by the distance needed), then other hits (by
	 * how close the other ball passes that pocket), then misses, then the bot's ball in a pocket.
	 */
	private void consider(double a) {
		double big = TableLayout.maxDistance, score, total = TableLayout.tableSize;
		Point o = other();
		trace(ball.position.x, ball.position.y, Math.cos(a), Math.sin(a), o, path.length - 1);
		if(contact == null) {
			score = (pocket < 0)? 4 * big : 5 * big;
		} else {
			Point g = contact;
			double bTravel = travel, bKeep = keep;
			Bumper goal = (screen.bumpers[0].owner == ball.index)? screen.bumpers[0] : screen.bumpers[1];
			// the other ball leaves along the line of centres with the damped normal speed
			double ux = o.x - g.x, uy = o.y - g.y, ul = Math.hypot(ux, uy);
			double share = TableLayout.reboundDamping * Math.max(0.05, (dirX * ux + dirY * uy) / ul);
			// the bot's ball, just past the contact, may still be in its way
			trace(o.x, o.y, ux / ul, uy / ul, g, path.length - 1);
			double need = TableLayout.tableSize / 2;
			if(pocket == ball.index) {
				need = travel + goal.radius / keep;
				score = gap(path[count - 1], path[count], goal, true);
			} else {
				score = (pocket < 0)? big : 3 * big;
				double near = big;
				for(int i = 0; i < count; i++) near = Math.min(near, gap(path[i], path[i + 1], goal, false));
				score += near;
			}
			// the run left scales with the energy squared; a pot that would burn much of the
			// energy store ranks as a plain hit, and a shorter shot wins a tie
			total = bTravel + need / (share * share * bKeep);
			if(score < big && total > 8 * TableLayout.tableSize) score += big;
			score += 0.01 * Math.min(total, big);
		}
		if(score < bestScore) {
			bestScore = score;
			bestAngle = a;
			bestTravel = total;
		}
	}

	// Distance from the pocket centre to the segment p-q, or to its whole line
	private double gap(Point p, Point q, Bumper b, boolean line) {
		double sx = q.x - p.x, sy = q.y - p.y, len = sx*sx + sy*sy;
		double t = (len > 0)? ((b.centerX - p.x) * sx + (b.centerY - p.y) * sy) / len : 0;
		if(!line) t = Math.max(0, Math.min(1, t));
		return Math.hypot(p.x + t * sx - b.centerX, p.y + t * sy - b.centerY);
	}

	/**
	 * Traces a ball centre from (x, y) along the unit vector (dx, dy) for up to max segments. It
	 * stops in a pocket, at the ball centred on other (if not null) or when nothing is ahead.
	 */
	private void trace(double x, double y, double dx, double dy, Point other, int max) {
		Point from = new Point(geometry, x, y);
		path[0] = from;
		count = 0;
		pocket = -1;
		contact = null;
		travel = 0;
		keep = 1;
		while(count < max) {
			Line ray = new Line(geometry, from,
				new Point(geometry, x + dx * TableLayout.maxDistance, y + dy * TableLayout.maxDistance));
			hit = ray.pointB;
			reach = TableLayout.maxDistance;
			int kind = OPEN, owner = -1;
			for(HitArea w : screen.holes) {
				if(w.shape == CornerStyle.FLAT) {
					Line side = new Line(geometry, new Point(geometry, w.x1, w.y1), new Point(geometry, w.x2, w.y2));
					if(nearer(from, new Point[] { geometry.intersectSegments(ray, side) })) {
						normalX = side.coefA;
						normalY = side.coefB;
						kind = WALL;
					}
				} else if(circle(from, ray, w.originX, w.originY, w.radius, w.enabled ? w : null)) {
					kind = WALL; // a partial arc only within its angles, as in collideWall
				}
			}
			// ends of segments and arcs, which collideWall rounds by the half size
			for(HitArea w : screen.walls) {
				if(w.shape == CornerStyle.FLAT || w.enabled) {
					if(circle(from, ray, w.x1, w.y1, ball.halfSize, null)) kind = WALL;
					if(circle(from, ray, w.x2, w.y2, ball.halfSize, null)) kind = WALL;
				}
			}
			for(Bumper b : screen.bumpers) {
				if(circle(from, ray, b.centerX, b.centerY, b.radius, null)) {
					kind = POCKET;
					owner = b.owner;
				}
			}
			// the ghost ball: centres two half sizes apart; a ball already touching is passed
			if(other != null && geometry.distance(from, other) >= 2 * ball.halfSize
					&& circle(from, ray, other.x, other.y, 2 * ball.halfSize, null)) {
				kind = BALL;
			}
			travel += reach / keep;
			path[++count] = hit;
			dirX = dx;
			dirY = dy;
			if(kind == BALL) contact = hit;
			if(kind == POCKET) pocket = owner;
			if(kind != WALL) return;
			// rebound: the normal part turns back, damped as in bounceBall; the speed lost there
			// shortens the rest of the run by its square
			double len = Math.hypot(normalX, normalY), nx = normalX / len, ny = normalY / len;
			double dn = dx * nx + dy * ny;
			dx -= (1 + TableLayout.reboundDamping) * dn * nx;
			dy -= (1 + TableLayout.reboundDamping) * dn * ny;
			double speed = Math.hypot(dx, dy);
			keep *= speed * speed;
			dx /= speed;
			dy /= speed;
			// the next segment starts just off the surface, on the ball's side
			double off = (dn > 0)? -NUDGE : NUDGE;
			x = hit.x + nx * off;
			y = hit.y + ny * off;
			from = new Point(geometry, x, y);
		}
	}

	// Tests a circle, clipped to the angles of arc if given; a nearer hit sets the normal
	private boolean circle(Point from, Line ray, double cx, double cy, double r, HitArea arc) {
		Circle c = new Circle(geometry, new Point(geometry, cx, cy), r);
		if(!nearer(from, (arc != null)? geometry.clipSegmentCircle(ray, c, arc.startAngle, arc.sweepAngle)
				: geometry.clipCircleSegment(ray, c))) return false;
		normalX = hit.x - cx;
		normalY = hit.y - cy;
		return true;
	}

	// Keeps the nearest of the points ahead of from; true if one beat the previous nearest
	private boolean nearer(Point from, Point[] points) {
		boolean found = false;
		for(int i = 0; points != null && i < points.length; i++) {
			double d = (points[i] == null)? 0 : geometry.distance(from, points[i]);
			if(d > NUDGE / 2 && d < reach) {
				reach = d;
				hit = points[i];
				found = true;
			}
		}
		return found;
	}
}
