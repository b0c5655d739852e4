/*
 * A circle given by a center and radius, with a containment test that uses the shared Geometry
 * distance.
 */
package belrizo.eyeball;

/**
 * A circle given by its center and radius.
 */
class Circle {

	Point center;
	double radius;
	final Geometry geometry;

	Circle(Geometry aGeometry, Point aCenter, double aRadius) {
		geometry = aGeometry;
		set(aCenter.copy(), aRadius);
	}

	Circle set(Point aCenter, double aRadius) {
		center = aCenter;
		radius = aRadius;
		return this;
	}

	boolean contains(Point p) {
		// A point up to epsilon past the rim still counts as inside, so computed rim points pass.
		return geometry.distance(center, p) < radius + TableLayout.epsilon;
	}
}
