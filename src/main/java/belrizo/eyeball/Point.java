/*
 * A mutable 2D point or vector tied to a Geometry. plus, minus and copy return new Points, while
 * set, scale and withLength change this one and return it. equals compares each coordinate within
 * epsilon.
 */
package belrizo.eyeball;

import java.util.Locale;

class Point {

	/**
	 * A class representing 2D points in a transformation-friendly way
	 */
	double x, y;
	int kind;
	final Geometry geometry;

	Point copy() {
		return new Point(geometry, x, y);
	}

	Point scale(double factor) {
		return set(x * factor, y * factor);
	}

	Point set(double newX, double newY) {
		this.x = newX;
		this.y = newY;
		return this;
	}

	Point plus(Point other) {
		return new Point(geometry, x + other.x, y + other.y);
	}

	double length() {
		return geometry.sqrtClamped(x*x + y*y);
	}

	/**
	 * Scales in place, so (3,4) with length 10 is scaled by 2 to (6,8). A point of zero length
	 * divides by zero.
	 */
	Point withLength(double newLength) {
		return scale(newLength / length());
	}

	Point minus(Point other) {
		return new Point(geometry, x - other.x, y - other.y);
	}

	@Override
	protected Object clone() {
		return copy();
	}

	@Override
	public boolean equals(Object o) {
		// An argument that is not a Point throws ClassCastException, and null throws
		// NullPointerException.
		Point p = (Point) o;
		return Math.abs(x - p.x) < TableLayout.epsilon
			&& Math.abs(y - p.y) < TableLayout.epsilon;
	}

	public String toString() {
		return String.format(Locale.US, "(%.3f, %.3f)", x, y);
	}

	Point(Geometry aGeometry, double aX, double aY) {
		geometry = aGeometry;
		set(aX, aY);
	}

	Point(Geometry aGeometry) {
		geometry = aGeometry;
		x = 0; y = 0;
	}
}
