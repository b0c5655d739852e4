package belrizo.eyeball;

/**
 * Pure geometric calculations without graphical support.
 */
public class Geometry {

	double square(double x) {
		return x * x;
	}

	double determinant(double a, double b, double c, double d) {
		return a*d - b*c;
	}

	/**
	 * Solves both line equations by Cramer's rule and returns null when the lines are parallel
	 * within epsilon. Example: y = x and y = 1 meet at (1, 1).
	 */
	Point intersectLines(Line line1, Line line2) {
		double inv = -determinant(line1.coefA, line1.coefB, line2.coefA, line2.coefB);
		if(Math.abs(inv) < TableLayout.epsilon) {
			return null;
		}
		return new Point(
			this,
			determinant(line1.coefC, line1.coefB, line2.coefC, line2.coefB) / inv,
			determinant(line1.coefA, line1.coefC, line2.coefA, line2.coefC) / inv
		);
	}

	/**
	 * Throws an unchecked exception with no message whenever condition is false.
	 */
	void requireTrue(boolean condition) {
		if(!condition) {
			Error e = new Error();
			System.err.println(e.getStackTrace());
			throw new RuntimeException();
		}
	}

	boolean inRange(double a, double b, double c) {
		return a <= b && b <= c;
	}

	/** Intersects a line and a circle.
	 * @param line A line
	 * @param circle A circle
	 * @return Either null if the line misses the circle or an array of two points.
	 */
	Point[] intersectLineCircle(Line line, Circle circle) {
		double distance = line.distanceTo(circle.center);
		Point[] result = null;
		if(!(distance > circle.radius + TableLayout.epsilon)) {
			Point mid = line.project(circle.center);
			// A tangent within epsilon still yields two nearly equal points, because sqrtClamped
			// absorbs a slightly negative argument. points[0] lies toward pointA and points[1]
			// toward pointB.
			Point dir = line.direction().withLength(
				sqrtClamped(circle.radius*circle.radius - distance*distance)
			);
			result = new Point[] { mid.minus(dir), mid.plus(dir) };
		}
		return result;
	}

	/**
	 * Keeps only hits whose angle from the center, in [0, 360), lies within [startAngle,
	 * startAngle + sweepDegrees], with no wrap past 360. Returns null, one point or both.
	 */
	Point[] clipSegmentCircle(Line line, Circle circle, double startAngle, double sweepDegrees) {
		double[] dir = {0, 0};
		Point[] intersections = clipCircleSegment(line, circle);
		if(intersections != null) {
			double endAngle = startAngle + sweepDegrees;
			dir[0] = angleDegrees(circle.center, intersections[0]);
			if(intersections.length > 1) {
				dir[1] = angleDegrees(circle.center, intersections[1]);
				if(!(dir[0] >= startAngle && dir[0] <= endAngle) ||
					!(dir[1] >= startAngle && dir[1] <= endAngle)) {
					if(dir[0] >= startAngle && dir[0] <= endAngle) {
						return new Point[] { intersections[0] };
					} else
					if(dir[1] >= startAngle && dir[1] <= endAngle) {
						return new Point[] { intersections[1] };
					}
					return null;
				}
			}
			else
			if(!(dir[0] >= startAngle && dir[0] <= endAngle)) {
				return null;
			}
			else {
				return new Point[] { intersections[0] };
			}
		}
		return intersections;
	}

	/**
	 * Values down to -epsilon come from rounding and are taken as zero; anything more negative
	 * throws.
	 */
	double sqrtClamped(double x) {
		requireTrue(x >= -TableLayout.epsilon);
		return Math.sqrt(Math.max(0.0, x));
	}

	double angleDegrees(Point p1, Point p2) {
		double result = Math.toDegrees(angleOf(p1, p2));
		// Maps atan2's range to [0, 360), so -90 becomes 270.
		return (result < 0)? result + 360 : result;
	}

	Point intersectSegments(Line line1, Line line2) {
		Point p = intersectLines(line1, line2);
		if(p != null && line1.onSegment(p) && line2.onSegment(p)) {
			return p;
		} else {
			return null;
		}
	}

	boolean inRangeTolerant(double a, double b, double c) {
		return inRange(a - TableLayout.epsilon, b, c + TableLayout.epsilon);
	}

	/**
	 * Intersects a segment with a circle.
	 * @param line A segment.
	 * @param circle A circle.
	 * @return Either null or an array of one or two points.
	 */
	Point[] clipCircleSegment(Line line, Circle circle) {
		Point[] points = intersectLineCircle(line, circle);
		if(points != null) {
			Line segment0 = new Line(this, line.pointA, circle.center);
			Line segment1 = new Line(this, line.pointB, circle.center);
			// For a two-point line, normal is the distance between the points, so these compare
			// each end's distance to the center with the radius. An end exactly on the circle
			// counts as outside, and both ends inside gives null.
			if(segment0.normal >= circle.radius && segment1.normal >= circle.radius) {
				// both ends are outside the circle; the segment crosses it only if the
				// projection of the center lies between the ends
				Point projection = line.project(circle.center);
				Line half0 = new Line(this, line.pointA, projection);
				Line half1 = new Line(this, line.pointB, projection);
				// By the triangle inequality, the halves add up to the segment length only when
				// the projection lies on the segment.
				if(half0.normal + half1.normal < line.normal + TableLayout.epsilon) {
					return points;
				}
			}
			else
			if(segment0.normal >= circle.radius && segment1.normal < circle.radius) {
				return new Point[] { points[0] };
			}
			else
			if(segment0.normal < circle.radius && segment1.normal >= circle.radius) {
				return new Point[] { points[1] };
			}
		}
		return null;
	}

	/**
	 * Rounding can push a cosine slightly past ±1. Within epsilon it is clamped; beyond that it
	 * throws.
	 */
	double safeAcos(double x) {
		requireTrue(inRangeTolerant(-1.0, x, 1.0));
		return Math.acos(Math.max(-1.0, Math.min(1.0, x)));
	}

	double angleOf(Point p1, Point p2) {
		return Math.atan2(p2.y - p1.y, p2.x - p1.x);
	}

	/**
	 * Returns the signed angle between two vectors.
	 *
	 * @return An angle in range of [-Pi, Pi]. The order of p1 and p2 matters.
	 */
	double signedAngle(Point p1, Point p2) {
		// A zero-length vector gives NaN here, which safeAcos rejects by throwing.
		double absValue = safeAcos(
			(p1.x*p2.x + p1.y*p2.y) / (p1.length() * p2.length())
		);
		// Sign of the 2D cross product, positive when p2 is counterclockwise from p1. Parallel
		// vectors give 0 or Pi unsigned.
		double sign = p1.x*p2.y - p2.x*p1.y;
		return (sign == 0)? absValue : absValue * (sign / Math.abs(sign));
	}

	/**
	 * Returns the squared Euclidean distance, not a sum of absolute differences.
	 */
	double manhattanDistance(Point p1, Point p2) {
		return square(p2.x - p1.x) + square(p2.y - p1.y);
	}

	double distance(Point p1, Point p2) {
		return sqrtClamped(manhattanDistance(p1, p2));
	}
}
