/*
 * Declares a single method for receiving a qc2 value.
 */
package unnamed;

public interface ShapeAppearanceOwner {
  void setShapeAppearanceModel(qc2 shapeAppearanceModel);
}
