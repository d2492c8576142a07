/*
 * Content that can rewrite a shape's ShapeData before the shape's path is built.
 */
package app.anim;

import com.airbnb.lottie.model.content.ShapeData;

public interface PathModifier extends Content {
    ShapeData modifyShape(ShapeData shapeData);
}
