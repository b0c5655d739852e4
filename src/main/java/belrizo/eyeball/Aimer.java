package belrizo.eyeball;

/**
 * Predicts the path of a ball. The centre is traced as a ray against the inner cushions (walls
 * offset by the ball's half size), rebounds as in bounceBall and ends in a pocket or at the other
 * ball. AIM shows the path as lines and a ghost ball at the contact; SCAN sweeps directions for
 * the bot over several frames and leaves the best shot in result.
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
	com.badlogic.gdx.graphics.b[] colors;
	Marker marker;

	// the last trace
	Point[] path;
	int count;         // segments in path
	int pocket;        // owner of the pocket the path ends in, or -1
	Point contact;     // ghost-ball centre at the other ball, or null
	double dirX, dirY; // direction of the last segment
	double travel;     // distance the ball must be given to cover the path
	double keep;       // share of that distance left after the rebounds so far
	Point hit;         // nearest obstacle point of the segment being traced
	double reach;      // and its distance

	// scan: a coarse sweep of directions, then a fine one around the best of them
	static final int SWEEP = 360, REFINE = 100;
	static final double NUDGE = 0.01; // px off a surface after a rebound
	int step;
	double bestScore, bestAngle, bestTravel, center;

	/**
	 * Both modes add their (hidden) lines and marker to the stage, so an aimer left over from a
	 * scan can still show a path.
	 */
	Aimer(GameScreen screen, Projectile ball, AimMode mode) {
		this.screen = screen;
		this.ball = ball;
		geometry = screen.geometry;
		int n = (int)TableLayout.maxAimRays;
		path = new Point[n + 1];
		lines = new LineIndicator[n];
		colors = new com.badlogic.gdx.graphics.b[n + 1];
		for(int i = 0; i <= n; i++) {
			colors[i] = new com.badlogic.gdx.graphics.b(TableLayout.dangerRed);
			colors[i].L = 1f - 0.75f * i / n;
		}
		for(int i = 0; i < n; i++) {
			lines[i] = new LineIndicator();
			screen.stage.b(lines[i]);
		}
		marker = new Marker();
		screen.stage.b(marker);
		reset();
	}

	void setAngle(double radians) {
		angle = radians;
	}

	void showPath() {
		trace(ball.position.x, ball.position.y, Math.cos(angle), Math.sin(angle), other(), lines.length);
		for(int i = 0; i < lines.length; i++) {
			if(i < count) {
				lines[i].a(path[i], path[i + 1], colors[i], colors[i + 1]);
			} else {
				lines[i].a();
			}
		}
		if(contact != null) marker.showAt(contact); else marker.hide();
	}

	/**
	 * Tries at most frameLimit directions per call: SWEEP even steps round the ball, then REFINE
	 * steps across one coarse step either side of the best. Sets done and result after the last.
	 */
	void scan() {
		for(int i = 0; i < TableLayout.frameLimit && !done; i++, step++) {
			if(step == 0) {
				// fallback: straight at the other ball
				Projectile o = other();
				bestScore = 4 * TableLayout.maxDistance;
				bestAngle = (o == null)? Math.toRadians(ball.angle)
					: Math.atan2(o.position.y - ball.position.y, o.position.x - ball.position.x);
				bestTravel = TableLayout.tableSize;
			}
			double coarse = 2 * Math.PI / SWEEP;
			if(step == SWEEP) center = bestAngle;
			if(step < SWEEP) {
				consider(step * coarse);
			} else if(step < SWEEP + REFINE) {
				consider(center + coarse * (2.0 * (step - SWEEP) / (REFINE - 1) - 1));
			} else {
				done = true;
				// degrees, taken the short way round from the arrow
				result[0] = ball.angle + Math.IEEEremainder(Math.toDegrees(bestAngle) - ball.angle, 360);
				result[1] = bestTravel;
			}
		}
	}

	void reset() {
		done = false;
		result = new double[2];
		step = 0;
		for(LineIndicator line : lines) line.a();
		marker.hide();
	}

	void dispose() {
		for(LineIndicator line : lines) {
			line.a();
			line.d();
		}
		marker.hide();
		marker.d();
	}

	// The other ball, or null once it has fallen
	private Projectile other() {
		Launcher l = screen.balls[1 - ball.index];
		return l.released ? null : l.projectile;
	}

	/**
	 * Scores one direction for the bot, lower is better: its ball hits the other one, which runs
	 * into the bot's own pocket (ranked by how central, then by the distance needed); then the
	 * other hits, by how close the other ball passes that pocket; then no hit; then a pocket first.
	 */
	private void consider(double a) {
		double big = TableLayout.maxDistance;
		Projectile o = other();
		trace(ball.position.x, ball.position.y, Math.cos(a), Math.sin(a), o, path.length - 1);
		double score = (pocket < 0)? 4 * big : 5 * big;
		double total = TableLayout.tableSize;
		if(contact != null) {
			Point g = contact;
			double inX = dirX, inY = dirY, bTravel = travel, bKeep = keep;
			Bumper goal = screen.bumpers[0].owner == ball.index ? screen.bumpers[0] : screen.bumpers[1];
			// the other ball leaves along the line of centres with the damped normal speed
			double ux = o.position.x - g.x, uy = o.position.y - g.y, ul = Math.hypot(ux, uy);
			ux /= ul;
			uy /= ul;
			double cos = Math.max(0.05, inX * ux + inY * uy);
			trace(o.position.x, o.position.y, ux, uy, null, path.length - 1);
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
			// distance scales with energy squared: the hit passes on cos * damping of the speed
			double share = TableLayout.reboundDamping * cos;
			total = bTravel + need / (share * share * bKeep);
			if(score < big) score += 0.01 * Math.min(total, big);
			// the bot's ball goes on along the tangent; it must not drop into the other pocket
			double tx = inX - (inX * ux + inY * uy) * ux, ty = inY - (inX * ux + inY * uy) * uy;
			double tl = Math.hypot(tx, ty);
			if(tl > 1e-6) {
				trace(g.x, g.y, tx / tl, ty / tl, null, path.length - 1);
				if(pocket >= 0 && pocket != ball.index) score += 2 * big;
			}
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
	 * rebounds off screen.holes and stops at a pocket, at the other ball (if not null) or when
	 * nothing is ahead, leaving the points in path and the outcome in the fields above.
	 */
	private void trace(double x, double y, double dx, double dy, Projectile other, int max) {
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
			boolean wall = false, ballHit = false;
			int owner = -1;
			double nx = 0, ny = 0;
			for(HitArea w : screen.holes) {
				if(w.shape == CornerStyle.FLAT) {
					Line side = new Line(geometry, new Point(geometry, w.x1, w.y1), new Point(geometry, w.x2, w.y2));
					if(nearer(from, new Point[] { geometry.intersectSegments(ray, side) })) {
						nx = side.coefA;
						ny = side.coefB;
						wall = true;
						owner = -1;
						ballHit = false;
					}
				} else {
					Circle c = new Circle(geometry, new Point(geometry, w.originX, w.originY), w.radius);
					// partial arcs are clipped to their angles, as in collideWall
					if(nearer(from, w.enabled ? geometry.clipSegmentCircle(ray, c, w.startAngle, w.sweepAngle)
							: geometry.clipCircleSegment(ray, c))) {
						nx = hit.x - w.originX;
						ny = hit.y - w.originY;
						wall = true;
						owner = -1;
						ballHit = false;
					}
				}
			}
			for(Bumper b : screen.bumpers) {
				if(nearer(from, geometry.clipCircleSegment(ray,
						new Circle(geometry, new Point(geometry, b.centerX, b.centerY), b.radius)))) {
					owner = b.owner;
					wall = false;
					ballHit = false;
				}
			}
			// the ghost ball: centres two half sizes apart; a ball already touching is passed
			if(other != null) {
				Circle c = new Circle(geometry, new Point(geometry, other.position.x, other.position.y),
					other.halfSize + ball.halfSize);
				if(!c.contains(from) && nearer(from, geometry.clipCircleSegment(ray, c))) {
					ballHit = true;
					wall = false;
					owner = -1;
				}
			}
			travel += reach / keep;
			path[++count] = hit;
			dirX = dx;
			dirY = dy;
			if(ballHit) {
				contact = hit;
			}
			if(!wall) {
				pocket = owner;
				return;
			}
			// rebound: the normal part turns back, damped as in bounceBall; the speed lost there
			// shortens what is left of the run by its square
			double len = Math.hypot(nx, ny);
			nx /= len;
			ny /= len;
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

	// Keeps the nearest of the points that lies ahead of from; true if it beat the previous one
	private boolean nearer(Point from, Point[] points) {
		boolean found = false;
		if(points != null) {
			for(Point p : points) {
				if(p == null) continue;
				double d = geometry.distance(from, p);
				if(d > NUDGE / 2 && d < reach) {
					reach = d;
					hit = p;
					found = true;
				}
			}
		}
		return found;
	}
}
