/*
 * Score view models. The base class fixes a ScoreType. NumberRangeScore adds a numeric range and a
 * pair of styles, and ShapeTextStyle is parsed from JSON as a list of shapes plus a text
 * appearance.
 */
package unnamed;

import com.urbanairship.android.layout.property.ScoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Model object for score view.
 */
public abstract class ScoreModel {

    public final ScoreType scoreType;

    public ScoreModel(ScoreType scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * Two styles kept in a fixed order as first and second.
     */
    public static final class ShapePair {

        public final ShapeTextStyle first;

        public final ShapeTextStyle second;

        public ShapePair(ShapeTextStyle first, ShapeTextStyle second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * A score from min to max in steps of step. For example, 0, 10 and 1 gives eleven values,
     * though the values are not checked here.
     */
    public static final class NumberRangeScore extends ScoreModel {
        public final int min;
        public final int max;
        public final int step;

        public final ShapePair shapeRange;

        public NumberRangeScore(int min, int max, int step, ShapePair shapeRange) {
            // The type is always NUMBER_RANGE, whatever the arguments.
            super(ScoreType.NUMBER_RANGE);
            this.min = min;
            this.max = max;
            this.step = step;
            this.shapeRange = shapeRange;
        }
    }

    public static final class ShapeTextStyle {

        public final List<ShapeSpec> shapes;

        public final TextAppearance textAppearance;

        /**
         * Takes an ArrayList but exposes it as a List without copying.
         */
        public ShapeTextStyle(ArrayList<ShapeSpec> shapes, TextAppearance textAppearance) {
            this.shapes = shapes;
            this.textAppearance = textAppearance;
        }

        /**
         * Reads "shapes" as a list and "text_appearance" as a map. Each list entry is read as a
         * map and turned into a ShapeSpec in order, and failures from the nested parsers surface
         * as ServiceException.
         */
        public static ShapeTextStyle parse(JsonMap json) throws ServiceException {
            UrbanJsonList shapes = json.opt("shapes").optList();
            JsonMap textAppearance = json.opt("text_appearance").optMap();

            ArrayList<ShapeSpec> shapeList = new ArrayList<>();
            for (int i = 0; i < shapes.list.size(); i++) {
                shapeList.add(ShapeSpec.fromJson(shapes.get(i).optMap()));
            }

            // The text appearance is parsed after all shapes, so a bad shape fails first.
            TextAppearance appearance = TextAppearance.fromJson(textAppearance);
            return new ShapeTextStyle(shapeList, appearance);
        }
    }
}
