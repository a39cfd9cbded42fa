/*
 * Holds the styles for the parts of a calendar: years, days, the selected, invalid and today's
 * day, ranges, and a paint for the range fill. One constructor reads these from the calendar style
 * that the context's theme names. The other constructor stores seven collaborators in the same
 * fields and takes the event handler's flow as the eighth. It then starts a coroutine in the given
 * scope with a collector that holds this object.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.lokalise.sdk.R;

public final class CalendarStyle {

    public final Object yearStyle;

    public final Object dayInvalidStyle;

    public final Object daySelectedStyle;

    public final Object dayTodayStyle;

    public final Object rangeStyle;

    public final Object yearSelectedStyle;

    public final Object dayStyle;

    public final Object rangeFillPaint;

    /**
     * Only five of the seven parameters are checked for null; eventContext and
     * accountProfileManager may be null. The launch comes after every field is assigned, so the
     * collector never sees an unset final field.
     */
    public CalendarStyle(LogContext eventContext, ScreenReporter reporter, ModelProvider accountProfileManager,
                         DisplayTimer displayTimer, CoroutineScope2 modelScope,
                         EditorFactories attributeHandler, EventHandler eventHandler) {
        Preconditions3.checkNotNullParameter(reporter, "reporter");
        Preconditions3.checkNotNullParameter(displayTimer, "displayTimer");
        Preconditions3.checkNotNullParameter(modelScope, "modelScope");
        Preconditions3.checkNotNullParameter(attributeHandler, "attributeHandler");
        Preconditions3.checkNotNullParameter(eventHandler, "eventHandler");

        this.yearStyle = eventContext;
        this.dayInvalidStyle = reporter;
        this.daySelectedStyle = accountProfileManager;
        this.dayTodayStyle = displayTimer;
        this.dayStyle = modelScope;
        this.rangeStyle = attributeHandler;
        this.yearSelectedStyle = eventHandler;
        // The cast throws ClassCastException if the handler's flow is not an EventFlow.
        this.rangeFillPaint = (EventFlow) eventHandler.flow;

        Coroutines.launch(modelScope, null, null, new ModelEnvironmentCollector(this, null), 3);
    }

    public CalendarStyle(Context context) {
        // The data of the resolved theme attribute is used as the style resource that the
        // attribute array below is read from.
        int themeAttributeId = ThemeHelper.resolveAttribute(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.c.class.getCanonicalName()).data;

        int[] materialCalendarAttrs = CalendarStyleable.attrs;

        final TypedArray attributes = context.obtainStyledAttributes(themeAttributeId, materialCalendarAttrs);
        // Each item style comes from the resource id at a fixed index of the attribute array; an
        // index with no value gives id 0.
        this.yearStyle = CalendarItemStyle.create(context, attributes.getResourceId(3, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, attributes.getResourceId(1, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, attributes.getResourceId(2, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, attributes.getResourceId(4, 0));

        // The range fill is read as a color list at index 6, but only its default color reaches
        // the paint below.
        final ColorStateList rangeFillColorList = MaterialResources.getColorStateList(context, attributes, 6);

        this.dayTodayStyle = CalendarItemStyle.create(context, attributes.getResourceId(8, 0));
        this.dayStyle = CalendarItemStyle.create(context, attributes.getResourceId(7, 0));
        this.rangeStyle = CalendarItemStyle.create(context, attributes.getResourceId(9, 0));

        this.rangeFillPaint = new Paint();
        ((Paint) this.rangeFillPaint).setColor(rangeFillColorList.getDefaultColor());
        // Recycled only after every index has been read; the TypedArray must not be touched after
        // this call.
        attributes.recycle();
    }

}
