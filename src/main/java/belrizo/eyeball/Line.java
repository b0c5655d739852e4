/*
 * A straight line through two stored points, kept as the coefficients of A*x + B*y + C = 0 that
 * are derived from them. Projection, distance, parameter and perpendicular helpers all work from
 * those coefficients. The class serves both as an infinite line and as the segment between pointA
 * and pointB.
 */
package belrizo.eyeball;

import java.util.Locale;

class Line {

	/**
	 * A straight line on a plane.
	 */
	Point pointA, pointB;
	double coefA, coefB, coefC; // The line equation: A*x + B*y + C = 0;
	double normal; // A normalizing coefficient
	final Geometry geometry;

	double normalLength() {
		return geometry.sqrtClamped(coefB*coefB + coefA*coefA);
	}

	double evaluate(Point p) {
		return coefA*p.x + coefB*p.y + coefC;
	}

	Line projectLine(Line line) {
		return new Line(geometry, project(line.pointA), project(line.pointB));
	}

	/**
	 * Swaps and negates the other line's coefficients, a quarter turn, so the result is
	 * perpendicular to it, passes through point and has the same normal; pointB is point shifted
	 * by the other line's normal vector.
	 */
	Line setPerpendicularTo(Point point, Line line) {
		pointA = point;
		pointB = point.plus(line.normalVector());
		coefA = -line.coefB;
		coefB = line.coefA;
		coefC = -(coefA * pointA.x + coefB * pointA.y);
		normal = normalLength();
		return this;
	}

	/**
	 * For A=(0,0) and B=(2,0) this gives coefA=0, coefB=-2, coefC=0 and normal=2, so normal equals
	 * the distance between the points and direction() points from pointA to pointB.
	 */
	Line setThrough(Point aPointA, Point aPointB) {
		pointA = aPointA;
		pointB = aPointB;
		coefA = aPointB.y - aPointA.y;
		coefB = aPointA.x - aPointB.x;
		coefC = -(coefA * aPointA.x + coefB * aPointA.y);
		normal = normalLength();
		return this;
	}

	Point direction() {
		return new Point(geometry, -coefB, coefA);
	}

	boolean contains(Point p) {
		// The raw value is not divided by normal, so the tolerance in distance is epsilon/normal
		// and shrinks as the two points spread apart.
		return Math.abs(evaluate(p)) < TableLayout.epsilon;
	}

	Point normalVector() {
		return new Point(geometry, coefA, coefB);
	}

	/**
	 * Only makes sense when used on segments.
	 */
	boolean onSegment(Point p) {
		if(!contains(p)) {
			return false;
		}
		return geometry.inRangeTolerant(0, parameterAt(p), 1);
	}

	/**
	 * Maps pointA to 0 and pointB to 1 using whichever coefficient is not near zero. For A=(0,0),
	 * B=(2,0) and p=(1,0), coefA is 0, so the second branch gives (0-1)/(-2)=0.5.
	 */
	double parameterAt(Point p) {
		if(!contains(p)) {
			return Double.NaN;
		}
		if(Math.abs(coefA) > TableLayout.epsilon) {
			return (p.y - pointA.y) / coefA;
		} else
		if(Math.abs(coefB) > TableLayout.epsilon) {
			return (pointA.x - p.x) / coefB;
		}
		throw new RuntimeException("Bad line");
	}

	double distanceTo(Point p) {
		return Math.abs(evaluate(p)) / geometry.sqrtClamped(coefA*coefA + coefB*coefB);
	}

	Point project(Point point) {
		double k = (
			coefB*(pointA.x - point.x) - coefA*(pointA.y - point.y)
		) / (
			coefA*coefA + coefB*coefB
		);
		return new Point(
			geometry,
			pointA.x - coefB * k,
			pointA.y + coefA * k
		);
	}

	Line(Geometry aGeometry, Point aPointA, Point aPointB) {
		geometry = aGeometry;
		setThrough(aPointA.copy(), aPointB.copy());
	}

	public String toString() {
		return "[" + pointA + ", " + pointB + "], "
			+ String.format(Locale.US, "%.3fx + %.3fy + %.3f = 0", coefA, coefB, coefC);
	}
}
